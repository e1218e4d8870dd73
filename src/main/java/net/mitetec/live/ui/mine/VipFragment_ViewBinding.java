/*
 * Connects VipFragment's ten view fields to an inflated layout and sends clicks on the
 * instructions text to onViewClick through a debouncing listener. That clickable view is also kept
 * privately, so unbind can detach its listener after clearing every field. A second unbind throws.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class VipFragment_ViewBinding implements Unbinder {
    private VipFragment target;

    /**
     * The same view as mTvCheckNstructions, held here so unbind can still reach it after the
     * fragment's field is nulled.
     */
    private View viewCheckInstructions;

    public VipFragment_ViewBinding(final VipFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field, if the ID is absent or the view is of
        // another type.
        target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, 2131297001, "field 'mIvHead'", SimpleDraweeView.class);
        target.mTvVipLevel = Utils.findRequiredViewAsType(source, 2131299727, "field 'mTvVipLevel'", TextView.class);
        target.mTvLeftIdentity = Utils.findRequiredViewAsType(source, 2131299294, "field 'mTvLeftIdentity'", TextView.class);
        target.mTvRightIdentity = Utils.findRequiredViewAsType(source, 2131299519, "field 'mTvRightIdentity'", TextView.class);
        target.mPbProgress = Utils.findRequiredViewAsType(source, 2131297582, "field 'mPbProgress'", ProgressBar.class);
        target.mTvLeftEmpirical = Utils.findRequiredViewAsType(source, 2131299292, "field 'mTvLeftEmpirical'", TextView.class);
        target.mTvRightEmpirical = Utils.findRequiredViewAsType(source, 2131299516, "field 'mTvRightEmpirical'", TextView.class);
        target.mTvUpgrade = Utils.findRequiredViewAsType(source, 2131299699, "field 'mTvUpgrade'", TextView.class);
        // Looked up once and used both as the field and as the click source.
        view = Utils.findRequiredView(source, 2131299053, "field 'mTvCheckNstructions' and method 'onViewClick'");
        target.mTvCheckNstructions = Utils.castView(view, 2131299053, "field 'mTvCheckNstructions'", TextView.class);
        viewCheckInstructions = view;
        // The debouncing listener ignores repeat clicks fired in quick succession, so a double tap
        // does not open the page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VipFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a repeated call fails on the check above.
        this.target = null;

        target.mRcyView = null;
        target.mIvHead = null;
        target.mTvVipLevel = null;
        target.mTvLeftIdentity = null;
        target.mTvRightIdentity = null;
        target.mPbProgress = null;
        target.mTvLeftEmpirical = null;
        target.mTvRightEmpirical = null;
        target.mTvUpgrade = null;
        target.mTvCheckNstructions = null;

        // Detaching the listener stops clicks on a retained view from reaching a fragment whose
        // fields are null.
        viewCheckInstructions.setOnClickListener(null);
        viewCheckInstructions = null;
    }
}
