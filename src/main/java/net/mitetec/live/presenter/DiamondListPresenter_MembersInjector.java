package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

/**
 * Fills two fields of an already built DiamondListPresenter: pictureSelectorEngine receives the
 * picture selector load engine, and errorHandler receives the error handler. Neither method
 * overwrites the field the other sets.
 */
public final class DiamondListPresenter_MembersInjector {
    public static void injectImageLoader(DiamondListPresenter target, PictureSelectorLoadEngine beanPictureSelectorLoadEngine) {
        target.pictureSelectorEngine = beanPictureSelectorLoadEngine;
    }

    public static void injectErrorHandler(DiamondListPresenter target, RxErrorHandler beanAuthType) {
        target.errorHandler = beanAuthType;


    }
}
