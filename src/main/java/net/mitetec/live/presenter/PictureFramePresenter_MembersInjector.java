/*
 * Gives an existing PictureFramePresenter its PictureSelectorLoadEngine, stored in
 * imageLoadEngine, and its RxErrorHandler, stored in errorHandler. The setters touch different
 * fields, so their order does not matter.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class PictureFramePresenter_MembersInjector {
    public static void injectImageLoader(PictureFramePresenter target, PictureSelectorLoadEngine beanPictureSelectorLoadEngine) {
        target.imageLoadEngine = beanPictureSelectorLoadEngine;
    }

    public static void injectErrorHandler(PictureFramePresenter target, RxErrorHandler beanAuthType) {
        target.errorHandler = beanAuthType;


    }
}
