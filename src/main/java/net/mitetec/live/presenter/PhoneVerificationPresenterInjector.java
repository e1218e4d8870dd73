package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneVerificationPresenterInjector {
    /**
     * Overwrites errorHandler directly; the field must not be private.
     */
    public static void injectErrorHandler(PhoneVerificationPresenter target, RxErrorHandler beanAuthType) {
        target.errorHandler = beanAuthType;


    }
}
