// Stand-in for the Play services auth callback of call 3.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.d_2;

public class zzaf extends zzan {
    private final d_2 call;

    public zzaf(d_2 call) {
        this.call = call;
    }

    @Override
    public void zzd(Status status) {
        call.setResult(new zzak(status));
    }
}
