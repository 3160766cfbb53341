// Stand-in for the Play services auth callback of call 2.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.d_2;

public class zzad extends zzan {
    private final d_2 call;

    public zzad(d_2 call) {
        this.call = call;
    }

    @Override
    public void zzb(byte[] bytes) {
        call.setResult(new zzai(Status.RESULT_SUCCESS, bytes));
    }
}
