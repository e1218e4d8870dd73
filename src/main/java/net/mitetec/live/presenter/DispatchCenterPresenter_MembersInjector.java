package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

/**
 * Injects two members into an already constructed DispatchCenterPresenter: the picture selector
 * load engine into pictureSelectorEngine and the error handler into errorHandler. The methods set
 * separate fields, so they can be called in either order.
 */
public final class DispatchCenterPresenter_MembersInjector {
    public static void injectImageLoader(DispatchCenterPresenter target, PictureSelectorLoadEngine beanPictureSelectorLoadEngine) {
        target.pictureSelectorEngine = beanPictureSelectorLoadEngine;
    }

    public static void injectErrorHandler(DispatchCenterPresenter target, RxErrorHandler beanAuthType) {
        target.errorHandler = beanAuthType;


    }
}
