// Stand-in for the Play services app set id client.
package com.google.android.gms.internal.appset;

public class zzp {
}
