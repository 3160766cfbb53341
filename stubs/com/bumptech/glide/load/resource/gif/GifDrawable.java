// Stand-in for Glide's GifDrawable: the decoded image (first frame) as a Drawable.
package com.bumptech.glide.load.resource.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Shows one still frame; Glide's GifDrawable animates all frames.
 */
public class GifDrawable extends BitmapDrawable {

    public GifDrawable(Resources res, Bitmap frame) {
        super(res, frame);
    }
}
