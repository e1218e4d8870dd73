package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserDetailPresenterInjector {
    /**
     * Writes errorHandler directly; a repeated call overwrites the earlier handler.
     */
    public static void injectErrorHandler(UserDetailPresenter target, RxErrorHandler beanAuthType) {
        target.errorHandler = beanAuthType;


    }
}
