/*
 * Generated ButterKnife binder for SkillScreenDialog. It locates the three sex views and the three
 * order views, assigns them to the dialog's TextView fields, and attaches to each a debouncing
 * listener that forwards to onViewClick. Rapid repeat taps therefore produce one selection change.
 * Each view is found as required and cast to TextView, so a layout missing an id, or using another
 * view type, fails at bind time. The six private view references exist only for unbind, which
 * nulls the dialog's fields, detaches each listener and refuses a second call.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SkillScreenDialog_ViewBinding implements Unbinder {
    private SkillScreenDialog target;

    private View allSexView;
    private View girlSexView;
    private View boySexView;
    private View recommendView;
    private View newUserView;
    private View lastOrderView;

    public SkillScreenDialog_ViewBinding(SkillScreenDialog target, View source) {
        this.target = target;

        View view;
        // The same found view becomes the tvAllSex field and the click target. The pattern repeats
        // for the other five views.
        view = Utils.findRequiredView(source, 2131298957, "field 'tvAllSex' and method 'onViewClick'");
        target.tvAllSex = Utils.castView(view, 2131298957, "field 'tvAllSex'", TextView.class);
        allSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131299204, "field 'tvGirlSex' and method 'onViewClick'");
        target.tvGirlSex = Utils.castView(view, 2131299204, "field 'tvGirlSex'", TextView.class);
        girlSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131299019, "field 'tvBoySex' and method 'onViewClick'");
        target.tvBoySex = Utils.castView(view, 2131299019, "field 'tvBoySex'", TextView.class);
        boySexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131299481, "field 'tvRecommend' and method 'onViewClick'");
        target.tvRecommend = Utils.castView(view, 2131299481, "field 'tvRecommend'", TextView.class);
        recommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131299380, "field 'tvNewUser' and method 'onViewClick'");
        target.tvNewUser = Utils.castView(view, 2131299380, "field 'tvNewUser'", TextView.class);
        newUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131299289, "field 'tvLastOrder' and method 'onViewClick'");
        target.tvLastOrder = Utils.castView(view, 2131299289, "field 'tvLastOrder'", TextView.class);
        lastOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        SkillScreenDialog target = this.target;
        // unbind is single-use; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAllSex = null;
        target.tvGirlSex = null;
        target.tvBoySex = null;
        target.tvRecommend = null;
        target.tvNewUser = null;
        target.tvLastOrder = null;

        // Detached through the binder's references because the dialog fields were cleared just
        // above.
        allSexView.setOnClickListener(null);
        allSexView = null;
        girlSexView.setOnClickListener(null);
        girlSexView = null;
        boySexView.setOnClickListener(null);
        boySexView = null;
        recommendView.setOnClickListener(null);
        recommendView = null;
        newUserView.setOnClickListener(null);
        newUserView = null;
        lastOrderView.setOnClickListener(null);
        lastOrderView = null;
    }
}
