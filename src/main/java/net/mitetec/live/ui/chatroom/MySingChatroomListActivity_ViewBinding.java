/*
 * Connects MySingChatroomListActivity to the shared group-chat layout: six view fields are filled,
 * and the create and back views get debounced listeners that call onViewClick. Both clickable
 * views are kept in this binding so unbind can remove their listeners after clearing the
 * activity's fields. The activity reference is the only other state and also guards against a
 * repeated unbind.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class MySingChatroomListActivity_ViewBinding implements Unbinder {
    private MySingChatroomListActivity activity;
    /**
     * These fields hold the tv_creat_group_chat and iv_back views themselves, kept so unbind can
     * detach their click listeners.
     */
    private View creatChatClickListener;
    private View backClickListener;

    public MySingChatroomListActivity_ViewBinding(final MySingChatroomListActivity activity, View source) {
        this.activity = activity;
        activity.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The view is found once, cast into tvCreatGroupChat and reused for the listener; castView
        // throws if it is not a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_creat_group_chat, "field 'tvCreatGroupChat' and method 'onViewClick'");
        activity.tvCreatGroupChat = Utils.castView(view, R.id.tv_creat_group_chat, "field 'tvCreatGroupChat'",
                TextView.class);
        this.creatChatClickListener = view;
        // Debouncing drops a click that follows another before the main thread's next frame, so a
        // double tap can't start two create screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClick(p0);
            }
        });
        activity.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view,
                "field 'mRcyView'", SuperRecyclerView.class);
        activity.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        // This id comes from io.rong.callkit's R class and is searched for under the same source
        // view as the others.
        activity.tvEmpty = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_empty, "field 'tvEmpty'",
                TextView.class);

        // iv_back has no field in the activity; it is bound only so its click reaches onViewClick.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        this.backClickListener = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MySingChatroomListActivity target = this.activity;
        // Once cleared, the reference stays null, so calling unbind again throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.rlRoot = null;
            target.mTvTitle = null;
            target.tvCreatGroupChat = null;
            target.mRcyView = null;
            target.rlEmpty = null;
            target.tvEmpty = null;

            // Removing the listeners stops these views from holding the activity through the
            // anonymous listener objects.
            this.creatChatClickListener.setOnClickListener(null);
            this.creatChatClickListener = null;

            this.backClickListener.setOnClickListener(null);
            this.backClickListener = null;
        }
    }
}
