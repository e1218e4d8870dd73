// Stand-in for RongCloud IMLib (io.rong.imlib.IRongCoreCallback): core result callback.
package io.rong.imlib;

public interface IRongCoreCallback {
    abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);
        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }
}
