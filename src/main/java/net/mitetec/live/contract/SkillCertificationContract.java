/*
 * Model contract for skill certification: one submit call and one parameterless authorization
 * fetch.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.AuthorizeResp;

public interface SkillCertificationContract extends IModel {
    /**
     * Seven positional arguments, four int and three String, so swapping two of the same type
     * still compiles.
     */
    Observable<BaseMessageWrapper> skillVerifyWithLevel(String audioUrl, int gameLevelId, String imageUrl, int id, int sellerSkillId, String gameUrl, int gameTime);

    Observable<BaseMessageWrapper<AuthorizeResp>> authorize();
}
