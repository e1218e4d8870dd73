/*
 * Puts the supplied RxErrorHandler into a UserDetailPresenter's errorHandler field, overwriting
 * any value set earlier.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserDetailPresenter_MembersInjector {
    public static void injectErrorHandler(UserDetailPresenter target, RxErrorHandler beanAuthType) {
        target.errorHandler = beanAuthType;


    }
}
