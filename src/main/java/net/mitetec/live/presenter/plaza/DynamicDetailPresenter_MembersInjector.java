/*
 * Stores the given RxErrorHandler in the errorHandler field of an already built
 * DynamicDetailPresenter, replacing any earlier value.
 */
package net.mitetec.live.presenter.plaza;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicDetailPresenter_MembersInjector {
    public static void injectErrorHandler(DynamicDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
