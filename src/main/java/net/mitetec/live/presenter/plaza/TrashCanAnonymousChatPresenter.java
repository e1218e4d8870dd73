/*
 * Joins an anonymous group chat for a target user code through the model. It then loads that
 * group's history from the IM client into one message list that the chat adapter also shows. The
 * list is ordered oldest first: history pages are reversed and put at its head, while sent and
 * received messages are appended at its tail. History loading, sending and incoming events all
 * call notifyDataSetChanged on the adapter, so getAdapter has to have been called before any of
 * them happen. The group's unread state is cleared when the join succeeds and again in onDestroy.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.contract.AnonGroupModel;
import net.mitetec.live.contract.TabIndexView;
import net.mitetec.live.entity.plaza.JoinAnonGroupResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.im.message.OTOAnonymityMessage;
import net.mitetec.live.model_contract.model.TrashCanAnonymousChatModel;
import net.mitetec.live.ui.adapter.AnonymityChatAdapter;
import net.mitetec.live.ui.plaza.TrashCanAnonymousChatActivity;

import org.simple.eventbus.Subscriber;

public class TrashCanAnonymousChatPresenter extends BasePresenter<AnonGroupModel, TabIndexView> {

    @Inject
    RxErrorHandler errorHandler;
    private Activity activity;
    /**
     * Shared with the adapter, which is created over this same instance. Index 0 holds the oldest
     * loaded message.
     */
    private List<Message> messages = new ArrayList<>();
    private AnonymityChatAdapter adapter;
    private JoinAnonGroupResp group;
    /**
     * Stored by joinGroup and compared with the current user's code in sendTextMessage.
     */
    private int targetUserCode;

    public TrashCanAnonymousChatPresenter(TrashCanAnonymousChatModel model, Activity activity) {
        super(model, (TrashCanAnonymousChatActivity) activity);
        this.activity = activity;
    }

    /**
     * A message is added to the list only in onSuccess, so a failed send never appears in the
     * chat. In onError, a toast shows a string resource followed by the error code.
     */
    private void sendMessage2(Message message, String pushContent, String pushData) {
        RongIM.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                messages.add(message);
                adapter.notifyDataSetChanged();
                mRootView.scrollToPosition(messages.size());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                String errorMessage = CommonUtils.getStringRes(activity, 2131821342);
                ToastUtils.showToastText(activity, errorMessage + "：" + errorCode);
            }
        });
    }

    /**
     * Marks the joined group's messages as read once more when the presenter is destroyed. This is
     * skipped if the join never succeeded.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (group != null) {
            RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, group.getGroupId(), null);
        }
    }

    /**
     * Receives messages posted on the event bus under this tag. They are dropped before a group is
     * joined and when they belong to another group.
     */
    @Subscriber(tag = "tag_anonymity_receive_message")
    public void onEventOrderStateChange(Message message) {
        if (group == null) {
            return;
        }
        if (group.getGroupId().equals(message.getTargetId())) {
            messages.add(message);
            adapter.notifyDataSetChanged();
            mRootView.scrollToPosition(messages.size());
        }
    }

    /**
     * Returns the same adapter on every call, created lazily over messages.
     */
    public AnonymityChatAdapter getAdapter(RecyclerView recyclerView) {
        if (adapter == null) {
            adapter = new AnonymityChatAdapter(activity, messages);
        }
        return adapter;
    }

    public JoinAnonGroupResp getGroup() {
        return group;
    }

    public void joinGroup(int code) {
        this.targetUserCode = code;
        mModel.joinAnonGroup(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinAnonGroupResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinAnonGroupResp> wrapper) {
                        AppLogger.logInfo("joinAnonGroup==>" + wrapper);
                        if (wrapper != null && wrapper.getSuccess()) {
                            // group is set before loadHistory is called, because loadHistory
                            // returns at once while group is null.
                            group = wrapper.getData();
                            RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP, wrapper.getData().getGroupId(), null);
                            loadHistory(true);
                        } else {
                            mRootView.showMessage(wrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * The first load uses message id 0 and replaces the list with the first page. A later load
     * passes the id of the oldest held message and prepends up to 10 older ones. Example: the held
     * messages are [m20..m29], so the anchor is m20's id, and the returned page is reversed and
     * inserted at index 0 ahead of m20.
     */
    public synchronized void loadHistory(boolean first) {
        if (group == null) {
            return;
        }
        int id = 0;
        if (!first) {
            if (messages.size() > 0) {
                id = messages.get(0).getMessageId();
            }
        }
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, group.getGroupId(),
                id, 10, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messageList) {
                        if (first) {
                            messages.clear();
                        }
                        if (messageList != null) {
                            int size = messageList.size();
                            //倒序后插入列表头部
                            List<Message> temp = new ArrayList<>();
                            for (int i = messageList.size() - 1; i >= 0; i--) {
                                temp.add(messageList.get(i));
                            }
                            messages.addAll(0, temp);
                        }
                        // Called on both success and error, with a flag telling whether the list
                        // is still empty.
                        mRootView.finishLoading(messages.isEmpty());
                        adapter.notifyDataSetChanged();
                        // The list scrolls to its end only on the first load; paging back leaves it
                        // where it is.
                        if (first) {
                            mRootView.scrollToPosition(messages.size());
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        mRootView.finishLoading(messages.isEmpty());
                    }
                });
    }

    /**
     * Does nothing before a group is joined, and refuses to send when the target user code is the
     * current user's own. The text is used as both the push content and the push data, and the
     * sender's sex is attached to the message.
     */
    public void sendTextMessage(String content) {
        if (group == null) {
            return;
        }
        MyUserInfo user = CacheCenter.getCurrentUser();

        if (targetUserCode == user.getUserCode()) {
            ToastUtils.showToastText(activity, "不能发消息给自己");
            return;
        }
        OTOAnonymityMessage textMessage = OTOAnonymityMessage.obtain(content);
        textMessage.setSex(user.getSex());
        sendMessage2(Message.obtain(group.getGroupId(), Conversation.ConversationType.GROUP, textMessage), content, content);
    }

    /**
     * Only scrolls the list; it does not change the messages.
     */
    public void notifyMessageCount() {
        mRootView.scrollToPosition(messages.size());
    }

}
