/*
 * Fills two fields of an existing NewHandTaskPresenter: pictureEngine gets the image engine and
 * errorHandler gets the RxErrorHandler. Each setter writes only its own field, so either can run
 * alone or in any order.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class NewHandTaskPresenter_MembersInjector {
    public static void injectImageLoader(NewHandTaskPresenter target, PictureSelectorLoadEngine beanPictureSelectorLoadEngine) {
        target.pictureEngine = beanPictureSelectorLoadEngine;
    }

    public static void injectErrorHandler(NewHandTaskPresenter target, RxErrorHandler beanAuthType) {
        target.errorHandler = beanAuthType;


    }
}
