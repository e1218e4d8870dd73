/*
 * Room administration requests: listing, adding and removing room managers and publishers, listing
 * and lifting mutes and blocks, reading special-user statistics, and changing room type and talk
 * restrictions. Query methods return typed wrappers such as user lists, while commands return a
 * raw BaseMessageWrapper whose payload is not read here. Each call is independent and keeps no
 * state, so callers must re-query the lists themselves to see the effect of a change.
 */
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
import net.mitetec.live.contract.ChatroomInfoModel;
import net.mitetec.live.contract.ChatroomUserManageModel;

/**
 * Serves both ChatroomUserManageModel and ChatroomInfoModel. Every method builds a fresh map holding roomId
 * plus at most one other value and forwards it to a single ChatroomService call.
 */
public class ChatroomManageModel extends BaseModel implements ChatroomUserManageModel, ChatroomInfoModel {
    public ChatroomManageModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Unblocking and unmuting identify the user under the key userId, while the publisher and
     * manager calls use userCode. Callers must pass the matching kind of identifier.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper> unblockUser(int roomId, int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).unblockUser(map);
    }

    /**
     * Returns statistics about the room's special users for the given room only.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<StatSpecialUserResp>> getSpecialUserStat(int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).statSpecialUser(map);
    }

    @Override
    public io.reactivex.Observable<BaseMessageWrapper> unmuteUser(int roomId, int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).unmuteUser(map);
    }

    /**
     * typeId is forwarded as is, and which values are valid is decided by the server.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper> setRoomType(int roomId, int typeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("typeId", typeId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).setType(map);

    }

    /**
     * Removes a publisher by userCode. Unlike saveRoomPublisher, it returns an untyped wrapper
     * with no user payload.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper> deleteRoomPublisher(int roomId, int userCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).deleteRoomPublisher(map);
    }

    /**
     * The whole list goes under the singular key talkType, so the request carries every selected
     * type at once. An empty list is still sent under that key.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper> setTalkByType(int roomId, List<Integer> talkTypes) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("talkType", talkTypes);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).setTalkByType(map);
    }

    /**
     * Lists the room's managers as basic user records.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> getRoomManagers(int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listRoomManager(map);
    }

    /**
     * talkBasePrice is sent unchanged, and no range check happens on the client.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper> setTalkByBasePrice(int roomId, int talkBasePrice) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("talkBasePrice", talkBasePrice);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).setTalkByBasePrice(map);

    }

    /**
     * Adds a publisher and gets back that user's basic record, which a caller can append to its
     * list without a refetch.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<AppUserInfoBasic>> saveRoomPublisher(int roomId, int userCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).saveRoomPublisher(map);
    }

    /**
     * Lists the room's publishers, the set that saveRoomPublisher and deleteRoomPublisher change.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> getRoomPublishers(int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listRoomPublisher(map);
    }

    /**
     * The muted users listed here are the ones unmuteUser can release, identified by userId.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> getMutedUsers(int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listMutedUser(map);
    }

    /**
     * Adds a manager by userCode and returns the added user's basic record.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<AppUserInfoBasic>> saveRoomManager(int roomId, int userCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).saveRoomManager(map);
    }

    /**
     * Runs on the pause event of an observed lifecycle, and it only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }

    /**
     * Lists the blocked users for the room, which unblockUser can then release.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper<List<AppUserInfoBasic>>> getBlacklist(int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).listBlockedUser(map);
    }

    /**
     * Removes a manager by userCode, as the counterpart of saveRoomManager, and returns an untyped
     * result.
     */
    @Override
    public io.reactivex.Observable<BaseMessageWrapper> deleteRoomManager(int roomId, int userCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("userCode", userCode);
        return mRepositoryManager.obtainRetrofitService(ChatroomService.class).deleteRoomManager(map);
    }
}
