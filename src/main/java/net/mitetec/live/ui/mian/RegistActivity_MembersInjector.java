/*
 * Static setter that stores a LoginModel in a RegistActivity's loginModel field.
 */
package net.mitetec.live.ui.mian;

import net.mitetec.live.model_contract.model.LoginModel;

public final class RegistActivity_MembersInjector {

    public static void setLoginModel(RegistActivity view, LoginModel loginModel) {
        view.loginModel = loginModel;
    }
}
