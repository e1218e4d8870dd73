/*
 * Sends room PK requests (start, restart, stop and finish, cross-room actions) and chicken-PK
 * requests (accept, reject, buy prop, paged data). Each method packs its arguments into a fresh
 * map and returns the service call's Observable directly. pkId is carried as a long while room and
 * user codes are ints. The order of parameters differs between methods, so callers must follow
 * each signature, although the order of keys in the map does not matter.
 */
package net.mitetec.live.model_contract.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.mvp.BaseModel;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.service.ChatroomPKService;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKChickenDataList;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKResp;

public class ChatroomPKModel extends BaseModel implements IModel {
    public ChatroomPKModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Accepts a chicken PK. The roomId, pkId and chickenId triple is the same one rejectChickenPk
     * sends.
     */
    public io.reactivex.Observable<BaseMessageWrapper> agreeChickenPk(int roomId, long pkId, int chickenId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("pkId", pkId);
        map.put("chickenId", chickenId);
        return mRepositoryManager.obtainRetrofitService(ChatroomPKService.class).agreeChickenPk(map);
    }

    /**
     * Here pkId comes before roomId, which is the reverse of agreeChickenPk.
     */
    public io.reactivex.Observable<BaseMessageWrapper> buyChickenProp(long pkId, int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pkId", pkId);
        map.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomPKService.class).buyChickenProp(map);
    }

    /**
     * Ends a PK for one seat, and finishType tells the server how it ended. All four values are
     * sent unchecked.
     */
    public io.reactivex.Observable<BaseMessageWrapper> finishPk(long pkId, int roomId, int seatSeq, int finishType) {
        Map<String, Object> map = new HashMap<>();
        map.put("pkId", pkId);
        map.put("roomId", roomId);
        map.put("seatSeq", seatSeq);
        map.put("finishType", finishType);
        return mRepositoryManager.obtainRetrofitService(ChatroomPKService.class).finishPk(map);
    }

    /**
     * Fetches one page of chicken data for a PK in a room, using the same pageNo and pageSize keys
     * as the other paged calls.
     */
    public io.reactivex.Observable<BaseMessageWrapper<ChatroomPKChickenDataList>> getChickenDataPage(int roomId, long pkId, int pageNo, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("pkId", pkId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return mRepositoryManager.obtainRetrofitService(ChatroomPKService.class).getChickenDataByPkIdAndRoomId(map);
    }

    /**
     * Looks up PK details by pkId together with this room's code and the opposing room's code.
     */
    public io.reactivex.Observable<BaseMessageWrapper<ChatroomPKResp>> getPkInfoForAgora(long pkId, int roomCode, int toRoomCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("pkId", pkId);
        map.put("roomCode", roomCode);
        map.put("toRoomCode", toRoomCode);
        return mRepositoryManager.obtainRetrofitService(ChatroomPKService.class).getPkInfoForAgora(map);
    }

    /**
     * Declines a chicken PK with the same three keys as agreeChickenPk.
     */
    public io.reactivex.Observable<BaseMessageWrapper> rejectChickenPk(int roomId, long pkId, int chickenId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("pkId", pkId);
        map.put("chickenId", chickenId);
        return mRepositoryManager.obtainRetrofitService(ChatroomPKService.class).rejectChickenPk(map);
    }

    /**
     * Restarts an existing PK and returns the updated PK details.
     */
    public io.reactivex.Observable<BaseMessageWrapper<ChatroomPKResp>> restartPkInRoom(long pkId, int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pkId", pkId);
        map.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomPKService.class).restartPkInRoom(map);
    }

    /**
     * Sends a cross-room PK action. pkSeconds is sent as given here, while startPkInRoom converts
     * minutes to seconds.
     */
    public io.reactivex.Observable<BaseMessageWrapper<ChatroomPKResp>> sendPKByAction(int roomId, int toUserCode, int toRoomCode, int actionCode, int pkType, int pkSeconds, int toRoomShowCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("toUserCode", toUserCode);
        map.put("toRoomCode", toRoomCode);
        map.put("actionCode", actionCode);
        map.put("pkType", pkType);
        map.put("pkSeconds", pkSeconds);
        // Zero or negative leaves the key out of the request entirely. A value of 12 is sent as
        // toRoomShowCode=12, but 0 sends nothing for it.
        if (toRoomShowCode > 0) {
            map.put("toRoomShowCode", toRoomShowCode);
        }
        return mRepositoryManager.obtainRetrofitService(ChatroomPKService.class).sendPKByAction(map);
    }

    public io.reactivex.Observable<BaseMessageWrapper<ChatroomPKResp>> startPkInRoom(int roomId, int pkSeconds) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        // the duration is passed in minutes and sent as seconds
        map.put("pkSeconds", pkSeconds * 60);

        // With pkSeconds 5, the request carries pkSeconds=300.
        return mRepositoryManager.obtainRetrofitService(ChatroomPKService.class).startPkInRoom(map);
    }

    /**
     * Stops a PK in the room and returns an untyped wrapper, unlike restartPkInRoom.
     */
    public io.reactivex.Observable<BaseMessageWrapper> stopPkInRoom(long pkId, int roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pkId", pkId);
        map.put("roomId", roomId);
        return mRepositoryManager.obtainRetrofitService(ChatroomPKService.class).stopPkInRoom(map);
    }

    /**
     * Runs on the pause event of an observed lifecycle and only writes a debug log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource");
    }
}
