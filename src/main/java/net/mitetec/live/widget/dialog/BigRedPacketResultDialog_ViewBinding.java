/*
 * Binds the header, list and empty-state views of a BigRedPacketResultDialog into its fields and
 * routes debounced clicks on ivClose to onViewClick. unbind clears everything the constructor
 * sets, and the stored target lets unbind reject a second call.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class BigRedPacketResultDialog_ViewBinding implements Unbinder {
    private BigRedPacketResultDialog target;

    private View viewClose;

    public BigRedPacketResultDialog_ViewBinding(final BigRedPacketResultDialog target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, so the
        // dialog's layout must hold all eight bound views and ivClose.
        target.clSuccess = Utils.findRequiredViewAsType(source, R.id.cl_success, "field 'clSuccess'", ConstraintLayout.class);
        target.tv_fail_msg = Utils.findRequiredViewAsType(source, R.id.tv_fail_msg, "field 'tv_fail_msg'", TextView.class);

        target.svHead = Utils.findRequiredViewAsType(source, R.id.svHead, "field 'svHead'", SimpleDraweeView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);

        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);

        // ivClose is not stored in the dialog; it is kept here only so unbind can remove its
        // listener.
        viewClose = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClick'");
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared at once while the dialog's fields are still
        // nulled below; a repeated call then fails the null check.
        BigRedPacketResultDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clSuccess = null;
        target.tv_fail_msg = null;
        target.svHead = null;
        target.tv_user_name = null;
        target.tvGold = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;

        // Removing the listener stops clicks after unbind from reaching a dialog whose view fields
        // are now null.
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
