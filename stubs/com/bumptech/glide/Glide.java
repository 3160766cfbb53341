// Stand-in for Glide's entry point: one per process, hands out request managers.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {

    private static Glide glide;
    private final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }

    public RequestManagerRetriever getRequestManagerRetriever() {
        return requestManagerRetriever;
    }

    public class RequestManagerRetriever {

        public RequestManager get(Activity activity) {
            // Hands out a new manager on every call, whereas Glide reuses one per activity.
            return new RequestManager(Glide.this, activity);
        }
    }
}
