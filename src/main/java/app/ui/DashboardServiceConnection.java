/*
 * Links binding events to the dashboard's state. On connect, it takes the service object from the
 * in-process ServiceBinder and gives the service the dashboard's signOutListener as
 * dashboardHolder. It then sets serviceRunning and refreshes the start/stop icon. On disconnect,
 * it clears the flag and refreshes the icon again.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.solredor.activities.DashboardActivity;
import com.solredor.services.ClipboardListenerService;

import listeners.ServiceBinder;

/**
 * The dashboard's connection to ClipboardListenerService: the bound service shows received text
 * on the dashboard, and the start/stop icon follows the binding.
 */
public final class DashboardServiceConnection implements ServiceConnection {

    private final DashboardActivity dashboard;

    public DashboardServiceConnection(DashboardActivity dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast holds only for the ServiceBinder that the service's own onBind returns in this
        // process; a binder from another process would throw ClassCastException here.
        ClipboardListenerService service = ((ServiceBinder) binder).getService();
        service.dashboardHolder = dashboard.signOutListener;
        dashboard.serviceRunning = true;
        dashboard.updateStartStopIcon();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        dashboard.serviceRunning = false;
        dashboard.updateStartStopIcon();
    }
}
