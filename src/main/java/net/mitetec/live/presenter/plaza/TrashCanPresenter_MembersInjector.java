/*
 * Fills two separate fields of an already built TrashCanPresenter. injectImageEngine sets
 * imageLoader from a PictureSelectorLoadEngine, and injectErrorHandler sets errorHandler, so
 * either call may come first.
 */
package net.mitetec.live.presenter.plaza;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class TrashCanPresenter_MembersInjector {
    public static void injectImageEngine(TrashCanPresenter instance, PictureSelectorLoadEngine imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectErrorHandler(TrashCanPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
