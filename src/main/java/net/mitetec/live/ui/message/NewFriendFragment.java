/*
 * Shows a list of private IM conversations, leaving out those whose peer's cached user detail is
 * marked followed. The list in conversations is loaded through loadConversations, which runs
 * whenever the unread count reported to this fragment changes. It is then filtered in onSuccess
 * and redrawn by refreshList. Event bus messages also update it: a chat change refreshes the
 * latest message of a matching entry, and a user detail that reports followed removes that peer's
 * entry. Tapping a row loads the peer's user detail and then opens a chat screen or a chat dialog,
 * depending on type. Long-pressing a row offers to delete that conversation.
 */
package net.mitetec.live.ui.message;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.common.IMResultCallback;
import net.mitetec.live.entity.user.AppUserInfoDetailSimple;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.manager.UserDetailCache;
import net.mitetec.live.ui.adapter.MessageConversationAdapter;
import net.mitetec.live.ui.message.dialog.ChatDialog;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.Subscriber;

public class NewFriendFragment extends BaseFragment implements UnReadMessageManager.IUnReadMessageObserver,
        IMResultCallback.IResultCallback<List<Conversation>> {

    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Set from the "type" argument in initData. A value of 1 opens a full chat screen, and any other
     * value opens a ChatDialog.
     */
    private int type = 1;

    /**
     * The type goes into the fragment arguments so that initData can read it back after the
     * fragment is created or recreated.
     */
    public static Fragment newInstance(int type) {
        Fragment fragment = new NewFriendFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493275, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle arg = getArguments();
        // Relies on the arguments bundle set by newInstance; getInt yields 0 if the key is
        // missing.
        type = arg.getInt("type");
        RecyclerSetup.setupLinear(mRcyView, getContext(), true, 0);

        // Pull-to-refresh and paging are switched off, so the list changes only through the IM
        // callbacks and events below.
        mRcyView.setRefreshEnabled(false);
        mRcyView.setLoadMoreEnabled(false);
        mRcyView.setAdapter(getAdapter());
        // This is the only start-up path to loading: the first count reported differs from the
        // initial unreadCount of -1, so onCountChanged calls loadConversations.
        ImManager.getInstance().addUnreadObserver(this, new Conversation.ConversationType[]{
                Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM});
    }

    /**
     * Receives event bus posts tagged for chat changes, where id is the peer's target id; empty
     * ids are ignored.
     */
    @Subscriber(tag = "tag_chat_msg_change")
    public void ChatMsgChange(String id) {
        if (TextUtils.isEmpty(id)) return;
        RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, id, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                // With no conversation found on the IM side, the list is only redrawn and no entry
                // is removed.
                if (conversation == null) {
                    refreshList();
                } else {
                    if (conversations == null || conversations.isEmpty()) return;
                    // Only the first entry with the same target id gets the new latest message. A
                    // conversation that is not already in the list is not added here.
                    for (int i = 0; i < conversations.size(); i++) {
                        Conversation item = conversations.get(i);
                        if (item == null) continue;
                        if (item.getTargetId().equals(conversation.getTargetId())) {
                            item.setLatestMessage(conversation.getLatestMessage());
                            refreshList();
                            break;
                        }
                    }
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Created lazily by getAdapter and notified by refreshList after each change to conversations.
     */
    private MessageConversationAdapter adapter;
    /**
     * Rows are indexed directly by adapter position in onItemClick and removeConversation. It is
     * cleared and refilled by onSuccess and shrunk by onUserDetail and removeConversation.
     */
    private List<Conversation> conversations = new ArrayList<>();
    /**
     * Built on first use in loadConversations around this fragment, so IM results arrive in
     * onSuccess or onError; onDestroy drops it.
     */
    private IMResultCallback<List<Conversation>> conversationCallback = null;
    /**
     * Starts at -1 so that any real count, including 0, differs and triggers the first load.
     */
    private int unreadCount = -1;

    /**
     * Builds the adapter once and reuses it on later calls.
     */
    public MessageConversationAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MessageConversationAdapter(getActivity(), conversations);
            adapter.setLargeAvatarMode(true);
            adapter.setOnItemClickListener((v, data, position) -> onItemClick(v, data, position));
            adapter.setOnItemLongClickListener(new SuperBaseAdapter.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(View v, Object data, int position) {
                    // The dialog has a single neutral button, labelled with a string resource, and
                    // that button deletes the row.
                    String deleteStr = CommonUtils.getStringRes(getContext(), 2131820737);
                    new AlertDialog.Builder(getContext())
                            .setNeutralButton(deleteStr, (dialog, which) -> removeConversation(position, dialog, which))
                            .create()
                            .show();
                }

                // position is the one captured when the long press happened, so it indexes the
                // list as it stood then.
                private void removeConversation(int position, DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Conversation conversation = conversations.get(position);
                    // The entry is also dropped from the local list so the row goes away at once.
                    RongIMClient.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), null);
                    conversations.remove(position);
                    refreshList();
                }
            });
        }
        return adapter;
    }

    /**
     * Only private conversations react to a tap; rows of any other type do nothing.
     */
    private void onItemClick(View view, Object data, int position) {
        Conversation conversation = conversations.get(position);
        if (Conversation.ConversationType.PRIVATE.getName().equals(conversation.getConversationType().getName())) {
            // The loading dialog stays up until openChat dismisses it, whether the detail lookup
            // succeeds or not.
            DialogUtils.getInstance().showLoading(getActivity());
            UserDetailCache.getInstance().getUserDetail(conversation.getTargetId(), detailSimple -> {
                openChat(conversation, detailSimple);
            });
        }
    }

    private void openChat(Conversation conversation, AppUserInfoDetailSimple simpleUserInfo) {
        DialogUtils.getInstance().dismissLoading();
        // Without a user detail there is no nickname to pass on, so a toast is shown and no chat
        // opens.
        if (simpleUserInfo == null) {
            ToastUtils.showToast(getActivity(), 2131820800);
            return;
        }
        if (type == 1) {
            ChatActivity.startConversation(getContext(),
                    Conversation.ConversationType.PRIVATE.getName(),
                    conversation.getTargetId(),
                    simpleUserInfo.getNickname());
        } else {
            ChatDialog chatDialog = new ChatDialog(Conversation.ConversationType.PRIVATE.getName(),
                    conversation.getTargetId(),
                    simpleUserInfo.getNickname());
            // The dialog is shown in this fragment's child fragment manager, tying it to this
            // fragment's lifecycle.
            chatDialog.show(getChildFragmentManager(), null);
        }

    }

    /**
     * Synchronized on this, the same lock onUserDetail takes. Only PRIVATE conversations are
     * requested, even though SYSTEM counts are observed too.
     */
    public synchronized void loadConversations() {
        if (conversationCallback == null) conversationCallback = new IMResultCallback<>(this);
        RongIM.getInstance().getConversationList(conversationCallback, Conversation.ConversationType.PRIVATE);
    }

    /**
     * The null check skips all work once the views are unbound. Both completion calls stop any
     * running refresh or load-more indicator.
     */
    public void updateEmptyState(boolean isEmpty) {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setText(2131820770);
            }
        }
    }

    @Override
    public void onCountChanged(int count) {
        if (unreadCount != count) {
            unreadCount = count;
            loadConversations();
        }
    }


    @Override
    public void onDestroy() {
        // Stops unread callbacks and drops the result callback, so a later loadConversations would
        // build a new one.
        super.onDestroy();
        ImManager.getInstance().removeUnreadObserver(this);
        conversationCallback = null;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        refreshList();
    }

    @Subscriber(tag = "tag_get_userdetail")
    public void onUserDetail(AppUserInfoDetailSimple userInfo) {
        // Takes the same monitor as loadConversations while it scans and edits conversations.
        synchronized (this) {
            int index = -1;

            for (int j = 0; j < conversations.size(); j++) {
                Conversation conversation = conversations.get(j);
                if (conversation == null) continue;
                // The user code is compared as text with the target id; for example, a code of 42
                // matches target id "42".
                if (conversation.getTargetId().equals(String.valueOf(userInfo.getUserCode()))) {
                    // Only a followed user is removed, and only the first entry for that user. A
                    // detail that is not followed leaves the list unchanged.
                    if (userInfo.isFollowed()) {
                        index = j;
                        break;
                    }
                }
            }
            if (index != -1) {
                conversations.remove(conversations.get(index));
                refreshList();
            }
        }
    }

    public void refreshList() {
        // Shows the empty view when no conversations remain. The adapter is null only before initData has
        // run.
        updateEmptyState(conversations.isEmpty());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(List<Conversation> conversationList) {
        // A null or empty result clears the previous list, then updates the empty state and
        // redraws.
        if (conversationList == null || conversationList.isEmpty()) {
            conversations.clear();
        } else {
            conversations.clear();
            // Each conversation is kept unless its cached detail says followed. Peers with no
            // cached detail are kept, so two conversations where one peer is followed and one is
            // unknown leave a list of one.
            for (Conversation conversation : conversationList) {
                AppUserInfoDetailSimple info = UserDetailCache.getInstance().getCachedUserDetail(conversation.getTargetId());
                if (info != null) {
                    if (!info.isFollowed()) conversations.add(conversation);
                } else {
                    conversations.add(conversation);
                }
            }

        }
        refreshList();
    }
}
