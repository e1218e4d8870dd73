/*
 * Stores the given RxErrorHandler in the errorHandler field of an already built
 * TrashCanMsgDetailPresenter, replacing any value set earlier.
 */
package net.mitetec.live.presenter.plaza;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrashCanMsgDetailPresenter_MembersInjector {
    public static void injectErrorHandler(TrashCanMsgDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
