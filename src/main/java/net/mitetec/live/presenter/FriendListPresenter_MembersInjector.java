package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

/**
 * Fills two fields of an already built FriendListPresenter: pictureLoadEngine receives the picture
 * selector load engine and rxErrorHandler receives the error handler. The fields are distinct, so
 * the two calls are independent.
 */
public final class FriendListPresenter_MembersInjector {
    public static void injectImageLoader(FriendListPresenter target, PictureSelectorLoadEngine beanPictureSelectorLoadEngine) {
        target.pictureLoadEngine = beanPictureSelectorLoadEngine;
    }

    public static void injectErrorHandler(FriendListPresenter target, RxErrorHandler beanAuthType) {
        target.rxErrorHandler = beanAuthType;


    }
}
