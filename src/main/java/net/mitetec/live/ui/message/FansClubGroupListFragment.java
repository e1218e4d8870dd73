/*
 * Lists the user's fan club group conversations and opens one when it is tapped. loadConversations
 * asks the IM client for every GROUP conversation through a reusable callback. onSuccess filters
 * the results into the shared conversations list that the adapter draws from, then updates the
 * empty view. Reloads come from pull to refresh and from unread count changes; initData itself
 * issues no load. A long press offers removal, and the display mode argument decides whether a tap
 * opens a chat activity or a chat dialog.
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
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.common.IMResultCallback;
import net.mitetec.live.im.message.OTOAnonymityMessage;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.ui.adapter.ConversationAdapter;
import net.mitetec.live.ui.message.dialog.FansClubGroupChatDialog;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment implements the result callback itself, so the IMResultCallback wrapper forwards
 * conversation list results to onSuccess and onError here.
 */
public class FansClubGroupListFragment extends BaseFragment implements UnReadMessageManager.IUnReadMessageObserver, IMResultCallback.IResultCallback<List<Conversation>> {
    @BindView(2131297989) SuperRecyclerView mRcyView;
    @BindView(2131298077) RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty) TextView tvEmpty;

    public static Fragment newInstance(int type) {
        Fragment fragment = new FansClubGroupListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private ConversationAdapter adapter;
    /**
     * The adapter holds this same list instance, so every update clears and refills it in place.
     */
    private List<Conversation> conversations = new ArrayList<>();
    /**
     * Created on the first load and reused for every later one, then dropped in onDestroy.
     */
    private IMResultCallback<List<Conversation>> conversationCallback;
    /**
     * A value of 1 opens the chat as an activity; any other value opens it as a dialog.
     */
    private int displayMode = 1;

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent component) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493263, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        displayMode = getArguments().getInt("type");
        RecyclerSetup.setupLinear(mRcyView, getContext(), true, 1);
        // Only the whole list is ever fetched, so load-more stays off and onLoadMore does nothing.
        mRcyView.setLoadMoreEnabled(false);
        mRcyView.setAdapter(getAdapter());
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadConversations();
            }

            @Override
            public void onLoadMore() {

            }
        });
        ImManager.getInstance().addUnreadObserver(
                this,
                new Conversation.ConversationType[]{Conversation.ConversationType.GROUP}
        );
    }

    public ConversationAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ConversationAdapter(
                    getActivity(),
                    conversations
            );
            // The adapter position passed here indexes the conversations list directly.
            adapter.setOnItemClickListener((view, o, position) -> onItemClick(view, o, position));
            adapter.setOnItemLongClickListener(new SuperBaseAdapter.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(View view, Object o, final int position) {
                    // The conversation object is captured when the dialog is built, and the
                    // removal uses that object rather than the position.
                    final Conversation conversation = conversations.get(position);
                    new AlertDialog.Builder(getContext())
                            .setNeutralButton(
                                    CommonUtils.getStringRes(getContext(), 2131820737),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // The conversation was read at the long press. On
                                            // success it is also removed from the local list.
                                            RongIMClient.getInstance().removeConversation(
                                                    conversation.getConversationType(),
                                                    conversation.getTargetId(),
                                                    new IMResultCallback<>(
                                                            new IMResultCallback.IResultCallback<Boolean>() {
                                                                @Override
                                                                public void onSuccess(Boolean aBoolean) {
                                                                    // The list is redrawn only when the call reports
                                                                    // true and remove finds the conversation by equals.
                                                                    // If the list no longer holds it, nothing is
                                                                    // redrawn.
                                                                    if (Boolean.TRUE.equals(aBoolean) && conversations.remove(conversation)) {
                                                                        adapter.notifyDataSetChanged();
                                                                        showEmptyState(conversations.isEmpty());
                                                                    }
                                                                }

                                                                // A failed removal leaves the list unchanged.
                                                                @Override
                                                                public void onError(RongIMClient.ErrorCode errorCode) {

                                                                }
                                                            }
                                                    )
                                            );
                                        }
                                    }
                            )
                            .create().show();
                }
            });
        }
        return adapter;
    }

    private void onItemClick(View view, Object item, int position) {
        // Conversation types are compared by name, and a tap on a conversation that is not GROUP
        // does nothing.
        Conversation conversation = conversations.get(position);
        if (Conversation.ConversationType.GROUP.getName().equals(conversation.getConversationType().getName())) {
            // Unread status is cleared locally, then read status up to this conversation's sent
            // time is synced. Both calls are made without a callback.
            RongIM.getInstance().clearMessagesUnreadStatus(
                    Conversation.ConversationType.GROUP,
                    conversation.getTargetId(),
                    null
            );
            RongIMClient.getInstance().syncConversationReadStatus(
                    Conversation.ConversationType.GROUP,
                    conversation.getTargetId(),
                    conversation.getSentTime(),
                    null
            );
            // The club name comes from a clubName key in the JSON extra of the latest text
            // message. It stays empty when that message is not text or its extra is empty. It also
            // stays empty when the JSON fails to parse or lacks the key, since getString throws
            // JSONException for a missing key.
            String clubName = "";
            if (conversation.getLatestMessage() instanceof TextMessage) {
                String extra = ((TextMessage) conversation.getLatestMessage()).getExtra();
                if (!TextUtils.isEmpty(extra)) {
                    try {
                        clubName = new JSONObject(extra).getString("clubName");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (displayMode == 1) {
                FansClubGroupChatActivity.launch(getActivity(), conversation.getTargetId(), clubName);
            } else {
                new FansClubGroupChatDialog(conversation.getTargetId(), clubName).show(getChildFragmentManager(), null);
            }
        }
    }

    /**
     * The same callback wrapper is passed to every request. The synchronized modifier covers only
     * creating it and issuing the call.
     */
    public synchronized void loadConversations() {
        if (conversationCallback == null) {
            conversationCallback = new IMResultCallback<>(this);
        }
        RongIM.getInstance().getConversationList(conversationCallback, Conversation.ConversationType.GROUP);
    }

    /**
     * Always ends both indicators. Once the views are unbound and mRcyView is null, the method
     * does nothing.
     */
    public void showEmptyState(boolean show) {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) tvEmpty.setText(2131820770);
        }
    }

    @Override
    public void onCountChanged(int count) {
        // The count is not used; any change reloads the whole list.
        loadConversations();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImManager.getInstance().removeUnreadObserver(this);
        // A later call to loadConversations would create a new wrapper.
        conversationCallback = null;
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // On failure the current list is kept, and the empty layout shows only if the list is
        // already empty.
        showEmptyState(conversations.isEmpty());
    }

    @Override
    public void onSuccess(List<Conversation> conversationList) {
        // Results that arrive after the fragment is detached, or while its activity is finishing,
        // are dropped.
        if (getActivity() == null || conversations == null || getActivity().isFinishing()) return;
        conversations.clear();
        if (conversationList != null) {
            for (Conversation conversation : conversationList) {
                // Skips conversations whose latest message is an OTOAnonymityMessage, that have no
                // latest message, or that have an empty target id. For example, among target ids
                // FG_1 with a text message, FG_2 with no message and U_3, only FG_1 is kept.
                if (conversation.getLatestMessage() instanceof OTOAnonymityMessage
                        || conversation.getLatestMessage() == null
                        || TextUtils.isEmpty(conversation.getTargetId())) continue;
                // Only group conversations whose target id carries the "FG_" prefix are listed
                if (conversation.getTargetId().startsWith("FG_")) conversations.add(conversation);
            }
            showEmptyState(conversations.isEmpty());
            adapter.notifyDataSetChanged();
        } else {
            // The list was already cleared above, so a null result always shows the empty layout.
            showEmptyState(conversations.isEmpty());
        }
    }
}
