/*
 * ButterKnife binding for ChatroomPKResultDialog: it assigns the four bound views and forwards
 * clicks on tv_close to onViewClick. unbind nulls those fields, removes the listener and throws on
 * a second call.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

public class ChatroomPKResultDialog_ViewBinding implements Unbinder {
    // Assigned in the constructor and cleared by unbind().
    private ChatroomPKResultDialog target;

    private View viewClose;

    public ChatroomPKResultDialog_ViewBinding(ChatroomPKResultDialog target, View source) {
        this.target = target;
        View view;
        // Each required lookup throws if the id is missing from the inflated layout, and names the
        // field in its message.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
        target.svGroupA = Utils.findRequiredViewAsType(source, R.id.sv_group_a, "field 'svGroupA'", SimpleDraweeView.class);
        target.svGroupB = Utils.findRequiredViewAsType(source, R.id.sv_group_b, "field 'svGroupB'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The target is read from the binding's field at click time rather than captured
                // from the constructor argument, and unbind removes this listener right after
                // clearing that field.
                ChatroomPKResultDialog_ViewBinding.this.target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChatroomPKResultDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All four view fields are nulled so that the dialog no longer holds the inflated views
        // once unbound.
        target.tvTime = null;
        target.btnConfirm = null;
        target.svGroupA = null;
        target.svGroupB = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
