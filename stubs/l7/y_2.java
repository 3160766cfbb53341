// Stand-in for Firestore's query listener registration: remove() unregisters the query.
package l7;

public final class y_2 implements registration.SnapshotRegistration {

    private final s_2 client;
    private final b0_2 listener;

    public y_2(s_2 client, b0_2 listener, d_2 asyncListener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void remove() {
        client.unlisten(listener);
    }
}
