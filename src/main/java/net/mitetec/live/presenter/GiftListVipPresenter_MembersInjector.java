package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the supplied RxErrorHandler to the errorHandler field of an already constructed
 * GiftListVipPresenter.
 */
public final class GiftListVipPresenter_MembersInjector {
    public static void injectErrorHandler(GiftListVipPresenter target, RxErrorHandler beanAuthType) {
        target.errorHandler = beanAuthType;


    }
}
