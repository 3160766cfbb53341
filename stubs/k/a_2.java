// Stand-in for a direct executor and work queue: runs each task at once, one at a time under lock a.
package k;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {

    public final Object a = new Object();

    public void b(Runnable task) {
        synchronized (a) {
            task.run();
        }
    }

    @Override
    public void execute(Runnable task) {
        b(task);
    }
}
