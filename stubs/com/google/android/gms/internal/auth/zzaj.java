// Stand-in for the Play services auth results: a status (call 1).
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class zzaj implements Result {
    public final Status status;

    public zzaj(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
