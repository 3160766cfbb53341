// Stand-in for Glide's DownsampleStrategy: how far to scale an image for its target.
package com.bumptech.glide.load.resource.bitmap;

public final class DownsampleStrategy {

    /** Fit centre, centre inside (never enlarges), centre outside (covers). */
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy(0), CENTER_INSIDE = new DownsampleStrategy(1),
            CENTER_OUTSIDE = new DownsampleStrategy(2);
    private final int mode;

    private DownsampleStrategy(int mode) {
        this.mode = mode;
    }

    /** Scale factor taking a w*h image to a tw*th target. */
    public float scale(int w, int h, int tw, int th) {
        float x = tw / (float) w, y = th / (float) h;
        return mode == 2 ? Math.max(x, y) : mode == 1 ? Math.min(1f, Math.min(x, y)) : Math.min(x, y);
    }
}
