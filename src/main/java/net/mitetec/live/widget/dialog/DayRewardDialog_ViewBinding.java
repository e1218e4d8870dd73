/*
 * Fills DayRewardDialog's four count texts, four row layouts and confirm button from the inflated
 * layout. It routes clicks on the confirm button and on a separate close view to the dialog's
 * onViewClick. The constructor does all lookups up front, and unbind undoes them once: it clears
 * target first, so a second call throws IllegalStateException.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DayRewardDialog_ViewBinding implements Unbinder {
    private DayRewardDialog target;

    private View sureView;

    private View closeView;

    public DayRewardDialog_ViewBinding(final DayRewardDialog target, View source) {
        this.target = target;

        View view;
        target.tvHutaoGold = Utils.findRequiredViewAsType(source, 2131299244, "field 'tvHutaoGold'", TextView.class);
        target.tvCoupons8Num = Utils.findRequiredViewAsType(source, 2131299111, "field 'tvCoupons8Num'", TextView.class);
        target.tvCoupons5Num = Utils.findRequiredViewAsType(source, 2131299110, "field 'tvCoupons5Num'", TextView.class);
        target.tvPopularityNum = Utils.findRequiredViewAsType(source, 2131299449, "field 'tvPopularityNum'", TextView.class);
        target.rlHutaoGold = Utils.findRequiredViewAsType(source, 2131298097, "field 'rlHutaoGold'", RelativeLayout.class);
        target.rlCoupons8 = Utils.findRequiredViewAsType(source, 2131298068, "field 'rlCoupons8'", RelativeLayout.class);
        target.rlCoupons5 = Utils.findRequiredViewAsType(source, 2131298067, "field 'rlCoupons5'", RelativeLayout.class);
        target.rlCouponsPopularity = Utils.findRequiredViewAsType(source, 2131298069, "field 'rlCouponsPopularity'", RelativeLayout.class);
        // The confirm view is looked up once and used both as the tvSure field and as a click
        // source; castView throws if it is not a TextView.
        view = Utils.findRequiredView(source, 2131299626, "field 'tvSure' and method 'onViewClick'");
        target.tvSure = Utils.castView(view, 2131299626, "field 'tvSure'", TextView.class);
        sureView = view;
        // Setting this listener marks the view clickable, which is why the dialog's showReward,
        // run after binding, can still turn clickability off.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131296965, "method 'onViewClick'");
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
        DayRewardDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled and listeners removed so the views no longer hold click listeners that
        // reference the dialog.
        target.tvHutaoGold = null;
        target.tvCoupons8Num = null;
        target.tvCoupons5Num = null;
        target.tvPopularityNum = null;
        target.rlHutaoGold = null;
        target.rlCoupons8 = null;
        target.rlCoupons5 = null;
        target.rlCouponsPopularity = null;
        target.tvSure = null;

        sureView.setOnClickListener(null);
        sureView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
