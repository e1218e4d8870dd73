/*
 * Shared constants for the network layer: server base addresses, a page size, custom request
 * header names, response status codes and one string error code.
 */
package net.mitetec.live.api;

public interface Api {
    String APP_IP = "https://api.liveapp.example/";
    String APP_IP_TEST = "https://api-uat.liveapp.example/";

    String APP_DOMAIN = "https://api.liveapp.example/liveapp/";

    String APP_IP_SAFETY = "https://api.liveapp.example/";

    int PAGE_SIZE = 10;

    /**
     * Header names that HttpHelper.getHeaderParams uses as map keys; the refresh-token header
     * reuses ACCESS_TOKEN rather than ACCESS_REFRESH_TOKEN.
     */
    interface Request{
        String PLATFORM = "ht-platform";
        String DEVICE_ID = "ht-device-id";
        String ACCESS_TOKEN = "ht-access-token";
        String ACCESS_REFRESH_TOKEN = "ht-refresh-token";
        String APP_VERSION = "ht-version";
        String APP_CHANNEL = "ht-channel";
        String APP_LANGUAGE = "ht-language";
        String APP_TIMEZONE_ID = "ht-timezone-id";
    }

    /**
     * 返回状态码
     */
    interface Response{

        int TOKEN_SUCCESS = 200;

        int TOKEN_EXCEPTION_CODE = 401;

        int EXPIRED_CODE = 423;

        int NOT_PERMISSION_CODE = 403;

        /**
         * Shares the value 401 with TOKEN_EXCEPTION_CODE, so a 401 response matches both, and they
         * cannot be two separate cases in one switch.
         */
        int TOKEN_REFRESH_ERROR = 401;

        int UPGRADE_REQUIRED = 426; // 需要强制升级

        int LOGIN_ERROR = 428;

        /**
         * This is a header name, not a status code.
         */
        String SIGN_HEADER = "HT-SIGN";

        String ROOM_PASSWORD_ERROR_CODE = "4005";

    }

    interface ErrorCode{
        String E_1028 = "1028";
    }

}
