/*
 * Call that sends one boolean flag to the auth data service as transaction code 1 and reports
 * success right away. Unlike the calls sending codes 2 and 3, it writes no callback into the
 * parcel, so nothing the service sends back feeds the result.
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

final class zzac extends d_2 {

    final boolean zza;

    public zzac(zzal zzal, i_2 api, o_2 apiClient, boolean z) {
        super(api, apiClient);
        this.zza = z;
    }

    @Override
    public final void doExecute(b_2 anyClient) {
        AuthDataService service = (AuthDataService) ((zzam) anyClient).getService();
        boolean enabled = zza;
        zza proxy = (AuthDataServiceProxy) service;
        Parcel parcel = proxy.zza();
        zzc.zzc(parcel, enabled);
        proxy.zzc(1, parcel);
        // Success is set as soon as the transaction call returns, with the flag's value playing no
        // part in the result.
        setResult(new zzaj(Status.RESULT_SUCCESS));
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzaj(status);
    }

    /**
     * Any argument that is not a Result throws ClassCastException.
     */
    @Override
    public final void setResult(Object obj) {
        super.setResult((Result) obj);
    }
}
