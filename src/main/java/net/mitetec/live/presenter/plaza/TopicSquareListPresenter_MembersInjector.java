/*
 * Stores the given RxErrorHandler in the errorHandler field of an already built
 * TopicSquareListPresenter, replacing any value set earlier.
 */
package net.mitetec.live.presenter.plaza;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TopicSquareListPresenter_MembersInjector {
    public static void injectErrorHandler(TopicSquareListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
