/*
 * Fills DailyLoginDialog's title and recycler view fields from the inflated layout and sends
 * clicks on the close view to onViewClick. unbind clears those fields and the listener, and it
 * throws if called twice because target is nulled on the first call.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

public class DailyLoginDialog_ViewBinding implements Unbinder {
    private DailyLoginDialog target;

    private View closeView;

    /**
     * Every lookup is required, so a missing id throws during binding rather than leaving tvTitle
     * or rcyView null for initRecycler.
     */
    public DailyLoginDialog_ViewBinding(final DailyLoginDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'rcyView'", SuperRecyclerView.class);
        view = Utils.findRequiredView(source, 2131296474, "method 'onViewClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DailyLoginDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rcyView = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
