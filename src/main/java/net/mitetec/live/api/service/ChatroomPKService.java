/*
 * Declares the chatroom PK endpoints as a Retrofit interface: Retrofit generates the
 * implementation, and each method POSTs its Map as the request body and returns an RxJava
 * Observable of the reply inside BaseMessageWrapper. The paths have no leading slash, so they
 * resolve against the Retrofit base URL. The interface keeps no state and the methods are
 * independent. The interface does not fix any request keys, so callers must fill each Map with
 * what the server expects.
 */
package net.mitetec.live.api.service;

import java.util.Map;

import io.reactivex.Observable;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKChickenDataList;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKInRoomListResp;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKMultiRoomListResp;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKResp;
import net.mitetec.live.entity.chatroom.pk.PKRoomResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * @ClassName: ChatroomPKService
 * @Description: 聊天室 PK 接口
 */
public interface ChatroomPKService {
    @POST("chatroom/pk/getPkInfoForAgora")
    Observable<BaseMessageWrapper<ChatroomPKResp>> getPkInfoForAgora(@Body Map<String, Object> body);

    @POST("chatroom/pk/restartPkInRoom")
    Observable<BaseMessageWrapper<ChatroomPKResp>> restartPkInRoom(@Body Map<String, Object> body);

    @POST("chatroom/pk/startPkInRoom")
    Observable<BaseMessageWrapper<ChatroomPKResp>> startPkInRoom(@Body Map<String, Object> body);

    @POST("chatroom/pk/sendPKByAction")
    Observable<BaseMessageWrapper<ChatroomPKResp>> sendPKByAction(@Body Map<String, Object> body);

    /**
     * List endpoints return one PageInfo page; since no query parameters are declared, any paging
     * keys must travel inside the body map.
     */
    @POST("chatroom/pk/listPkRoom")
    Observable<BaseMessageWrapper<PageInfo<PKRoomResp>>> listPkRoom(@Body Map<String, Object> body);

    @POST("chatroom/pk/inRoomPkHistory")
    Observable<BaseMessageWrapper<PageInfo<ChatroomPKInRoomListResp>>> inRoomPkHistory(@Body Map<String, Object> body);

    @POST("chatroom/pk/multiRoomPkHistory")
    Observable<BaseMessageWrapper<PageInfo<ChatroomPKMultiRoomListResp>>> multiRoomPkHistory(@Body Map<String, Object> body);

    /**
     * The raw BaseMessageWrapper has no type argument, so no payload is parsed into a typed object
     * and callers only see the wrapper itself.
     */
    @POST("chatroom/pk/stopPkInRoom")
    Observable<BaseMessageWrapper> stopPkInRoom(@Body Map<String, Object> body);

    @POST("chatroom/pk/finishPk")
    Observable<BaseMessageWrapper> finishPk(@Body Map<String, Object> body);

    @POST("chatroom/pk/getChickenDataByPkIdAndRoomId")
    Observable<BaseMessageWrapper<ChatroomPKChickenDataList>> getChickenDataByPkIdAndRoomId(@Body Map<String, Object> body);

    @POST("chatroom/pk/buyChickenProp")
    Observable<BaseMessageWrapper> buyChickenProp(@Body Map<String, Object> body);

    @POST("chatroom/pk/agreeChickenPk")
    Observable<BaseMessageWrapper> agreeChickenPk(@Body Map<String, Object> body);

    @POST("chatroom/pk/rejectChickenPk")
    Observable<BaseMessageWrapper> rejectChickenPk(@Body Map<String, Object> body);
}
