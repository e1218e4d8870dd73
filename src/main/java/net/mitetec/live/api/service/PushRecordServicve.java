package net.mitetec.live.api.service;

import java.util.Map;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.message.MobPushRecord;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 推送记录相关
 */
public interface PushRecordServicve {

    /**
     * 设置已读
     */
    @POST("push/readed")
    io.reactivex.Observable<BaseMessageWrapper> readed(@Body Map<String, Object> map);

    /**
     *系统通知列表
     */
    @POST("push/sysNoticeList")
    io.reactivex.Observable<BaseMessageWrapper<PageInfo<MobPushRecord>>> sysNoticeList(@Body Map<String, Object> map);
}
