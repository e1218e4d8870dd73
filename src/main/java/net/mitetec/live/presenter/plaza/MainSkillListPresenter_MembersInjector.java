/*
 * Stores the given RxErrorHandler in the errorHandler field of an already built
 * MainSkillListPresenter, replacing any earlier value.
 */
package net.mitetec.live.presenter.plaza;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainSkillListPresenter_MembersInjector {
    public static void injectErrorHandler(MainSkillListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
