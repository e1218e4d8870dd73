/*
 * Declares two parameterless reads, fans group info and a MyStatisticResp summary, each emitted as
 * an Observable of a typed BaseMessageWrapper; neither call takes an id.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.MyFansGroupInfo;
import net.mitetec.live.entity.user.MyStatisticResp;

public interface MyFansGroupModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper<MyFansGroupInfo>> getFansGroupInfo();

    /**
     * Same getStatistic signature as in SkillModel and TaskModel.
     */
    io.reactivex.Observable<BaseMessageWrapper<MyStatisticResp>> getStatistic();
}
