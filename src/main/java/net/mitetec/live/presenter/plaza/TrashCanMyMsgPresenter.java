package net.mitetec.live.presenter.plaza;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.common.IMResultCallback;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.im.message.OTOAnonymityMessage;
import net.mitetec.live.im.message.TrashcanNotifyMessage;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.TrashCanMyMsgModel;
import net.mitetec.live.contract.TrashCanMyMsgView;
import net.mitetec.live.ui.adapter.TrashCanConversationAdapter;
import net.mitetec.live.ui.plaza.TrashCanAnonymousChatActivity;
import net.mitetec.live.ui.plaza.TrashCanMainActivity;
import net.mitetec.live.ui.plaza.TrashCanMyMsgFragment;

/**
 * Lists anonymous one-to-one conversations from the IM client and keeps the unread dot up to date.
 * It is also the callback for conversation list loads.
 */
public class TrashCanMyMsgPresenter extends BasePresenter<Object, TrashCanMyMsgView> implements IMResultCallback.IResultCallback<List<Conversation>> {
    private IMResultCallback<List<Conversation>> conversationCallback;

    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine pictureLoader;

    private Activity activity;
    private List<Conversation> conversations = new ArrayList<>();
    private TrashCanConversationAdapter adapter;

    public TrashCanMyMsgPresenter(TrashCanMyMsgModel model, Fragment fragment) {
        // The fragment must be a TrashCanMyMsgFragment, or this cast throws.
        super(model, (TrashCanMyMsgFragment) fragment);
        // This is captured once, here. If the fragment is not attached yet, it is null and
        // onSuccess drops every result.
        this.activity = fragment.getActivity();
    }


    private void onItemChildClick(final SuperBaseAdapter adapter, final View view, int position) {
        Conversation conversation = conversations.get(position);
        switch (view.getId()) {
            case R.id.tv_delete: {
                RongIMClient.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), new IMResultCallback<>(new IMResultCallback.IResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        // The row leaves the local list only after the IM client confirms the
                        // removal. On error the list stays unchanged.
                        conversations.remove(conversation);
                        TrashCanMyMsgPresenter.this.adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                }));
            }
                break;
            case R.id.tv_btn: {
                // targetId 形如 "xxx_用户A_用户B"，取对方的用户编号
                String[] splits = conversation.getTargetId().split("_");
                String targetId="";
                // For a target id of "x_12_34", user 12 opens a chat with 34 and user 34 opens one
                // with 12. The chosen part must be numeric, or Integer.valueOf throws.
                if (String.valueOf(CacheCenter.getCurrentUser().getUserCode()).equals(splits[1])){
                    targetId=splits[2];
                }else {
                    targetId=splits[1];
                }
                TrashCanAnonymousChatActivity.start(activity, Integer.valueOf(targetId));
            }
        }
    }

    public TrashCanConversationAdapter getAdapter() {
        if (adapter == null) {
            adapter = new TrashCanConversationAdapter(activity, conversations);
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                onItemChildClick(adapter, view, position);
            });
        }
        return adapter;
    }


    public synchronized void loadConversations(boolean isRefresh) {
        // One callback is reused across loads. onDestroy drops it, so a later load builds a fresh
        // one.
        if (conversationCallback == null) {
            conversationCallback = new IMResultCallback<>(this);
        }

        // 分类如群、系统消息
        RongIM.getInstance().getConversationList(conversationCallback,
                Conversation.ConversationType.SYSTEM,
                Conversation.ConversationType.GROUP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pictureLoader != null) {
            pictureLoader.release();
            pictureLoader = null;
        }
        conversationCallback = null;
    }

    @Override
    public void onSuccess(List<Conversation> conversations) {
        if (activity == null || activity.isFinishing())
            return;


        // The list is rebuilt from scratch on every load, so removed conversations never linger.
        this.conversations.clear();

        if (conversations != null) {
            int unreadMessage = 0;
            // The host must be a TrashCanMainActivity. The dot gets the running total after each
            // conversation, so only the last call carries the full count.
            for (Conversation conversation : conversations) {
                // Only anonymous one-to-one conversations are listed.
                if (conversation.getLatestMessage() instanceof OTOAnonymityMessage) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long receivedTime = conversation.getReceivedTime();
                    //先判断时间，大于24小时不展示
                    if ((currentTimeMillis-receivedTime) > (60 * 60 * 24 * 1000)){
                        ImManager.getInstance().clearConversation(conversation.getTargetId(),conversation.getConversationType());
                    }else {
                        unreadMessage += conversation.getUnreadMessageCount();
                        //时间不大于24小时，展示会话列表
                        this.conversations.add(conversation);
                    }
                }
                // Notify conversations add to the unread total but are never listed.
                if (conversation.getLatestMessage() instanceof TrashcanNotifyMessage){
                    unreadMessage +=conversation.getUnreadMessageCount();
                    //更新UI上的消息红点
                    mRootView.showUnreadCount(conversation.getTargetId(),conversation.getUnreadMessageCount());
                }
                //根据所有类型的消息红点数量更新红点
                ((TrashCanMainActivity) activity).showUnreadDot(unreadMessage);
            }

            // The empty state follows the filtered list, not the raw result.
            mRootView.setEmptyVisible(this.conversations.isEmpty());
            adapter.notifyDataSetChanged();
        } else {
            // A null result leaves the list cleared, so the empty state shows.
            mRootView.setEmptyVisible(this.conversations.isEmpty());
        }

    }



    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {

        // The rows already shown stay as they are; only the empty state is refreshed.
        if (mRootView != null)
            mRootView.setEmptyVisible(conversations.isEmpty());

    }
}
