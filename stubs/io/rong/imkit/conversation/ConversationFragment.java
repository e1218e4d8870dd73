// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.ConversationFragment): message list + input bar of the conversation
// named by the host activity's "ConversationType"/"targetId" extras; reloads when the IM stand-in delivers a message.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationFragment extends Fragment implements View.OnClickListener, IViewProviderListener<UiMessage> {
    protected MessageViewModel mMessageViewModel = new MessageViewModel();
    private RongExtension extension;
    private MessageListAdapter adapter;
    private final Runnable reload = () -> {
        if (Looper.myLooper() == Looper.getMainLooper()) reload();
        else new Handler(Looper.getMainLooper()).post(this::reload);
    };

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = getActivity() == null ? null : getActivity().getIntent();
        String typeName = intent == null ? null : intent.getStringExtra("ConversationType");
        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
        for (Conversation.ConversationType t : Conversation.ConversationType.values()) if (t.getName().equals(typeName)) type = t;
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = onResolveAdapter();
        list.setAdapter(adapter);
        extension = new RongExtension(inflater.getContext(), type, intent == null ? null : intent.getStringExtra("targetId"));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(extension);
        RongIMClient.addChangeHook(reload);
        reload();
        return root;
    }

    private void reload() {
        if (adapter == null || extension == null || extension.getTargetId() == null) return;
        // Only the newest 100 messages are loaded, with no paging back through older ones as the
        // SDK list does on scroll.
        RongIMClient.getInstance().getHistoryMessages(extension.getConversationType(), extension.getTargetId(), -1, 100, new RongIMClient.ResultCallback<List<Message>>() {
            public void onSuccess(List<Message> ms) {
                List<UiMessage> ui = new ArrayList<>();
                for (Message m : ms) ui.add(new UiMessage(m));
                Collections.reverse(ui);
                adapter.setDataCollection(ui);
            }
            public void onError(RongIMClient.ErrorCode e) { }
        });
    }

    protected MessageListAdapter onResolveAdapter() { return new MessageListAdapter(this); }

    public RongExtension getRongExtension() { return extension; }

    public void onClick(View v) { }

    /** @return true when the fragment handled back (it never does here). */
    public boolean onBackPressed() { return false; }

    public void onViewClick(int clickType, UiMessage data) { mMessageViewModel.onViewClick(clickType, data); }

    public boolean onViewLongClick(int clickType, UiMessage data) { return mMessageViewModel.onViewLongClick(clickType, data); }

    /** The conversation on screen counts as read. */
    public void onResume() {
        super.onResume();
        if (extension != null && extension.getTargetId() != null) RongIMClient.getInstance().clearMessagesUnreadStatus(extension.getConversationType(), extension.getTargetId(), null);
    }

    public void onDestroyView() {
        super.onDestroyView();
        RongIMClient.removeChangeHook(reload);
    }
}
