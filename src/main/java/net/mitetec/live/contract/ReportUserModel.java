/*
 * Model contract that submits records carrying an authorize id, type, name, id card number and
 * gender, and fetches an AuthorizeResp.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.AuthorizeResp;

/**
 * There are two write paths. sendReport sends age, status and authStatus; sendRoomReport omits
 * them.
 */
public interface ReportUserModel extends IModel {
    /**
     * Eight arguments in fixed order; name and idCardNo are the only Strings, so swapping any two
     * int arguments still compiles, and the order must match at each call site.
     */
    Observable<BaseMessageWrapper> sendReport(int authorizeId,
                                          int type,
                                          String name,
                                          String idCardNo,
                                          int age,
                                          int gender,
                                          int status,
                                          int authStatus);
    /**
     * Takes no arguments; UserEditModel declares a call with the same signature.
     */
    Observable<BaseMessageWrapper<AuthorizeResp>> fetchAuthorize();
    /**
     * Keeps sendReport's leading order, with gender placed directly after idCardNo.
     */
    Observable<BaseMessageWrapper> sendRoomReport(int authorizeId,
                                        int type,
                                        String name,
                                        String idCardNo,
                                        int gender);
}
