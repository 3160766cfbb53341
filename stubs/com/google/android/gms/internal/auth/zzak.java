// Stand-in for the Play services auth result of call 3.
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

public class zzak extends zzaj {
    public zzak(Status status) {
        super(status);
    }
}
