// Stand-in for Glide's CenterCrop transformation: names it; the paired DownsampleStrategy does the scaling.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.Key;

/**
 * Transforms nothing, unlike Glide's BitmapTransformation subclass.
 */
public final class CenterCrop implements Key {
}
