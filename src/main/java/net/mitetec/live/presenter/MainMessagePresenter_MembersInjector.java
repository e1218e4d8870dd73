package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

/**
 * Sets two members on an already built MainMessagePresenter: the picture selector load engine goes
 * into imageLoader and the error handler into rxErrorHandler. The methods write separate fields
 * and can run in any order.
 */
public final class MainMessagePresenter_MembersInjector {
    public static void injectImageLoader(MainMessagePresenter target, PictureSelectorLoadEngine beanPictureSelectorLoadEngine) {
        target.imageLoader = beanPictureSelectorLoadEngine;
    }

    public static void injectErrorHandler(MainMessagePresenter target, RxErrorHandler beanAuthType) {
        target.rxErrorHandler = beanAuthType;


    }
}
