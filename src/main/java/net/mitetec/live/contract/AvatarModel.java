/*
 * A single call yields the avatar info as an Observable of a typed BaseMessageWrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.discover.AvatarResp;

public interface AvatarModel extends IModel {
    Observable<BaseMessageWrapper<AvatarResp>> getAvatarInfo();
}
