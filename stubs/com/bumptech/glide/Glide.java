// Stand-in for Glide's entry point: one per process, hands out request managers.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {

    private static Glide glide;
    public final Retriever l = new Retriever();

    public static synchronized Glide b(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }

    public class Retriever {

        public RequestManager c(Activity activity) {
            return new RequestManager(Glide.this, activity);
        }
    }
}
