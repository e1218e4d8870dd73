/*
 * Binds the dialog's grid field and routes clicks on the root and cancel views to its onViewClick;
 * unbind clears both listeners and the field once and throws if called again.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class RoomSettingBoxLiveDialog_ViewBinding implements Unbinder {
    private RoomSettingBoxLiveDialog target;

    public RoomSettingBoxLiveDialog_ViewBinding(RoomSettingBoxLiveDialog target, View source) {
        this.target = target;

        // The findRequired variants throw if an id is missing from the inflated layout, so the
        // layout must contain all three views.
        target.gridView = Utils.findRequiredViewAsType(source, net.mitetec.live.R.id.gridView, "field 'gridView'", GridView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
        rootView = view;
        // ButterKnife's debouncing listener ignores repeat clicks posted in quick succession, so
        // rapid taps reach onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        RoomSettingBoxLiveDialog target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind hit the exception above.
        this.target = null;

        target.gridView = null;
        View view;
        view = rootView;
        view.setOnClickListener(null);
        rootView = null;
        view = cancelView;
        view.setOnClickListener(null);
        cancelView = null;
    }

    /**
     * Kept so unbind can detach the listeners it set.
     */
    private View rootView;
    private View cancelView;
}
