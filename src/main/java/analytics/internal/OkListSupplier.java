/*
 * A shared ValueSupplier whose get() returns the result of zzok.zzc() on each call.
 */
package analytics.internal;

import com.google.android.gms.internal.measurement.zzok;

public final class OkListSupplier implements ValueSupplier {

    public static final OkListSupplier INSTANCE = new OkListSupplier();

    public OkListSupplier() {
    }

    @Override
    public final Object get() {
        return zzok.zzc();
    }
}
