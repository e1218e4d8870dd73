package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomService;
import net.mitetec.live.entity.chatroom.StatSpecialUserResp;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.contract.SpecialUserModel;
import net.mitetec.live.contract.UserListModel2;

/**
 * Serves both UserListModel2 and SpecialUserModel. Every method builds a fresh map holding roomId
 * plus at most one other value and forwards it to a single ChatroomService call.
 */
public class ChatroomManageModel extends BaseModel implements UserListModel2, SpecialUserModel {
    public ChatroomManageModel(com.jess.arms.c.l repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper> followUser(int roomId, int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userId", userId);
        return a_4.a(ChatroomService.class).unblockUser(map);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper<StatSpecialUserResp>> getSpecialUserStat(int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        return a_4.a(ChatroomService.class).statSpecialUser(map);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper> unfollowUser(int roomId, int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userId", userId);
        return a_4.a(ChatroomService.class).unmuteUser(map);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper> setSpecialUser(int roomId, int typeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("typeId", typeId);
        return a_4.a(ChatroomService.class).setType(map);

    }

    @Override
    public io.reactivex.o<BaseMessageWrapper> blockUser(int roomId, int userCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userCode", userCode);
        return a_4.a(ChatroomService.class).deleteRoomPublisher(map);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper> batchSetSpecialUsers(int roomId, List<Integer> talkTypes) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("talkType", talkTypes);
        return a_4.a(ChatroomService.class).setTalkByType(map);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper<List<AppUserInfoBasic>>> getFollowers(int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        return a_4.a(ChatroomService.class).listRoomManager(map);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper> removeSpecialUser(int roomId, int talkBasePrice) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("talkBasePrice", talkBasePrice);
        return a_4.a(ChatroomService.class).setTalkByBasePrice(map);

    }

    @Override
    public io.reactivex.o<BaseMessageWrapper<AppUserInfoBasic>> getUserInfo(int roomId, int userCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userCode", userCode);
        return a_4.a(ChatroomService.class).saveRoomPublisher(map);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper<List<AppUserInfoBasic>>> getFans(int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        return a_4.a(ChatroomService.class).listRoomPublisher(map);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper<List<AppUserInfoBasic>>> getFriends(int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        return a_4.a(ChatroomService.class).listMutedUser(map);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper<AppUserInfoBasic>> getUserDetail(int roomId, int userCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userCode", userCode);
        return a_4.a(ChatroomService.class).saveRoomManager(map);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        i.a.a.a("Release Resource");
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper<List<AppUserInfoBasic>>> getBlacklist(int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        return a_4.a(ChatroomService.class).listBlockedUser(map);
    }

    @Override
    public io.reactivex.o<BaseMessageWrapper> unblockUser2(int roomId, int userCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userCode", userCode);
        return a_4.a(ChatroomService.class).deleteRoomManager(map);
    }
}
