/*
 * Model contract to reset the password for a phone number and to request a captcha; both return
 * raw wrappers.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;

public interface PasswordModel extends IModel {
    Observable<BaseMessageWrapper> resetPassword(String phone, String password);

    Observable<BaseMessageWrapper> fetchCaptcha();
}
