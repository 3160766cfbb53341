/*
 * A shared ValueSupplier whose get() returns the result of zznm.zzt() on each call.
 */
package analytics.internal;

import com.google.android.gms.internal.measurement.zznm;

public final class ZnmListSupplier implements ValueSupplier {

    public static final ZnmListSupplier INSTANCE = new ZnmListSupplier();

    public ZnmListSupplier() {
    }

    @Override
    public final Object get() {
        return zznm.zzt();
    }
}
