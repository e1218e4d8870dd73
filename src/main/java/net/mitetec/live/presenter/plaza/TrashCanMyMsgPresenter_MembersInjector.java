/*
 * Fills two separate fields of an already built TrashCanMyMsgPresenter. injectImageEngine stores a
 * PictureSelectorLoadEngine in pictureLoader, and injectErrorHandler stores an RxErrorHandler in
 * errorHandler, so either call may run first.
 */
package net.mitetec.live.presenter.plaza;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class TrashCanMyMsgPresenter_MembersInjector {
    public static void injectImageEngine(TrashCanMyMsgPresenter instance, PictureSelectorLoadEngine pictureLoader) {
        instance.pictureLoader = pictureLoader;
    }

    public static void injectErrorHandler(TrashCanMyMsgPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
