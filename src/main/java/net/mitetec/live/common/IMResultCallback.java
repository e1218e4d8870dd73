/*
 * Wraps a listener in a weak reference and forwards the IM client's success and error results to
 * it; once the listener has been garbage collected, results are dropped. Callers must hold their
 * own strong reference to the listener for as long as they want results.
 */
package net.mitetec.live.common;

import io.rong.imlib.RongIMClient;

import java.lang.ref.WeakReference;

public class IMResultCallback<T> extends RongIMClient.ResultCallback<T> {

    private final WeakReference<IResultCallback<T>> reference;

    public IMResultCallback(IResultCallback<T> callback) {
        reference = new WeakReference<IResultCallback<T>>(callback);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        IResultCallback<T> callback = reference.get();
        if (callback == null) {
            return;
        }
        callback.onError(errorCode);
    }

    @Override
    public void onSuccess(T t) {
        IResultCallback<T> callback = reference.get();
        if (callback == null) {
            return;
        }
        callback.onSuccess(t);
    }

    public interface IResultCallback<T> {
        void onError(RongIMClient.ErrorCode errorCode);

        void onSuccess(T t);
    }
}
