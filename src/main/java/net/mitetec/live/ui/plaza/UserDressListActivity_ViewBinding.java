/*
 * Binds the four view fields of UserDressListActivity and attaches a DebouncingOnClickListener to
 * the view with the @OnClick id, forwarding its clicks to onViewClick. unbind clears the fields,
 * detaches the listener and drops the stored view; a second call throws.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class UserDressListActivity_ViewBinding implements Unbinder {
    private UserDressListActivity target;

    /**
     * Stored so unbind can remove the listener. The anonymous listener holds target, so a listener
     * left attached would keep the activity reachable from the view.
     */
    private View clickView;

    public UserDressListActivity_ViewBinding(UserDressListActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131296611, "field 'tvTitle'", TextView.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        clickView = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
        // double tap normally calls onViewClick only once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UserDressListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;
        // Detaches the listener before dropping the reference, so the view no longer points back
        // at the activity.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
