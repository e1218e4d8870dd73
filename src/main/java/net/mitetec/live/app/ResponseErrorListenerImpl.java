/*
 * Turns a failed network or parsing call into a short toast. It logs the throwable, picks a
 * message by the throwable's type, and shows the message unless it is empty or exactly "Canceled".
 * HTTP errors are mapped by status code in convertStatusCode, which reads its strings from
 * LitePal's application context rather than from the Context passed in.
 */
package net.mitetec.live.app;

import android.content.Context;
import android.content.res.Resources;
import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import timber.log.Timber;

import io.rong.callkit.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;
import org.litepal.LitePalApplication;

import retrofit2.HttpException;

public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").d(t);
        String toastMsg = null;
        Resources res = context.getResources();
        // A default message is loaded first. Any branch below that does not overwrite it still
        // shows this text, for example an IllegalStateException whose message is not "closed".
        toastMsg = res.getString(2131823510);
        if (t instanceof UnknownHostException) {
            toastMsg = res.getString(R.string.rc_conversation_list_notice_network_unavailable);
        } else if (t instanceof SocketTimeoutException) {
            toastMsg = res.getString(2131821300);
        } else if (t instanceof HttpException) {
            toastMsg = convertStatusCode((HttpException) t);
        } /*
         * 以 json 开头的是 Gson 和 json 数据解析的问题
         */
        else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            toastMsg = res.getString(2131820730);
        } else if (t instanceof IllegalStateException) {
            String message = t.getMessage();
            // An IllegalStateException with message "closed" gets an empty message, which the
            // isEmpty check below turns into no toast at all.
            if ("closed".equals(message)) {
                toastMsg = "";
            }
        } else {
            // A null t also reaches this branch, because every instanceof test above is false for
            // null. Otherwise the throwable's own message is shown, and a null message ends in no
            // toast.
            if (t != null) {
                toastMsg = t.getMessage();
            } else {
                toastMsg = res.getString(2131820790) + ":Response";
            }
        }
        if (!TextUtils.isEmpty(toastMsg)) {
            // The match is exact and case-sensitive, so only the message "Canceled" is silently
            // dropped.
            if ("Canceled".equals(toastMsg)) {
                return;
            }
            com.jess.arms.utils.ArmsUtils.makeText(toastMsg);
        }
    }

    /**
     * Returns null for 401 and 423, so handleResponseError shows nothing for them. Codes 500, 404,
     * 403 and 307 get fixed resource strings. Any other code falls back to the exception's HTTP
     * reason phrase, and an empty phrase also means no toast.
     */
    private String convertStatusCode(HttpException httpException) {
        String msg = null;
        if (httpException.code() == 500) {
            msg = LitePalApplication.getContext().getResources().getString(2131821344);
        } else if (httpException.code() == 404) {
            msg = LitePalApplication.getContext().getResources().getString(2131821797);
        } else if (httpException.code() == 403) {
            msg = LitePalApplication.getContext().getResources().getString(2131822797);
        } else if (httpException.code() == 307) {
            msg = LitePalApplication.getContext().getResources().getString(2131822791);
        } else if (httpException.code() == 423 || httpException.code() == 401) {
            // no message for these status codes
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
