/*
 * Stores the given RxErrorHandler in a NickNameEditorPresenter's errorHandler field, overwriting
 * any value already there.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NickNameEditorPresenter_MembersInjector {
    public static void injectErrorHandler(NickNameEditorPresenter target, RxErrorHandler beanAuthType) {
        target.errorHandler = beanAuthType;


    }
}
