// Stand-in for Glide's DownsampleStrategy: how far to scale an image for its target.
package v2;

public final class k_2 {

    /** Fit centre, centre inside (never enlarges), centre outside (covers). */
    public static final k_2 a = new k_2(0), b = new k_2(1), c = new k_2(2);
    private final int mode;

    private k_2(int mode) {
        this.mode = mode;
    }

    /** Scale factor taking a w*h image to a tw*th target. */
    public float scale(int w, int h, int tw, int th) {
        float x = tw / (float) w, y = th / (float) h;
        return mode == 2 ? Math.max(x, y) : mode == 1 ? Math.min(1f, Math.min(x, y)) : Math.min(x, y);
    }
}
