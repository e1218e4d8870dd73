/*
 * Fills a built VipPresenter's image load engine and error handler fields, one static setter each;
 * the two setters are independent and may run in either order.
 */
package net.mitetec.live.presenter.plaza;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class VipPresenter_MembersInjector {
    public static void injectImageEngine(VipPresenter instance, PictureSelectorLoadEngine imageLoadEngine) {
        instance.imageLoadEngine = imageLoadEngine;
    }

    public static void injectErrorHandler(VipPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
