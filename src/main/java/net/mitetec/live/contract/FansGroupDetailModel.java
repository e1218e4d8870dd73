/*
 * Model contract with three int-keyed calls: fans group pay info by user id and pay type, fans
 * group detail by user id, and joining a red packet by id.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.FansGroupDetail;
import net.mitetec.live.entity.user.FansGroupPayResp;

public interface FansGroupDetailModel extends IModel {

    Observable<BaseMessageWrapper<FansGroupPayResp>> fetchFansGroupPay(int userId, int payType);

    Observable<BaseMessageWrapper<FansGroupDetail>> fetchFansGroupDetail(int userId);

    Observable<BaseMessageWrapper> joinFansGroupRedPacket(int id);
}
