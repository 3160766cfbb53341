/*
 * Callback for an ID request that forwards the service's status and answer to the task completion
 * source it was built with.
 */
package com.google.android.gms.internal.appset;

import tasks.TaskResults;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import appsetid.IdInfo;
import appsetid.IdResponse;

final class zzo extends zze {
    final TaskCompletionSource zza;

    public zzo(zzp zzp, TaskCompletionSource taskCompletionSource) {
        super();
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, IdResponse response) {
        // A null response yields a null IdInfo; otherwise its id and scope are copied into a new
        // IdInfo.
        TaskResults.complete(status, response != null ? new IdInfo(response.id, response.scope) : null, this.zza);
    }
}
