// Stand-in for the Play services app set id callback.
package com.google.android.gms.internal.appset;

import com.google.android.gms.common.api.Status;

import appsetid.IdResponse;

public abstract class zze {
    public abstract void zzb(Status status, IdResponse response);
}
