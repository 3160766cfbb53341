// Stand-in for the Play services API descriptor.
package com.google.android.gms.common.api;

public final class i_2 {
    public final String name;

    public i_2(String name) {
        this.name = name;
    }
}
