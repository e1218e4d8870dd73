/*
 * Looks up the activity's views by id and stores them in its fields, then wires the back and more
 * views to onViewClick. unbind reverses all of this. Each lookup is required, so a layout missing
 * any of these ids makes construction throw.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class CashcowGiftListActivity_ViewBinding implements Unbinder {
    private CashcowGiftListActivity target;

    /**
     * Kept so unbind can detach the click listeners.
     */
    private View viewBack;
    private View viewMore;

    public CashcowGiftListActivity_ViewBinding(final CashcowGiftListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        target.mRcyViewHutao = Utils.findRequiredViewAsType(source, R.id.rcyView_hutao, "field 'mRcyViewHutao'", SuperRecyclerView.class);
        target.mRcyViewGold = Utils.findRequiredViewAsType(source, R.id.rcyView_gold, "field 'mRcyViewGold'", SuperRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        viewBack = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClick'");
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CashcowGiftListActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTitle1 = null;
        target.tvTitle2 = null;
        target.mRcyViewHutao = null;
        target.mRcyViewGold = null;

        // Clearing the listeners stops the views from holding the activity through their click
        // callbacks.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
    }
}
