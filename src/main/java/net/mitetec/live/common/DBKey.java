/*
 * Fixed key strings for values kept in local storage; changing any value makes entries already
 * saved under the old string unreadable.
 */
package net.mitetec.live.common;

/**
 * 用户缓存本地数据库配置
 */
public interface DBKey {
    String SP_NAME = "mitetec";
    String ISANCHOR = "isAnchor";
    String IS_FIRST_START = "IS_FIRST_START";
    String SEND_ADV = "send_adv";
    String USER_PROTOCOL = "user_protocol";
    String USER_PROTOCOL_FIRST = "user_protocol_first";
    String FIREBASE_TOKEN = "firebase_token";
    String MM_BEAUTY_COPY = "mm_beauty_copy";

    String DIAMOND_WITHDRAW_STATUS = "diamondWithdrawStatus;";

    /**
     * Stored under an abbreviated string unlike the constant's name, so searching saved data for
     * the name will not find this key.
     */
    String KOC_FIRST_EVENT = "koc_f_o";

    String LAST_SHOW_DAILY_LOGIN = "last_show_daily_login";
    String LIVE_QUALITY = "live_quality";
    String MULTI_LANGUAGE = "multi_language";
    String USER_JOIN_FIRST = "user_join_first";
    String LAST_LOAD_DRESSUP = "last_load_dressup";
    String REPORT_SERVICE_INTERVAL = "report_service_interval";
    String LAST_SHOW_ADV = "last_show_adv";
}
