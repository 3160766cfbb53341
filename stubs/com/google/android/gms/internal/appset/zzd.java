// Stand-in for the Play services app set id connection.
package com.google.android.gms.internal.appset;

import com.google.android.gms.common.internal.f_2;

public class zzd extends f_2 {
    public zzd(zzg service) {
        super(service);
    }
}
