package net.mitetec.live.ui.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.widget.CustomPopupWindow;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.event.ChatOTOMsg;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.user.AppUserInfoDetailSimple;
import net.mitetec.live.im.message.DispatchOrderMessage;
import net.mitetec.live.im.message.GrabOrderMessage;
import net.mitetec.live.im.message.NewFriendMessage;
import net.mitetec.live.im.message.NewNotifyMessage;
import net.mitetec.live.im.message.NewOrderMessage;
import net.mitetec.live.im.message.OfficialNotifyMessage;
import net.mitetec.live.im.message.SharingNotifyMessage;
import net.mitetec.live.manager.ConversationListManager;
import net.mitetec.live.manager.UserDetailCache;
import net.mitetec.live.model_contract.model.UserDetailModel;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;

import org.litepal.LitePalApplication;
import org.simple.eventbus.EventBus;

public class ChatActivity extends BaseActivity {

    @BindView(R.id.common_title_text)
    TextView mCommonTitleText;
    @BindView(R.id.img_user_home)
    ImageView mImgUserHome;
    @BindView(R.id.iv_follow)
    ImageView ivFollow;
    @BindView(R.id.video_chat)
    ImageView videoChat;
    /**
     * Stays null when initData finishes early; onDestroy checks for that before posting.
     */
    private String targetId;
    /**
     * Null until initData commits the transaction; onBackPressed tests for that case.
     */
    private ChatFragment chatFragment;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The codes in the toast tell failure points apart: 001 is no intent, 002 is no Uri
        // obtainable from data or extras.
        if (null == intent) {
            ToastUtils.showToastText(this, CommonUtils.getFormattedStringRes(this, R.string.tip_an_exception_occurs, "001"));
            finish();
            return;
        }
        Uri data = intent.getData();
        // Without a Uri, build one from the extras
        if (data == null) {
            String targetId = intent.getStringExtra("targetId");
            String conversationType = intent.getStringExtra("ConversationType");
            String title = "";

            // A message extra is checked first. A system-conversation message is routed away and
            // this screen closes; otherwise the title comes from the sender's user info. Any
            // exception, such as missing content or user info, is printed and the title extra is
            // tried next.
            if (intent.hasExtra("message")) {
                try {
                    Message message = intent.getParcelableExtra("message");
                    if (handleSystemMessage(message)) {
                        finish();
                        return;
                    }

                    title = message.getContent().getUserInfo().getName();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The title extra is consulted only when the message supplied no name.
            if (TextUtils.isEmpty(title)) {
                if (intent.getExtras() != null) {
                    title = intent.getExtras().getString("title");
                }
            }
            // With no targetId extra, data stays null and the 002 branch below closes the screen.
            if (!TextUtils.isEmpty(targetId)) {
                data = buildConversationUri(this, conversationType, targetId, title);
            }
        }
        if (null == data) {
            ToastUtils.showToastText(this, CommonUtils.getFormattedStringRes(this, R.string.tip_an_exception_occurs, "002"));
            finish();
            return;
        }

        boolean isHasMainActivity = false;
        // MainActivity counts as present if any instance is in AppManager's activity list.
        List<Activity> activityList = AppManager.getAppManager().getActivityList();
        for (Activity activity : activityList) {
            if (activity instanceof MainActivity) {
                isHasMainActivity = true;
                break;
            }
        }

        // Route through MainActivity when it is not running
        if (!isHasMainActivity) {
            // The resolved Uri is handed to MainActivity and this instance closes without building
            // the chat.
            MainActivity.launchWithUri(this, null, data);
            finish();
            return;
        }

        // Values come from query parameters only, whether the Uri arrived in the intent or was
        // built above; the path segments are not read.
        String title = null;
        String conversationType = data.getQueryParameter("conversationType");
        targetId = data.getQueryParameter("targetId");
        title = data.getQueryParameter("title");
        // Fallback picks the first PRIVATE conversation, in list order, with unread count above
        // zero. For example, [GROUP 3 unread, PRIVATE 0, PRIVATE 2] picks the third. If reading
        // the latest message's user info throws, type and targetId are already assigned, so the
        // chat still opens with the Uri's title.
        if (TextUtils.isEmpty(targetId)) {
            List<Conversation> list = ConversationListManager.getInstance().getConversationList2();
            try {
                for (Conversation conversation : list) {
                    if (conversation == null) {
                        continue;
                    }
                    if (conversation.getConversationType() == io.rong.imlib.model.Conversation.ConversationType.PRIVATE) {
                        if (conversation.getUnreadMessageCount() > 0) {
                            conversationType = conversation.getConversationType().getName();
                            targetId = conversation.getTargetId();
                            title = conversation.getLatestMessage().getUserInfo().getName();
                            break;
                        }
                    }
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            // No unread private conversation means the screen closes with no toast.
            if (TextUtils.isEmpty(targetId)) {
                finish();
                return;
            }
        }
        // Must be set before requestPermissions and any removeFriend call, since both hand it to
        // their subscribers.
        rxErrorHandler = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        requestPermissions();

        // Both null and the literal text "null" leave the layout's own title in place.
        if (title != null && !"null".equals(title)) {
            mCommonTitleText.setText(title);
        }
        mImgUserHome.setVisibility(View.VISIBLE);
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // commit is asynchronous, so the fragment may not be attached yet when initData returns.
        chatFragment = ChatFragment.newInstance(conversationType, targetId, title);
        transaction.replace(R.id.chat_fragment, chatFragment);
        transaction.commit();

    }

    public void setFollowIcon(boolean isFollowed) {
        ivFollow.setImageDrawable(isFollowed ? getResources().getDrawable(R.drawable.ico_private_chat_isfollowed_h) : getResources().getDrawable(R.drawable.ico_private_chat_unfollow_h));
    }

    public void setVideoChatVisible(boolean visibled) {
        // The null check lets this run before binding or after unbind without failing.
        if (videoChat != null) {
            videoChat.setVisibility(visibled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (chatFragment != null) {
            // The fragment sees the back press first; a true return consumes it and the activity
            // stays open.
            if (!chatFragment.onBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Subscribers to tag_chat_msg_change receive the targetId of the chat being closed;
        // nothing is posted when it was never resolved.
        if (!TextUtils.isEmpty(targetId)) {
            EventBus.getDefault().post(targetId, "tag_chat_msg_change");
        }
    }


    /**
     * @param context          上下文
     * @param conversationType 会话类型
     * @param targetId         targetId
     * @param title            标题
     */
    public static void startConversation(Context context, String conversationType, String targetId, String title) {
        Uri uri = buildConversationUri(context, conversationType, targetId, title);
        context.startActivity(new Intent("android.intent.action.VIEW", uri));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //设置新的intent，不然getIntent()还是第一次的
        setIntent(intent);
        // initData is not rerun, so the displayed conversation stays the same; the new intent only
        // replaces getIntent() and is logged.
        if (intent != null) {
            AppLogger.logInfoWithTag(TAG, intent.toString());
        }
    }


    /**
     * Assigned in initData after the conversation is resolved, and passed to the permission
     * request and the blacklist subscriber.
     */
    RxErrorHandler rxErrorHandler;

    private static Uri buildConversationUri(Context context, String conversationType, String targetId, String title) {
        return Uri.parse("rong://" + context.getApplicationInfo().packageName)
                .buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType)
                .appendQueryParameter("conversationType", conversationType)
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
    }

    /**
     * Returns true, which makes initData close, only for a message with content in the SYSTEM
     * conversation. It opens MainActivity with mainIndex 2 if none is running, clears unread
     * status locally, and syncs read status up to the message's sent time. It then opens the
     * screen matching the content class. Unlisted classes get the same SysNotificationMsgActivity
     * type 2 as NewNotifyMessage.
     */
    private boolean handleSystemMessage(Message messageItem) {
        if (messageItem != null) {
            MessageContent messageContent = messageItem.getContent();
            // Conversation types are compared by their names rather than by enum identity.
            if (messageContent != null && Conversation.ConversationType.SYSTEM.getName().equals(messageItem.getConversationType().getName())) {
                boolean isHasMainActivity = false;
                List<Activity> activityList = AppManager.getAppManager().getActivityList();
                for (Activity activity : activityList) {
                    if (activity instanceof MainActivity) {
                        isHasMainActivity = true;
                        break;
                    }
                }
                if (!isHasMainActivity) {
                    Intent mainActIntent = new Intent();
                    mainActIntent.putExtra("mainIndex", 2);
                    MainActivity.launch(ChatActivity.this, mainActIntent);
                }
                RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, messageItem.getTargetId(), null);
                RongIMClient.getInstance().syncConversationReadStatus(Conversation.ConversationType.SYSTEM, messageItem.getTargetId(), messageItem.getSentTime(), null);
                if (messageContent instanceof OfficialNotifyMessage) {
                    SysNotificationMsgActivity.start(this, null, 1);
                } else if (messageContent instanceof NewNotifyMessage) {
                    SysNotificationMsgActivity.start(this, null, 2);
                } else if (messageContent instanceof GrabOrderMessage) {
                    CallCenterActivity.launch(this, null);
                } else if (messageContent instanceof NewOrderMessage) {
                    OrderMessageActivity.start(this, null);
                } else if (messageContent instanceof DispatchOrderMessage) {
                    DispatchCenterActivity.start(this, null);
                } else if (messageContent instanceof NewFriendMessage) {
                    NewFriendActivity.start(this, null);
                } else if (messageContent instanceof SharingNotifyMessage) {
                    SharingNotifyActivity.start(this, null);
                } else {
                    SysNotificationMsgActivity.start(this, null, 2);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The back view has no field here; its binding exists only to route its clicks to this method.
     */
    @OnClick({R.id.img_user_home, R.id.back, R.id.video_chat, R.id.iv_follow})
    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.img_user_home) {
            showMorePopup(view);
        } else if (id == R.id.iv_follow) {
            // Follow handling is left entirely to the fragment.
            chatFragment.onFollowHeClick();
        } else if (id == R.id.video_chat) {
            // This only posts a ChatOTOMsg for this targetId under tag_o_to_o_chat; starting the
            // call is left to the event's subscribers.
            ChatOTOMsg emptUnreadMsg = new ChatOTOMsg(1, 3, targetId);
            EventBus.getDefault().post(emptUnreadMsg, "tag_o_to_o_chat");
        }
    }

    public void setTitle(String title) {
        if (null != mCommonTitleText && !TextUtils.isEmpty(title)) {
            mCommonTitleText.setText(title);
        }
    }

    ///-------pop window----------

    private void showMorePopup(View parentView) {
        View contentView = View.inflate(this, R.layout.dialog_anchor_more, null);
        // The custom listener receives the inflated content view so bindPopupViews can attach the
        // three item handlers.
        CustomPopupWindow customPopupWindow = CustomPopupWindow.builder()
                .contentView(contentView)
                .parentView(parentView)
                .customListener(contentView1 -> bindPopupViews(contentView1))
                .isOutsideTouch(true)
                .isWrap(true)
                .build();
        // Shown below the tapped header icon, shifted 10 px left and 10 px down.
        customPopupWindow.showAsDropDown(parentView, -10, 10, Gravity.CENTER_VERTICAL);
    }

    private void bindPopupViews(View contentView) {
        // All three ids are dereferenced without checks, so dialog_anchor_more must contain each
        // of them.
        TextView userDetailTv = contentView.findViewById(R.id.tv_user_detail);
        TextView removeFriendTv = contentView.findViewById(R.id.tv_remove_friend);
        TextView reportTv = contentView.findViewById(R.id.tv_report_user);
        removeFriendTv.setOnClickListener(v -> onRemoveFriendClick(v));
        userDetailTv.setOnClickListener(v -> onUserDetailClick(v));
        reportTv.setOnClickListener(v -> onReportClick(v));
    }

    ///-----------click handler--

    private void onUserDetailClick(View view) {
        // targetId is stored as text and converted to the int id the profile screen takes.
        UserDetailActivity.start(this, null, CommonUtils.parseIntSafe(targetId));
    }

    private void onReportClick(View view) {
        // The profile lookup is asynchronous; the report screen opens only once it resolves.
        UserDetailCache.getInstance().getUserDetail(targetId, info -> onReportUserInfoLoaded(info));
    }

    private void onReportUserInfoLoaded(AppUserInfoDetailSimple result) {
        // A null result, meaning the lookup failed, stops here with a toast.
        if (result == null) {
            ToastUtils.showToast(this, R.string.tip_failed_to_get_profile);
            return;
        }

        Intent data = new Intent();
        data.putExtra("showpicselect", true);
        data.putExtra("userId", result.getId());
        // The user id comes from the fetched profile rather than from targetId.
        ReportUserActivity.launch(this, 8, data);
    }

    private void onRemoveFriendClick(View view) {
        // The block call needs the numeric id from the fetched profile, so it waits for the
        // lookup.
        UserDetailCache.getInstance().getUserDetail(targetId, info -> handleUserInfoForRemove(info));
    }

    private void handleUserInfoForRemove(AppUserInfoDetailSimple resp) {
        if (resp == null) {
            ToastUtils.showToast(this, R.string.tip_failed_to_get_profile);
            return;
        }
        removeFriend(resp.getId());
    }

    /**
     * The blacklist request runs on the IO scheduler and is observed on the main thread. Failures
     * reach rxErrorHandler through ErrorHandleSubscriber. A response with success false shows its
     * server error text and leaves the chat open.
     */
    public void removeFriend(int followedUserId) {
        com.jess.arms.di.component.AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(LitePalApplication.getContext());
        new UserDetailModel(appComponent.repositoryManager())
                .blacklist(followedUserId)
        .compose(RxUtils.rxSchedulerIoToMain())
        .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(rxErrorHandler) {
            @Override
            public void onNext(BaseMessageWrapper baseResp) {

                if (baseResp.getSuccess()){

                    ToastUtils.showToast(getApplicationContext(), R.string.ok);

                    // On success the matching conversation is posted under tag_del_conversation so
                    // listeners can drop it before this screen closes.
                    List<Conversation> conversationList = ConversationListManager.getInstance().getConversationList2();
                    if (conversationList != null) {
                        for (Conversation item : conversationList) {
                            // Only the first conversation whose targetId matches is posted.
                            if (item.getTargetId().equals(targetId)) {
                                EventBus.getDefault().post( item, "tag_del_conversation");
                                break;
                            }
                        }
                    }
                    finish();
                    return;
                }
                ToastUtils.showToastText(getApplicationContext(), baseResp.getErrorMessage());

            }
        });
    }


    public void requestPermissions() {
        // The callbacks are empty, so granting or denying record-audio does not change anything in
        // this activity.
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsList) {

            }

            @Override
            public void onRequestPermissionSuccess() { }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsList) {

            }
        }, new RxPermissions(this), rxErrorHandler);
    }
}
