// Stand-in for the Play services auth callback: a Binder turning calls 1-7 into zzb..zzh.
package com.google.android.gms.internal.auth;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import responses.DataPayload;
import responses.RequestPayload;
import responses.StatusPayload;

public abstract class zzas extends Binder {
    public abstract void zzb(byte[] bytes);
    public abstract void zzc(RequestPayload payload);
    public abstract void zzd(Status status);
    public abstract void zze();
    public abstract void zzf(Status status, StatusPayload payload);
    public abstract void zzg(Status status, DataPayload payload);
    public abstract void zzh(Status status);

    /**
     * Dispatches without checking an interface descriptor, unlike the Play services binder stubs,
     * which enforce it before reading arguments.
     */
    @Override
    protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: zzb(in.createByteArray()); break;
            case 2: zzc(new RequestPayload(in.readBundle())); break;
            case 3: zzd(zzc.zza(in, Status.CREATOR)); break;
            case 4: zze(); break;
            case 5: zzf(zzc.zza(in, Status.CREATOR), new StatusPayload(in.readBundle())); break;
            case 6: zzg(zzc.zza(in, Status.CREATOR), new DataPayload(in.readBundle())); break;
            case 7: zzh(zzc.zza(in, Status.CREATOR)); break;
            default: return super.onTransact(code, in, reply, flags);
        }
        return true;
    }
}
