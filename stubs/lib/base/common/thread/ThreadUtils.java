// Stand-in for the Momo beauty SDK helpers (lib.base.common.thread.ThreadUtils): runs work on a background pool.
package lib.base.common.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void execute(int priority, Runnable task) { POOL.execute(task); }
}
