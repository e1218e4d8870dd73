package net.mitetec.live.manager;

import io.rong.imlib.RongIMClient;

import java.util.Map;

/**
 * 聊天室 IM 操作回调接口。
 * <p>
 * 用于融云 SDK 的聊天室 KV 存储和加入聊天室操作的结果通知。
 */
public interface ChatRoomListener {

     /**
      * 聊天室 KV 数据拉取成功回调。
      *
      * @param chatRoomId 聊天室 ID
      * @param data       KV 数据（key-value Map）
      */
     public void onKVResultSuccess(String chatRoomId, Map<String, String> data);

     /**
      * 加入聊天室成功回调。
      *
      * @param id 聊天室 ID
      */
     public void onJoinChatRoomSuccess(String id);

     /**
      * 加入聊天室失败回调。
      *
      * @param chatRoomId 聊天室 ID
      * @param code       融云错误码
      */
     public void onJoinChatError(String chatRoomId, RongIMClient.ErrorCode code);

}
