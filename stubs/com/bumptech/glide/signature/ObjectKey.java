// Stand-in for Glide's ObjectKey: a key made from one value.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public record ObjectKey(String object) implements Key {
}
