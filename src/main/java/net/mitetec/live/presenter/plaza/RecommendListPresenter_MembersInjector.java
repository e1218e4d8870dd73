/*
 * Stores the given RxErrorHandler in the errorHandler field of an already built
 * RecommendListPresenter, replacing any earlier value.
 */
package net.mitetec.live.presenter.plaza;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecommendListPresenter_MembersInjector {
    public static void injectErrorHandler(RecommendListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
