// Stand-in for Glide's GifDrawable: the decoded image (first frame) as a Drawable.
package x2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class c_2 extends BitmapDrawable {

    public c_2(Resources res, Bitmap frame) {
        super(res, frame);
    }
}
