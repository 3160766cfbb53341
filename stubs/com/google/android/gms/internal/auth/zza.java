// Stand-in for the Play services binder proxy base.
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    private final IBinder remote;

    public zza(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel zza() {
        // A bare Parcel here, whereas the Play services proxy base writes its interface descriptor
        // first.
        return Parcel.obtain();
    }

    public void zzc(int code, Parcel data) {
        try {
            remote.transact(code, data, null, 0);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
    }
}
