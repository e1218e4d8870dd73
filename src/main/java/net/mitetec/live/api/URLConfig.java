/*
 * Fixed web addresses opened by the app: pages on the official site built from URL, a default
 * avatar image, a storage host prefix, a local error page in the app's assets, and a relative
 * share image path.
 */
package net.mitetec.live.api;

/**
 * 配置相对不变的网页地址
 */
public interface URLConfig {

    /**
     * 官网地址
     */
    String URL = "https://www.liveapp.example/";

    /**
     * 协议地址
     */
    String AGREEMENT_DEFAULT_URL = URL + "expage/agreementOnline.html";
    /**
     * 常见问题
     */
    String FEGURL_DEFAULT_URL = URL + "template/faq.html";

    /**
     * 在线隐私协议
     */
    String PRIVACY_DEFAULT_URL = URL + "expage/privacyOnline.html";

    /**
     * 邀请说明
     */
    String INVITE_DEFAULT_URL = URL + "template/invite.html";


    /**
     * 分享
     */
    String DEFAULT_SHARE_URL = URL + "template/share.html";


    /**
     * Another page under the site's expage folder, built the same way as the agreement and privacy
     * pages.
     */
    String DEFAULT_CLEAR_NETWORD_ONLINE = URL + "expage/clearNetwordOnline.html";

    /**
     * 人气值
     */
    String DEFAULT_POPULARITY_URL = URL + "template/popularityRate.html";

    /**
     * 默认用户头像
     */
    String DEFAULT_USER_URL = "https://liveapp-sg-oss.liveapp.example/image/user_default.png";

    /**
     * Unlike URL, there is no trailing slash, so any path added to it must start with its own
     * slash.
     */
    String OOS_DEFAULT_PREFIX = "https://liveapp-sg-oss.liveapp.example";

    /**
     * vip规则
     */
    String VIP_DEFAULT_URL = URL + "template/vip.html";

    /**
     * 爵位规则
     */
    String NOBILITY_DEFAULT_URL = URL + "template/nobility.html";

    /**
     * 在线出错的url
     */
    String ERROR_PAGE = "file:///android_asset/error/html/404.html";
    /**
     * A relative path starting with a slash, not a full address; a host has to be put in front of
     * it.
     */
    String DEFAULT_SHARE_IMG_URL = "/image/liveapp.png";
}
