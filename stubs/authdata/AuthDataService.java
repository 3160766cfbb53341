// Stand-in for the Play services auth data service.
package authdata;

import android.os.IInterface;

public interface AuthDataService extends IInterface {
}
