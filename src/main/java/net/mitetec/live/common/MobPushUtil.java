/*
 * Shows broadcast banner messages one at a time as a scrolling strip added to the current
 * activity's content view. parseIMMessage filters incoming HorseRaceLamp messages and queues them
 * in the static customMessages list, then posts parseCustomMessage to the MainActivity handler.
 * parseCustomMessage takes the queue head only when banners are unlocked, no splash or guide
 * screen is current and no banner is present; addMarqueeViewTop2 then builds the view. Closing or
 * clicking a banner calls removeMarqueeView(true), which removes banners everywhere and shows the
 * next message, so the queue drains one banner after another.
 */
package net.mitetec.live.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.mitetec.live.R;
import net.mitetec.live.app.event.JoinRoomMsg;
import net.mitetec.live.app.service.ChatroomApi;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.util.DeviceInfoUtil;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.im.message.base.HorseRaceLamp;
import net.mitetec.live.ui.base.ChatroomView;
import net.mitetec.live.ui.chatroom.ChatroomLiveActivity;
import net.mitetec.live.ui.chatroom.FloatWindowController;
import net.mitetec.live.ui.mian.GuideActivity;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mian.SplashActivity;
import net.mitetec.live.widget.dialog.DialogUtils;
import net.mitetec.live.widget.marqueeview.HorizontalMarqueeView;
import net.mitetec.live.zego.utils.SystemUtil;

import org.simple.eventbus.EventBus;

/**
 * <p>Description: MobPush管理类</p>
 */
public class MobPushUtil {

    private static final String TAG = "MobPushUtil";
    /**
     * Minimum gold a message from another room needs while the user is in a room; see
     * parseIMMessage.
     */
    private static int marqueeGold;
    public static void setMarqueeGold(int marqueeGold) {
        MobPushUtil.marqueeGold = marqueeGold;
    }
    /**
     * Master switch: while false, parseIMMessage drops every message.
     */
    private static boolean receiveMarquee = true;
    public static void setReceiveMarquee(boolean receiveMarquee) {
        MobPushUtil.receiveMarquee = receiveMarquee;
    }
    /**
     * FIFO of messages waiting to be shown; it is null after unregisterPush and recreated on the
     * next enqueue.
     */
    private static LinkedList<MobPushCustomMessage> customMessages = new LinkedList<>();
    /**
     * While true, parseCustomMessage shows nothing and messages stay queued.
     */
    private static boolean lockMarquee = false;


    private MobPushUtil() {
    }


    /**
     * Only logs the device id; nothing is registered here.
     */
    public static void init(Context context){

        AppLogger.logInfo("设备唯一标识==" + DeviceInfoUtil.getDeviceId(context));

    }

    /**
     * Reads the display options from the string map built by parseIMMessage or testMarquee. A
     * missing key gives null, which hides the avatar, keeps the banner from being clickable, or
     * falls through to the plain style.
     */
    private static void addMarqueeViewTop2(HashMap<String, String> extrasMap,String content) {
        String busiSubType = extrasMap.get("busiSubType");
        String roomId = extrasMap.get("roomId");
        String hasPassWorld = extrasMap.get("hasPassWorld");
        String userAvatar = extrasMap.get("avatar");

        // With no current activity nothing is shown, and the message, already taken from the
        // queue, is not put back.
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        // hasMarqueeRunning and removeMarqueeView find the banner by R.id.ll_marquee_top_2, so
        // that id has to exist inside this layout.
        View view = activity.getLayoutInflater().inflate(R.layout.include_main_marquee, null);
        LinearLayout ll_content = (LinearLayout) view.findViewById(R.id.ll_content);
        SimpleDraweeView userAvatarView = (SimpleDraweeView) view.findViewById(R.id.sd_tag_icon_tip);
        ImageView iconIv = (ImageView)view.findViewById(R.id.iv_mix_tip);
        HorizontalMarqueeView marqueeView = (HorizontalMarqueeView) view.findViewById(R.id.tv_content);
        if(!TextUtils.isEmpty(userAvatar)) {
            userAvatarView.setVisibility(View.VISIBLE);
            FrescoUtils.loadAvatar(userAvatarView, userAvatar);
        }
        else{
            userAvatarView.setVisibility(View.GONE);
        }
        // Subtype codes only pick the look. Codes 100, 101, 102, 105 and 106 share one icon and
        // background, and 103 has its own. Code 104 hides the icon and avatar and shows the rank
        // tip. Anything else, including null, gets the plain background without an icon.
        if("100".equals(busiSubType)||"101".equals(busiSubType)||"102".equals(busiSubType) || "105".equals(busiSubType) || "106".equals(busiSubType)){
            iconIv.setVisibility(View.VISIBLE);
            iconIv.setImageDrawable(activity.getResources().getDrawable(R.drawable.bg_marquee_mix_on));
            ll_content.setBackground(activity.getResources().getDrawable(R.drawable.bg_marquee_mix));
        }
        else if("103".equals(busiSubType)){
            iconIv.setVisibility(View.VISIBLE);
            iconIv.setImageDrawable(activity.getResources().getDrawable(R.drawable.bg_marquee_audio_ip));
            ll_content.setBackground(activity.getResources().getDrawable(R.drawable.bg_marquee_audio));
        }
        else if("104".equals(busiSubType)){
            iconIv.setVisibility(View.GONE);
            userAvatarView.setVisibility(View.GONE);
            view.findViewById(R.id.tv_rank_mix_tip).setVisibility(View.VISIBLE);
            ll_content.setBackground(activity.getResources().getDrawable(R.drawable.bg_marquee_mix_margin));
        }
        else{
            iconIv.setVisibility(View.GONE);
            ll_content.setBackground(activity.getResources().getDrawable(R.drawable.bg_marquee_orange));
        }
        // Only banners with a room id are clickable. The scrolling text consumes its own touches,
        // so its listener forwards them as a click on the whole banner.
        if(!TextUtils.isEmpty(roomId)){
            view.setTag(new JoinRoomMsg(roomId,hasPassWorld,true));
            view.setOnClickListener(getMarqueeViewListener());
            marqueeView.setOnTouchListener((v, event) -> {
                view.performClick();
                return true;
            });
        }
        marqueeView.setMarqueeTv(Html.fromHtml(content));
        marqueeView.setAnimDuration(10);
        marqueeView.startAndTextAnim();
        // Closing stops the text animation, removes the banner and shows the next queued message.
        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> {
            marqueeView.setViewRemove(true);
            removeMarqueeView(true);
        });

        // No top margin inside ChatroomLiveActivity, 50 dp elsewhere.
        int marginTop = ScreenUtils.dip2px(activity, activity instanceof ChatroomLiveActivity?0:50);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,marginTop,0,0);
        // 首次触摸时把事件转发给当前窗口的DecorView
        view.setOnTouchListener((v, motionEvent) -> {
            try {
                // The listener removes itself first, so only the first touch is forwarded; later
                // touches reach the banner normally.
                view.setOnTouchListener(null);
                Activity act = AppManager.getAppManager().getCurrentActivity();
                Window window = act.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int screenWidth = ScreenUtils.getScreenWidth(act);
                // Shifts the event by the window offset, with x clamped so the banner stays on
                // screen. An x of -20 becomes 0. An x of 30 with a 1080-wide banner on a 1080-wide
                // screen also becomes 0, since 1110 exceeds the width.
                float left = attributes.x < 0? 0: attributes.x;
                if(v.getWidth() + left > screenWidth){
                    left = screenWidth - v.getWidth();
                }
                motionEvent.setLocation(left + motionEvent.getX(),attributes.y + motionEvent.getY());
                window.getDecorView().dispatchTouchEvent(motionEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        });
        decorView.addView(view, layoutParams);
    }

    /**
     * The tag is cleared before any check, so each banner can trigger at most one join even if
     * tapped again. A room already shown in the floating window, or already joined, is ignored. If
     * the user is on a chatroom screen or in any room, a confirm dialog comes first; on confirm,
     * every ChatroomView in the stack refreshes its seat list, the banner is removed and the join
     * request is posted under tag_join_room. Otherwise the banner is removed and the request is
     * posted directly.
     */
    private static View.OnClickListener getMarqueeViewListener() {
        return view -> {
            if(!(view.getTag() instanceof JoinRoomMsg)){
                return;
            }
            JoinRoomMsg joinRoomMsg = (JoinRoomMsg) view.getTag();
            view.setTag(null);
            JoinChatroomInfo chatroomInfo = FloatWindowController.getInstance().getChatroomInfo();
            if(chatroomInfo != null && joinRoomMsg.getRoomId()== chatroomInfo.getId()){
                return;
            }
            Activity act = AppManager.getAppManager().getCurrentActivity();
            if(act instanceof ChatroomView || ChatroomApi.getRoomId() > 0){
                if(joinRoomMsg.getRoomId()== ChatroomApi.getRoomId()){
                    return;
                }
                DialogUtils.showConfirmMessageDialog(act, null,
                        act.getResources().getString(R.string.equipment_confirm_switch_room),
                        act.getResources().getString(R.string.passwordLockCancel),
                        act.getResources().getString(R.string.confirm),
                        new DialogUtils.DialogCallbackAdapter() {
                            @Override
                            public void onDialogConfirm(View view) {
                                try{
                                    List<Activity> activities = AppManager.getAppManager().getActivityList();
                                    for(int i=0; i < activities.size(); i++){
                                        if(activities.get(i) instanceof ChatroomView){
                                            ChatroomView chatroomView = ((ChatroomView)activities.get(i));
                                            chatroomView.refreshSeatList();
                                        }
                                    }
                                }
                                catch(Exception e){
                                    e.printStackTrace();
                                }
                                MobPushUtil.removeMarqueeView(true);
                                EventBus.getDefault().post(joinRoomMsg,"tag_join_room");
                            }
                        });
                return;
            }
            removeMarqueeView(true);
            EventBus.getDefault().post(joinRoomMsg,"tag_join_room");
        };
    }

    /**
     * Checks only the current activity, so a banner left in another activity in the stack does not
     * block the next one.
     */
    private static boolean hasMarqueeRunning(){
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if(activity == null){
            return false;
        }
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        return decorView.findViewById(R.id.ll_marquee_top_2) != null;
    }

    /**
     * Unlocking immediately tries to show the queue head.
     */
    public static void lockMarquee(boolean lock) {
        lockMarquee = lock;
        if(!lock){
            parseCustomMessage();
        }
    }
    /**
     * Each guard returns before pollFirst, so a blocked message stays at the head of the queue; a
     * message is removed only when it is about to be shown.
     */
    private static void parseCustomMessage() {
        if(lockMarquee){
            return;
        }
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity instanceof SplashActivity || activity instanceof GuideActivity) {
            return;
        }
        if(hasMarqueeRunning()){
            AppLogger.logInfo("有正在运行中的跑马灯...");
            return;
        }
        if(customMessages == null){
            return;
        }
        MobPushCustomMessage customMessage = customMessages.pollFirst();
        if(customMessage == null){
            return;
        }
        addMarqueeViewTop2(customMessage.getExtrasMap(), customMessage.getContent());
    }


    /**
     * Queues a sample message with a random subtype from 100 to 107, a fixed room and an avatar on
     * about half the calls, then tries to show it.
     */
    public static void testMarquee(){
        String content;
        HashMap<String, String> extrasMap = new HashMap<>();
        Random random = new Random();
        int subType = random.nextInt(8) + 100;
        content = "<font color=\"#505658\">DD</font>在聊天室中送出了价值<font color=\"#505658\">1000</font>\u2fa6币的礼物，点击加\u2f0a房间膜拜。";
        extrasMap.put("busiSubType",String.valueOf(subType));
        extrasMap.put("roomId","1017");
        extrasMap.put("hasPassWorld", "false");
        extrasMap.put("avatar",random.nextBoolean()?"u/1003/e11477a756854cfdbff3242e464066e9.jpeg":"");
        MobPushCustomMessage customMessage = new MobPushCustomMessage(content,extrasMap,"1",System.currentTimeMillis());
        if(customMessages == null){
            customMessages = new LinkedList<>();
        }
        customMessages.addLast(customMessage);
        parseCustomMessage();
    }

    /**
     * Clears and drops the queue; parseIMMessage or testMarquee will create a new one.
     */
    public static void unregisterPush() {
        if(customMessages != null) {
            customMessages.clear();
            customMessages = null;
        }
    }

    /**
     * Value holder for one queued banner; offlineFlag is not set by the constructor and stays 0
     * unless setOfflineFlag is called.
     */
    private static class MobPushCustomMessage{
        // 消息ID
        private String messageId;
        private int offlineFlag;
        //消息内容
        private String content;
        //扩展字段(消息的字符串键值对集合)
        private HashMap<String, String> extrasMap;
        //推送时间
        private long timestamp;

        public MobPushCustomMessage(String content, HashMap<String, String> extrasMap,String messageId,long timestamp) {
            this.content = content;
            this.extrasMap = extrasMap;
            this.messageId = messageId;
            this.timestamp = timestamp;
        }

        public String getContent() {
            return content;
        }

        public HashMap<String, String> getExtrasMap() {
            return extrasMap;
        }

        public String getMessageId() {
            return messageId;
        }

        public int getOfflineFlag() {
            return offlineFlag;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExtrasMap(HashMap<String, String> extrasMap) {
            this.extrasMap = extrasMap;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setOfflineFlag(int offlineFlag) {
            this.offlineFlag = offlineFlag;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            return "messageId={" + messageId +
                    "},content={" + content +
                    "},offlineFlag={" + offlineFlag +
                    "},extrasMap={" + extrasMap +
                    "},timestamp={" + timestamp +
                    '}';
        }
    }

    /**
     * Removes banners from every activity in the stack, not just the current one; pass true to
     * show the next queued message afterwards.
     */
    public static void removeMarqueeView(boolean parseNext) {
        for(Activity act : AppManager.getAppManager().getActivityList()) {
            removeMarqueeView(act);
        }
        if(parseNext){
            parseCustomMessage();
        }
    }

    /**
     * Stops the scroll animation before detaching the view. Exceptions are printed and ignored, so
     * a failure in one activity does not stop the caller's loop.
     */
    public static void removeMarqueeView(Activity act) {
        if(act == null){
            return;
        }
        try {
            ViewGroup decorView = (ViewGroup) act.findViewById(android.R.id.content);
            if(decorView == null){
                return;
            }
            View marqueeView = decorView.findViewById(R.id.ll_marquee_top_2);
            if(marqueeView != null){
                HorizontalMarqueeView marque = (HorizontalMarqueeView) marqueeView.findViewById(R.id.tv_content);
                if(marque != null){
                    marque.setViewRemove(true);
                }
                decorView.removeView(marqueeView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filters, queues and schedules display of one incoming message; any exception is printed and
     * swallowed.
     */
    public static void parseIMMessage(HorseRaceLamp message) {
        try {
            if(!receiveMarquee){
                return;
            }
            int roomId = ChatroomApi.getRoomId();
            // While the user is in a room, messages for other rooms need at least marqueeGold.
            // With room 5 and a threshold of 1000, a room 7 message worth 500 gold is dropped, one
            // worth 1000 is kept, and any room 5 message is kept.
            if(roomId > 0 && roomId != message.getRoomId() && message.getGold() < marqueeGold){
                return;
            }
            List<Activity> list = AppManager.getAppManager().getActivityList();
            if (!list.isEmpty()) {
                if(message == null){
                    return;
                }
                // While the app is in the background, the queue is emptied and banners are removed
                // on the main looper, since views must be changed on the UI thread.
                if(!SystemUtil.isAppOnForeground(AppManager.getAppManager().getCurrentActivity())){
                    if(customMessages != null){
                        customMessages.clear();
                    }
                    new Handler(Looper.getMainLooper()).post(() -> removeMarqueeView(false));
                    return;
                }
                // Values are stored as strings to match what addMarqueeViewTop2 reads; the
                // destruct time becomes the message timestamp.
                HashMap<String, String> extrasMap = new HashMap<>();
                extrasMap.put("busiSubType", String.valueOf(message.getBusiSubType()));
                extrasMap.put("roomId", String.valueOf(message.getRoomId()));
                extrasMap.put("hasPassWorld", message.isHasPassword()?"true":"false");
                extrasMap.put("avatar", message.getAvatar());
                String content = message.getContent();
                MobPushCustomMessage customMessage = new MobPushCustomMessage(content,extrasMap,"1",message.getDestructTime());
                if(customMessages == null){
                    customMessages = new LinkedList<>();
                }
                customMessages.addLast(customMessage);
                // Display is posted to the first MainActivity's handler. Without a MainActivity or
                // its handler, the message stays queued until another trigger shows it.
                for(Activity act:list) {
                    if(act instanceof MainActivity) {
                        Handler handler = ((MainActivity) act).getHandler();
                        if(handler == null){
                            return;
                        }
                        handler.post(MobPushUtil::parseCustomMessage);
                        break;
                    }
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
