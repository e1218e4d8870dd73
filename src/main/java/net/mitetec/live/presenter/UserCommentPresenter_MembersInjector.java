/*
 * Stores the RxErrorHandler passed as beanAuthType in a UserCommentPresenter's errorHandler field,
 * replacing the old one.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserCommentPresenter_MembersInjector {
    public static void injectErrorHandler(UserCommentPresenter target, RxErrorHandler beanAuthType) {
        target.errorHandler = beanAuthType;


    }
}
