/*
 * Model contract behind the room dialogs. Its calls split into reads (gift lists, wallet, bag
 * exchange setting, skills, backgrounds, paged online or robot users, seat users) and writes
 * (exchanging, sending or using bag items, opening a box). Every scalar parameter is an int, so a
 * swapped argument still compiles; follow the declared order.
 */
package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.ListRoomBgImagesResp;
import net.mitetec.live.entity.chatroom.BagExchangeSetting;
import net.mitetec.live.entity.chatroom.ChatroomUserInfo;
import net.mitetec.live.entity.chatroom.OpenBoxResp;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.SeatUserInfoResp;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.user.Skill;
import net.mitetec.live.entity.user.UserEWallet;

/**
 * What the room dialogs ask of the room model: gifts, wallet, backgrounds, skills, online users
 * and the seat queue. Seats in the send calls are 1-based; giftClass is the gift's class (1 = normal).
 */
public interface ChatroomDialogApi extends IModel {
    Observable<BaseMessageWrapper<List<SysChatGift>>> getGiftList();

    Observable<BaseMessageWrapper<List<SysChatGift>>> getBagGifts();

    Observable<BaseMessageWrapper<UserEWallet>> getWallet();

    Observable<BaseMessageWrapper<UserEWallet>> getUserEWallet();

    Observable<BaseMessageWrapper<BagExchangeSetting>> getBagExchangeSetting();

    Observable<BaseMessageWrapper<List<Skill>>> getSkillList();

    Observable<BaseMessageWrapper<List<ListRoomBgImagesResp>>> listRoomBgImages(int roomId);

    /**
     * Online and robot users share the same roomId, pageNo, pageSize order and the same PageInfo
     * result.
     */
    Observable<BaseMessageWrapper<PageInfo<ChatroomUserInfo>>> getOnlineUserList(int roomId, int pageNo, int pageSize);

    Observable<BaseMessageWrapper<PageInfo<ChatroomUserInfo>>> getRobotUserList(int roomId, int pageNo, int pageSize);

    Observable<BaseMessageWrapper> exchangeBagGift(int giftId, int quantity);

    Observable<BaseMessageWrapper<List<SeatUserInfoResp>>> getSeatUserList(int roomId);

    Observable<BaseMessageWrapper<List<SeatUserInfoResp>>> getSeatUsers(int roomId);

    /**
     * The three list-based send calls share one seven-argument order: roomId, giftClass, giftId,
     * gold, quantity, then the userCodes and seats lists. Only the method name tells them apart.
     */
    Observable<BaseMessageWrapper> sendGift(int roomId, int giftClass, int giftId, int gold, int quantity, List<Integer> userCodes, List<Integer> seats);

    Observable<BaseMessageWrapper> sendCoinGift(int roomId, int giftClass, int giftId, int gold, int quantity, List<Integer> userCodes, List<Integer> seats);

    Observable<BaseMessageWrapper> sendBagGift(int roomId, int giftClass, int giftId, int gold, int quantity, List<Integer> userCodes, List<Integer> seats);

    /**
     * The single-recipient variants drop both lists for one userCode and take no seat.
     */
    Observable<BaseMessageWrapper> sendGiftToUser(int roomId, int giftClass, int giftId, int gold, int quantity, int userCode);

    Observable<BaseMessageWrapper> sendCoinGiftToUser(int roomId, int giftClass, int giftId, int gold, int quantity, int userCode);

    Observable<BaseMessageWrapper> sendBagGiftToUser(int roomId, int giftClass, int giftId, int gold, int quantity, int userCode);

    /**
     * Unlike the send calls, using a bag item takes an itemId and has no giftClass, gold or seats.
     */
    Observable<BaseMessageWrapper> useBagItem(int roomId, int itemId, int quantity, List<Integer> userCodes);

    /**
     * This is the only write here with a typed result, OpenBoxResp; seatState sits between
     * quantity and the lists.
     */
    Observable<BaseMessageWrapper<OpenBoxResp>> openGiftBox(int roomId, int boxType, int giftClass, int quantity, int seatState, List<Integer> userCodes, List<Integer> seats);
}
