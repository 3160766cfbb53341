package analytics.internal;

/**
 * <p>
 * Internal {@link Runnable} implementation that either moves the pending value of the owning
 * {@link ScreenTracker} into its current one or clears the pending value.
 */
public final class PendingSwapRunnable implements Runnable {

    /**
     * Defines the operation that this runnable performs: 0 moves the pending value, anything else
     * clears it.
     */
    public final int opcode;

    /**
     * Stores the owner of this runnable.
     */
    public final ScreenTracker owner;

    /**
     * Creates a new pending runnable that performs action on the given owner.
     *
     * @param owner
     *         The owner that this new runnable belongs to.
     * @param opcode
     *         The operation that this runnable performs.
     */
    public PendingSwapRunnable(final ScreenTracker owner, final int opcode) {
        this.opcode = opcode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                // Only copies the reference; pending keeps its value until a clearing runnable
                // runs.
                owner.current = owner.pending;
                break;
            default:
                // Any opcode other than 0, not just 1, clears pending; current is left unchanged.
                owner.pending = null;
        }
    }
}
