/*
 * Intercepts each request and response of the app's HTTP client. Before a request is sent, it adds
 * auth headers. If the URL ends with a suffix in signPath, the body is also replaced by an
 * envelope holding an RSA-wrapped AES key and the AES-encrypted body. A join for the room the user
 * is already in is cancelled, and the UI is sent back to that room. After a response arrives, its
 * status code picks the branch: 423 refreshes the token and retries the call, 401 forces re-login,
 * 403 and 428 post block notices, and 426 flags MainActivity. Any other response has its tokens
 * saved from headers and, on signed paths, goes through checkSign. The static refreshTokening
 * flag, the signPath list and the tokens in CacheCenter are shared by every instance and by the
 * static helpers.
 */
package net.mitetec.live.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.http.log.RequestInterceptor;
import com.mob.tools.utils.SharePrefrenceHelper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.HttpHelper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.api.service.ToutiaoService;
import net.mitetec.live.api.service.UserService;
import net.mitetec.live.app.service.ChatroomApi;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.service.ScreenshareServcie;
import net.mitetec.live.common.security.AESCipher;
import net.mitetec.live.common.security.RSAUtil;
import net.mitetec.live.common.security.base64.Base64Utils;
import net.mitetec.live.entity.RespToken;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.util.DeviceInfoUtil;
import net.mitetec.live.util.MacAddressUtil;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.im.message.UserBlockedMessage;
import net.mitetec.live.ui.base.ChatroomView;
import net.mitetec.live.ui.chatroom.FloatWindowController;
import net.mitetec.live.ui.mian.GuideActivity;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mian.SplashActivity;
import net.mitetec.live.zego.utils.SystemUtil;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Used only to load the network-error string when checkSign builds its fallback wrapper.
     */
    private Context context;
    /**
     * Parses the join body into a Map and parses response bodies into BaseMessageWrapper.
     */
    private Gson gson;
    /**
     * Set while a 423 refresh is running, so a second 423 that arrives meanwhile does not start
     * another refresh. It is cleared in a finally block.
     */
    private static boolean refreshTokening = false;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
        this.gson = new Gson();
    }

    /**
     * Entries whose value is null or prints as an empty string are skipped, so a missing token
     * never sends an empty header. addHeader appends rather than replaces, which is why the retry
     * path removes the old names first.
     */
    private void addHeaders(Request.Builder builder, Map<String, Object> headers) {
        for (Map.Entry<String, Object> e : headers.entrySet()) {
            if (e.getValue() != null && !TextUtils.isEmpty(e.getValue().toString()))
                builder.addHeader(e.getKey(), e.getValue().toString());
        }
    }

    private static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // The builder starts from the chain's request. The body is replaced only when
        // postBodyString ends up set.
        Request.Builder builder = chain.request().newBuilder();
        String postBodyString = null;
        try {
            String url = request.url().url().toString();

            // The loop stops at the first matching suffix, so a request is encrypted at most once.
            for (String path : signPath) {
                if (url.endsWith(path)) {
                    String bodyString = RequestInterceptor.parseParams(request);

                    // If a room is already joined and this join targets that same roomId, the
                    // request is never sent; the UI is steered back to the room instead.
                    if (url.endsWith("chatroom/join") && ChatroomService.isJoinRoom) {
                        int roomId = JSON.parseObject(bodyString).getIntValue("roomId");
                        if (ChatroomApi.getRoomId() == roomId) {
                            Handler mMainHandler = null;
                            // The MainActivity handler is used to run the UI work on its thread.
                            // If no MainActivity is in the stack, nothing is posted, but the call
                            // is still cancelled.
                            for (Activity activity : AppManager.getAppManager().getActivityList()) {
                                if (activity instanceof MainActivity) {
                                    mMainHandler = ((MainActivity) activity).getHandler();
                                    break;
                                }
                            }
                            if (null != mMainHandler) {
                                mMainHandler.post(() -> {
                                    JoinChatroomInfo joinChatroomInfo = FloatWindowController.getInstance().getChatroomInfo();
                                    // If the float window holds this room, it is restored.
                                    // Otherwise activities are backed out from the top until
                                    // MainActivity or a ChatroomView is reached. For a stack
                                    // [Main, A, B], B and then A get onBackPressed and the loop
                                    // stops at Main.
                                    if (null != joinChatroomInfo && joinChatroomInfo.getId() == roomId) {
                                        FloatWindowController.getInstance().returnToChatroom();
                                    } else {
                                        List<Activity> list = AppManager.getAppManager().getActivityList();
                                        for (int i = list.size() - 1; i >= 0; i --) {
                                            Activity activity = list.get(i);
                                            if (activity instanceof MainActivity || activity instanceof ChatroomView) {
                                                break;
                                            }
                                            activity.onBackPressed();
                                        }
                                    }
                                });
                            }
                            // Cancelling the chain's call keeps the duplicate join from reaching
                            // the server; the built request is returned only to satisfy the
                            // interface.
                            chain.call().cancel();
                            return builder.build();
                        }
                    }
                    // joinType is one-shot: it is written into the join body as "type", then reset
                    // to 0 so only the next join carries it, and the user_join_first preference is
                    // cleared.
                    if (CacheCenter.joinType > 0 && url.endsWith("chatroom/join")) {
                        // Gson reads JSON numbers in a raw Map as Double, so a roomId of 12 is
                        // written back as 12.0 in the re-serialized body.
                        Map<String, Object> map = gson.fromJson(bodyString, Map.class);
                        map.put("type", CacheCenter.joinType);
                        CacheCenter.joinType = 0;
                        bodyString = gson.toJson(map);
                        Activity activity = AppManager.getAppManager().getCurrentActivity();
                        SharePrefrenceHelper sharePrefrenceHelper = new SharePrefrenceHelper(activity);
                        sharePrefrenceHelper.open("mitetec");
                        sharePrefrenceHelper.putBoolean("user_join_first", false);
                    }

                    // A fresh AES key is made per request. The server receives {"key":
                    // RSA-encrypted key, "data": AES-encrypted body}.
                    JSONObject jsonObject = new JSONObject();
                    String key = AESCipher.getAES128Key();
                    jsonObject.put("key", RSAUtil.encrptContent(key));
                    //加密Data
                    jsonObject.put("data", AESCipher.encryptAES(bodyString, key));
                    postBodyString = jsonObject.toString();
                    // Asks the server for an identity-encoded response on signed paths.
                    builder.addHeader("Accept-Encoding", "identity");
                    break;
                }
            }
            // Any URL containing refreshToken gets the refresh-token header set; all other
            // requests, signed or not, get the normal header set.
            if (url.contains("refreshToken")) {
                addHeaders(builder, HttpHelper.getRefreshTokenHeader());
            } else {
                addHeaders(builder, HttpHelper.getHeaderParams());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(postBodyString)) {
            // The new body keeps the original content type and HTTP method.
            RequestBody formBody = RequestBody.create(request.body().contentType(),postBodyString);
            return builder.method(request.method(),formBody).build();
        }
        return builder.build();
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // Only one 423 is handled at a time. A 423 arriving while refreshTokening is true matches
        // none of the later codes and falls into the final else, so it goes through
        // saveHeadersInfo and checkSign.
        if (response.code() == 423 && !refreshTokening) {
            try {
                refreshTokening = true;
                if (GlobalHttpHandlerImpl.refreshToken()) {
                    //编辑请求
                    Request.Builder builder = response.request().newBuilder();
                    // Old auth headers are removed before the fresh ones from HttpHelper are
                    // added, so the retry does not carry both old and new tokens.
                    for (String key : HttpHelper.getHeaderParams().keySet()) {
                        builder.removeHeader(key);
                    }
                    addHeaders(builder, HttpHelper.getHeaderParams());
                    // The retry goes through a new client with no interceptors, so this handler
                    // does not run on it again. A request body already encrypted on the way out is
                    // resent as it is.
                    OkHttpClient.Builder client = new OkHttpClient.Builder();
                    client.connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS);
                    OkHttpClient clone = client.build();
                    Response response1 = clone.newCall(builder.build()).execute();
                    // A response body can be read only once, so it is buffered into a string and a
                    // new body is built from that string.
                    String result1 = response1.body() != null ? response1.body().string() : "";
                    // The returned response keeps the original request but takes the retry's code,
                    // headers and body.
                    Response retried = response.newBuilder().code(response1.code()).headers(response1.headers())
                            .body(ResponseBody.create(response1.body() != null ? response1.body().contentType() : null, result1)).build();
                    // checkSign returns null for paths outside signPath; in that case the retried
                    // response is returned as it is.
                    Response signed = checkSign(result1, retried);
                    return signed != null ? signed : retried;
                } else {
                    // A failed refresh means the stored tokens can no longer be renewed, so the
                    // user is sent to login and the original 423 response is returned.
                    AppLogger.logInfo("需要重新登录==>" + response.code());
                    jumpLogin();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The flag is cleared even when the retry throws. In that case execution falls
                // through and the original 423 response is returned.
                refreshTokening = false;
            }
        } else if (response.code() == 401) {
            // The 401 response itself is passed through unchanged after the re-login is started.
            AppLogger.logInfo("需要重新登录==>" + response.code());
            jumpLogin();
        } else if (response.code() == 403) {
            try {
                //账户被禁
                String result = response.body().string();
                JSONObject jsonObject = new JSONObject(result);
                String message = null;
                if (jsonObject.has("errorMessage")) {
                    message = jsonObject.optString("errorMessage");
                } else if (jsonObject.has("message")) {
                    message = jsonObject.optString("message");
                }
                if (null != message && !TextUtils.isEmpty(message)) {
                    UserBlockedMessage userBlockedMessage = new UserBlockedMessage(message.getBytes(StandardCharsets.UTF_8));
                    EventBus.getDefault().post(userBlockedMessage, "tag_user_block");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (response.code() == 426) {
            // Sets the presenter flag on every MainActivity in the stack, not only the first one.
            for (Activity activity : AppManager.getAppManager().getActivityList()) {
                if (activity instanceof MainActivity) {
                    ((MainActivity)activity).setPresenterFlag(true);
                }
            }
        } else if (response.code() == 428) {
            try {
                //账户被禁
                String result = response.body().string();
                JSONObject jsonObject = new JSONObject(result);
                String message = null;
                if (jsonObject.has("errorMessage")) {
                    message = jsonObject.optString("errorMessage");
                } else if (jsonObject.has("message")) {
                    message = jsonObject.optString("message");
                }
                if (null != message && !TextUtils.isEmpty(message)) {
                    // Uses the same message lookup as 403, but builds the notice with obtain(10,
                    // message, false, null) instead of from raw bytes.
                    UserBlockedMessage userBlockedMessage = UserBlockedMessage.obtain(10,message, false, null);
                    EventBus.getDefault().post(userBlockedMessage, "tag_user_block");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Covers 200 and every code not named above. New tokens are stored only if both token
            // headers are present.
            saveHeadersInfo(response.headers());
            Response result1 = checkSign(httpResult, response);
            if (null != result1) {
                return result1;
            }
        }
        return response;
    }

    /**
     * Returns null when the URL ends with no signPath suffix, telling the caller to keep the
     * response. Otherwise it always returns a response whose body is a re-serialized
     * BaseMessageWrapper.
     */
    private Response checkSign(String httpResult, Response response) {
        String url = response.request().url().toString();
        boolean need = false;
        for (String path : signPath) {
            if (url.endsWith(path)) {
                need = true;
                break;
            }
        }

        if (!need)
            return null;

        String signature = response.headers().get("HT-SIGN");
        BaseMessageWrapper messageWrapper = null;
        try {
            JSONObject jso = new JSONObject(httpResult);
            String dataStr = jso.optString("data");
            // The HT-SIGN header is checked against the raw "data" field. Only if it verifies is
            // data Base64-decoded into the UTF-8 JSON of the wrapper.
            if (RSAUtil.verify(dataStr, signature)) {
                byte[] encryptData = Base64Utils.decodeFromString(dataStr);
                String str = new String(encryptData, "UTF-8");
                messageWrapper = gson.fromJson(str, BaseMessageWrapper.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If verification or decoding fails, the raw body is parsed as a wrapper and forced to
        // success=false. A raw body that claims success without a valid signature also triggers
        // jumpLogin.
        if (null == messageWrapper) {
            try {
                messageWrapper = gson.fromJson(httpResult, BaseMessageWrapper.class);
                if (messageWrapper.getSuccess()) {
                    jumpLogin();
                }
                messageWrapper.setSuccess(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If even the raw body cannot be parsed, a wrapper with error code -1 and the
        // network-error text is built, and the user is sent to login.
        if (null == messageWrapper) {
            messageWrapper = new BaseMessageWrapper();
            messageWrapper.setSuccess(false);
            messageWrapper.setErrorCode("-1");
            messageWrapper.setErrorMessage(context.getResources().getString(R.string.network_connection_error));
            jumpLogin();
        }
        // The body is rebuilt with fastjson using the original content type, so callers see only
        // the wrapper JSON and never the signed envelope.
        ResponseBody responseBody = ResponseBody.create(response.body().contentType(), JSON.toJSONString(messageWrapper));
        return response.newBuilder().body(responseBody).addHeader("Content-Encoding", "").build();
    }

    // Paths whose request bodies are encrypted and whose responses are signature-checked
    private static final List<String> signPath = new ArrayList<String>();

    static {
        // Matching uses endsWith, so a URL such as .../api/chatroom/join matches the chatroom/join
        // entry whatever its prefix.
        signPath.add("facebook/login");
        signPath.add("google/login");
        signPath.add("twitter/login");
        signPath.add("user/login/mobile");
        signPath.add("user/login/mobileAndPassword");
        signPath.add("clubmgmt/chatPresent");
        signPath.add("present/chatBagPresent");
        signPath.add("chatroom/create");
        signPath.add("chatroom/join");
        signPath.add("clubmgmt/brushGifts");
        signPath.add("clubmgmt/brushUserGift");
        signPath.add("clubmgmt/brushHutaoGifts");
        signPath.add("clubmgmt/brushUserHutaoGifts");
        signPath.add("box/openBox");
        signPath.add("present/brushBagGifts");
        signPath.add("present/brushUserBagPresent");
        signPath.add("ticket/usePopularityTicket");
        signPath.add("clubCard/brushVipCard");
        signPath.add("cashCow/applyFertilizerSsl");
        signPath.add("chatroom/prizeDraw/drawALottery");
        signPath.add("chatroom/smallPrizeDraw/drawALottery");
        signPath.add("chatroom/prizeDrawByGold/drawALottery");
        signPath.add("chatroom/smallPrizeDrawByGold/drawALottery");
        signPath.add("egg/frenzyEgg");
        signPath.add("exchange/userGoldExchange");
        signPath.add("cashout/userCashout");
        signPath.add("recharge/rechargeGold");
        signPath.add("recharge/rechargeGoldNew");
        signPath.add("recharge/firstRechargeByDiscount");
        signPath.add("searchInfoReport");
        signPath.add("mall/product/buy");
    }

    /**
     * The login screen opens only when the app is in the foreground and the current screen is not
     * already login, splash or guide. jumptomain carries whether a room was joined. The chatroom
     * is torn down in every case.
     */
    public static void jumpLogin() {
        Activity currentActivity = AppManager.getAppManager().getCurrentActivity();
        if (SystemUtil.isAppOnForeground(currentActivity)) {
            if (!(currentActivity instanceof LoginBaseActivity) && !(currentActivity instanceof SplashActivity) && !(currentActivity instanceof GuideActivity)) {
                Intent intent = new Intent();
                intent.putExtra("jumptomain", ChatroomService.isJoinRoom);
                LoginBaseActivity.start(currentActivity, intent);
            }
        }
        logoutChatroom();
    }

    public static void logoutChatroom() {
        // Broadcasts true under tag_re_login, destroys the chatroom service only if a room is
        // joined, then dismisses the float window.
        EventBus.getDefault().post(true, "tag_re_login");
        if (ChatroomService.isJoinRoom) {
            ChatroomService.getInstance().onDestroy();
        }
        FloatWindowController.getInstance().dismissFloatWindow();
    }

    /**
     * synchronized, so callers run one refresh at a time. It builds its own Retrofit client from
     * GlobalConfiguration, so the refresh call bypasses this handler. It returns false on any
     * exception.
     */
    public static synchronized boolean refreshToken() {
        try {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            client.connectTimeout(30, TimeUnit.SECONDS);
            client.readTimeout(30, TimeUnit.SECONDS);
            client.retryOnConnectionFailure(true);
            GlobalConfiguration.setCertificates(client);
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(GlobalConfiguration.baseUrl());
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            builder.client(client.build());
            Retrofit retrofit = builder.build();
            int roomId = ChatroomApi.getRoomId();
            Map<String, Object> params = new HashMap<>();
            // Room context is sent only with a positive roomId. seatSeq turns the 0-based seat
            // into a 1-based one, so seat 0 is sent as 1. liveStreaming is added only while
            // desktop sharing is active.
            if (roomId > 0) {
                params.put("roomId", roomId);
                if (ChatroomApi.getMySeatPosition() >= 0) {
                    params.put("seatSeq", ChatroomApi.getMySeatPosition() + 1);
                    if (ScreenshareServcie.getInstance().isDesktopSharing()) {
                        params.put("liveStreaming", true);
                    }
                }
            }
            Map<String, Object> map = HttpHelper.getRefreshTokenHeader();
            // pushCode is added to the refresh header map before the call.
            map.put("pushCode", CacheCenter.getPushCode(true));
            // Success depends only on the refresh response carrying both token headers; its body
            // is not read.
            if (saveHeadersInfo(retrofit.create(UserService.class).refreshToken(map, params).execute().headers())) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Both tokens must be non-empty; if either is missing, nothing is stored and the result is
     * false.
     */
    public static boolean saveHeadersInfo(Headers headers) {
        String accessToken = headers.get("ht-access-token");
        String refreshToken = headers.get("ht-refresh-token");
        if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(refreshToken)) {
            CacheCenter.updateUserToken(accessToken, refreshToken);
            return true;
        }
        return false;
    }

    /**
     * Applies the same both-tokens rule to a parsed response body. A null wrapper or null data
     * throws inside the try and yields false.
     */
    public static boolean saveRefreshTokenResp(BaseMessageWrapper<RespToken> messageWrapper) {
        try {
            RespToken token = messageWrapper.getData();
            String accessToken = token.getAccessToken();
            String refreshToken = token.getRefreshToken();
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(refreshToken)) {
                CacheCenter.updateUserToken(accessToken, refreshToken);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static final String refreshToken = "refreshToken";

    /**
     * Builds a standalone client and posts the app's package name and version code, plus device
     * identifiers read by DeviceInfoUtil and MacAddressUtil, to an external endpoint.
     */
    public static void sendAdvEvent(Context context) {
        try {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            client.connectTimeout(30, TimeUnit.SECONDS);
            client.readTimeout(30, TimeUnit.SECONDS);
            client.retryOnConnectionFailure(true);
            // The trust manager comes from the platform's default keystore and is paired with
            // GlobalConfiguration's socket factory before setCertificates is applied to the same
            // builder.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager xtm = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            client.sslSocketFactory(GlobalConfiguration.getSSLSocketFactory(), xtm);
            GlobalConfiguration.setCertificates(client);
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("http://ads.partner.example/");
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
            builder.client(client.build());
            Retrofit retrofit = builder.build();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("event_type", 0);
            map.put("os", 0);
            map.put("imei", DeviceInfoUtil.getImei(context));
            map.put("mac", MacAddressUtil.getMacAddress(context));
            map.put("android_id", DeviceInfoUtil.getAndroidId(context));
            map.put("pck_name", DeviceUtils.getPackageName(context));
            map.put("ver_code", DeviceUtils.getVersionCode(context));

            // The result and any error are only logged; nothing is returned or rethrown. Setup
            // failures are caught and printed below.
            retrofit.create(ToutiaoService.class).transPushToutiao(map).subscribe(
                    s -> {
                        if (s != null) {
                            AppLogger.logInfoWithTag("Consumer==", s.toString());
                        }
                    }, throwable -> {
                        if (throwable != null) {
                            AppLogger.logInfoWithTag("Throwable==", throwable.toString());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
