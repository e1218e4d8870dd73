/*
 * Declares the data calls for an authorization screen: reading the current authorize info, listing
 * skills, and submitting an authorize request. Each one returns an RxJava Observable of a
 * BaseMessageWrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.AuthorizeResp;
import net.mitetec.live.entity.user.Skill;

public interface AuthorizeModel extends IModel {
    Observable<BaseMessageWrapper<AuthorizeResp>> getAuthorizeInfo();

    Observable<BaseMessageWrapper<List<Skill>>> getSkills();

    /**
     * Submit takes the name, picture and introduction as strings and everything else as ints, and
     * returns the bare wrapper with no typed payload.
     */
    Observable<BaseMessageWrapper> submitAuthorize(String name, int skillId, String picture, int price, int priceUnit, String introduction, int level);
}
