// Stand-in for the Play services auth result of call 2: status and bytes.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

public class zzai extends zzaj {
    public final byte[] value;

    public zzai(Status status, byte[] value) {
        super(status);
        this.value = value;
    }
}
