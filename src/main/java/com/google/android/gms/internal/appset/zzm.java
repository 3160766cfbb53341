/*
 * Remote call run against a connected client: it asks the client's service, through zzc, for an ID
 * using request params with both fields null, and passes a zzo that completes the given task.
 */
package com.google.android.gms.internal.appset;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import appsetid.IdRequestParams;

public final class zzm implements RemoteCall {
    public final zzp zza;

    public zzm(zzp zzp) {
        this.zza = zzp;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        zzp zzp = this.zza;
        // The first argument must be a zzd and the second a TaskCompletionSource, or the casts
        // throw ClassCastException.
        f_2 client = (zzd) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        ((zzg) client.getService()).zzc(new IdRequestParams(null, null), new zzo(zzp, taskCompletionSource));
    }
}
