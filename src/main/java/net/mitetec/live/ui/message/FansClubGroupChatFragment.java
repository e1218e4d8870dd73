/*
 * Shows the message history of one group conversation, named by the target id in its arguments, in
 * pages of ten messages. Pull to refresh and any change in group unread counts reload from the
 * newest message, while load-more continues from the last loaded message id. Both paths end in one
 * callback, which merges results into the shared messages list, updates the empty view and
 * switches load-more on or off. The unread observer registered in initData is removed in
 * onDestroy.
 */
package net.mitetec.live.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.manager.ImManager;
import net.mitetec.live.ui.adapter.ChatNameplateAdapter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class FansClubGroupChatFragment extends BaseFragment implements UnReadMessageManager.IUnReadMessageObserver {
    /**
     * Set by the view binding before initData and nulled at unbind. This is why showEmptyState and
     * setLoadMore check mRcyView.
     */
    @BindView(2131297989) SuperRecyclerView mRcyView;
    @BindView(2131298077) RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty) TextView tvEmpty;

    /**
     * The arguments carry the two values into the fragment, and initData reads them back under the
     * same keys.
     */
    public static Fragment newInstance(String targetId, String clubName) {
        Fragment fragment = new FansClubGroupChatFragment();
        Bundle bundle = new Bundle();
        bundle.putString("targetId", targetId);
        bundle.putString("clubName", clubName);
        fragment.setArguments(bundle);
        return fragment;
    }

    private ChatNameplateAdapter adapter;
    /**
     * Shared by the adapter and loadHistory. The adapter is built on this list instance, so the
     * list is changed in place and never reassigned.
     */
    private List<Message> messages = new ArrayList<>();
    private String targetId;
    private String clubName;

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent component) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493262, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        targetId = getArguments().getString("targetId");
        clubName = getArguments().getString("clubName");
        // clubName has to be assigned before getAdapter runs, because the adapter receives it only
        // once, when it is created.
        RecyclerSetup.setupLinear(mRcyView, getContext(), true, 1);
        mRcyView.setAdapter(getAdapter());
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadHistory(true);
            }

            @Override
            public void onLoadMore() {
                loadHistory(false);
            }
        });
        // Registers for GROUP unread count changes. Each change triggers a full refresh through
        // onCountChanged.
        ImManager.getInstance().addUnreadObserver(
                this,
                new Conversation.ConversationType[]{Conversation.ConversationType.GROUP}
        );
    }

    /**
     * Creates the adapter on the first call and returns that same instance on every later call.
     */
    public ChatNameplateAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ChatNameplateAdapter(getActivity(), messages, clubName);
        }
        return adapter;
    }

    /**
     * Ends both the refresh and the load-more indicator whatever the result, then shows or hides
     * the empty layout.
     */
    public void showEmptyState(boolean show) {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) tvEmpty.setText(2131820770);
        }
    }

    public void setLoadMore(boolean enable) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enable);
        }
    }

    /**
     * The synchronized modifier covers only computing the offset and issuing the request. The
     * callbacks arrive later and do not run under this lock.
     */
    public synchronized void loadHistory(final boolean isRefresh) {
        int offset;
        // A refresh, or a load with nothing loaded yet, passes -1 to start from the newest message.
        // Otherwise paging continues from the id of the last message already loaded.
        offset = (isRefresh || messages.isEmpty()) ? -1 : messages.get(messages.size() - 1).getMessageId();
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, targetId, offset, 10,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        // On failure the loaded list is kept, and the empty layout appears only if
                        // nothing was loaded before.
                        showEmptyState(messages.isEmpty());
                    }

                    @Override
                    public void onSuccess(List<Message> datas) {
                        // A refresh replaces the list and a load-more appends to it. For example,
                        // a refresh that returns 10 messages leaves those 10 and keeps load-more
                        // on; a later page of 4 then grows the list to 14 and turns load-more off.
                        if (isRefresh) messages.clear();
                        boolean canLoadMore = false;
                        if (datas != null) {
                            // Only a full page of ten keeps load-more enabled. A short page or a
                            // null result disables it.
                            canLoadMore = datas.size() >= 10;
                            messages.addAll(datas);
                        }
                        showEmptyState(messages.isEmpty());
                        adapter.notifyDataSetChanged();
                        setLoadMore(canLoadMore);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImManager.getInstance().removeUnreadObserver(this);
    }

    @Override
    public void onCountChanged(int count) {
        // The count is ignored. Any change reloads from the newest message and drops older pages
        // that were already loaded.
        loadHistory(true);
    }
}
