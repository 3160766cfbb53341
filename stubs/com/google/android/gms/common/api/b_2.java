// Stand-in for the Play services API client interface.
package com.google.android.gms.common.api;

public interface b_2 {
}
