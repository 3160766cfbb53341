// Stand-in for Play services' auth data service, as the Binder that answers the calls.
package authdata;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzc;

import java.nio.charset.StandardCharsets;

public class AuthDataBinder extends Binder {
    /** The flag call 1 last sent. */
    public boolean flag;

    /** Call 2 gets the string's bytes (callback code 1), 3 a status: 0 for a Google account, else 10 (code 3). */
    @Override
    protected boolean onTransact(int code, Parcel in, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            flag = in.readInt() != 0;
            return true;
        } else if (code != 2 && code != 3) {
            return super.onTransact(code, in, reply, flags);
        }
        IBinder callback = in.readStrongBinder();
        Parcel answer = Parcel.obtain();
        if (code == 2) {
            String text = in.readString();
            answer.writeByteArray(text == null ? null : text.getBytes(StandardCharsets.UTF_8));
        } else {
            Account account = zzc.zza(in, Account.CREATOR);
            zzc.zzd(answer, new Status(account != null && "com.google".equals(account.type) ? 0 : 10));
        }
        callback.transact(code == 2 ? 1 : 3, answer, null, 0);
        answer.recycle();
        return true;
    }
}
