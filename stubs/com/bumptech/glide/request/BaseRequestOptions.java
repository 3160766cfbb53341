// Stand-in for Glide's BaseRequestOptions.
package com.bumptech.glide.request;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class BaseRequestOptions implements Cloneable {

    /** Flags of the options set (2048: transformation, 1024: signature). */
    public int fields;
    public boolean isTransformationAllowed = true;
    public boolean isScaleOnlyOrNoTransform;
    public DownsampleStrategy downsample;
    public Key transformation, signature;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    public BaseRequestOptions optionalTransform(DownsampleStrategy strategy, Key transform) {
        downsample = strategy;
        transformation = transform;
        fields |= 2048;
        return this;
    }

    @Override
    public BaseRequestOptions clone() {
        // A shallow copy here; Glide's clone also copies the options and transformation maps and
        // unlocks the copy.
        try {
            return (BaseRequestOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
