// Stand-in for Glide's RequestBuilder: decodes a resource id model and shows it in the target.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

import java.util.concurrent.Executor;

public class RequestBuilder extends BaseRequestOptions {

    /** Model (a resource id) and whether it is set. */
    public Object model;
    public boolean isModelSet;
    public final Context context;
    public final Class transcodeClass;

    /**
     * The glide and manager arguments are dropped here; Glide's RequestBuilder keeps both.
     */
    public RequestBuilder(Glide glide, RequestManager manager, Class transcodeClass, Context context) {
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public RequestBuilder apply(BaseRequestOptions options) {
        if (options.signature != null) {
            signature = options.signature;
        }
        if (isSet(options.fields, 2048)) {
            optionalTransform(options.downsample, options.transformation);
            isScaleOnlyOrNoTransform = options.isScaleOnlyOrNoTransform;
        }
        fields |= options.fields;
        return this;
    }

    /** Decodes the model now and hands the drawable to the target on the executor. */
    public ImageViewTarget into(ImageViewTarget target, BaseRequestOptions options, Executor executor) {
        // Decodes at once on the calling thread, only from an Integer resource id; Glide loads in
        // the background through its caches.
        Resources res = context.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(res, (Integer) model);
        if (bitmap == null) {
            return target;
        }
        int w = target.view.getWidth(), h = target.view.getHeight();
        if (options.downsample != null && w > 0 && h > 0) {
            float s = options.downsample.scale(bitmap.getWidth(), bitmap.getHeight(), w, h);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * s)),
                    Math.max(1, Math.round(bitmap.getHeight() * s)), true);
        }
        GifDrawable drawable = new GifDrawable(res, bitmap);
        executor.execute(() -> target.onResourceReady(drawable));
        return target;
    }
}
