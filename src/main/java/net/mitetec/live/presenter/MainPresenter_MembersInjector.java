package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the given RxErrorHandler into the errorHandler field of an existing MainPresenter.
 */
public final class MainPresenter_MembersInjector {
    public static void injectErrorHandler(MainPresenter target, RxErrorHandler beanAuthType) {
        target.errorHandler = beanAuthType;


    }
}
