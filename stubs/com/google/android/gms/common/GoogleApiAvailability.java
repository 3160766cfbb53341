// Stand-in for Play services' availability check: whether the Play services package is installed.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

public class GoogleApiAvailability {

    /** The Play services version the app asks for. */
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** 0 when the package manager knows Play services, else 1 (service missing). */
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        try {
            // Ignores minApkVersion; Play services also checks version and enablement, returning 2
            // (update required) or 3 (disabled).
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    /** A dialog explaining the error code, or null for 0 (no error). */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener listener) {
        if (errorCode == 0) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage("This app needs Google Play services, which is "
                        + (errorCode == 1 ? "missing." : "not available (error " + errorCode + ")."))
                .setPositiveButton(android.R.string.ok, null)
                .setOnCancelListener(listener)
                .create();
    }
}
