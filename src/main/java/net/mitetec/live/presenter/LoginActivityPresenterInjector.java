/*
 * Supplies the presenter's error handler by assigning it directly into the given target presenter.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginActivityPresenterInjector {
    public static void injectErrorHandler(LoginActivityPresenter target, RxErrorHandler beanAuthType) {
        target.rxErrorHandler = beanAuthType;


    }
}
