package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

/**
 * Sets two members on an existing FeedbackRecordPresenter: the picture selector load engine is
 * stored in pictureLoadEngine and the error handler in rxErrorHandler. Because each method writes
 * its own field, calling order has no effect.
 */
public final class FeedbackRecordPresenter_MembersInjector {
    public static void injectImageLoader(FeedbackRecordPresenter target, PictureSelectorLoadEngine beanPictureSelectorLoadEngine) {
        target.pictureLoadEngine = beanPictureSelectorLoadEngine;
    }

    public static void injectErrorHandler(FeedbackRecordPresenter target, RxErrorHandler beanAuthType) {
        target.rxErrorHandler = beanAuthType;


    }
}
