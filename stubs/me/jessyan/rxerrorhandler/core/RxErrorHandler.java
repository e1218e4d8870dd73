// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): built once by AppDelegate with the app's listener.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final ErrorHandlerFactory handlerFactory;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        handlerFactory = new ErrorHandlerFactory(context, listener);
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return handlerFactory;
    }
}
