/*
 * A shared ValueSupplier whose get() returns the result of zzow.zzd() on each call.
 */
package analytics.internal;

import com.google.android.gms.internal.measurement.zzow;

public final class OwListSupplier implements ValueSupplier {

    public static final OwListSupplier INSTANCE = new OwListSupplier();

    public OwListSupplier() {
    }

    @Override
    public final Object get() {
        return zzow.zzd();
    }
}
