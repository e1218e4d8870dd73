/*
 * Gathers constants for custom room messages: one message type number, two cmd values, and the
 * string keys carried in a cmd's type field. Fields declared in an interface are implicitly
 * public, static and final, so every value here is a shared constant. There is no logic, and a key
 * only has meaning where other code compares against it.
 */
package net.mitetec.live.entity.chatroom;

public class LiveMessageCMD {
    /**
     * An int alongside the string keys below; it is not one of them.
     */
    public static final int ROOM_MESSAGE_TYPE = 1;

    //cmd 值
    public interface CMDValue {
        /**
         * `kickout` and `kickout_def` are distinct ints. Keep them distinct if either is changed.
         */
        int kickout = 1;
        int kickout_def = 2;
    }

    /**
     * 自定义的消息类型 cmd 下的type 字段
     */
    public interface KeyType {

        /**
         * Every key in this interface has a different string value, so each string selects one
         * event. Keep that true when adding keys.
         */
        String ROOM_ACTION = "r_a";                 //群组事件
        String ROOM_EXTRA = "r_e";                 //群组拓展信息
        String ROOMCMD_SEAT_EXTRA = "cmd_seat_extra"; //房间座位拓展信息
        String SEAT_STATUS = "seat_status";         //房间麦位上下麦状态
        String SEAT_MUTE_STATUS = "seat_mute_status";         //房间麦位麦克风状态
        /**
         * This shares its comment with `SEAT_MUTE_STATUS` but has its own value with the `_posi`
         * suffix, so the two are separate events. The lock pair below follows the same pattern.
         */
        String SEAT_MUTE_STATUS_POSI = "seat_mute_status_posi";         //房间麦位麦克风状态
        String SEAT_LOCK_STATUS = "seat_lock_status";         //麦位锁定状态
        String SEAT_LOCK_STATUS_POSI = "seat_lock_status_posi";         // n号麦位锁定状态
        String USER_SEAT_STATUS = "user_seat_status";         //房间麦位状态（单个麦位封禁，禁言，移除）
        /**
         * This has the same comment as `USER_SEAT_STATUS` but a different string, so the two keys
         * are not interchangeable.
         */
        String TAKE_SEAT_STATUS = "take_seat_status";         //房间麦位状态（单个麦位封禁，禁言，移除）
        String MUTE_STATUS = "mute_status";             //房主全麦禁言状态
        String PUBLISHER_STATUS = "publisher_status";   //房间允许推流状态
        String HEARTNUM_STATUS = "heartnum_status";    //房间显示心动值状态
        /**
         * Some keys are camelCase, such as "roomRule", "roomName", "pickUp" and "countDown", while
         * most are snake_case. Use each string exactly as written.
         */
        String ROOM_RULE = "roomRule";           //房间规则
        String ROOM_NAME = "roomName";           //房间名称
        String SCREEN_STATUS = "screen_status";   //房间全屏状态
        String ROOM_MODE = "roomMode";           //房间模式
        String CHANGE_BG = "change_bg";           //切换背景
        String ROOM_LOCK = "room_lock";        //房间锁定状态
        String ROOM_TALK_TYPE = "roomTalkType";       //房间语音模式
        String ROOM_TALK_BASE_PRICE = "roomTalkBasePrice";       //房间进入价格
        String ROOM_TICKET = "room_ticket";     //房间门票
        String ROOM_POPULARITY = "room_popularity";         //房间热度
        String ROOM_PICKUP =  "pickUp";        //搭一搭
        String CLEAR_HEARTBEAT_COUNT =  "clear_heartbeat_count";        //清除心动
        String VIBE_OPEN =  "vibe_open";       //浪漫模式开启
        String CHANGE_TAG =  "change_tag";         //切换房间标签
        String ROOM_ONLINE_USERS =  "room_online_users";         //房间在线用户
        String MANAGER_STATUS =  "manager_status";         //设置/取消管理员
        String SEAT_RELEASE =  "seat_release";         //下麦挂起
        String SEAT_QUEUE_CHANGE =  "seat_queue_change";        //选择麦位（座位队列变化）
        String SEAT_QUEUE =  "seat_queue";        //选择麦位（座位队列）

        String ROOM_SCREENSHOT =  "room_screenshot";         //房间截屏

        String KTV_CURRENT_SONG_INFO = "ktv_current_song_info";  //当前歌曲带歌词
        String KTV_PRE_CHORUS = "ktv_pre_chorus";       //ktv前奏

        String KTV_JOIN_CHORUS = "ktv_join_chorus";       //ktv加入合唱
        String KTV_SEI_HOST_INFO = "ktv_sei_host_info";       //ktv内嵌属性
        /**
         * The four PK keys share the "pk_" prefix and carry no comments.
         */
        String PK_STATUS_MSG = "pk_status_msg";
        String PK_TA_ROOM_USER_JOIN = "pk_ta_room_user_join";
        String PK_MUTE_TA_ROOM = "pk_mute_ta_room";
        String PK_FINISH_SHOW = "pk_finish_show";

        //seat_status 房间麦位
        String SEATEXTRA_U_EXTRA = "seat_u_extra";        // 房间麦位用户拓展信息
        /**
         * `SEATEXTRA_U_EXTRA` and `SEATEXTRA_S_INFO` are grouped under the seat_status heading.
         */
        String SEATEXTRA_S_INFO = "seat_s_info";        // 麦位信息json



        /**
         * This key string has the same spelling as its constant name in lower case.
         */
        String KICKOUT_CODE = "kickout_code";  //被踢下线

        /**
         * `SEAT_COUNTDOWN_TIME` uses the generic string "seconds". Search for the constant name
         * rather than the string when tracing its uses.
         */
        String SEAT_COUNTDOWN = "countDown"; //倒计时
        String SEAT_COUNTDOWN_TIME = "seconds"; //倒计时

    }



}
