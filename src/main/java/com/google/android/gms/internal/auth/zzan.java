/*
 * Base callback whose every method throws UnsupportedOperationException, so a subclass answers
 * only the calls it overrides and any other call fails loudly. zzf, zzg and zzh are final and
 * therefore always throw, while zzc, zzb, zzd and zze can be overridden.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import responses.DataPayload;
import responses.RequestPayload;
import responses.StatusPayload;

public class zzan extends zzas {

    @Override
    public void zzc(RequestPayload payload) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzf(Status status, StatusPayload payload) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzg(Status status, DataPayload payload) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzb(byte[] bArr) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zzd(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void zze() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzh(Status status) {
        throw new UnsupportedOperationException();
    }
}
