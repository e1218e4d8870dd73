/*
 * Connects MyGroupChatListActivity to its layout: six view fields are filled, and the create and
 * back views get debounced listeners that call onViewClick. The two clickable views are also held
 * by this binding so unbind can detach their listeners. unbind then clears the activity's fields
 * as well.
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

public class MyGroupChatListActivity_ViewBinding implements Unbinder {
    private MyGroupChatListActivity activity;
    /**
     * These fields hold the tv_creat_group_chat and iv_back views, kept only so unbind can clear
     * their click listeners.
     */
    private View creatGroupClickListener;
    private View backClickListener;

    public MyGroupChatListActivity_ViewBinding(final MyGroupChatListActivity activity, View source) {
        this.activity = activity;
        activity.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
        activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // One lookup serves both tvCreatGroupChat and the click listener; castView throws if the
        // view is not a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_creat_group_chat, "field 'tvCreatGroupChat' and method 'onViewClick'");
        activity.tvCreatGroupChat = Utils.castView(view, R.id.tv_creat_group_chat, "field 'tvCreatGroupChat'",
                TextView.class);
        this.creatGroupClickListener = view;
        // The debouncing listener drops a click that follows another before the main thread's next
        // frame, so a quick double tap can't call onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClick(p0);
            }
        });
        activity.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
        activity.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        // This id comes from io.rong.callkit's R class, but it is still searched for under the
        // same source view.
        activity.tvEmpty = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_empty, "field 'tvEmpty'",
                TextView.class);

        // iv_back has no field in the activity and is bound only for its click.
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
        MyGroupChatListActivity target = this.activity;
        // After the first unbind the reference is null, so a second call throws.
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

            // Detaching the listeners drops their references to the activity from these views.
            this.creatGroupClickListener.setOnClickListener(null);
            this.creatGroupClickListener = null;

            this.backClickListener.setOnClickListener(null);
            this.backClickListener = null;
        }
    }
}
