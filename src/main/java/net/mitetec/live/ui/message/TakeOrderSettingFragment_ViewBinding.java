/*
 * Connects the views of a TakeOrderSettingFragment layout to the fragment's fields, sends clicks
 * on two views to its onViewClick, and undoes all of this in unbind. The constructor looks up each
 * view by id in the source view and fails if a view is missing or has the wrong type. It keeps
 * both clicked views so that unbind can later detach their listeners. Each binding can be unbound
 * only once.
 */
package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class TakeOrderSettingFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the binding as already
     * released.
     */
    private TakeOrderSettingFragment target;

    private View startOrderView;
    /**
     * The second clickable view has no field on the fragment, so this reference is the only way
     * unbind can reach its listener.
     */
    private View clickView;

    public TakeOrderSettingFragment_ViewBinding(final TakeOrderSettingFragment target, View source) {
        this.target = target;

        View view;
        target.titleHead = Utils.findRequiredViewAsType(source, 2131298879, "field 'titleHead'", RelativeLayout.class);
        // One lookup serves both the field and the click listener. The view is found once and then
        // cast, and the description names both uses in any error.
        view = Utils.findRequiredView(source, 2131298195, "field 'mRlStartOrde' and method 'onViewClick'");
        target.mRlStartOrde = Utils.castView(view, 2131298195, "field 'mRlStartOrde'", RelativeLayout.class);
        startOrderView = view;
        // Butter Knife's debouncing listener ignores repeated taps until the main thread has run
        // again. Both clickable views call the same onViewClick, which has to tell them apart by
        // the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mCbStartOrde = Utils.findRequiredViewAsType(source, 2131296551, "field 'mCbStartOrde'", SwitchCompat.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_start_order, "method 'onViewClick'");
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TakeOrderSettingFragment target = this.target;
        // A second unbind throws instead of passing silently, because target is already null at
        // that point.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleHead = null;
        target.mRlStartOrde = null;
        target.mCbStartOrde = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;

        // Detaching the listeners stops the views from holding the anonymous listener classes,
        // which capture the fragment.
        startOrderView.setOnClickListener(null);
        startOrderView = null;
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
