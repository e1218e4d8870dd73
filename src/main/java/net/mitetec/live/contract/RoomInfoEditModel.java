package net.mitetec.live.contract;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import net.mitetec.live.api.BaseMessageWrapper;

/**
 * Name, rule and welcome text all take an int room id plus the String text, in that order.
 */
public interface RoomInfoEditModel extends IModel {
    Observable<BaseMessageWrapper> setChatroomRule(int roomId, String item);
    Observable<BaseMessageWrapper> setChatroomWelcome(int roomId, String item);
    Observable<BaseMessageWrapper> setChatroomName(int roomId, String item);
}
