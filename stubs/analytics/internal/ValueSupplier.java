// Stand-in for the measurement flag supplier.
package analytics.internal;

public interface ValueSupplier {
    Object get();
}
