// Stand-in for Glide's ImageViewTarget: puts the result into an ImageView.
package c3;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class b_2 {

    public final ImageView a;
    /** 0: set as a bitmap, 1: as a drawable. */
    public final int b;

    public b_2(ImageView view, int mode) {
        a = view;
        b = mode;
    }

    public void onResourceReady(Drawable result) {
        if (b == 0) {
            a.setImageBitmap(((BitmapDrawable) result).getBitmap());
        } else {
            a.setImageDrawable(result);
        }
    }
}
