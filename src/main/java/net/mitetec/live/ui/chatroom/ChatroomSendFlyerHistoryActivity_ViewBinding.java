/*
 * Connects ChatroomSendFlyerHistoryActivity's title and list fields to views under source and
 * sends clicks on the back icon to onViewClic through a debouncing listener. unbind clears the
 * fields and the listener, and a second call throws.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import net.mitetec.live.R;

public class ChatroomSendFlyerHistoryActivity_ViewBinding implements Unbinder {
    private ChatroomSendFlyerHistoryActivity target;

    private View backView;

    public ChatroomSendFlyerHistoryActivity_ViewBinding(final ChatroomSendFlyerHistoryActivity target,
                                                        View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131296611, "field 'tvTitle'", TextView.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
        // The back icon has no field. backView keeps it only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClic'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClic(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChatroomSendFlyerHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvTitle = null;
        target.mRcyView = null;

        // Removing the listener ends the view's hold on the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
