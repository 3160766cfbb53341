// Stand-in for Glide's ImageViewTarget: puts the result into an ImageView.
package com.bumptech.glide.request.target;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewTarget {

    public final ImageView view;
    /** 0: set as a bitmap, 1: as a drawable. */
    public final int mode;

    public ImageViewTarget(ImageView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    /**
     * Takes no Transition, unlike Glide's onResourceReady(resource, transition).
     */
    public void onResourceReady(Drawable result) {
        if (mode == 0) {
            view.setImageBitmap(((BitmapDrawable) result).getBitmap());
        } else {
            view.setImageDrawable(result);
        }
    }
}
