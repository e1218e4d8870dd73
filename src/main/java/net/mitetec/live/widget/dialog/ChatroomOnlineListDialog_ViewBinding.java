/*
 * ButterKnife binding for ChatroomOnlineListDialog: it assigns the list view and sends clicks on
 * the root layout and the close button to onViewClick, and unbind undoes all of it. Each lookup
 * fails at once if the inflated layout lacks the id.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class ChatroomOnlineListDialog_ViewBinding implements Unbinder {
    private ChatroomOnlineListDialog target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    private View viewRoot;
    private View viewClose;

    public ChatroomOnlineListDialog_ViewBinding(ChatroomOnlineListDialog target, View source) {
        this.target = target;

        View view;
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
        viewRoot = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before they reach the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChatroomOnlineListDialog target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRcyView = null;

        viewRoot.setOnClickListener(null);
        viewRoot = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
