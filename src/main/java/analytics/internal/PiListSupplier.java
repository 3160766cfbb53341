/*
 * A shared ValueSupplier whose get() returns the result of zzpi.zzc() on each call.
 */
package analytics.internal;

import com.google.android.gms.internal.measurement.zzpi;

public final class PiListSupplier implements ValueSupplier {

    public static final PiListSupplier INSTANCE = new PiListSupplier();

    public PiListSupplier() {
    }

    @Override
    public final Object get() {
        return zzpi.zzc();
    }
}
