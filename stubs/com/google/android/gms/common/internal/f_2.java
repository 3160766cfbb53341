// Stand-in for the Play services client base: a client and its service.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.b_2;

public abstract class f_2 implements b_2 {
    private final Object service;

    protected f_2(Object service) {
        this.service = service;
    }

    public Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected");
        }
        return service;
    }
}
