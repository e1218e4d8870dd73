/*
 * Links a page and the app in two directions. When page script calls invokeApp, the named request
 * runs on a background thread and its JSON result goes to the page function "on_" plus a name
 * derived from the request. When an IM message carries a JSCallMessage, the page function it names
 * is called with its parameters. The bridge observes the IM message LiveData from construction
 * until release, or until a message arrives after its activity is finishing. release stops the
 * observation, disposes pending requests, and drops the activity and WebView.
 */
package net.mitetec.live.e.listener;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.app.service.ChatroomApi;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.im.message.JSCallMessage;
import net.mitetec.live.model_contract.model.H5InvokeAppModel;
import net.mitetec.live.util.AppLogger;

public class JsBridge implements Observer<Message> {
    private Activity activity;
    private WebView webView;
    private CompositeDisposable disposable;
    private H5InvokeAppModel model;
    private VideoEndListener videoEndListener;

    public JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        //消息订阅
        ImManager.getInstance().getMessageLiveData().observeForever(this);
    }


    @JavascriptInterface
    public String invoke(String functionName, String key2, String key3) {

        return "ok";
    }

    /**
     * The composite is created on first use, and again after clearDisposable has nulled it.
     */
    private void addDisposable(Disposable newDisposable) {
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        disposable.add(newDisposable);
    }

    private void callJsWithObject(String functionName, JSONObject jsonObject) throws Exception {
        evaluateJs(functionName, jsonObject.toJSONString());
    }

    private void clearDisposable() {
        if (disposable != null) {
            disposable.clear();
        }
        disposable = null;
    }

    public void evaluateJs(String functionName, String content) {
        try {
            if (webView == null) {
                return;
            }
            // content is passed as an escaped string literal
            final String script = "javascript:" + functionName + "(" + JSON.toJSONString(content) + ")";
            // The script's return value is only logged.
            webView.evaluateJavascript(script, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    AppLogger.logInfo("onReceiveValue==>" + value);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChanged(Message message) {
        try {
            // A message that arrives after the activity is gone or finishing unsubscribes this
            // bridge and does not touch the page.
            if (activity == null || activity.isFinishing()) {
                ImManager.getInstance().getMessageLiveData().removeObserver(this);
                return;
            }
            MessageContent content = message.getContent();
            if (content instanceof JSCallMessage) {
                JSCallMessage jsCallMessage = (JSCallMessage) content;
                String jsFunctionName = jsCallMessage.getJsFunctionName();
                // Only dotted identifier paths such as on_pay or app.notify are accepted. The
                // parameters still travel as one quoted string through evaluateJs.
                if (jsFunctionName != null && jsFunctionName.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*")) {
                    evaluateJs(jsFunctionName, jsCallMessage.getJsParams());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void invokeApp(String functionName, String paramsJson) {
        try {
            //model初始化
            if (model == null) {
                // The model is built from the top activity's app component on the first call and
                // reused after that.
                com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(com.jess.arms.integration.AppManager.getAppManager().getTopActivity());
                model = new H5InvokeAppModel(appComponent.repositoryManager());
            }
            Map<String, Object> paramsMap = null;
            if (!TextUtils.isEmpty(paramsJson)) {
                paramsMap = JSON.parseObject(paramsJson, Map.class);
            }
            if (paramsMap == null) {
                paramsMap = new HashMap<>();
            }
            // While a room is active, its id is put as roomId and overwrites any roomId the page
            // sent.
            if (ChatroomApi.getRoomId() > 0) {
                paramsMap.put("roomId", ChatroomApi.getRoomId());
            }
            String da_functionName = zlc.season.rxdownload4.utils.HttpUtil.getFileNameFromUrl(functionName);
            // The callback name is "on_" plus whatever getFileNameFromUrl extracts from
            // functionName.
            String callbackName = "on_" + da_functionName;
            // The request runs on the io scheduler and the result reaches the page on the main
            // thread. Errors are only printed, so on failure the page gets no callback.
            Disposable disposable = model.invokeApp(functionName, paramsMap)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            callData -> callJsWithObject(callbackName, callData),
                            Throwable::printStackTrace
                    );
            addDisposable(disposable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void release() {
        // Afterwards evaluateJs returns early because webView is null.
        ImManager.getInstance().getMessageLiveData().removeObserver(this);
        clearDisposable();
        webView = null;
        activity = null;
    }

    @JavascriptInterface
    public void notifyVideoEnd() {
        if (videoEndListener != null) {
            videoEndListener.onVideoEnd();
        }
    }
}
