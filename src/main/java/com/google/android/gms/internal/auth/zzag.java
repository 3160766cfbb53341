/*
 * Call that sends an Account to the auth data service as transaction code 3, together with a zzaf
 * built from this call. doExecute sets no result itself, and a failed call is turned into a zzak
 * that holds only the status.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.o_2;

import authdata.AuthDataService;
import authdata.AuthDataServiceProxy;

final class zzag extends d_2 {

    final Account zza;

    public zzag(zzal zzal, i_2 api, o_2 apiClient, Account account) {
        super(api, apiClient);
        this.zza = account;
    }

    @Override
    public final void doExecute(b_2 anyClient) {
        AuthDataService service = (AuthDataService) ((zzam) anyClient).getService();
        zzaf callback = new zzaf(this);
        Account account = zza;
        zza proxy = (AuthDataServiceProxy) service;
        Parcel parcel = proxy.zza();
        // The callback is written before the account; a parcel is read in the order it was
        // written, so this order must stay fixed.
        zzc.zze(parcel, callback);
        zzc.zzd(parcel, account);
        proxy.zzc(3, parcel);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new zzak(status);
    }

    @Override
    public final void setResult(Object obj) {
        super.setResult((Result) obj);
    }
}
