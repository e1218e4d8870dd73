// Stand-in for LitePal (org.litepal): result of an asynchronous find, delivered on the main thread.
package org.litepal.crud.callback;

import java.util.List;

public interface FindMultiCallback<T> {
    void onFinish(List<T> list);
}
