// Stand-in for the Play services auth data service proxy.
package authdata;

import android.os.IBinder;

import com.google.android.gms.internal.auth.zza;

public class AuthDataServiceProxy extends zza implements AuthDataService {
    public AuthDataServiceProxy(IBinder remote) {
        super(remote);
    }
}
