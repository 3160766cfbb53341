// Stand-in for Glide's RequestManager: the loads of one activity.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {

    /** Options of an animated-image load. */
    public static final b3.a_2 s = new b3.c_2();
    public final Glide a;
    public final Context b;

    public RequestManager(Glide glide, Context context) {
        a = glide;
        b = context;
    }
}
