// Stand-in for Glide's RequestBuilder: decodes a resource id model and shows it in the target.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.Executor;

public class RequestBuilder extends b3.a_2 {

    /** Model (a resource id) and whether it is set. */
    public Object L;
    public boolean M;
    public final Context G;
    public final Class I;

    public RequestBuilder(Glide glide, RequestManager manager, Class transcode, Context context) {
        I = transcode;
        G = context;
    }

    public RequestBuilder p(b3.a_2 options) {
        if (options.signature != null) {
            signature = options.signature;
        }
        if (e(options.a, 2048)) {
            f(options.downsample, options.transformation);
            E = options.E;
        }
        a |= options.a;
        return this;
    }

    /** Decodes model L now and hands the drawable to the target on the executor. */
    public c3.b_2 r(c3.b_2 target, b3.a_2 options, Executor executor) {
        Resources res = G.getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(res, (Integer) L);
        if (bitmap == null) {
            return target;
        }
        int w = target.a.getWidth(), h = target.a.getHeight();
        if (options.downsample != null && w > 0 && h > 0) {
            float s = options.downsample.scale(bitmap.getWidth(), bitmap.getHeight(), w, h);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * s)),
                    Math.max(1, Math.round(bitmap.getHeight() * s)), true);
        }
        x2.c_2 drawable = new x2.c_2(res, bitmap);
        executor.execute(() -> target.onResourceReady(drawable));
        return target;
    }
}
