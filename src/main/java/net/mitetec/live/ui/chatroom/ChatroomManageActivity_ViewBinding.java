/*
 * Connects ChatroomManageActivity's view fields to views found under source and sends clicks on
 * the back and more icons to onViewClic. The constructor looks each view up by id and fails if one
 * is missing or of the wrong type. unbind undoes both the fields and the listeners and may be
 * called only once.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class ChatroomManageActivity_ViewBinding implements Unbinder {
    private ChatroomManageActivity target;

    private View moreView;
    private View backView;

    public ChatroomManageActivity_ViewBinding(final ChatroomManageActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131296611, "field 'tvTitle'", TextView.class);
        // The more icon is looked up once and serves as both the ivMore field and the click
        // source. It is kept in moreView so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClic'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        moreView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // dispatched, so a quick double tap reaches onViewClic once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClic(v);
            }
        });
        target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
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
        ChatroomManageActivity target = this.target;
        // A second unbind throws instead of running on the cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvTitle = null;
        target.ivMore = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;

        // Clearing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        moreView.setOnClickListener(null);
        moreView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
