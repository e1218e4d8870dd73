/*
 * Stores the given RxErrorHandler in the errorHandler field of an already built
 * SklillListPresenter, replacing any earlier value.
 */
package net.mitetec.live.presenter.plaza;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SklillListPresenter_MembersInjector {
    public static void injectErrorHandler(SklillListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
