/*
 * Fills two separate fields of an already built DynamicTipGiftlistPresenter. injectImageEngine
 * stores a PictureSelectorLoadEngine in pictureLoadEngine, and injectErrorHandler stores an
 * RxErrorHandler in errorHandler, so either call can come first.
 */
package net.mitetec.live.presenter.plaza;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class DynamicTipGiftlistPresenter_MembersInjector {
    public static void injectImageEngine(DynamicTipGiftlistPresenter instance, PictureSelectorLoadEngine pictureLoadEngine) {
        instance.pictureLoadEngine = pictureLoadEngine;
    }

    public static void injectErrorHandler(DynamicTipGiftlistPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
