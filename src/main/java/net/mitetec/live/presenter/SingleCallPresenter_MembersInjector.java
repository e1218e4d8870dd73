/*
 * Assigns the RxErrorHandler to a SingleCallPresenter's errorHandler field, replacing any
 * previously stored handler.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SingleCallPresenter_MembersInjector {
    public static void injectErrorHandler(SingleCallPresenter target, RxErrorHandler beanAuthType) {
        target.errorHandler = beanAuthType;


    }
}
