/*
 * Call that sends a string to the auth data service as transaction code 2, together with a zzad
 * built from this call. doExecute sets no result itself, and a failure is mapped to a zzai holding
 * the status and null.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.o_2;

import authdata.AuthDataService;
import authdata.AuthDataServiceProxy;

final class zzae extends d_2 {

    final String zza;

    public zzae(zzal zzal, i_2 api, o_2 apiClient, String str) {
        super(api, apiClient);
        this.zza = str;
    }

    @Override
    public final void doExecute(b_2 anyClient) {
        AuthDataService service = (AuthDataService) ((zzam) anyClient).getService();
        zzad callback = new zzad(this);
        String value = zza;
        zza proxy = (AuthDataServiceProxy) service;
        Parcel parcel = proxy.zza();
        // The callback goes into the parcel before the string; a parcel is read back in written
        // order, so swapping these would misalign both values.
        zzc.zze(parcel, callback);
        parcel.writeString(value);
        proxy.zzc(2, parcel);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // The second field is null because a failed call has no data to carry.
        return new zzai(status, null);
    }

    @Override
    public final void setResult(Object obj) {
        super.setResult((Result) obj);
    }
}
