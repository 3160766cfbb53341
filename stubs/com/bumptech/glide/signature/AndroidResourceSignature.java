// Stand-in for Glide's AndroidResourceSignature: night mode plus the app version key.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public record AndroidResourceSignature(int nightMode, Key applicationVersion) implements Key {
}
