/*
 * A Robolectric test used as a launcher that asserts nothing; its printed output is the result. It
 * installs a Play services package so the app finds it, then resolves the launcher intent from the
 * package manager. It builds and fully sets up that activity and drains the main looper. Finally
 * it prints every visible, non-empty text and button in the view tree, depth first, followed by
 * any activity the launcher started next.
 */
package com.solredor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here: launches the launcher activity that the
 * manifest names and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The device has Play services, as a phone that runs the app does.
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(context.getPackageManager()).installPackage(playServices);
        // getLaunchIntentForPackage returns null when the manifest names no launcher activity, and
        // the next line would then throw NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name and narrowed with asSubclass, which throws
        // ClassCastException if the component isn't an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // setup() runs the create-to-resume lifecycle; idling the looper then runs work those
        // steps posted, such as task callbacks, before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + launcher.getSimpleName());
        print(activity.getWindow().getDecorView());
        // peek leaves the intent queued, so it only reports what the launcher started, for example
        // a redirect to another screen.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next != null) {
            System.out.println("== started next: " + next.getComponent().getShortClassName());
        }
    }

    private static void print(View view) {
        // A view that isn't VISIBLE is skipped together with its whole subtree, since none of its
        // children can show.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button extends TextView, so both kinds pass this test and the instanceof check below
        // labels them.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String kind = view instanceof Button ? "button" : "text";
            System.out.println("[" + kind + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
