/*
 * Static setters for a RegistAndCodeActivity: each one only stores its argument in one field,
 * covering the login model, the image load engine and the error handler, so they can run in any
 * order.
 */
package net.mitetec.live.ui.mian;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.model_contract.model.LoginModel;

public final class RegistAndCodeActivity_MembersInjector {

    public static void setPictureLoadEngine(RegistAndCodeActivity view, PictureSelectorLoadEngine pictureSelectorLoadEngine) {
        view.imageLoadEngine = pictureSelectorLoadEngine;
    }

    public static void setLoginModel(RegistAndCodeActivity view, LoginModel loginModel) {
        view.loginModel = loginModel;
    }

    public static void setErrorHandler(RegistAndCodeActivity view, RxErrorHandler rxErrorHandler) {
        view.errorHandler = rxErrorHandler;
    }
}
