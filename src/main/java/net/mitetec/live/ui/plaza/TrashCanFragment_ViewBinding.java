/*
 * Connects TrashCanFragment's annotated fields and click handler to its inflated layout. The
 * constructor looks up eight views and assigns them to the fragment's fields. For the five
 * clickable views (the city, school, major and gender rows and the reset button) it attaches a
 * debouncing listener that forwards to onViewClick, and it keeps each of those views in a field.
 * None of the clickable views is also a field on the fragment. unbind nulls the fragment's fields,
 * removes the five listeners and clears the stored views. A second call throws, because target is
 * already null.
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

public class TrashCanFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind throws because of this.
     */
    private TrashCanFragment target;

    /**
     * Each field keeps one clickable view so its listener can be removed in unbind.
     */
    private View view2131297309;
    private View view2131297420;
    private View view2131297367;
    private View view2131297436;
    private View view2131299506;

    public TrashCanFragment_ViewBinding(final TrashCanFragment target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted field name if the view is missing from the layout or has a
        // different type.
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
        target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
        target.tvMaj = Utils.findRequiredViewAsType(source, R.id.tv_maj, "field 'tvMaj'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        // These rows are looked up for their click only; the fragment keeps no field for them.
        view = Utils.findRequiredView(source, R.id.rl_city, "method 'onViewClick'");
        view2131297309 = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one is
        // handled, so one tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_school, "method 'onViewClick'");
        view2131297420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_maj, "method 'onViewClick'");
        view2131297367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sex, "method 'onViewClick'");
        view2131297436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The reset button goes through the same onViewClick dispatch as the filter rows.
        view = Utils.findRequiredView(source, R.id.imgReset, "method 'onViewClick'");
        view2131299506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TrashCanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment checks mRcyView for null before use, so these nulls make late presenter
        // callbacks do nothing.
        target.rlRoot = null;
        target.mRcyView = null;
        target.rlEmpty = null;
        target.tvEmpty = null;
        target.tvCity = null;
        target.tvSchool = null;
        target.tvMaj = null;
        target.tvSex = null;

        // Listeners are cleared so the views stop referencing the fragment.
        view2131297309.setOnClickListener(null);
        view2131297309 = null;
        view2131297420.setOnClickListener(null);
        view2131297420 = null;
        view2131297367.setOnClickListener(null);
        view2131297367 = null;
        view2131297436.setOnClickListener(null);
        view2131297436 = null;
        view2131299506.setOnClickListener(null);
        view2131299506 = null;
    }
}
