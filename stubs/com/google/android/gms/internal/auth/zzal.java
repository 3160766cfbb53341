// Stand-in for the Play services auth data API.
package com.google.android.gms.internal.auth;

public class zzal {
}
