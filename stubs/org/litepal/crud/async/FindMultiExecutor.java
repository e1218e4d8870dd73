// Stand-in for LitePal (org.litepal): runs a find on a worker thread and posts the rows to the main thread.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.FindMultiCallback;

import java.util.List;
import java.util.concurrent.Callable;

public class FindMultiExecutor<T> {
    private final Callable<List<T>> query;

    public FindMultiExecutor(Callable<List<T>> query) {
        this.query = query;
    }

    public void listen(FindMultiCallback<T> callback) {
        new Thread(() -> {
            try {
                List<T> rows = query.call();
                new Handler(Looper.getMainLooper()).post(() -> callback.onFinish(rows));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, "litepal-find").start();
    }
}
