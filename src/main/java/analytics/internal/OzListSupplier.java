/*
 * A shared ValueSupplier whose get() returns the result of zzoz.zzd() on each call.
 */
package analytics.internal;

import com.google.android.gms.internal.measurement.zzoz;

public final class OzListSupplier implements ValueSupplier {

    public static final OzListSupplier INSTANCE = new OzListSupplier();

    public OzListSupplier() {
    }

    @Override
    public final Object get() {
        return zzoz.zzd();
    }
}
