/*
 * Model call returning the list of VIP cards for a type int.
 */
package net.mitetec.live.contract;

import java.util.List;

import com.jess.arms.mvp.IModel;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.VipCardInfoResp;

public interface VipCardModel extends IModel {
    io.reactivex.Observable<BaseMessageWrapper<List<VipCardInfoResp>>> getVipCards(int type);
}
