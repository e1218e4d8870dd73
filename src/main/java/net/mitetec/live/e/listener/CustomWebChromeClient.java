/*
 * Acts as a WebChromeClient and also as a prompt-based bridge. A page's prompt() call is routed by
 * its message through dispatchJsCall, which opens recharge, chat, verification or dialog screens,
 * joins rooms, or returns user and room values as the prompt's answer. It also shows HTML5 video
 * fullscreen by placing the supplied frame in a full-window container on the activity's decor view
 * and hiding the content view. Both are restored on hide, or when a hooked VideoView completes.
 * Fullscreen, gift and file-chooser listeners are optional callbacks supplied by the owner.
 */
package net.mitetec.live.e.listener;

import android.app.Activity;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.app.service.ChatroomApi;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.ui.base.ChatroomView;
import net.mitetec.live.ui.mine.IDAndBankCardActivity;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.widget.dialog.H5WebViewDialog;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import com.jess.arms.integration.AppManager;

public abstract class CustomWebChromeClient extends WebChromeClient implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private Activity activity;
    /**
     * True from onShowCustomView until onHideCustomView; a hide while it is false does nothing.
     */
    private boolean isFullscreen;
    private FullscreenListener fullscreenListener;
    /**
     * Created on the first fullscreen request and added to the decor view once. Later requests
     * reuse it, and it stays attached but invisible between shows.
     */
    private ViewGroup fullscreenContainer;
    private CustomViewCallback customViewCallback;
    private FrameLayout customView;
    /**
     * The activity's android.R.id.content view, looked up once and kept hidden while fullscreen.
     */
    private View contentView;
    private View loadingView;
    private WebView webView;
    private GiftListener giftListener;
    private FileChooserListener fileChooserListener;

    public CustomWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    private void openRecharge() {
        // A cached profile of teen type gets a toast instead of the recharge screen. A missing
        // profile counts as not teen.
        boolean isTeen;
        MyUserInfo info = CacheCenter.getCurrentUser();
        if (info != null) {
            isTeen = info.isTeenType();
        } else {
            isTeen = false;
        }
        if (isTeen) {
            ToastUtils.showToast(activity, 2131821542);
        } else {
            InvestMoneyNewActivity.start(activity, null);
        }
    }

    /**
     * Returns the prompt's answer. Getter names return a value. Handled actions, caught failures,
     * and getId or getToken without a cached user return an empty string. Unknown names return the
     * sentinel "SuperChromeClient", which sends them on to default prompt handling. For example,
     * getRoomId while in room 12 returns "12".
     */
    public String dispatchJsCall(String name, String param) {
        try {
            // All three recharge names open the same screen through openRecharge.
            if ("recharge".equals(name)) {
                openRecharge();
            } else if ("rechargeDiscount".equals(name)) {
                openRecharge();
            } else if ("rechargeType".equals(name)) {
                openRecharge();
            } else if ("getId".equals(name)) {
                // 当前用户id
                MyUserInfo info = CacheCenter.getCurrentUser();
                if (info != null) {
                    return String.valueOf(info.getUserCode());
                }
            } else if ("getToken".equals(name)) {
                MyUserInfo info = CacheCenter.getCurrentUser();
                if (info != null) {
                    return info.getAccessToken();
                }
            } else if ("getRoomId".equals(name)) {
                return String.valueOf(ChatroomApi.getRoomId());
            } else if ("joinRoom".equals(name)) {
                int roomId = ChatroomApi.getRoomId();
                // param must be a decimal room id; anything else throws, is caught below, and the
                // answer is empty. Joining the current room does nothing. If another room is
                // active (id above 0), the user confirms first. Otherwise a join event is posted
                // on "tag_join_room" and this page closes. For example, with current room 0 and
                // param "37", the event for "37" is posted and the activity finishes.
                int newId = Integer.parseInt(param);
                if (roomId == newId) {
                    return "";
                }
                if (roomId > 0) {
                    showJoinRoomDialog(String.valueOf(newId));
                } else {
                    JoinRoomMsg msg = new JoinRoomMsg(String.valueOf(newId), "false", true);
                    EventBus.getDefault().post(msg, "tag_join_room");
                    if (activity != null) {
                        activity.finish();
                    }
                }
            } else if ("closePage".equals(name)) {
                if (activity != null) {
                    activity.finish();
                }
            } else if ("chatBrushGift".equals(name)) {///礼物跑道
                if (giftListener != null) {
                    giftListener.onGift(param);
                }
            } else if ("INTO_CHAT".equals(name)) {///进入私聊
                // param is JSON with userCode and userName; optString gives an empty string for an
                // absent key.
                JSONObject jsonObject = new JSONObject(param);
                String userCode = jsonObject.optString("userCode");
                String nickname = jsonObject.optString("userName");
                ImManager.getInstance().startPrivateChat2(activity, userCode, nickname);
            } else if ("verification".equals(name)) {///跳转实名认证
                IDAndBankCardActivity.startPage(activity, null);
            } else if ("showDialog".equals(name)) {
                // A blank param shows nothing. A value starting with "http" is loaded in an H5
                // dialog. Other text is shown as a message dialog, whose message view is set to
                // 14dp text when it is found.
                if (!TextUtils.isEmpty(param)) {
                    if (param.startsWith("http")) {///H5
                        new H5WebViewDialog(activity, param).show();
                    } else {///文字
                        String ok = CommonUtils.getStringRes(activity, 2131820693);
                        TextView textView = (TextView) DialogUtils.showOptionalCancelDialog(activity, null, param, null, ok, null).findViewById(R.id.tv_dialog_msg);
                        if (textView != null) {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        }
                    }
                }
            } else if ("showDialog_empty".equals(name)) {///弹窗
                JSONObject jsonObject = new JSONObject(param);
                String url = jsonObject.optString("url");
                // Absent width or height default to 0 and are passed to setAspectRatio unchanged.
                int width = jsonObject.optInt("width", 0);
                int height = jsonObject.optInt("height", 0);
                H5WebViewDialog dialog = new H5WebViewDialog(activity, url);
                dialog.setAspectRatio(width, height);
                dialog.show();
            } else {
                return "SuperChromeClient";
            }
        } catch (Exception e) {
            // Exceptions such as bad JSON or a bad id are printed, and the prompt still gets an
            // empty answer.
            e.printStackTrace();
        }
        return "";
    }

    public void setGiftListener(GiftListener listener) {
        this.giftListener = listener;
    }

    private void showJoinRoomDialog(String newRoomId) {
        // Texts and the dialog use the activity on top, not this client's activity, and the dialog
        // is posted to that activity's UI thread. With no top activity nothing happens.
        Activity topActivity = AppManager.getAppManager().getCurrentActivity();
        if (topActivity == null) {
            return;
        }
        Resources resources = topActivity.getResources();
        String msg = resources.getString(2131821899);
        String cancel = resources.getString(2131820641);
        String ok = resources.getString(2131820693);
        topActivity.runOnUiThread(
                () -> showConfirmDialog(topActivity, msg, cancel, ok, newRoomId));
    }

    private void showConfirmDialog(Activity topActivity, String msg, String cancel, String ok,
                                   String newRoomId) {
        // On confirm, every open ChatroomView refreshes its seats before the join event is posted.
        // This client's own activity is then finished. A failure while refreshing is printed and
        // does not stop the join.
        DialogUtils.DialogCallbackAdapter callback = new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View view) {
                try {
                    List<Activity> listActivities = AppManager.getAppManager().getActivityList();
                    for (int i = 0; i < listActivities.size(); i++) {
                        if (listActivities.get(i) instanceof ChatroomView) {
                            ((ChatroomView) listActivities.get(i)).refreshSeatList();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                JoinRoomMsg msg = new JoinRoomMsg(newRoomId, "false", true);
                EventBus.getDefault().post(msg, "tag_join_room");
                if (CustomWebChromeClient.this.activity != null) {
                    CustomWebChromeClient.this.activity.finish();
                }
            }
        };
        DialogUtils.showConfirmMessageDialog(topActivity, null, msg, cancel, ok, callback);
    }

    public void setFileChooserListener(FileChooserListener listener) {
        this.fileChooserListener = listener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AppLogger.logInfo("onJsAlert==" + message + "jsResult==" + result);
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {

        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                              final JsPromptResult result) {
        AppLogger.logInfo("onJsPrompt:" + message + ",defaultValue:" + defaultValue + ",thread:"
                + Thread.currentThread().getName());
        // The prompt message is the call name and the default value is its parameter. Any answer
        // except the sentinel, including an empty one, confirms the prompt and returns true, so no
        // prompt dialog appears.
        String resultStr = dispatchJsCall(message, defaultValue);
        if (!"SuperChromeClient".equals(resultStr)) {
            result.confirm(resultStr);
            return true;
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public View getVideoLoadingProgressView() {
        // A set loading view is made visible while video buffers, and onPrepared hides it again.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            return loadingView;
        } else {
            return super.getVideoLoadingProgressView();
        }
    }

    @Override
    public void getVisitedHistory(final ValueCallback<String[]> callback) {
        super.getVisitedHistory(callback);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
            GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onHideCustomView() {
        AppLogger.logInfo("onHideCustomView");
        // The restore runs under this client's lock and only while isFullscreen is true. Repeated
        // hides, such as one from onCompletion followed by one from WebView, therefore restore
        // only once.
        synchronized (this) {
            if (isFullscreen) {
                fullscreenContainer.setVisibility(View.INVISIBLE);
                fullscreenContainer.removeView(customView);
                contentView.setVisibility(View.VISIBLE);
                // Callbacks whose class name contains ".chromium." are not notified; only other
                // implementations get onCustomViewHidden.
                if (customViewCallback != null && !customViewCallback.getClass()
                        .getName()
                        .contains(".chromium.")) {
                    customViewCallback.onCustomViewHidden();
                }
                // Resetting state after the restore leaves the client ready for the next
                // onShowCustomView.
                isFullscreen = false;
                customView = null;
                customViewCallback = null;
                if (fullscreenListener != null) {
                    fullscreenListener.onFullscreenChanged(false);
                }
            }
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        AppLogger.logInfo("onShowCustomView");
        // Only FrameLayout views go fullscreen. Any other view is ignored and no listener is told.
        if (view instanceof FrameLayout) {
            FrameLayout frame = (FrameLayout) view;
            View focusedChild = frame.getFocusedChild();
            this.isFullscreen = true;
            this.customView = frame;
            this.customViewCallback = callback;
            if (fullscreenContainer == null) {
                fullscreenContainer = new FrameLayout(activity);
                ((ViewGroup) activity.getWindow().getDecorView()).addView(fullscreenContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (contentView == null) {
                contentView = activity.findViewById(android.R.id.content);
            }
            // The content is hidden rather than removed, so onHideCustomView can restore the page
            // in place.
            contentView.setVisibility(View.INVISIBLE);
            fullscreenContainer.addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            fullscreenContainer.setVisibility(View.VISIBLE);
            // The focused child decides how the end of the video is caught. A VideoView gets this
            // client's MediaPlayer listeners. A SurfaceView, when JavaScript is on, gets an
            // injected script instead.
            if (focusedChild instanceof VideoView) {
                VideoView videoView = (VideoView) focusedChild;
                videoView.setOnPreparedListener(this);
                videoView.setOnCompletionListener(this);
                videoView.setOnErrorListener(this);
            } else if (webView != null && webView.getSettings().getJavaScriptEnabled()) {
                if (focusedChild instanceof SurfaceView) {
                    // Run JavaScript if web page has HTML5 video tag playing in full screen mode
                    String js = "javascript:";
                    // A repeated var declaration keeps its earlier page-scope value, so
                    // _ytrp_html5_video_last still holds the video already hooked. Re-entering
                    // fullscreen on the same element therefore adds no second ended listener.
                    js += "var _ytrp_html5_video_last;";
                    js += "var _ytrp_html5_video = document.getElementsByTagName('video')[0];";
                    js += "if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {";
                    {
                        js += "_ytrp_html5_video_last = _ytrp_html5_video;";
                        js += "function _ytrp_html5_video_ended() {";
                        {
                            // The script expects an object exposed to the page as JSApi with a
                            // notifyVideoEnd method.
                            js += "JSApi.notifyVideoEnd();";
                        }
                        js += "}";
                        js += "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);";
                    }
                    js += "}";

                    webView.loadUrl(js);
                }
            }
            if (fullscreenListener != null) {
                fullscreenListener.onFullscreenChanged(true);
            }
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        // Always returns true and so claims the request. The listener must finish it through
        // filePathCallback.
        if (fileChooserListener != null) {
            fileChooserListener.onFileChooser(filePathCallback, fileChooserParams);
        }
        return true;
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        // The requested orientation is not used; this overload runs the two-argument path.
        onShowCustomView(view, callback);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        AppLogger.logInfo("onPrepared");
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        AppLogger.logInfo("onComletion");
        // A hooked VideoView that reaches its end leaves fullscreen the same way as a hide request
        // from WebView.
        onHideCustomView();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false reports the error as unhandled and leaves it to the player's default
        // handling.
        return false;
    }

    public interface FullscreenListener {

        /**
         * Called with true after a view goes fullscreen and with false after the page is restored.
         */
        void onFullscreenChanged(boolean fullscreen);
    }

    public interface FileChooserListener {

        /**
         * The implementation must eventually pass the chosen Uris, or null, to filePathCallback.
         */
        void onFileChooser(ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams);
    }
}
