// Stand-in for Glide's RequestManager: the loads of one activity.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class RequestManager {

    /** Options of an animated-image load. */
    public static final BaseRequestOptions DECODE_TYPE_GIF = new RequestOptions();
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
