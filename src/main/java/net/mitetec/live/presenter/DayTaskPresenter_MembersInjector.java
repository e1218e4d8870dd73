package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

/**
 * Sets two members on an existing DayTaskPresenter: the picture selector load engine goes into
 * pictureSelectorEngine and the error handler into errorHandler. They write different fields, so
 * their order does not matter.
 */
public final class DayTaskPresenter_MembersInjector {
    public static void injectImageLoader(DayTaskPresenter target, PictureSelectorLoadEngine beanPictureSelectorLoadEngine) {
        target.pictureSelectorEngine = beanPictureSelectorLoadEngine;
    }

    public static void injectErrorHandler(DayTaskPresenter target, RxErrorHandler beanAuthType) {
        target.errorHandler = beanAuthType;


    }
}
