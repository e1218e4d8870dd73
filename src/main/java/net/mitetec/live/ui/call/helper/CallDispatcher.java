/*
 * Routes call-signalling messages by code: 1 is an invite, 2 a hangup, 3 marks the call accepted
 * in SingleCallService. An invite is handled in one of two ways. On Android 10 and later with the
 * app in the background, it is broadcast so KKBroadcastReceiver can post a notification. Otherwise
 * the call screen opens directly. The last invite and its time live in static fields. A repeat
 * invite from the same target within 50 seconds is dropped, resumeIncomingCall can reopen the
 * screen for that invite later, and a hangup clears both fields.
 */
package net.mitetec.live.ui.call.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.jess.arms.integration.AppManager;

import io.rong.callkit.util.IncomingCallExtraHandleUtil;

import java.util.List;

import net.mitetec.live.app.service.SingleCallService;
import net.mitetec.live.entity.call.ReqConversationResp;
import net.mitetec.live.im.message.SingleCallMessage;
import net.mitetec.live.ui.call.SingleCallActivity;

public final class CallDispatcher {

    /**
     * Invite most recently dispatched; null when none is pending.
     */
    private static SingleCallMessage lastMessage ;
    /**
     * Time that invite was dispatched; 0 after a reset.
     */
    private static long lastCallTimeMillis ;

    /**
     * After this, the next invite from the same target is not suppressed, and resumeIncomingCall
     * does nothing.
     */
    public static void resetLastCall(){
        lastMessage = null;
        lastCallTimeMillis = 0;
    }

    /**
     * Synchronized on the class, so the duplicate check and the update of the two static fields
     * are not interleaved between calls. Any exception is caught and printed, so callers never see
     * a failure.
     */
    public synchronized static void handleCallMessage(Context context, SingleCallMessage message){
        try{
            if(message.getCode() == 1){
                // An invite that arrives during a connected call is ignored and not recorded.
                if(SingleCallService.getInstance().isConnectedCall()){
                    return;
                }

                ReqConversationResp req = message.obtainConversation() ;
                // Example: invite from target A at time t, then again at t+30s, gives 30000 <
                // 50000, so it is dropped. At t+55s it passes. Math.abs also covers a clock that
                // moved backwards.
                if(lastMessage != null && !TextUtils.isEmpty(lastMessage.getTargetId())
                        && lastMessage.getTargetId().equals(req.getTargetId())
                        && Math.abs(System.currentTimeMillis() - lastCallTimeMillis) < 50000L){
                    return;
                }

                // Android 10 and later restrict starting activities from the background, so there
                // the invite goes out as a broadcast for a notification instead.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isAppInForeground(context)){
                    Intent intent = new Intent();
                    intent.setPackage(context.getPackageName());
                    intent.putExtra("callData", req);
                    intent.putExtra("incoming", true);
                    intent.putExtra("callAction", "RC:VCInvite");
                    intent.setAction("action.push.KKInviteMessage");
                    context.sendBroadcast(intent);
                }else{
                    Intent intent = new Intent("mitetec.intent.action.voip.SINGLEVIDEO");

                    // NEW_TASK is needed because the context passed in may not be an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage(context.getPackageName());
                    intent.putExtra("callData", req);
                    intent.putExtra("incoming", true);
                    context.startActivity(intent);
                }

                // Recorded only after dispatch, so duplicate checks and resumeIncomingCall see
                // this invite.
                lastMessage = message.cloneCallMessage();
                lastCallTimeMillis = System.currentTimeMillis();
            }
            else if(message.getCode() == 2){
                Intent intent = new Intent();
                intent.setPackage(context.getPackageName());
                // The hangup action makes the receiver remove the call notification and release
                // its wake lock.
                intent.putExtra("callAction", "RC:VCHangup");
                intent.setAction("action.push.KKInviteMessage");
                context.sendBroadcast(intent);

                SingleCallService.getInstance().exitVideoChat();
                resetLastCall();
            }
            else if(message.getCode() == 3){
                SingleCallService.getInstance().receiveAcceptConversation();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reopens the call screen for the pending invite from the current activity. Does nothing when
     * there is no invite, when a call is already connected, when more than 50 seconds have passed,
     * or when no activity is current.
     */
    public static void resumeIncomingCall(){
        if(lastMessage == null)
            return ;

        if(SingleCallService.getInstance().isConnectedCall()){
            return;
        }

        if(Math.abs(System.currentTimeMillis() - lastCallTimeMillis) > 50000L){
            return ;
        }
        
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if(activity == null) {
            return;
        }
        // The notification is removed because the call screen takes its place.
        IncomingCallExtraHandleUtil.removeNotification(activity);

        ReqConversationResp req = lastMessage.obtainConversation() ;
        Intent intent = new Intent();
        intent.putExtra("incoming", true);
        SingleCallActivity.start(activity, req, intent);
    }

    /**
     * True only when a running process named exactly like the package has foreground importance. A
     * null context or a null process list gives false, which sends Android 10+ invites down the
     * notification path.
     */
    private static boolean isAppInForeground(Context context) {
        if(context == null){
            return false;
        }

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (TextUtils.equals(packageName, appProcess.processName) && ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND == appProcess.importance) {
                return true;
            }
        }
        return false;
    }

}
