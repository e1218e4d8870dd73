package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

/**
 * Fills two fields of an existing CallCenterPresenter: pictureEngine receives the picture selector
 * load engine and rxErrorHandler receives the error handler. The methods touch separate fields, so
 * calling one never undoes the other.
 */
public final class CallCenterPresenter_MembersInjector {
    public static void injectImageLoader(CallCenterPresenter target, PictureSelectorLoadEngine beanPictureSelectorLoadEngine) {
        target.pictureEngine = beanPictureSelectorLoadEngine;
    }

    public static void injectErrorHandler(CallCenterPresenter target, RxErrorHandler beanRxErrorHandler) {
        target.rxErrorHandler = beanRxErrorHandler;

    }
}
