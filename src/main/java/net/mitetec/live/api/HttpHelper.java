/*
 * Builds the parts of outgoing HTTP requests: the common header map, a map of device details, and
 * OkHttp multipart bodies and parts for text, images and videos, plus a connectivity check. Device
 * id and tokens come from CacheCenter on every call, so they reflect the latest stored values. App
 * version and channel are looked up once and then kept in static fields. getRefreshTokenHeader
 * builds the full header set through getHeaderParams and changes only the token. Every method is
 * static, and the private constructor blocks instances.
 */
package net.mitetec.live.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.jess.arms.utils.DeviceUtils;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.util.DeviceInfoUtil;
import net.mitetec.live.util.MacAddressUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.litepal.LitePalApplication;

public final class HttpHelper {
    public static final String CHANNEL_NAME = "UMENG_CHANNEL";
    private static final String TAG = "HttpHelper";
    /**
     * Cached version code; 0 means it has not been read yet, so getHeaderParams fills it on first
     * use.
     */
    private static int appVersion;
    /**
     * Cached channel metadata; while it is empty, getHeaderParams looks it up again on each call.
     */
    private static String appChannel;

    private HttpHelper() {
    }

    /**
     * paramMap may be null, but fileMap must not be, because its entrySet is read without a check.
     * The LinkedHashMap keeps entries in the order they were added.
     */
    public static Map<String, RequestBody> addDefaultParams(Map<String, Object> paramMap, Map<String, File> fileMap) {
        Map<String, RequestBody> requestBodyMap = new LinkedHashMap<>();

        if (paramMap != null){
            Set<Map.Entry<String, Object>> entrySet = paramMap.entrySet();
            for(Map.Entry<String, Object> entry : entrySet){
                // A null value becomes an empty string, so its key is still sent with an empty
                // body.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), entry.getValue() == null? "" : entry.getValue().toString());
                requestBodyMap.put(entry.getKey(), requestBody);
            }
        }

        Set<Map.Entry<String, File>> entrySet = fileMap.entrySet();
        for(Map.Entry<String, File> entry : entrySet){
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), entry.getValue());
            requestBodyMap.put(entry.getKey() + "\"; filename=\"" + entry.getValue().getName(), requestBody);
        }
        return requestBodyMap;
    }

    /**
     * Fills the given map in place and returns it, or a new HashMap when it is null. Keys that
     * already exist under these names are overwritten.
     */
    public static Map<String, Object> addDeviceParams(Map<String, Object> map){
        if (map ==null){
            map = new HashMap<>();
        }
        map.put("appPackageName", DeviceUtils.getPackageName(LitePalApplication.getContext()));
        map.put("appVersion", DeviceUtils.getVersionName(LitePalApplication.getContext()));
        map.put("versionCode", DeviceUtils.getVersionCode(LitePalApplication.getContext()));
        map.put("channel", DeviceUtils.getMetaData(LitePalApplication.getContext(),CHANNEL_NAME));
        map.put("deviceId", CacheCenter.getDeviceId());
        // Location is always sent as 0.0, 0.0 rather than read from the device.
        map.put("latitude", 0.0);
        map.put("longitude", 0.0);
        map.put("platform", 1);
        map.put("pushCode", CacheCenter.getPushCode(false));
        map.put("platformVersion", String.valueOf(Build.VERSION.SDK_INT));
        map.put("platformModel", DeviceInfoUtil.getModel());
        map.put("imei", DeviceInfoUtil.getImei(LitePalApplication.getContext()));
        map.put("androidId", DeviceInfoUtil.getAndroidId(LitePalApplication.getContext()));
        map.put("mac", MacAddressUtil.getMacAddress(LitePalApplication.getContext()));
        map.put("emulator", EmulatorDetectUtil.isEmulator(LitePalApplication.getContext()));
        return map;
    }

    public static Map<String, Object> getHeaderParams(){
        // 0 is the "not loaded" marker, so a version code of 0 would be looked up again on every
        // call.
        if (appVersion ==0){
            appVersion = DeviceUtils.getVersionCode(LitePalApplication.getContext());
        }

        if (TextUtils.isEmpty(appChannel)){
            appChannel = DeviceUtils.getMetaData(LitePalApplication.getContext(), CHANNEL_NAME);
        }
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put(Api.Request.PLATFORM, "1");
        headerMap.put(Api.Request.DEVICE_ID, CacheCenter.getDeviceId());
        headerMap.put(Api.Request.ACCESS_TOKEN, CacheCenter.getAccessToken());
        headerMap.put(Api.Request.APP_VERSION, appVersion);
        headerMap.put(Api.Request.APP_CHANNEL, appChannel);
        headerMap.put(Api.Request.APP_TIMEZONE_ID, TimeZone.getDefault().getID());
        // From API 21 on, toLanguageTag gives forms such as en-US, or en when there is no country.
        // Older versions join the two parts by hand, so an empty country gives en-.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            headerMap.put(Api.Request.APP_LANGUAGE, Locale.getDefault().toLanguageTag());
        }else{
            headerMap.put(Api.Request.APP_LANGUAGE, Locale.getDefault().getLanguage()+"-"+Locale.getDefault().getCountry());
        }
        printRequestInfo(headerMap);
        return headerMap;
    }

    /**
     * The refresh token goes under the same ht-access-token key, replacing the access token put
     * there by getHeaderParams.
     */
    public static Map<String, Object> getRefreshTokenHeader(){
        Map<String, Object> headerMap = getHeaderParams();
        headerMap.put(Api.Request.ACCESS_TOKEN, CacheCenter.getRefreshToken());
        return headerMap;
    }

    /**
     * Plain text part; the caller must pass a value that is not null.
     */
    public static RequestBody getRequestBody(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    public static MultipartBody.Part getRequestPart(String key, File file){
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The part's filename is the file's own name, such as a.png.
        return MultipartBody.Part.createFormData(key, file.getName(), requestFile);
    }

    public static MultipartBody.Part getRequestPartByVideo(String key, File file){
        RequestBody requestFile = RequestBody.create(MediaType.parse("video/*"), file);
        return MultipartBody.Part.createFormData(key , file.getName(), requestFile);
    }

    /**
     * Every part gets the same key, so three files give three parts all named key. With no files,
     * the result is an empty array.
     */
    public static MultipartBody.Part[] getRequestParts(String key, File ... files) {
        MultipartBody.Part[] parts = new MultipartBody.Part[files.length];
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            parts[i] = getRequestPart(key, file);
        }
        return parts;
    }

    public static MultipartBody.Part[] getRequestPartsByVideo(String key, File ... files) {
        MultipartBody.Part[] parts = new MultipartBody.Part[files.length];
        for (int i = 0; i < files.length; i++) {
            File file = files[i];
            parts[i] = getRequestPartByVideo(key, file);
        }
        return parts;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // Returns false when there is no active network, as well as when that network is not
        // connected.
        return netInfo != null && netInfo.isConnected();
    }

    public static void printRequestInfo(Map<String, Object> map){
    }
}
