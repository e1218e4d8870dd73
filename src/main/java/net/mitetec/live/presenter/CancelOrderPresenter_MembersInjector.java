package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores the given RxErrorHandler in the rxErrorHandler field of a CancelOrderPresenter that has
 * already been created.
 */
public final class CancelOrderPresenter_MembersInjector {
    public static void injectErrorHandler(CancelOrderPresenter target, RxErrorHandler beanAuthType) {
        target.rxErrorHandler = beanAuthType;


    }
}
