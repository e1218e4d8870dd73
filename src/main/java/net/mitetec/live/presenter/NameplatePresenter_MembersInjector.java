package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

/**
 * Injects two members into an already built NameplatePresenter: the picture selector load engine
 * into imageEngine and the error handler into errorHandler. Because the fields differ, either
 * method may be called first.
 */
public final class NameplatePresenter_MembersInjector {
    public static void injectImageLoader(NameplatePresenter target, PictureSelectorLoadEngine beanPictureSelectorLoadEngine) {
        target.imageEngine = beanPictureSelectorLoadEngine;
    }

    public static void injectErrorHandler(NameplatePresenter target, RxErrorHandler beanAuthType) {
        target.errorHandler = beanAuthType;


    }
}
