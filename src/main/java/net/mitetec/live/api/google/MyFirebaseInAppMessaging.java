/*
 * Handles taps on Firebase in-app messages by opening the action URL in `WebViewActivity` on the
 * top activity. Any exception is printed and swallowed, so a malformed message cannot crash the
 * click handler.
 */
package net.mitetec.live.api.google;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.jess.arms.integration.AppManager;

import net.mitetec.live.ui.mian.WebViewActivity;

public class MyFirebaseInAppMessaging implements FirebaseInAppMessagingClickListener {
    @Override
    public void messageClicked(InAppMessage inAppMessage, Action action) {
        try {
            String actionUrl = action.getActionUrl();
            WebViewActivity.startWebViewActivity(AppManager.getAppManager().getTopActivity(), actionUrl, null);
            Object object = inAppMessage.getCampaignMetadata();
            object = inAppMessage.getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
