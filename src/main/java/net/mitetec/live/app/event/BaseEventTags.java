/*
 * Shared string keys for tagged events. Interface fields are implicitly public static final, so
 * any class can use them. Sender and receiver match on the string value, not on the constant's
 * name, and no two constants here share a value.
 */
package net.mitetec.live.app.event;

public interface BaseEventTags {
    /**
     * This and TAG_USERINFO_CHANGE below have different values, so a subscriber to one does not
     * receive events posted with the other.
     */
    String TAG_USER_INFO_CHANGE = "tag_user_info_change";
    String TAG_USER_BLOCK = "tag_user_block";
    String TAG_SHOW_SHARE_DIALOG = "tag_show_share_dialog";
    String TAG_VIDEO_LOADER_COMPLE = "tag_video_loader_comple";
    String TAG_GIFT_BOX_TIPS = "tag_gift_box_tips";
    String TAG_GIFT_NORMAL_TIPS = "tag_gift_normal_tips";
    String TAG_SVGA_LOADER_COMPLE = "tag_svga_loader_comple";
    String TAG_TRASH_CAN_PUSH_SETTING_SUCCESS = "tag_trash_can_push_setting_success";
    String TAG_VIP_CARD_CHANGE = "tag_vip_card_change";
    /**
     * The value ends in "change" although the name ends in CHANG.
     */
    String TAG_DAY_TASK_ROOM_CHANG = "tag_day_task_room_change";
    String TAG_INTO_USER_DEATIL_OR_ROOM = "tag_into_user_deatil_or_room";
    String TAG_USER_FOLLOW_CHANGE = "tag_user_follow_change";
    String TAG_USERINFO_CHANGE = "tag_userinfo_change";
    String TAG_JOIN_ROOM = "tag_join_room";
    String TAG_ROOM_INFO_CHANGE = "tag_room_info_change";
    String TAG_CHATROOM_SEAT_CHANGE = "tag_chatroom_seat_change";
    String TAG_CHATROOM_SEAT_CHANGE_INDEX = "tag_chatroom_seat_change_index";
    String TAG_CHATROOM_TAKE_SEAT_CHANGE = "tag_chatroom_take_seat_change";
    String TAG_CHATROOM_USER_ROLE_CHANGE = "tag_chatroom_user_role_change";
    String TAG_CHATROOM_EDIT_INFO = "tag_chatroom_edit_info";
    String TAG_CHATROOM_PK_RESULT = "tag_chatroom_pk_result";
    String TAG_CHATROOM_PK_CMD = "tag_chatroom_pk_cmd";
    String TAG_CHATROOM_PK_TIME_DATA = "tag_chatroom_pk_time_data";
    String TAG_CHATROOM_JOIN_COMPLETE = "tag_chatroom_join_complete";
    String TAG_CHATROOM_TAB = "tag_chatroom_tab";
    String TAG_CONNECT_IM_SUCCESS = "tag_connect_im_success";
    String TAG_PRIVATE_CHAT = "tag_private_chat";
    String TAG_RE_LOGIN = "tag_re_login";
    /**
     * The value spells "money", while the _KEY constant after it keeps "mong". Searching by one
     * spelling will not find the other.
     */
    String TAG_SHOW_INVEST_MONG_DIALOG = "tag_show_invest_money_dialog";
    String TAG_SHOW_INVEST_MONG_DIALOG_KEY = "tag_show_invest_mong_dialog_key";
    String TAG_CHATROOM_SEAT_PLAY_END = "tag_chatroom_seat_play_end";
    String TAG_CHAT_MSG_CHANGE = "tag_chat_msg_change";
    String TAG_CHAT_SHOW_GIFT_DIALOG = "tag_chat_show_gift_dialog";
    String TAG_CHAT_SHOW_USERINFO_DIALOG = "tag_chat_show_userinfo_dialog";
    String TAG_USERINFO_STRANGE_MSG_CHANGE = "tag_userinfo_strange_msg_change";
    String TAG_JOIN_CLUB = "tag_join_club";
    String TAG_USER_JOIN_CLUB = "tag_user_join_club";

    String TAG_GET_USERDETAIL = "tag_get_userdetail";
    String TAG_UPDATE_UNREAD_COUNT = "tag_update_unread_count";
    String TAG_MOBTECH_CODE = "tag_mobtech_code";
    String TAG_RECEIVE_REWARD = "tag_receive_reward";
    String TAG_BLOCK_SHARING = "tag_block_sharing";
    String TAG_DEL_CONVERSATION = "tag_del_conversation";
    /**
     * The value drops the "im_" that the name carries, unlike TAG_IM_UNREAD_COUNT_CHANGE below.
     */
    String TAG_IM_SHARING_NOTIFY_MSG_UNREAD_COUNT_CHANGE = "tag_sharing_notify_msg_unread_count_change";
    String TAG_IM_OFFICIAL_NOTIFY_MSG_UNREAD_COUNT_CHANGE = "tag_official_notify_msg_unread_count_change";
    String TAG_IM_UNREAD_COUNT_CHANGE = "tag_im_unread_count_change";
    String TAG_APPLY_GRAB_ORDER_MSG = "tag_apply_grab_order_msg";
    String TAG_SEND_TEXT_TO_PRIVATE = "tag_send_text_to_private";
    String TAG_O_TO_O_CHAT = "tag_o_to_o_chat";
    String TAG_SEND_RESELLER_MESSAGE = "tag_send_reseller_message";
    /**
     * The value has no trailing "_msg" although the name ends in MSG.
     */
    String TAG_ANONYMITY_RECEIVE_MESSAGE_MSG = "tag_anonymity_receive_message";
    String TAG_SHOW_CALL_CHAT_MSG = "tag_show_call_chat_msg";
    String TAG_LOCATION = "tag_location";
    String TAG_MUSIC_DEL = "tag_music_del";
    String TAG_MUSIC_SELECT_CHANGE = "tag_music_select_change";
    String TAG_NAMEPLATE_SELECT_SEQ = "tag_nameplate_select_seq";
    String TAG_ORDER_STATE_CHANGE = "tag_order_state_change";
    String TAG_BLIND_BOX = "tag_blind_box";
    String TAG_LOGIN_SUCCESS = "tag_login_success";
}
