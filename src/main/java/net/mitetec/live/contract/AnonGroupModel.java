/*
 * Declares one model call, joinAnonGroup, which takes an int group id and emits a wrapped
 * JoinAnonGroupResp through an Observable.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.plaza.JoinAnonGroupResp;

public interface AnonGroupModel extends IModel {

    Observable<BaseMessageWrapper<JoinAnonGroupResp>> joinAnonGroup(int groupId);
}
