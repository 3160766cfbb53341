// Stand-in for Glide's Key: a value naming what a load produces (equal keys, same content).
package com.bumptech.glide.load;

/**
 * Empty, unlike Glide's Key, which declares updateDiskCacheKey.
 */
public interface Key {
}
