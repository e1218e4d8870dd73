/*
 * Reads base resource values, the e-wallet and a fans red packet record, and offers calls to grab
 * or send packets. The two write calls return the untyped wrapper.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.BaseResValue;
import net.mitetec.live.entity.user.FansGroupRedPacketResp;
import net.mitetec.live.entity.user.UserEWallet;

public interface FansRedPacketModel extends IModel {
    Observable<BaseMessageWrapper<BaseResValue>> getBaseResValue();

    /**
     * Combines paging by pageNum and pageSize with room, user, packet, amount and coin values in
     * one call.
     */
    Observable<BaseMessageWrapper<FansGroupRedPacketResp>> getFansRedPacket(int pageNum, int pageSize, int roomId, int userId, int redPacketId, int amount, int coin);

    Observable<BaseMessageWrapper<UserEWallet>> getEWallet();

    Observable<BaseMessageWrapper> grabFansRedPacket(int redPacketId, int roomId, int userId, int amount, int coin, int count, int webid);

    /**
     * Takes only the room, amount and count, unlike grab, which also needs the packet id and user.
     */
    Observable<BaseMessageWrapper> sendGroupRedPacket(int roomId, int amount, int count);
}
