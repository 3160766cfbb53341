// Stand-in for the Play services auth data client over a binder.
package com.google.android.gms.internal.auth;

import android.os.IBinder;

import com.google.android.gms.common.internal.f_2;

import authdata.AuthDataServiceProxy;

public class zzam extends f_2 {
    public zzam(IBinder remote) {
        super(new AuthDataServiceProxy(remote));
    }
}
