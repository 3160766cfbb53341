/*
 * A shared ValueSupplier whose get() returns the result of zznm.zzG() on each call.
 */
package analytics.internal;

import com.google.android.gms.internal.measurement.zznm;

public final class ZnmListSupplier2 implements ValueSupplier {

    public static final ZnmListSupplier2 INSTANCE = new ZnmListSupplier2();

    public ZnmListSupplier2() {
    }

    @Override
    public final Object get() {
        return zznm.zzG();
    }
}
