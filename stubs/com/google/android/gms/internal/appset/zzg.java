// Stand-in for Play services' app set id service: one id for this app, app scope (1).
package com.google.android.gms.internal.appset;

import com.google.android.gms.common.api.Status;

import java.util.UUID;

import appsetid.IdRequestParams;
import appsetid.IdResponse;

public class zzg {
    private final String id = UUID.randomUUID().toString();

    public void zzc(IdRequestParams params, zze callback) {
        callback.zzb(Status.RESULT_SUCCESS, new IdResponse(id, 1));
    }
}
