package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes the supplied RxErrorHandler into the errorHandler field of an existing
 * DiamondTransferPresenter.
 */
public final class DiamondTransferPresenter_MembersInjector {
    public static void injectErrorHandler(DiamondTransferPresenter target, RxErrorHandler beanAuthType) {
        target.errorHandler = beanAuthType;


    }
}
