// Stand-in for Firestore's listen task: registers a query listener with the store when run.
package l7;

public final class r_2 implements Runnable {

    private final s_2 client;
    private final b0_2 listener;

    public r_2(s_2 client, b0_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.listen(listener);
    }
}
