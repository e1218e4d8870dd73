package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

/**
 * Sets two members on an existing CashOutListPresenter: the picture selector load engine into
 * pictureEngine and the error handler into rxErrorHandler. Since the fields differ, the two calls
 * are independent of order.
 */
public final class CashOutListPresenter_MembersInjector {
    public static void injectImageLoader(CashOutListPresenter target, PictureSelectorLoadEngine beanPictureSelectorLoadEngine) {
        target.pictureEngine = beanPictureSelectorLoadEngine;
    }

    public static void injectErrorHandler(CashOutListPresenter target, RxErrorHandler beanAuthType) {
        target.rxErrorHandler = beanAuthType;


    }
}
