/*
 * Wraps the IM SDK for the whole app as a lazily created singleton. init configures push, message
 * types, UI providers and listeners, and connects when a user is given; a successful connect sets
 * the user profile and joins the online room. Outgoing messages take one of two paths:
 * sendChatroomMessage for chat rooms, which replays local effects on success and retries with
 * growing delays on failure, and sendMessageWithCallback for other conversations. Incoming
 * messages are routed by content type and conversation type to EventBus tags, ChatroomService's
 * shared queue or messageLiveData. Connection and kick state reach the UI through LiveData, and
 * connect or online-room join failures go to MainActivity's handler as delayed messages.
 */
package net.mitetec.live.manager;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.extension.component.moreaction.IClickActions;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.feature.forward.ForwardClickActions;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.model.GroupNotificationMessageData;
import io.rong.imkit.notification.NotificationConfig;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessagePushConfig;
import io.rong.imlib.model.ReadReceiptInfo;
import io.rong.imlib.model.UserInfo;
import io.rong.message.CommandMessage;
import io.rong.message.CommandNotificationMessage;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.service.DressUpService;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.c.plugin.ExtensionModuleImpl;
import net.mitetec.live.c.plugin.FilteredExtensionConfig;
import net.mitetec.live.common.BaseUMEvent;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.MobPushUtil;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.chatroom.ChatroomTypeData;
import net.mitetec.live.entity.chatroom.ChatroomTypeId;
import net.mitetec.live.entity.chatroom.ChatroomUserExtra;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.user.AppUserInfoDetailSimple;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.im.message.ApplyJoinClubMessage;
import net.mitetec.live.im.message.ApplyJoinClubMessageProvider;
import net.mitetec.live.im.message.ApplyOrderMessage;
import net.mitetec.live.im.message.BlindboxMessage;
import net.mitetec.live.im.message.CallChatMessage;
import net.mitetec.live.im.message.CashCowChangeStatusMessage;
import net.mitetec.live.im.message.ChatroomBoxAppMessage;
import net.mitetec.live.im.message.ChatroomBoxMessage;
import net.mitetec.live.im.message.ChatroomCashcowAppMessage;
import net.mitetec.live.im.message.ChatroomEggAppMessage;
import net.mitetec.live.im.message.ChatroomEggMessage;
import net.mitetec.live.im.message.ChatroomEmojiMessage;
import net.mitetec.live.im.message.ChatroomGiftMessage;
import net.mitetec.live.im.message.ChatroomLuckyWheelAppMessage;
import net.mitetec.live.im.message.ChatroomPKCmdMessage;
import net.mitetec.live.im.message.ChatroomPKDealDoneMessage;
import net.mitetec.live.im.message.ChatroomPKDealMessage;
import net.mitetec.live.im.message.ChatroomPKStateMessage;
import net.mitetec.live.im.message.ChatroomPKValueChangedMessage;
import net.mitetec.live.im.message.ChatroomTurntableMessage;
import net.mitetec.live.im.message.ChatroomVipCardMessage;
import net.mitetec.live.im.message.DispatchOrderMessage;
import net.mitetec.live.im.message.GrabOrderMessage;
import net.mitetec.live.im.message.JSCallMessage;
import net.mitetec.live.im.message.LiveRoomEndMessage;
import net.mitetec.live.im.message.NewNotifyMessage;
import net.mitetec.live.im.message.NewOrderMessage;
import net.mitetec.live.im.message.OTOAnonymityMessage;
import net.mitetec.live.im.message.OfficialNotifyMessage;
import net.mitetec.live.im.message.OrderStatusChangeMessage;
import net.mitetec.live.im.message.PrivateChatMessage;
import net.mitetec.live.im.message.PrivateGiftMessage;
import net.mitetec.live.im.message.PrivateGiftMessageProvider;
import net.mitetec.live.im.message.RechargedMessage;
import net.mitetec.live.im.message.ResellerMessage;
import net.mitetec.live.im.message.ResellerMessageItemProvider;
import net.mitetec.live.im.message.ResellerWithdrawMessage;
import net.mitetec.live.im.message.ResellerWithdrawMessageItemProvider;
import net.mitetec.live.im.message.RoomActionMessage;
import net.mitetec.live.im.message.RoomChatMessage;
import net.mitetec.live.im.message.RoomCmdSeatAction;
import net.mitetec.live.im.message.RoomCmdSeatExtra;
import net.mitetec.live.im.message.RoomCmdSeatExtraBase;
import net.mitetec.live.im.message.RoomInfoMessage;
import net.mitetec.live.im.message.RoomInfoUpdateMessage;
import net.mitetec.live.im.message.RoomKTVMessage;
import net.mitetec.live.im.message.RoomLiveMessage;
import net.mitetec.live.im.message.RoomPrizeDrawMessage;
import net.mitetec.live.im.message.RoomRedPacketMessage;
import net.mitetec.live.im.message.RtcRoomRemindMessage;
import net.mitetec.live.im.message.SharingNotifyMessage;
import net.mitetec.live.im.message.SingleCallEmojiMessage;
import net.mitetec.live.im.message.SingleCallMessage;
import net.mitetec.live.im.message.SystemInviteMessage;
import net.mitetec.live.im.message.SystemInviteMessageItemProvider;
import net.mitetec.live.im.message.TextMessageProvider;
import net.mitetec.live.im.message.TrashcanNotifyMessage;
import net.mitetec.live.im.message.UserBlockedMessage;
import net.mitetec.live.im.message.UserInfoChangeMessage;
import net.mitetec.live.im.message.base.HorseRaceLamp;
import net.mitetec.live.im.message.base.TitledContent;
import net.mitetec.live.im.model.ChatRoomAction;
import net.mitetec.live.im.ui.conversation.PrivateConversationProvider2;
import net.mitetec.live.ui.call.helper.CallDispatcher;
import net.mitetec.live.ui.message.ChatActivity;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.usercache.UserConfigCache;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.EmojiUtils;
import net.mitetec.live.util.ToastUtils;

import org.litepal.LitePalApplication;
import org.simple.eventbus.EventBus;

/**
 * @description: IM会话服务管理者
 */
public class ImManager {

    private static final String TAG = ImManager.class.getSimpleName();

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile ImManager sInstance;
    /**
     * The receive listener compares conversation types against this by identity. The notification
     * interceptor compares by its name instead.
     */
    private Conversation.ConversationType sysType = Conversation.ConversationType.SYSTEM;
    private Conversation.ConversationType privateType = Conversation.ConversationType.PRIVATE;
    /**
     * Set from the app component in init. updateSenderExtra and getCurrentUserExtra parse extras
     * with it, so before init they hit a null reference and fall into their catch blocks.
     */
    private Gson gson;
    /**
     * Room ids that already got a join notice from sendJoinNotice. Ids are only ever added, so
     * each id is announced at most once while the singleton lives.
     */
    private List<String> joinedRoomIds;
    /**
     * Fan-out targets for the SDK member listener installed at the end of init. The list stays
     * null until addMemberListener adds the first listener, and notifyMemberChange returns early
     * while it is null or empty.
     */
    private List<RongChatRoomClient.ChatRoomMemberActionListener> memberActionListeners;
    /**
     * Receivers of the results of joinChatRoom2 and fetchChatRoomEntries. The list is created
     * lazily, and while it is null or empty those results are dropped.
     */
    private List<ChatRoomListener> chatRoomCallbacks;

    /**
     * Default online room id. joinOnlineRoom replaces it when the start setting provides one. The
     * receive listener filters any message whose target equals this id.
     */
    private String onlineRoomId = "99999999";
    /**
     * The application context set in init, so it is not tied to any activity. initRoomPlugin,
     * string lookups and CallDispatcher read it.
     */
    private Context context;
    /**
     * Mirrors the SDK's chat room join, joining, quit and error events as ChatRoomAction values.
     * It uses postValue because the SDK may call back off the main thread.
     */
    private androidx.lifecycle.MutableLiveData<ChatRoomAction> chatRoomActionLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Main stream of received and locally replayed messages for UI observers. postValue keeps only
     * the latest value when several are posted before the main thread runs, so back-to-back posts
     * can collapse into one. emitGiftList and emitBoxList space their lists 300 ms apart.
     */
    private androidx.lifecycle.MutableLiveData<Message> messageLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Set to true when another client kicks this session off. resetLoginState sets it back to
     * false.
     */
    private androidx.lifecycle.MutableLiveData<Boolean> kickedLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Pending chat room resend timers from scheduleRetry, kept so releaseRetry can cancel them.
     * The field is null until the first retry and again after releaseRetry.
     */
    private io.reactivex.disposables.CompositeDisposable retryDisposables;

    private ImManager() {
    }

    /**
     * Registers one global chat room action listener. It turns each SDK join, joining, quit or
     * error callback into a ChatRoomAction carrying the room id string and posts it to
     * chatRoomActionLiveData.
     */
    private void setupChatRoomActionListener() {

        RongIMClient.setChatRoomActionListener(new RongIMClient.ChatRoomActionListener() {
            @Override
            public void onError(String s, RongIMClient.ErrorCode e) {
                chatRoomActionLiveData.postValue(ChatRoomAction.error(s));
            }

            @Override
            public void onJoined(String roomId) {
                chatRoomActionLiveData.postValue(ChatRoomAction.joined(roomId));
            }

            @Override
            public void onJoining(String roomId) {
                chatRoomActionLiveData.postValue(ChatRoomAction.joining(roomId));
            }

            @Override
            public void onQuited(String roomId) {
                chatRoomActionLiveData.postValue(ChatRoomAction.quited(roomId));
            }
        });
    }


    /**
     * A kick by another client only flags kickedLiveData. An incorrect token or a blocked user
     * clears the session through CacheCenter.logout and opens the login screen from the current
     * activity with the jumptomain extra set. Other statuses are only logged.
     */
    private void setupConnectionStatusListener() {
        // 注册链接状态监听器
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {

                AppLogger.logInfo("ConnectionStatus onChanged = " + connectionStatus.getMessage());
                if (connectionStatus.equals(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {
                    kickedLiveData.postValue(true);
                } else if (connectionStatus == ConnectionStatus.TOKEN_INCORRECT || connectionStatus.equals(ConnectionStatus.CONN_USER_BLOCKED)) {
                    CacheCenter.logout();
                    Activity activity = com.jess.arms.integration.AppManager.getAppManager().getCurrentActivity();
                    // With no current activity the logout still happens, but no login screen is
                    // opened.
                    if (activity == null) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("jumptomain", true);
                    LoginBaseActivity.start(activity, intent);
                }
            }
        });
    }

    /**
     * Turns on the new-message and unread badges, selects high-quality voice messages, and
     * installs the click listener used by conversation screens.
     */
    private void setupConversationClickListener() {
        //开启消息提醒
        RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒

        RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数
        RongIM.getInstance().setVoiceMessageType(IMCenter.VoiceMessageType.HighQuality);
        RongIM.setConversationClickListener(new ConversationClickListener() {
            @Override
            public boolean onMessageClick(Context context, View view, Message message) {
                if (message.getContent() instanceof ImageMessage) {
                }
                return false;
            }

            @Override
            public boolean onMessageLinkClick(Context context, String link, Message message) {
                return false;
            }

            @Override
            public boolean onMessageLongClick(Context context, View view, Message message) {
                return false;
            }

            @Override
            public boolean onReadReceiptStateClick(Context context, Message message) {

                return false;
            }

            // 用户头像点击
            @Override
            public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType,
                                               UserInfo userInfo, String targetId) {
                // In private chats the portrait opens the user's detail page with the user id
                // parsed as an int, which needs the passed context to be an Activity because of
                // the cast. In group chats it posts the user id on tag_chat_show_userinfo_dialog
                // instead. Returning true consumes the click for every conversation type,
                // including those that do nothing here.
                if (conversationType == Conversation.ConversationType.PRIVATE) {
                    if (conversationType != Conversation.ConversationType.CUSTOMER_SERVICE) {


                        UserDetailActivity.start((Activity) context, null, CommonUtils.parseIntSafe(userInfo.getUserId()));
                    }
                } else if (conversationType == Conversation.ConversationType.GROUP) {

                    EventBus.getDefault().post(userInfo.getUserId(), "tag_chat_show_userinfo_dialog");
                }
                return true;
            }

            @Override
            public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType,
                                                   UserInfo userInfo, String s) {
                // Only group portraits consume the long press; every other conversation type
                // returns false.
                if (conversationType == Conversation.ConversationType.GROUP) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Unregisters every module the extension manager currently holds and also clears the list
     * itself. It then installs FilteredExtensionConfig and registers one ExtensionModuleImpl, so
     * after this call that module is the only one added through this path.
     */
    private void registerExtensionModules(Context context) {
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                RongExtensionManager.getInstance().unregisterExtensionModule(module);
            }
            moduleList.clear();
        }
        RongExtensionManager.getInstance().setExtensionConfig(new FilteredExtensionConfig());
        RongExtensionManager.getInstance().registerExtensionModule(new ExtensionModuleImpl(context));
    }

    /**
     * @description: 初始化im kit
     */
    public void init(Application application, MyUserInfo myUserInfo) {

        // gson and the application context are assigned first because initRoomPlugin,
        // setupUserInfoProvider, connectIm and the receive listener all read context.
        this.gson = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application.getApplicationContext()).gson();
        this.context = application.getApplicationContext();
        // 设置导航服务器和文件上传服务器
        RongIMClient.setServerInfo("https://navsg01.cn.ronghub.com", "https://upload.qiniup.com");
        // initRoomPlugin dereferences context, so this call must stay after the assignment above.
        initRoomPlugin();
        // 配置推送
        setupPushConfig();
        // The app key is read from manifest metadata. When that entry is empty, a fixed fallback
        // key is used instead.
        String rongCloudAppKey = com.jess.arms.utils.DeviceUtils.getMetaData(context, "RONG_CLOUD_APP_KEY");
        if (TextUtils.isEmpty(rongCloudAppKey)) {
            rongCloudAppKey = "YOUR_RONG_CLOUD_APP_KEY";
        }
        // The SDK is initialised after the server info and push config are set, and before every
        // setup call below that talks to RongIM.
        RongIM.init(application, rongCloudAppKey, false);

        // 配置 获取用户信息
        setupUserInfoProvider(context);
        // 注册消息实体类
        registerMessageTypes();
        // 监听聊天工具栏点击,也可以用于注册自定义工具
        registerExtensionModules(context);
        // 配置已读回执
        setupReadReceiptTypes();
        // 聊天头像点击
        setupConversationClickListener();

        registerRoutesAndProviders();

        // 监听im链接变化
        setupConnectionStatusListener();

        // 聊天监听消息
        setupMessageReceiveListener();
        // 拦截通知
        setupNotificationInterceptor();

        setupChatRoomActionListener();
        // Connecting is optional here. Without a user, connectIm can still run later, for example
        // from the error path of sendMessageWithCallback.
        if (myUserInfo != null) {
            connectIm(myUserInfo);
        }


        // Every chat room member change reported by the SDK is forwarded to the listeners added
        // through addMemberListener.
        RongChatRoomClient.setChatRoomMemberListener((chatRooms, userId) -> notifyMemberChange(chatRooms, userId));


    }

    /**
     * Calls listeners in the order they were added. A listener added twice is called twice.
     */
    private void notifyMemberChange(List chatRooms, String userId) {
        if (memberActionListeners == null || memberActionListeners.isEmpty()) {
            return;
        }
        for (RongChatRoomClient.ChatRoomMemberActionListener memberActionListener : memberActionListeners) {

            memberActionListener.onMemberChange(chatRooms, userId);
        }
    }

    /**
     * Posts immediately. emitGiftList calls this once per 300 ms tick.
     */
    private void emitMessage(Message message) throws Exception {
        messageLiveData.postValue(message);
    }

    /**
     * Posts immediately, the same as emitMessage. The spacing comes from the interval in
     * emitBoxList, not from this method.
     */
    private void emitMessageDelayed(Message message) throws Exception {
        messageLiveData.postValue(message);
    }

    /**
     * Quits with no result callback. This is the action that quitRoomDelayed posts on
     * MainActivity's handler.
     */
    private void quitChatRoom2(String onlineRoomId) {
        RongIMClient.getInstance().quitChatRoom(onlineRoomId, null);
    }

    /**
     * The timer tick value is ignored. The resend goes back through sendChatroomMessage, so a new
     * failure re-enters its onError, where scheduleRetry reads the attempt count still stored on
     * this same message.
     */
    private void resendChatroomMessage(Message message, Long aLong) throws Exception {

        sendChatroomMessage(message);
    }

    /**
     * Parses the sender's extra JSON attached to a received message and stores it with the user
     * info in UserDetailCache, which the user info provider reads later. A message without user
     * info, or malformed JSON, throws inside the try and is only printed, leaving the cache
     * unchanged.
     */
    private void updateSenderExtra(Message message) {
        try {
            UserInfo userInfo = message.getContent().getUserInfo();
            if (!TextUtils.isEmpty(userInfo.getExtra())) {
                ChatroomUserExtra chatroomUserExtra = gson.fromJson(userInfo.getExtra(), ChatroomUserExtra.class);
                UserDetailCache.getInstance().updateUserInfo(userInfo, chatroomUserExtra);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the container lazily, so after releaseRetry sets it to null, the next retry gets a
     * fresh one.
     */
    private void addRetryDisposable(io.reactivex.disposables.Disposable disposable) {
        if (retryDisposables == null) {
            retryDisposables = new io.reactivex.disposables.CompositeDisposable();
        }
        retryDisposables.add(disposable);
    }

    /**
     * Handles send errors that need no timed retry and returns true when it acted. Over-frequency
     * resends the message once; a missing chat room drops it silently; not being in the room asks
     * ChatroomService to rejoin later; a blacklist rejection shows a toast. Any other code returns
     * false so the caller can retry or report it. Codes are compared by numeric value.
     */
    private boolean handleSendError(Message message, RongIMClient.ErrorCode e) {
        if (e.getValue() == RongIMClient.ErrorCode.MSG_SEND_OVERFREQUENCY.getValue()) {
            // Zipping the one-item source with an interval that starts at 500 ms emits exactly
            // once, 500 ms after subscribing. The zip then completes because the single source is
            // exhausted. This resend does not touch the retryCount kept by scheduleRetry.
            io.reactivex.Observable.zip(io.reactivex.Observable.fromArray(new Message[]{message}),
                            io.reactivex.Observable.interval(500L, 300L, TimeUnit.MILLISECONDS), (sent, time) -> sent).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext((msg) -> {
                        resendAfterFrequencyLimit(message, msg);
                    }).subscribe();
            return true;
        } else {
            if (e.getValue() == RongIMClient.ErrorCode.RC_CHATROOM_NOT_EXIST.getValue()) {
                return true;
            } else {
                if (e.getValue() == RongIMClient.ErrorCode.NOT_IN_CHATROOM.getValue()) {

                    ChatroomService.getInstance().sendDelayedJoinIMChatroom();
                    return true;
                } else if (e.getValue() == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST.getValue()) {
                    ToastUtils.showToast(LitePalApplication.getContext(), R.string.send_message_fail_black_other);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Retries a failed chat room send with a growing delay. The attempt count is stored on the
     * message itself, under the retryCount key of its read receipt map, so the count survives each
     * resend of the same Message object. Stored counts 0 through 10 are scheduled, which allows at
     * most 11 resends. A count above 10 returns false, and the caller then shows the failure
     * toast.
     */
    private boolean scheduleRetry(Message message) {
        ReadReceiptInfo receiptInfo = message.getReadReceiptInfo();
        if (receiptInfo == null) {
            receiptInfo = new ReadReceiptInfo();
        }
        // The info and map are written back even when they already existed, so later calls always
        // find them attached.
        message.setReadReceiptInfo(receiptInfo);
        HashMap<String, Long> extraMap = receiptInfo.getRespondUserIdList();
        if (extraMap == null) {
            extraMap = new HashMap<>();
        }
        receiptInfo.setRespondUserIdList(extraMap);

        Long errorCount = extraMap.get("retryCount");
        // A missing or negative stored count is reset to 0 before use.
        if (errorCount == null || errorCount < 0) {
            extraMap.put("retryCount", 0l);
            errorCount = 0l;
        }
        if (errorCount > 10) {
            return false;
        }
        extraMap.put("retryCount", errorCount + 1);

        // A reconnect is requested only while ChatroomService reports that the user is in a room.
        // Otherwise the resend uses whatever connection exists when the timer fires.
        if (!isConnected()) {
            if (ChatroomService.isJoinRoom) {
                ChatroomService.getInstance().sendDelayedConnectIM();
            }
        }
        // The delay is 900 ms for counts 0 and 1, then count times 900 ms. For example, count 2
        // waits 1800 ms, count 5 waits 4500 ms and count 10 waits 9000 ms.
        io.reactivex.Observable<Long> startObservable = io.reactivex.Observable.timer((errorCount >= 2 ? (errorCount * 900) : 900), TimeUnit.MILLISECONDS);
        addRetryDisposable(startObservable.subscribe(aLong -> resendChatroomMessage(message, aLong)));

        return true;
    }

    /**
     * Registers every custom content class with the client so the SDK can encode and decode it as
     * its own type. Any new custom message class must be added to this list. Item templates are
     * then added for five of these types, and the kit's text message renderer is replaced by
     * TextMessageProvider.
     */
    private void registerMessageTypes() {
        List<Class<? extends MessageContent>> list = new ArrayList<>();
        list.add(ChatroomEmojiMessage.class);
        list.add(ChatroomGiftMessage.class);
        list.add(PrivateGiftMessage.class);
        list.add(DispatchOrderMessage.class);
        list.add(ApplyOrderMessage.class);
        list.add(GrabOrderMessage.class);
        list.add(NewOrderMessage.class);
        list.add(OfficialNotifyMessage.class);
        list.add(NewNotifyMessage.class);
        list.add(OrderStatusChangeMessage.class);
        list.add(SystemInviteMessage.class);
        list.add(UserInfoChangeMessage.class);
        list.add(RoomActionMessage.class);
        list.add(RoomInfoMessage.class);
        list.add(RoomCmdSeatAction.class);
        list.add(RoomCmdSeatExtra.class);
        list.add(RoomCmdSeatExtraBase.class);
        list.add(RoomInfoUpdateMessage.class);
        list.add(UserBlockedMessage.class);
        list.add(ChatroomEggMessage.class);
        list.add(ChatroomEggAppMessage.class);
        list.add(ChatroomBoxMessage.class);
        list.add(ChatroomBoxAppMessage.class);
        list.add(RoomRedPacketMessage.class);
        list.add(RoomPrizeDrawMessage.class);

        list.add(ChatroomCashcowAppMessage.class);
        list.add(ChatroomLuckyWheelAppMessage.class);
        list.add(CashCowChangeStatusMessage.class);
        list.add(OTOAnonymityMessage.class);
        list.add(SharingNotifyMessage.class);
        list.add(TrashcanNotifyMessage.class);

        list.add(ChatroomPKCmdMessage.class);
        list.add(ChatroomPKValueChangedMessage.class);
        list.add(ChatroomPKStateMessage.class);
        list.add(ChatroomPKDealMessage.class);
        list.add(ChatroomPKDealDoneMessage.class);
        list.add(ChatroomVipCardMessage.class);
        list.add(HorseRaceLamp.class);
        list.add(RoomLiveMessage.class);
        list.add(ApplyJoinClubMessage.class);
        list.add(PrivateChatMessage.class);
        list.add(RoomChatMessage.class);
        list.add(BlindboxMessage.class);
        list.add(RoomKTVMessage.class);

        list.add(RtcRoomRemindMessage.class);
        list.add(CallChatMessage.class);
        list.add(SingleCallMessage.class);
        list.add(SingleCallEmojiMessage.class);

        list.add(ResellerMessage.class);
        list.add(ResellerWithdrawMessage.class);
        list.add(LiveRoomEndMessage.class);

        list.add(RechargedMessage.class);
        list.add(JSCallMessage.class);
        list.add(ChatroomTurntableMessage.class);

        RongIMClient.registerMessageType(list);

        RongIM.registerMessageTemplate(new ApplyJoinClubMessageProvider());
        RongIM.registerMessageTemplate(new PrivateGiftMessageProvider());
        RongIM.registerMessageTemplate(new SystemInviteMessageItemProvider());
        RongIM.registerMessageTemplate(new ResellerMessageItemProvider());
        RongIM.registerMessageTemplate(new ResellerWithdrawMessageItemProvider());
        RongConfigCenter.conversationConfig().replaceMessageProvider(TextMessageItemProvider.class, new TextMessageProvider());
    }

    /**
     * Installs an interceptor that returns false on every path, so it never suppresses a
     * notification. For system conversation messages, it makes sure a push config exists and
     * rewrites its title and, for TitledContent, its body. Priority, pending intent and channel
     * are passed through unchanged.
     */
    private void setupNotificationInterceptor() {
        // 拦截通知
        RongConfigCenter.notificationConfig().setInterceptor(new NotificationConfig.Interceptor() {
            @Override
            public boolean isNotificationIntercepted(Message message) {
                String name = sysType.getName();
                if (name.equals(message.getConversationType().getName())) {
                    //系统消息
                    MessagePushConfig config = message.getMessagePushConfig();
                    if (config == null) {
                        config = new MessagePushConfig();
                        message.setMessagePushConfig(config);
                    }

                    // The generic system title is set first, so content that is not TitledContent
                    // still gets it. TitledContent then overwrites both the title and the body
                    // with its own.
                    config.setPushTitle(LitePalApplication.getContext().getResources().getString(R.string.system_message));
                    MessageContent content = message.getContent();
                    if (content instanceof TitledContent) {
                        TitledContent notifyMessage = (TitledContent) content;
                        config.setPushTitle(notifyMessage.getTitle());
                        config.setPushContent(notifyMessage.getContent());
                    }


                }
                return false;
            }

            @Override
            public boolean isHighPriorityMessage(Message message) {
                return false;
            }

            @Override
            public PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent) {
                return pendingIntent;
            }

            @Override
            public NotificationChannel onRegisterChannel(NotificationChannel channel) {
                return channel;
            }
        });
    }

    /**
     * Routes every received message in a fixed order, and the first matching branch returns. The
     * order is: JS call messages, the online room filter, type-specific EventBus posts, then
     * handling by conversation type. Whatever falls through is posted to messageLiveData, and
     * group notifications get extra processing. The listener returns true from branches that fully
     * handled the message, and false when the message falls through to the end.
     */
    private void setupMessageReceiveListener() {
        RongIM.addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {

            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {


                if (message == null) {
                    return true;
                }
                MessageContent messageContent = message.getContent();


                // JS call messages skip every filter below, including the online room filter, and
                // go straight to observers.
                if (messageContent instanceof JSCallMessage) {

                    messageLiveData.postValue(message);
                    return true;
                }

                // Messages aimed at the online room are mostly dropped here. A chat room
                // HorseRaceLamp goes to MobPushUtil. Any other message continues only if
                // isRoomDisplayMessage accepts it; rejected ones return true with no further
                // handling.
                if (onlineRoomId.equals(message.getTargetId())) {

                    if ((message.getConversationType() == Conversation.ConversationType.CHATROOM) && (messageContent instanceof HorseRaceLamp)) {
                        // 走马灯推送通知
                        MobPushUtil.parseIMMessage((HorseRaceLamp) messageContent);
                        return true;
                    } else {
                        boolean isDisplayRoomMessage = isRoomDisplayMessage(message);
                        if (!isDisplayRoomMessage) {
                            return true;
                        }
                    }
                }

                // pk cmd
                if (messageContent instanceof ChatroomPKCmdMessage) {
                    EventBus.getDefault().post(message, "tag_chatroom_pk_cmd");
                    return true;
                }
                // The value-changed, state, deal and deal-done PK types share the
                // tag_chatroom_pk_cmd tag with the PK command above. State and deal types are
                // checked only after the chat message types.
                if (messageContent instanceof ChatroomPKValueChangedMessage) {
                    EventBus.getDefault().post(message, "tag_chatroom_pk_cmd");
                    return true;
                }
                // PrivateChatMessage and RoomChatMessage share tag_private_chat. Both are dropped
                // when the offline flag is set, so subscribers only see ones delivered live.
                if (messageContent instanceof PrivateChatMessage) {
                    if (offline) {
                        return true;
                    }
                    EventBus.getDefault().post(message, "tag_private_chat");
                    return true;
                }

                if (messageContent instanceof RoomChatMessage) {
                    if (offline) {
                        return true;
                    }
                    EventBus.getDefault().post(message, "tag_private_chat");
                    return true;
                }


                if ((messageContent instanceof ChatroomPKStateMessage) || (messageContent instanceof ChatroomPKDealMessage) || (messageContent instanceof ChatroomPKDealDoneMessage)) {
                    EventBus.getDefault().post(message, "tag_chatroom_pk_cmd");
                    return true;
                }

                // Blind box, RTC remind and single call messages also drop anything flagged
                // offline.
                if (messageContent instanceof BlindboxMessage) {
                    if (offline) {
                        return true;
                    }
                    EventBus.getDefault().post(message, "tag_blind_box");
                    return true;
                }

                if (messageContent instanceof RtcRoomRemindMessage) {
                    if (offline) {
                        return true;
                    }
                    EventBus.getDefault().post(message, "tag_show_call_chat_msg");
                    return true;
                }


                // A live single call message goes straight to CallDispatcher with the application
                // context.
                if (messageContent instanceof SingleCallMessage) {

                    if (offline) {
                        return true;
                    }
                    CallDispatcher.handleCallMessage(context, (SingleCallMessage) messageContent);
                    return true;

                }

                // Recharge notices go only to BaseUMEvent.sendEvent and never reach
                // messageLiveData.
                if (messageContent instanceof RechargedMessage) {
                    BaseUMEvent.sendEvent((RechargedMessage) messageContent);
                    return true;
                }

                // Chat room messages end in this branch and never reach the common post at the
                // end. Command, red packet, prize draw, cash cow status and live messages are
                // posted here and return false. Egg and box messages are expanded into
                // ChatroomService's queue and return true. Any other chat room type is neither
                // posted nor queued and returns false.
                if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                    if (messageContent instanceof CommandMessage) {

                        messageLiveData.postValue(message);
                    } else if (messageContent instanceof ChatroomEggMessage) {

                        // The egg message is posted as it is, and its derived list joins
                        // ChatroomService's shared queue. Unlike the box branch, the derived list
                        // is not replayed through emitBoxList.
                        LinkedList<Message> eggPrepareMessage = ChatroomEggMessage.parseEggMessage(message);
                       ChatroomService.getChatroomMessage().addAll(eggPrepareMessage);
                        messageLiveData.postValue(message);
                        return true;
                    } else if (messageContent instanceof ChatroomBoxMessage) {

                        ((ChatroomBoxMessage) message.getContent()).setPlayedSmall(true);
                        // The box message is marked as played small before it is posted. Its
                        // derived messages are then queued in ChatroomService and replayed to
                        // observers 300 ms apart by emitBoxList.
                        messageLiveData.postValue(message);

                        LinkedList<Message> boxMessage = ChatroomBoxMessage.parseBoxMessage(message);
                       ChatroomService.getChatroomMessage().addAll(boxMessage);

                        emitBoxList(boxMessage);
                        return true;
                    } else if (messageContent instanceof RoomRedPacketMessage) {


                        messageLiveData.postValue(message);
                    } else if (messageContent instanceof RoomPrizeDrawMessage) {

                        messageLiveData.postValue(message);
                    } else if (messageContent instanceof CashCowChangeStatusMessage) {

                        messageLiveData.postValue(message);
                    } else if (messageContent instanceof RoomLiveMessage) {

                        messageLiveData.postValue(message);
                    }

                    return false;
                } else if (message.getConversationType() == sysType) {


                    // Each system message that reaches this branch pins its conversation to the
                    // top before any type handling. This includes messages handled and returned
                    // just below.
                    setConversationTop(sysType, message.getTargetId(), true);

                    // A dress-up change only refreshes the user's own dress-up and stops. Any
                    // other profile change updates CacheCenter, pushes the refreshed profile into
                    // the IM user info through syncCurrentUser without room data, and notifies
                    // both user info tags.
                    if (messageContent instanceof UserInfoChangeMessage) {
                        UserInfoChangeMessage userInfoChangeMessage = (UserInfoChangeMessage) messageContent;
                        if (userInfoChangeMessage.getDressUp() == 1) {
                            DressUpService.getInstance().updateSelfDressUp();
                            return true;
                        }
                        boolean updateUserInfoChange = CacheCenter.updateUserInfoBySystemMsg(userInfoChangeMessage);
                        // 通知其他跟房间有关系的发生了变化

                        MyUserInfo myUserInfo = syncCurrentUser(null);
                        if (myUserInfo != null) {

                            EventBus.getDefault().post(myUserInfo, "tag_userinfo_change");
                        }
                        EventBus.getDefault().post(updateUserInfoChange, "tag_user_info_change");
                        return true;
                    } else if (messageContent instanceof OrderStatusChangeMessage) {
                        OrderStatusChangeMessage orderStatusChangeMessage = (OrderStatusChangeMessage) messageContent;
                        // The order number is announced only when it is non-empty. The carrying
                        // system conversation is then removed, so these notices do not stay in the
                        // conversation list.
                        if (!TextUtils.isEmpty(orderStatusChangeMessage.getOrderNo())) {

                            EventBus.getDefault().post(orderStatusChangeMessage.getOrderNo(), "tag_order_state_change");
                        }
                        //删除该会话
                        RongIMClient.getInstance().removeConversation(sysType, message.getTargetId(), null);

                        return true;

                    } else if (messageContent instanceof UserBlockedMessage) {
                        // The blocked-user tag carries the content object itself, not the wrapping
                        // Message.
                        EventBus.getDefault().post(messageContent, "tag_user_block");
                        return true;
                    }

                } else if (message.getConversationType() == privateType) {

                    // Each private message reaching this branch first refreshes the sender's
                    // cached profile from its attached extra.
                    updateSenderExtra(message);


                    // ApplyOrderMessage is announced on its tag and still falls through to
                    // messageLiveData. Call chat, private gift and call emoji messages go only to
                    // tag_show_call_chat_msg and return true.
                    if (messageContent instanceof ApplyOrderMessage) {
                        EventBus.getDefault().post(messageContent, "tag_apply_grab_order_msg");
                    } else if ((messageContent instanceof CallChatMessage) || (messageContent instanceof PrivateGiftMessage) || (messageContent instanceof SingleCallEmojiMessage)) {
                        EventBus.getDefault().post(message, "tag_show_call_chat_msg");

                        return true;
                    }

                } else if (message.getConversationType() == Conversation.ConversationType.GROUP) {
                    // Anonymity messages in groups are posted on their tag and also fall through
                    // to the common post.
                    if (messageContent instanceof OTOAnonymityMessage) {
                        EventBus.getDefault().post(message, "tag_anonymity_receive_message");
                    }

                }

                // Common post for everything that did not return earlier, across private, group,
                // system and other conversation types.
                messageLiveData.postValue(message);

                // The conversation's target id, used below as the group id when the current user
                // is kicked.
                String pushId2 = message.getTargetId();
                // 好友相关
                if (messageContent instanceof ContactNotificationMessage) {
                    ContactNotificationMessage contactNotificationMessage = (ContactNotificationMessage) messageContent;
                    if (!contactNotificationMessage.getOperation().equals("Request")) {
                        ContactNotificationMessage fc = (ContactNotificationMessage) messageContent;
                        if (fc.getOperation().equals("AcceptResponse")) {
                            String friendid = fc.getSourceUserId(); // 对方的id
                        }
                    }
                } else if (messageContent instanceof GroupNotificationMessage) {
                    // 群相关
                    GroupNotificationMessage gp = (GroupNotificationMessage) messageContent;
                    // Any exception while handling a group notification, such as a null current
                    // user id, is logged and the message is still reported as handled.
                    try {
                        String currentUserId = RongIM.getInstance().getCurrentUserId();
                        // A parse failure only leaves data null; the Kicked and Rename branches
                        // check for that.
                        GroupNotificationMessageData data = null;
                        try {
                            data = new Gson().fromJson(gp.getData(), GroupNotificationMessageData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (gp.getOperation().equals("Create")) {
                            //创建群组
                        } else if (gp.getOperation().equals("Dismiss")) {

                        } else if (gp.getOperation().equals("Kicked")) {
                            // When the kicked user list contains the current user, that group's
                            // messages and conversation are deleted through clearConversation. A
                            // null target list ends handling early with true.
                            if (data != null) {
                                List<String> targetUserIds = data.getTargetUserIds();
                                if (targetUserIds == null) {
                                    return true;
                                }
                                for (String targetUserId : targetUserIds) {
                                    if (currentUserId.equals(targetUserId)) {
                                        // 当前用户被踢出群组, 删除会话
                                        clearConversation(pushId2, Conversation.ConversationType.GROUP);
                                        break;
                                    }
                                }
                            }

                        } else if (gp.getOperation().equals("Add")) {
                        } else if (gp.getOperation().equals("Quit")) {
                            String operatorUserId = gp.getOperatorUserId(); // 退群的人
                            if (currentUserId.equals(operatorUserId)) {

                            } else {
                                //退出通知
                            }
                        } else if (gp.getOperation().equals("Rename")) {

                            if (data != null) {
                                data.getTargetGroupName();
                            }

                        } else if (gp.getOperation().equals("Transfer")) {
                        } else if (gp.getOperation().equals("SetManager")) {
                        } else if (gp.getOperation().equals("RemoveManager")) {
                        }
                    } catch (Exception e) {
                        AppLogger.logDebug("onReceived process GroupNotificationMessage catch exception:" + e.getMessage());
                        e.printStackTrace();
                    }
                    // Group notifications always return true. Other content that reaches the end
                    // returns false.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * FCM push is enabled before init calls RongIM.init.
     */
    private void setupPushConfig() {
        PushConfig config = new PushConfig.Builder()
                .enableFCM(true)
                .build();
        RongPushClient.setPushConfig(config);
    }


    /**
     * Read receipts are enabled only for private, group and encrypted conversations, so chat room
     * and system conversations get none.
     */
    private void setupReadReceiptTypes() {
        Conversation.ConversationType[] conversationTypes = {
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.ENCRYPTED
        };
        RongIM.getInstance().setReadReceiptConversationTypeList(conversationTypes);
    }

    // 在线房间里仍需处理的消息
    public static boolean isRoomDisplayMessage(Message message) {
        // Decides which online room messages the receive listener lets through. A RoomInfoMessage
        // passes only with action 1; egg, box, cash cow status and any RoomCmdSeatExtraBase
        // instance also pass. Everything else returns false, including a RoomInfoMessage with
        // another action, and is dropped by the listener.
        MessageContent content = message.getContent();
        if (content instanceof RoomInfoMessage) {
            if (((RoomInfoMessage) content).getAction() == 1) {
                return true;
            }
        } else {
            if (content instanceof ChatroomEggMessage) {
                return true;
            }
            if (content instanceof ChatroomBoxMessage) {
                return true;
            }
            if (content instanceof CashCowChangeStatusMessage) {
                return true;
            }
            if (content instanceof RoomCmdSeatExtraBase) {
                return true;
            }
        }
        return false;
    }


    /**
     * Constructs UserConfigCache with the application context without keeping the instance, so any
     * effect comes from its constructor. It needs context, which init sets before calling this.
     */
    private void initRoomPlugin() {
          new UserConfigCache(context.getApplicationContext());
    }

    /**
     * Answers the kit's user lookups from UserDetailCache, which updateSenderExtra fills from
     * received private messages. The result uses the cached nickname and an avatar URL passed
     * through ImageUrlConfig.getGlobalUrl, and it is pushed into the kit's cache before being
     * returned. An uncached user, or any exception, gives null.
     */
    private void setupUserInfoProvider(Context context) {
        RongIM.setUserInfoProvider(new UserDataProvider.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                try {
                    AppUserInfoDetailSimple userDetail = UserDetailCache.getInstance().getCachedUserDetail(userId);
                    if (userDetail != null) {
                        UserInfo userInfo1 = new UserInfo(userId, userDetail.getNickname(), Uri.parse(ImageUrlConfig.getGlobalUrl(userDetail.getAvatarNormal())));
                        RongIM.getInstance().refreshUserInfoCache(userInfo1);
                        return userInfo1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, true);
    }

    /**
     * Send path for messages outside chat rooms, and for online room content, using the given push
     * title and body. A successful send has no local effect. There is no timed retry on this path:
     * unhandled errors show a toast with the numeric code and are reported through
     * CacheCenter.postCatchedException.
     */
    private void sendMessageWithCallback(Message message, String pushTitle, String pushContent) {
        RongIM.getInstance().sendMessage(message, pushTitle, pushContent, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
            }


            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                AppLogger.logInfoWithTag(TAG, "chatroom_onError=>" + errorCode.getMessage());
                // The reconnect uses the cached current user and runs before the null check, so it
                // happens even when no message comes back. connectIm ignores a null user.
                if (!isConnecting() && !isConnected()) {
                    connectIm(CacheCenter.getCurrentUser());
                }
                if (message == null) {
                    return;
                }

                if (handleSendError(message, errorCode)) {
                    return;
                }

                String sendMessageFailed = CommonUtils.getStringRes(context, R.string.send_message_fail);
                ToastUtils.showToastText(LitePalApplication.getContext(), sendMessageFailed + ":" + errorCode.getValue());

                CacheCenter.postCatchedException(new Exception(errorCode.getValue() + "_sendTo_" + message.getTargetId() + "_" + message.toString()));
            }
        });
    }

    public void sendGroupGift(String targetId, SysChatGift sysChatGift, int nums) {

        // Group gifts reuse PrivateGiftMessage inside a GROUP conversation; the gift name serves
        // as both push title and body.
        PrivateGiftMessage privateGiftMessage = PrivateGiftMessage.obtain(targetId, sysChatGift, nums);
        Message msg = Message.obtain(targetId, Conversation.ConversationType.GROUP, privateGiftMessage);
        sendMessageWithCallback(msg, sysChatGift.getName(), sysChatGift.getName());
    }

    public void sendPrivateGift(String targetId, SysChatGift sysChatGift, int nums) {

        // The outgoing message is posted on tag_show_call_chat_msg right after it is handed to the
        // SDK, without waiting for the send result, so the call chat view shows it even if the
        // send later fails.
        PrivateGiftMessage privateGiftMessage = PrivateGiftMessage.obtain(targetId, sysChatGift, nums);
        Message msg = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, privateGiftMessage);
        sendMessageWithCallback(msg, sysChatGift.getName(), sysChatGift.getName());
        EventBus.getDefault().post(msg, "tag_show_call_chat_msg");
    }

    public void sendChatroomGift(String targetId, ChatroomGiftMessage giftMessage) {

        sendChatroomMessage(
                Message.obtain(targetId, Conversation.ConversationType.CHATROOM, giftMessage));

    }

    /**
     * Goes through sendMessageWithCallback rather than sendChatroomMessage. Failures therefore get
     * no timed retry, and success triggers no local replay. The push title and body are empty.
     */
    public void sendOnlineRoomContent(MessageContent messageContent) {
        sendMessageWithCallback(
                Message.obtain(onlineRoomId, Conversation.ConversationType.CHATROOM, messageContent), "", "");

    }

    /**
     * Show type 1 builds a play variant with a random id from EmojiUtils; every other type sends
     * the plain form. Both carry the sender's seat from ChatroomService. The success handler in
     * sendChatroomMessage treats type 1 differently when deciding whether to queue the message.
     */
    public void sendChatroomEmoji(String targetId, int showType, EmojiUtils.EmojiItem emojiItem) {

        ChatroomEmojiMessage emojiMessage = null;
        if (showType == 1) {
            int playId = EmojiUtils.getRandomCount(emojiItem);
            emojiMessage = ChatroomEmojiMessage.obtainPlay(showType, emojiItem.name, ChatroomService.getMySeatIndex(), playId);

        } else {
            emojiMessage = ChatroomEmojiMessage.obtain(showType, emojiItem.name, ChatroomService.getMySeatIndex());
        }
        sendChatroomMessage(
                Message.obtain(targetId, Conversation.ConversationType.CHATROOM, emojiMessage));
    }

    public void sendApplyOrder(String targetId, String content) {

        ApplyOrderMessage applyOrderMessage = ApplyOrderMessage.obtain(content);
        sendMessageWithCallback(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, applyOrderMessage),
                content, content);
    }

    public void sendGroupText(String targetId, String content, String extra) {
        MessageContent messageContent = TextMessage.obtain(content);
        Message msg = Message.obtain(targetId, Conversation.ConversationType.GROUP, messageContent);
        ((TextMessage) messageContent).setExtra(extra);
        sendMessageWithCallback(msg, content, content);
    }


    /**
     * Send path for chat room messages, with no push text. On success it replays the sent message
     * locally according to its content type. On failure it tries handleSendError first, then
     * scheduleRetry, and shows a toast only when both decline.
     */
    private void sendChatroomMessage(Message message) {
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {


                // Room control messages (action, seat action, live, info update and turntable)
                // have no local effect on success.
                if (message.getContent() instanceof RoomActionMessage) {

                } else if (message.getContent() instanceof RoomCmdSeatAction) {

                } else if (message.getContent() instanceof RoomLiveMessage) {

                } else if (message.getContent() instanceof RoomInfoUpdateMessage) {

                } else if (message.getContent() instanceof ChatroomTurntableMessage) {

                } else {

                    // A sent gift is marked as played small and posted as it is. Its parsed list
                    // is then queued in ChatroomService and replayed 300 ms apart through
                    // emitGiftList.
                    if (message.getContent() instanceof ChatroomGiftMessage) {

                        ((ChatroomGiftMessage) message.getContent()).setPlayedSmall(true);
                        messageLiveData.postValue(message);
                        LinkedList<Message> giftMessage = ChatroomGiftMessage.parseGiftMessage(message);

                       ChatroomService.getChatroomMessage().addAll(giftMessage);

                        emitGiftList(giftMessage);
                    } else if (message.getContent() instanceof ChatroomEmojiMessage) {

                        ChatroomEmojiMessage emojiMessage = (ChatroomEmojiMessage) message.getContent();
                        // Emoji type 1 is only posted. Other types are queued in ChatroomService
                        // when sent without a seat (-1), or from a seat only in group rooms and
                        // mall live rooms. Any exception while reading the room type is printed,
                        // and the message is still posted.
                        if (emojiMessage.getType() != 1) {
                            try {
                                if (emojiMessage.getSeat() != -1) {
                                    if (ChatroomService.getInstance().getRoomType() == ChatroomTypeId.ROOM_GROUP || ChatroomTypeData.isMallLive(ChatroomService.getInstance().getJoinChatRoomInfo().getTypeId())) {//商城直播间
                                        ChatroomService.getChatroomMessage().add(message);
                                    }
                                } else {
                                    ChatroomService.getChatroomMessage().add(message);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        messageLiveData.postValue(message);

                    }
                    else if (message.getContent() instanceof ChatroomEggAppMessage) {

                        // App-style egg, cash cow and lucky wheel messages are not posted
                        // themselves. Only their parsed lists are queued and replayed through
                        // emitBoxList.
                        LinkedList<Message> eggPrepareMessage = ChatroomEggAppMessage.parseEggMessage(message);
                       ChatroomService.getChatroomMessage().addAll(eggPrepareMessage);

                        emitBoxList(eggPrepareMessage);
                    } else if (message.getContent() instanceof ChatroomCashcowAppMessage) {

                        LinkedList<Message> eggPrepareMessage = ChatroomCashcowAppMessage.parseEggMessage(message);
                       ChatroomService.getChatroomMessage().addAll(eggPrepareMessage);
                        emitBoxList(eggPrepareMessage);
                    } else if (message.getContent() instanceof ChatroomLuckyWheelAppMessage) {

                        LinkedList<Message> eggPrepareMessage = ChatroomLuckyWheelAppMessage.parseMessage(message);
                       ChatroomService.getChatroomMessage().addAll(eggPrepareMessage);
                        emitBoxList(eggPrepareMessage);
                    }
                    else if (message.getContent() instanceof ChatroomBoxAppMessage) {
                        ((ChatroomBoxAppMessage) message.getContent()).setPlayedSmall(true);
                        // Box app messages, like gifts, post the original marked as played small
                        // before replaying the parsed list.
                        messageLiveData.postValue(message);
                        LinkedList<Message> eggPrepareMessage = ChatroomBoxAppMessage.parseBoxMessage(message);
                       ChatroomService.getChatroomMessage().addAll(eggPrepareMessage);
                        emitBoxList(eggPrepareMessage);
                    } else {

                        // Any other sent type, such as text or command notifications, is queued in
                        // ChatroomService and posted once.
                        ChatroomService.getChatroomMessage().add(message);

                        //非房间的一些消息
                        messageLiveData.postValue(message);
                    }
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                // The toast is reached only after scheduleRetry returns false, which happens once
                // the stored retry count has passed 10.
                if (message == null) {
                    return;
                }
                if (handleSendError(message, errorCode)) {
                    return;
                }
                if (scheduleRetry(message)) {
                    return;
                }

                String sendMessageFailed = CommonUtils.getStringRes(context, R.string.send_message_fail);
                ToastUtils.showToastText(LitePalApplication.getContext(), sendMessageFailed + ":" + errorCode.getValue());
            }

        });
    }

    /**
     * Called once by the over-frequency timer in handleSendError. The second argument is the same
     * message emitted by that zip and is not used. Messages outside chat rooms are resent with
     * empty push text, so their original push title and body are not reused.
     */
    private void resendAfterFrequencyLimit(Message message, Message message1) throws Exception {

        if (message.getConversationType().getValue() == Conversation.ConversationType.CHATROOM.getValue()) {
            sendChatroomMessage(message);
        } else {
            sendMessageWithCallback(message, "", "");
        }
    }

    public void sendPrivateText(String targetId, String content) {

        MessageContent txtMsg = TextMessage.obtain(content);
        sendMessageWithCallback(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, txtMsg), content,
                content);
    }

    /**
     * 发送聊天室文本消息
     */
    public void sendChatroomText(String targetId, String content) {
        // Only the first '@' is examined. The mention runs from it to the next space, and that
        // text, including the '@', becomes the single user id of a PART mention. For "hi @bob
        // there" the id is "@bob". For "hi @bob" no space follows, so the end is the text length
        // and a trailing space is appended to the text that is sent.
        MentionedInfo mentionedInfo = null;
        if (content.contains("@")) {
            int atIndex = content.indexOf(" ", content.indexOf("@"));
            if (atIndex == -1) {
                atIndex = content.length();
                content += " ";
            }

            String substring = content.substring(content.indexOf("@"), atIndex);
            List<String> userIds = new ArrayList<>();
            userIds.add(substring);
            mentionedInfo = new MentionedInfo(MentionedInfo.MentionedType.PART, userIds, null);
        }
        MessageContent text_message = TextMessage.obtain(content);
        if (mentionedInfo != null) {
            text_message.setMentionedInfo(mentionedInfo);
        }

        sendChatroomMessage(
                Message.obtain(targetId, Conversation.ConversationType.CHATROOM, text_message));
    }


    public void sendPrivateNotice(String targetId, String content) {
        MessageContent messageContent = InformationNotificationMessage.obtain(content);
        sendMessageWithCallback(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, messageContent),
                content, content);
    }

    /**
     * 直播中通讯
     */
    public void sendRoomLive(String roomCode, RoomLiveMessage videoMuteMessage) {
        sendChatroomMessage(
                Message.obtain(roomCode, Conversation.ConversationType.CHATROOM, videoMuteMessage));

    }

    public void sendRoomInfoUpdate(String roomCode, RoomInfoUpdateMessage videoMuteMessage) {
        sendChatroomMessage(
                Message.obtain(roomCode, Conversation.ConversationType.CHATROOM, videoMuteMessage));

    }

    public void sendRoomAction(String code, RoomActionMessage actionMessage) {

        sendChatroomMessage(
                Message.obtain(code, Conversation.ConversationType.CHATROOM, actionMessage));
    }

    public void sendLuckyWheel(String code, ChatroomLuckyWheelAppMessage luckyWheelAppMessage) {

        sendChatroomMessage(
                Message.obtain(code, Conversation.ConversationType.CHATROOM, luckyWheelAppMessage));
    }


    public void sendBoxMessage(String code, ChatroomBoxAppMessage luckyWheelAppMessage) {

        sendChatroomMessage(
                Message.obtain(code, Conversation.ConversationType.CHATROOM, luckyWheelAppMessage));
    }

    public void sendCashCow(String code, ChatroomCashcowAppMessage luckyWheelAppMessage) {

        sendChatroomMessage(
                Message.obtain(code, Conversation.ConversationType.CHATROOM, luckyWheelAppMessage));
    }

    /**
     * Generic chat room send; on success, the content type picks the local replay in
     * sendChatroomMessage.
     */
    public void sendChatroomContent(String code, MessageContent luckyWheelAppMessage) {

        sendChatroomMessage(
                Message.obtain(code, Conversation.ConversationType.CHATROOM, luckyWheelAppMessage));
    }

    /**
     * Mirrors sendChatroomEmoji without a seat, but as a private message. Like sendPrivateGift, it
     * echoes the message on tag_show_call_chat_msg without waiting for the send result.
     */
    public void sendSingleCallEmoji(String targetId, int showType, EmojiUtils.EmojiItem emojiItem) {

        SingleCallEmojiMessage emojiMessage = null;
        if (showType == 1) {
            int playId = EmojiUtils.getRandomCount(emojiItem);
            emojiMessage = SingleCallEmojiMessage.obtainPlay(showType, emojiItem.name, playId);

        } else {
            emojiMessage = SingleCallEmojiMessage.obtain(showType, emojiItem.name);
        }
        Message msg = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, emojiMessage);
        sendMessageWithCallback(msg, "", "");
        EventBus.getDefault().post(msg, "tag_show_call_chat_msg");
    }

    public void sendCallChat(String targetId, String content) {

        // The text serves as push title and body, and the message is echoed locally at once, as in
        // sendPrivateGift.
        CallChatMessage callChatMessage = CallChatMessage.obtain(content);
        Message msg = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, callChatMessage);
        sendMessageWithCallback(msg, content, content);
        EventBus.getDefault().post(msg, "tag_show_call_chat_msg");
    }

    public void sendSingleCall(String targetId, int type, String roomCode) {

        // Carries the call code and room code. This class's receive listener hands such a message
        // to CallDispatcher unless it arrives flagged offline.
        SingleCallMessage singleCallMessage = new SingleCallMessage();
        singleCallMessage.setCode(type);
        singleCallMessage.setRoomCode(roomCode);
        sendMessageWithCallback(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, singleCallMessage), "",
                "");
    }


    public void sendVipCard(String targetId, ChatroomVipCardMessage cardMessage) {

        sendChatroomMessage(
                Message.obtain(targetId, Conversation.ConversationType.CHATROOM, cardMessage));

    }

    /**
     * Null is ignored. The same listener may be added more than once; it is then called once per
     * addition, and each removeMemberListener call removes one occurrence.
     */
    public void addMemberListener(RongChatRoomClient.ChatRoomMemberActionListener memberActionListener) {

        if (memberActionListener == null) {
            return;
        }
        if (memberActionListeners == null) {
            memberActionListeners = new ArrayList<>();
        }
        memberActionListeners.add(memberActionListener);
    }


    public void removeMemberListener(RongChatRoomClient.ChatRoomMemberActionListener memberActionListener) {

        if (memberActionListeners == null) {
            return;
        }
        memberActionListeners.remove(memberActionListener);
    }

    /**
     * The result of the pin request is ignored in both outcomes.
     */
    public void setConversationTop(Conversation.ConversationType conversationType, String targetId, boolean isTop) {

        RongIMClient.getInstance().setConversationToTop(conversationType, targetId, isTop, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }


    /**
     * Empty target ids are ignored. Otherwise the kit opens its private chat, which
     * registerRoutesAndProviders routes to ChatActivity.
     */
    public void startPrivateChat2(Context context, String targetId, String title) {

        if (TextUtils.isEmpty(targetId)) {
            return;
        }
        RongIM.getInstance().startPrivateChat(context, targetId, title);
    }

    /**
     * Clearing disposes every pending resend timer so none fires later. Setting the field to null
     * lets addRetryDisposable start a new container.
     */
    public void releaseRetry() {
        if (retryDisposables != null) {
            retryDisposables.clear();
        }
        retryDisposables = null;
    }

    /**
     * Sets the kit's current user and turns on attaching user info to outgoing messages. The extra
     * JSON built here therefore travels with each message, and it is what updateSenderExtra parses
     * on receipt. Without an extra, only the id, nickname and avatar are set.
     */
    public void connectUserInfo(String userId, MyUserInfo myUserInfo, ChatroomUserExtra chatroomUserExtra) {

        UserInfo userInfo = new UserInfo(userId, myUserInfo.getNickname(), Uri.parse(myUserInfo.getAvatar()));
        if (chatroomUserExtra != null) {
            ChatroomUserExtra temp = getCurrentUserExtra();
            // When the new extra lacks roles or a full dress-up, the values are copied from the
            // previous current user's extra. For example, a sync without room data keeps the roles
            // set on the last room join.
            if ((chatroomUserExtra.getRoles() == null || chatroomUserExtra.getRoles().length == 0) && temp != null) {
                if (temp.getRoles() != null && temp.getRoles().length > 0) {
                    chatroomUserExtra.setRoles(temp.getRoles());
                }
            }
            if (TextUtils.isEmpty(chatroomUserExtra.getDressUpFull())) {
                if (temp != null && !TextUtils.isEmpty(temp.getDressUpFull())) {
                    chatroomUserExtra.setDressUpFull(temp.getDressUpFull());
                }
            }
            userInfo.setExtra(chatroomUserExtra.toSimpleJson());
        }
        RongIM.getInstance().setCurrentUserInfo(userInfo);
        RongIM.getInstance().setMessageAttachedUserInfo(true);
    }

    /**
     * Returns null when there is no current user, when the user has no extra, or when parsing
     * throws.
     */
    private ChatroomUserExtra getCurrentUserExtra() {
        try {
            UserInfo currentUserInfo = RongUserInfoManager.getInstance().getCurrentUserInfo();
            if (currentUserInfo == null) {
                return null;
            }
            String extra = currentUserInfo.getExtra();
            if (TextUtils.isEmpty(extra)) {
                return null;
            }
            return gson.fromJson(extra, ChatroomUserExtra.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Routes the kit's conversation screen to ChatActivity, swaps the private conversation list
     * item for PrivateConversationProvider2, and removes forwarding from the more-actions list. If
     * several ForwardClickActions are present, only the last one found is removed.
     */
    public void registerRoutesAndProviders() {
        //替换默认会话界面Activity
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ChatActivity.class);
        //替换默认会话列表的私聊会话适配器
        RongConfigCenter.conversationListConfig().getProviderManager().replaceProvider(PrivateConversationProvider.class, new PrivateConversationProvider2());
        //移除更多菜单的消息转发
        List<IClickActions> list = RongConfigCenter.conversationConfig().getMoreClickActions();
        IClickActions remove = null;
        for (IClickActions temp : list) {
            if (temp instanceof ForwardClickActions) {
                remove = temp;
            }
        }
        if (remove != null) {
            list.remove(remove);
        }

    }

    /**
     * A null user yields an empty extra. Roles, full dress-up and the novice flag are not set
     * here; they come from syncCurrentUser or from the merge in connectUserInfo.
     */
    public ChatroomUserExtra buildExtra(MyUserInfo mCurrentUser) {
        ChatroomUserExtra extra = new ChatroomUserExtra();
        if (mCurrentUser != null) {
            extra.setGifAvatar(mCurrentUser.getGifAvatar());
            extra.setVipLevel(mCurrentUser.getVipLevel());
            extra.setNobilityLevel(mCurrentUser.getNobilityLevel());
            extra.setUserDressUps(mCurrentUser.getUserDressUps());
            extra.setUserShowCode(mCurrentUser.getUserShowCode());
            extra.setUserCode(mCurrentUser.getUserCode());
        }
        return extra;
    }

    public void sendClubApply(String targetId, String clubCode, int level, int memberId, String remarks) {

        ApplyJoinClubMessage joinClubMessage = ApplyJoinClubMessage.obtain(clubCode, level, memberId, remarks);
        Message msg = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, joinClubMessage);
        sendMessageWithCallback(msg, "申请加入工会", "申请加入工会");
    }

    /**
     * Each target id gets this private text at most once for the life of the singleton. The owner
     * flag picks the host wording; anyone else gets the generic wording.
     */
    public void sendJoinNotice(String targetId, boolean owner) {
        if (joinedRoomIds == null) {
            joinedRoomIds = new ArrayList<>();
        }
        if (joinedRoomIds.contains(targetId)) {
            return;
        }
        joinedRoomIds.add(targetId);

        if (owner) {
            sendPrivateText(targetId, context.getResources().getString(R.string.chatroom_room_host_joined_room_message));
        } else {
            sendPrivateText(targetId, context.getResources().getString(R.string.chatroom_someone_join_room_notice));
        }

    }

    public void addUnreadObserver(UnReadMessageManager.IUnReadMessageObserver observer, Conversation.ConversationType[] obtain) {
        RongIM.getInstance().addUnReadMessageCountChangedObserver(observer, obtain);
    }

    public void removeUnreadObserver(UnReadMessageManager.IUnReadMessageObserver observer) {

        RongIM.getInstance().removeUnReadMessageCountChangedObserver(observer);
    }

    /**
     * Starts the chain of lookup, message clear and conversation removal. Each step runs only if
     * the one before it succeeded, and errors stay silent.
     */
    public void clearConversation(String targetId, Conversation.ConversationType type) {
        RongIM.getInstance().getConversation(type, targetId, new ConversationLookupCallback(this, type, targetId));
    }

    /**
     * Rebuilds the extra from the cached user and, when join info is given, overlays its roles,
     * full dress-up and novice flag. It then pushes the profile to the kit through
     * connectUserInfo, using the user code as the id. When no user is cached it returns null and
     * changes nothing.
     */
    public MyUserInfo syncCurrentUser(JoinChatroomInfo joinChatroomInfo) {
        MyUserInfo mCurrentUser = CacheCenter.getCurrentUser();
        if (mCurrentUser == null) {
            return null;
        }

        ChatroomUserExtra chatroomUserExtra = buildExtra(mCurrentUser);
        if (joinChatroomInfo != null) {

            if (joinChatroomInfo.getRoleIds() != null) {

                chatroomUserExtra.setRoles(joinChatroomInfo.getRoleIds());
            }
            if (!TextUtils.isEmpty(joinChatroomInfo.getDressUpFull())) {
                chatroomUserExtra.setDressUpFull(joinChatroomInfo.getDressUpFull());
            }
            chatroomUserExtra.setNovice(joinChatroomInfo.isNovice());

        }

        connectUserInfo(String.valueOf(mCurrentUser.getUserCode()), mCurrentUser, chatroomUserExtra);


        return mCurrentUser;
    }


    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void logout2() {

        try {
            RongIM.getInstance().logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the onlineRoomId field. When a MainActivity is alive and has a
     * handler, the quit is posted on it 300 ms later; otherwise the room is quit at once.
     */
    public void quitRoomDelayed(String onlineRoomId) {

        if (TextUtils.isEmpty(onlineRoomId)) {
            return;
        }
        List<Activity> activities = com.jess.arms.integration.AppManager.getAppManager().getActivityList();

        Handler handler = null;
        if (activities != null && !activities.isEmpty()) {
            for (Activity activity : activities) {
                if (activity instanceof MainActivity) {
                    handler = ((MainActivity) activity).getHandler();
                    break;
                }
            }
        }
        if (handler != null) {
            handler.postDelayed(() -> quitChatRoom2(onlineRoomId), 300);
        } else {

            RongIMClient.getInstance().quitChatRoom(onlineRoomId, null);
        }

    }

    /**
     * Does nothing while connecting or connected, or without a user or token, so repeated calls
     * from error paths do not start parallel connects. On success it sets the user profile,
     * announces the user id on tag_connect_im_success and joins the online room. On failure it
     * asks MainActivity for a delayed signal.
     */
    public void connectIm(MyUserInfo myUserInfo) {
        if (isConnecting()) {
            return;
        }
        if (isConnected()) {
            return;
        }
        if (myUserInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(myUserInfo.getRongCloudToken())) {
            return;
        }
        // 链接IM服务器
        RongIM.connect(myUserInfo.getRongCloudToken(), 60, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                AppLogger.logInfo("IM_OnDatabaseOpened==>" + databaseOpenStatus.getValue());

            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                try {
                    if (connectionErrorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    } else if (connectionErrorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)) {

                    }
                    AppLogger.logInfo("IM_onError==>" + " ,code=" + connectionErrorCode.getValue());
                    // With no activity alive there is no MainActivity to signal, so the failure is
                    // only logged.
                    if (com.jess.arms.integration.AppManager.getAppManager().getActivityList().isEmpty()) {
                        return;
                    }

                    notifyConnectFailed();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String userId) {
                AppLogger.logInfo("IM_onSuccess==>" + userId);
                connectUserInfo(userId, myUserInfo, buildExtra(myUserInfo));
                EventBus.getDefault().post(userId, "tag_connect_im_success");

                joinOnlineRoom();
            }
        });
    }

    /**
     * Takes the online room id from the stored start setting when one is set, and otherwise keeps
     * the current value. Success has no effect. A failure replaces any pending message 1003 on the
     * first MainActivity's handler with one due in 2000 ms, so repeated failures leave a single
     * pending message.
     */
    public void joinOnlineRoom() {

        StartSetting startSetting = LitePalUtil.getStartSetting();
        if (startSetting != null && !TextUtils.isEmpty(startSetting.getOnlineRoom())) {

            onlineRoomId = startSetting.getOnlineRoom();
        }

        RongIMClient.getInstance().joinChatRoom(onlineRoomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

                List<Activity> list = com.jess.arms.integration.AppManager.getAppManager().getActivityList();
                for (Activity ac : list) {
                    if (ac instanceof MainActivity) {
                        Handler handler = ((MainActivity) ac).getHandler();
                        if (handler != null) {
                            handler.removeMessages(1003);
                            handler.sendEmptyMessageDelayed(1003, 2000);
                        }
                        break;
                    }
                }


            }
        });
    }

    /**
     * Any exception while reading the status counts as not connected; isConnecting uses the same
     * rule.
     */
    public boolean isConnected() {
        try {
            return getConnectionStatus().getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isConnecting() {
        try {
            return getConnectionStatus().getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING.getValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Skipped while a connect is in progress. Otherwise, message 1001 on the first MainActivity's
     * handler is replaced by one due 1800 ms later, so failures arriving close together collapse
     * into one message. With no MainActivity or handler, nothing happens.
     */
    public void notifyConnectFailed() {
        if (isConnecting()) {
            return;
        }
        List<Activity> list = com.jess.arms.integration.AppManager.getAppManager().getActivityList();
        if (list == null || list.isEmpty()) {
            return;
        }
        Handler handler = null;
        for (Activity ac : list) {
            if (ac instanceof MainActivity) {
                handler = ((MainActivity) ac).getHandler();
                break;
            }
        }
        if (handler == null) {
            return;
        }
        handler.removeMessages(1001);
        handler.sendEmptyMessageDelayed(1001, 1800);
    }

    /**
     * setValue on the main thread updates observers immediately. Other threads must use postValue,
     * which LiveData applies later on the main thread.
     */
    public void resetLoginState() {
        if (Looper.getMainLooper().getThread().equals(Thread.currentThread())) {
            kickedLiveData.setValue(false);
        } else {
            kickedLiveData.postValue(false);
        }
    }

    /**
     * Deletes by local message id; the result is ignored.
     */
    public void deleteMessages2(int[] messageIds) {

        RongIMClient.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    public void removeChatRoomCallback(ChatRoomListener chatRoomCallback) {
        if (chatRoomCallbacks == null) {
            return;
        }
        chatRoomCallbacks.remove(chatRoomCallback);
    }

    /**
     * There is no null check and duplicates are kept, so a callback added twice is notified twice.
     */
    public void addChatRoomCallback(ChatRoomListener chatRoomListener) {

        if (chatRoomCallbacks == null) {
            chatRoomCallbacks = new ArrayList<>();
        }
        chatRoomCallbacks.add(chatRoomListener);
    }

    /**
     * Both outcomes go to every registered ChatRoomListener with the room id, and are dropped when
     * none is registered. Unlike joinOnlineRoom, a failure here is not retried.
     */
    public void joinChatRoom2(String chatRoomId) {

        if (TextUtils.isEmpty(chatRoomId)) {
            return;
        }
        RongIMClient.getInstance().joinChatRoom(chatRoomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {

                if (chatRoomCallbacks == null || chatRoomCallbacks.isEmpty()) {
                    return;
                }
                for (ChatRoomListener callback : chatRoomCallbacks) {

                    callback.onJoinChatRoomSuccess(chatRoomId);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

                if (chatRoomCallbacks == null || chatRoomCallbacks.isEmpty()) {
                    return;
                }
                for (ChatRoomListener callback : chatRoomCallbacks)

                    callback.onJoinChatError(chatRoomId, e);
            }
        });
    }

    /**
     * Hands the room's full key-value map to each registered listener. Errors are ignored, and
     * exceptions thrown by listeners are printed.
     */
    public void fetchChatRoomEntries(String chatRoomId) {
        RongChatRoomClient.getInstance().getAllChatRoomEntries(chatRoomId, new IRongCoreCallback.ResultCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> map) {
                try {
                    if (chatRoomCallbacks == null || chatRoomCallbacks.isEmpty()) {
                        return;
                    }
                    for (ChatRoomListener callback : chatRoomCallbacks) {

                        callback.onKVResultSuccess(chatRoomId, map);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {

            }
        });
    }

    /**
     * Replays a list one message at a time. Zipping with an interval that starts at 0 emits the
     * first message at once and each next one 300 ms later, so a list of 4 takes 900 ms. Each post
     * runs on the main thread because of observeOn.
     */
    public void emitGiftList(LinkedList<Message> giftMessage) {
        io.reactivex.Observable.zip(io.reactivex.Observable.fromIterable(giftMessage),
                        io.reactivex.Observable.interval(0, 300L, TimeUnit.MILLISECONDS), (message, time) -> message).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext((message) -> {
                    emitMessage(message);
                }).subscribe();
    }

    /**
     * Same 300 ms replay as emitGiftList, posting through emitMessageDelayed. It is used for egg,
     * box, cash cow and lucky wheel lists.
     */
    public void emitBoxList(LinkedList<Message> giftMessage) {

        io.reactivex.Observable.zip(io.reactivex.Observable.fromIterable(giftMessage),
                        io.reactivex.Observable.interval(0, 300L, TimeUnit.MILLISECONDS), (message, time) -> message).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext((message) -> {
                    emitMessageDelayed(message);
                }).subscribe();
    }

    /**
     * @description: 单例式构造对象
     */
    public static ImManager getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (ImManager.class) {
                if (sInstance == null) {
                    sInstance = new ImManager();
                }
            }
        }
        return sInstance;
    }

    public String getOnlineRoomId() {
        return onlineRoomId;
    }

    public LiveData<Boolean> getKickedLiveData() {
        return kickedLiveData;
    }

    /**
     * Returns the mutable LiveData itself, so callers can post into the same stream that the
     * receive listener feeds.
     */
    public androidx.lifecycle.MutableLiveData<Message> getMessageLiveData() {
        return messageLiveData;
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getConnectionStatus() {
        return RongIM.getInstance().getCurrentConnectionStatus();
    }

    public String getCurrentUserId2(){

        return RongIM.getInstance().getCurrentUserId();
    }

    /**
     * Uses the chat room path, so on success the notice is queued in ChatroomService and posted
     * like any other type not handled specially.
     */
    public void sendCommandNotify(String targetId, String type, String datas) {

        CommandNotificationMessage commandNotificationMessage = CommandNotificationMessage.obtain(type, datas);
        sendChatroomMessage(Message.obtain(targetId, Conversation.ConversationType.CHATROOM, commandNotificationMessage));
    }


}
