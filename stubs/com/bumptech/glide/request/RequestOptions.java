// Stand-in for Glide's RequestOptions.
package com.bumptech.glide.request;

import com.bumptech.glide.load.Key;

public class RequestOptions extends BaseRequestOptions {

    /** Sets the signature key. */
    public BaseRequestOptions signature(Key key) {
        // Stores null; Glide throws on a null key.
        signature = key;
        fields |= 1024;
        return this;
    }
}
