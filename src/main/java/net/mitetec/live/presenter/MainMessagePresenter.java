/*
 * Presents the message tab's conversation list. It works on the list returned by
 * ConversationListManager's getConversationList2, which a lazily built adapter also displays. The
 * presenter registers itself as the manager's listener in the constructor and unregisters in
 * onDestroy. A click routes by conversation type and by the latest message's class to a chat,
 * notification, order or fan-group screen; status 1 opens activities, and any other status opens
 * dialogs in the fragment. Deletion, whether from a long click or the tag_del_conversation event,
 * goes through delConversation. Change callbacks either redraw one row, offset by one from the
 * list index, or refresh the whole list.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.R;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.RefreshView;
import net.mitetec.live.entity.user.AppUserInfoDetailSimple;
import net.mitetec.live.im.message.DispatchOrderMessage;
import net.mitetec.live.im.message.FansGroupMessage;
import net.mitetec.live.im.message.GrabOrderMessage;
import net.mitetec.live.im.message.NewFriendMessage;
import net.mitetec.live.im.message.NewNotifyMessage;
import net.mitetec.live.im.message.NewOrderMessage;
import net.mitetec.live.im.message.OfficialNotifyMessage;
import net.mitetec.live.im.message.SharingNotifyMessage;
import net.mitetec.live.manager.ConversationListManager;
import net.mitetec.live.manager.UserDetailCache;
import net.mitetec.live.model_contract.model.MainMessageModel;
import net.mitetec.live.ui.adapter.MessageConversationAdapter;
import net.mitetec.live.ui.message.CallCenterActivity;
import net.mitetec.live.ui.message.ChatActivity;
import net.mitetec.live.ui.message.DispatchCenterActivity;
import net.mitetec.live.ui.message.FansClubGroupListActivity;
import net.mitetec.live.ui.message.MainMessageFragment;
import net.mitetec.live.ui.message.NewFriendActivity;
import net.mitetec.live.ui.message.OrderMessageActivity;
import net.mitetec.live.ui.message.SharingNotifyActivity;
import net.mitetec.live.ui.message.SysNotificationMsgActivity;
import net.mitetec.live.ui.message.dialog.ChatDialog;
import net.mitetec.live.ui.message.dialog.FansClubGroupListDialog;
import net.mitetec.live.ui.message.dialog.NewFriendDialog;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.Subscriber;

public class MainMessagePresenter extends BasePresenter<Object, RefreshView> implements ConversationListManager.ConversationListener {

    RxErrorHandler rxErrorHandler;
    PictureSelectorLoadEngine imageLoader;
    private Activity activity;
    private Fragment fragment;
    private MessageConversationAdapter conversationAdapter;
    private List<Conversation> conversations;

    public MainMessagePresenter(MainMessageModel model, Fragment fragment) {
        super(model, (MainMessageFragment)fragment);
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        // Fetched once; the adapter is later built on this same reference, so removals here affect
        // what it shows.
        conversations = ConversationListManager.getInstance().getConversationList2();
        ConversationListManager.getInstance().addListener(this);
    }

    private void onConversationClick(int status, View view, Object item, int position) {
        Conversation conversation = conversations.get(position);

        // Types are compared by name; a conversation can match SYSTEM or PRIVATE here and GROUP in
        // the separate check below.
        if (Conversation.ConversationType.PRIVATE.getName().equals(conversation.getConversationType().getName())) {
            // Loading is shown before the asynchronous user lookup, and openChat dismisses it once
            // the detail arrives.
            DialogUtils.getInstance().showLoading(activity);
            UserDetailCache.getInstance().getUserDetail(conversation.getTargetId(), detail -> openChat(status, conversation, detail));
        } else if (Conversation.ConversationType.SYSTEM.getName().equals(conversation.getConversationType().getName())) {
            Conversation.ConversationType type = Conversation.ConversationType.SYSTEM;
            // Clears the local unread state and syncs read status up to the conversation's sent
            // time, both without callbacks, before any screen opens.
            RongIM.getInstance().clearMessagesUnreadStatus(type, conversation.getTargetId(), null);
            RongIMClient.getInstance().syncConversationReadStatus(type,
                    conversation.getTargetId(), conversation.getSentTime(), null);
            // The first branch whose class matches the latest message wins; a latest message of
            // any other class opens nothing.
            if (conversation.getLatestMessage() instanceof NewNotifyMessage) {
                SysNotificationMsgActivity.start(this.activity, null, 2);
            } else if (conversation.getLatestMessage() instanceof OfficialNotifyMessage) {
                SysNotificationMsgActivity.start(this.activity, null, 1);
            } else if (conversation.getLatestMessage() instanceof GrabOrderMessage) {
                CallCenterActivity.launch(this.activity, null);
            } else if (conversation.getLatestMessage() instanceof NewOrderMessage){
                OrderMessageActivity.start(this.activity, null);
            } else if (conversation.getLatestMessage() instanceof DispatchOrderMessage) {
                DispatchCenterActivity.start(this.activity, null);
            } else if (conversation.getLatestMessage() instanceof NewFriendMessage) {
                // Status 1 opens the activity; any other value shows the dialog in the fragment's
                // child manager.
                if (status == 1)
                    NewFriendActivity.start(this.activity, null);
                else
                    new NewFriendDialog().show(fragment.getChildFragmentManager(), null);
            } else if (conversation.getLatestMessage() instanceof SharingNotifyMessage) {
                SharingNotifyActivity.start(this.activity, null);
            }
        }

        if (Conversation.ConversationType.GROUP.getName().equals(conversation.getConversationType().getName())) {
            // Only a FansGroupMessage as the latest message opens anything for a group
            // conversation.
            if (conversation.getLatestMessage() instanceof FansGroupMessage) {
                if (status == 1)
                    FansClubGroupListActivity.launch(activity, null);
                else
                    new FansClubGroupListDialog().show(fragment.getChildFragmentManager(), null);
            }
        }

        // Runs for every type, including those that open nothing; for private chats it runs before
        // the user lookup finishes.
        conversation.setUnreadMessageCount(0);
        // The adapter row is one past the list index, so index 2 redraws row 3.
        conversationAdapter.notifyItemChanged(position + 1);
    }

    private void openChat(int status, Conversation conversation, AppUserInfoDetailSimple detail) {
        DialogUtils.getInstance().dismissLoading();
        // A null detail shows a toast and opens nothing; loading has already been dismissed above.
        if (detail == null) {
            ToastUtils.showToast(activity , 2131820800);
            return;
        }

        if (status == 1)
            ChatActivity.startConversation(activity, Conversation.ConversationType.PRIVATE
                    .getName(), conversation.getTargetId(), detail.getNickname());
        else
            new ChatDialog(Conversation.ConversationType.PRIVATE.getName(), conversation.getTargetId(),
                    detail.getNickname()).show(fragment.getChildFragmentManager(), null);

    }

    @Override
    public void onConversationChanged(Conversation conversation) {
        // A null conversation means a full refresh.
        if (conversation == null) {
            this.refreshConversationList();
        } else {
            try {
                int curIndex = -1;
                // Finds the conversation by equals; if it is absent (for example, newly added) the
                // whole list refreshes, and if found at index 3 only row 4 is redrawn.
                for (int i = 0; i < conversations.size(); i++) {
                    if (conversations.get(i).equals(conversation)) {
                        curIndex = i;
                        break;
                    }
                }
                if (curIndex == -1) {
                    this.refreshConversationList();
                } else {
                    this.conversationAdapter.notifyItemChanged(curIndex + 1);
                }
            } catch (Exception e) {
                // Exceptions from the lookup or the notify are printed and dropped, so the
                // listener call never throws.
                e.printStackTrace();
            }
        }
    }

    @Subscriber(tag = "tag_del_conversation")
    public void delConversation(Conversation conversation) {
        if (conversation == null)
            return;
        // Removes from the shared list first, then asks RongIMClient to remove the conversation
        // with no callback, and refreshes regardless of the outcome.
        conversations.remove(conversation);
        RongIMClient.getInstance().removeConversation(conversation.getConversationType(),
                conversation.getTargetId(), null);
        refreshConversationList();
    }

    public MessageConversationAdapter getConversationAdapter(int status) {
        // Built only once, so the status from the first call is captured for click routing and
        // later calls with another status reuse it.
        if (conversationAdapter == null) {
            conversationAdapter = new MessageConversationAdapter(activity, conversations);

            conversationAdapter.setOnItemClickListener((view, item, position) -> onConversationClick(status, view, item, position));
            conversationAdapter.setOnItemLongClickListener(new SuperBaseAdapter.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(View view, Object item, int position) {
                    String confirmMessage = CommonUtils.getStringRes(activity, R.string.conversation_delete_confirm);
                    // The dialog's only button is the neutral one labelled with the confirm text;
                    // dismissing the dialog any other way keeps the conversation.
                    AlertDialog alertDialog = new AlertDialog
                            .Builder(activity)
                            .setNeutralButton(confirmMessage, (dialog, which) -> confirmDelete(position, dialog, which))
                            .create();
                    alertDialog.show();
                }

                private void confirmDelete(int position, DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Conversation conversation = conversations.get(position);
                    // delConversation does the removal, the IM call and the refresh.
                    delConversation(conversation);
                }
            });
        }
        return conversationAdapter;
    }

    public void clearConversationListener() {
        // Asks the manager to load conversations again; no listener is removed here.
        ConversationListManager.getInstance().loadConversations();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no change callback reaches this presenter during
        // teardown.
        ConversationListManager.getInstance().removeListener(this);
        super.onDestroy();
        if (imageLoader != null){
            imageLoader.release();
            imageLoader = null;
        }
        // Drops the reference to the manager's list.
        this.conversations = null;
    }


    public void refreshConversationList() {
        // Does nothing until the adapter exists and mRootView is set. An empty list passes true to
        // setEmptyVisible.
        if (conversationAdapter == null || mRootView == null)
            return;

        conversationAdapter.notifyDataSetChanged();
        mRootView.setEmptyVisible(conversations.isEmpty());
    }
}
