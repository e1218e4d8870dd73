package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.o;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.plaza.JoinAnonGroupResp;

public interface AnonGroupModel extends IModel {

    /**
     * Joins by an int groupId.
     */
    o<BaseMessageWrapper<JoinAnonGroupResp>> joinAnonGroup2(int groupId);
}
