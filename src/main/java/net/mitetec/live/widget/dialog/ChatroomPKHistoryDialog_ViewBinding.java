/*
 * ButterKnife binding for ChatroomPKHistoryDialog: it assigns rvSeats and forwards tv_close clicks
 * to onViewClick. unbind clears the field and the listener, and it can run only once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class ChatroomPKHistoryDialog_ViewBinding implements Unbinder {
    private ChatroomPKHistoryDialog target;

    private View viewClose;

    /**
     * Both lookups throw if the layout lacks the id, so a layout change fails at bind time rather
     * than later.
     */
    public ChatroomPKHistoryDialog_ViewBinding(ChatroomPKHistoryDialog target, View source) {
        this.target = target;

        View view;
        target.rvSeats = Utils.findRequiredViewAsType(source, R.id.rv_seats, "field 'rvSeats'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClick'");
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
        ChatroomPKHistoryDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind fail the check above.
        this.target = null;

        target.rvSeats = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
