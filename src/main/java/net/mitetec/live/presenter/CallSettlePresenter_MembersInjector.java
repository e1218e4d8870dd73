package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the supplied RxErrorHandler into the rxErrorHandler field of an already constructed
 * CallSettlePresenter.
 */
public final class CallSettlePresenter_MembersInjector {
    public static void injectErrorHandler(CallSettlePresenter target, RxErrorHandler beanRxErrorHandler) {
        target.rxErrorHandler = beanRxErrorHandler;

    }
}
