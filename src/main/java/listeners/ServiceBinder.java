/*
 * Holds the service passed at construction and returns it unchanged. Clients bound in the same
 * process, such as DashboardServiceConnection, therefore reach the service object directly instead
 * of going through IPC.
 */
package listeners;

import android.os.Binder;

import com.solredor.services.ClipboardListenerService;

/**
 * Binder returned by ClipboardListenerService.onBind: a client in the same process takes the
 * service from it.
 */
public final class ServiceBinder extends Binder {

    private final ClipboardListenerService service;

    public ServiceBinder(ClipboardListenerService service) {
        this.service = service;
    }

    public ClipboardListenerService getService() {
        return service;
    }
}
