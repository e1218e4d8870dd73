/*
 * Binds the lucky wheel dialog's views from an inflated layout onto the dialog's fields and routes
 * their clicks to the dialog. The constructor looks up every view, assigns the typed ones to the
 * target, and attaches debounced click listeners that call either onViewClick or onModelCount.
 * Each clickable view is also kept in a field of this binder so that unbind can later detach its
 * listener. The binder holds the dialog in target from construction until unbind, which may run
 * only once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.mitetec.live.widget.GestureDetectorLayout;
import net.mitetec.live.widget.SectorView;

/**
 * Each lookup is required, so a fully built instance holds non-null references to every listed
 * view until unbind runs.
 */
public class ChatroomDiamondLuckyWheelDialog_ViewBinding implements Unbinder {
    /**
     * The dialog that receives the views and clicks; unbind sets it to null and treats a null
     * value as proof that the bindings were already cleared.
     */
    private ChatroomDiamondLuckyWheelDialog target;

    /**
     * These fields exist only so unbind can remove the click listener from the exact View object
     * it was attached to.
     */
    private View viewRoot;
    private View viewDetails;
    private View viewJoin;
    private View viewArrow;
    private View viewDetailButton;
    private View viewDetail;
    private View viewRankListAll;
    private View viewRechargeNow;
    private View viewExtraClick;
    private View viewModelCount2;
    private View viewModelCount1;
    private View viewModelCount3;
    private View viewModelCount4;

    /**
     * Lookups run in the order written, and the first missing or wrongly typed view throws, so any
     * target fields assigned before that point stay set while the later ones stay unassigned.
     */
    public ChatroomDiamondLuckyWheelDialog_ViewBinding(final ChatroomDiamondLuckyWheelDialog target, View source) {
        this.target = target;

        View view;
        target.ivWheel = Utils.findRequiredViewAsType(source, R.id.iv_wheel, "field 'ivWheel'", ImageView.class);
        target.rotationView = Utils.findRequiredViewAsType(source, R.id.view_rotation, "field 'rotationView'", RelativeLayout.class);
        target.rlRootArc = Utils.findRequiredViewAsType(source, R.id.rl_arc, "field 'rlRootArc'", RelativeLayout.class);
        // ll_root is both a field and a click source, so it is found once as a plain View, cast to
        // GestureDetectorLayout for the field, and the same object is kept in viewRoot for unbind.
        view = Utils.findRequiredView(source, R.id.ll_root, "field 'rlRoot' and method 'onViewClick'");
        target.rlRoot = Utils.castView(view, R.id.ll_root, "field 'rlRoot'", GestureDetectorLayout.class);
        viewRoot = view;
        // The listener passes the clicked view on, so onViewClick receives one call per accepted
        // click and must tell its many sources apart by that view, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.sectorView = Utils.findRequiredViewAsType(source, R.id.sector, "field 'sectorView'", SectorView.class);
        // Some lookups use literal ids rather than R.id constants, so they keep working only while
        // the inflated layout still assigns that exact id value; otherwise the required lookup
        // throws.
        view = Utils.findRequiredView(source, 2131296926, "field 'ivArrow' and method 'onViewClick'");
        target.ivArrow = Utils.castView(view, 2131296926, "field 'ivArrow'", ImageView.class);
        viewArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131299473, "field 'tvRankListAll' and method 'onViewClick'");
        target.tvRankListAll = Utils.castView(view, 2131299473, "field 'tvRankListAll'", TextView.class);
        viewRankListAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The four count views call onModelCount instead of onViewClick; only their listeners are
        // set up here, and their TextView field is filled as a list at the end of the constructor.
        viewModelCount1 = Utils.findRequiredView(source, R.id.tv_apply_count, "method 'onModelCount'");
        viewModelCount1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onModelCount(v);
            }
        });
        viewModelCount2 = Utils.findRequiredView(source, R.id.tv_apply_count_2, "method 'onModelCount'");
        viewModelCount2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onModelCount(v);
            }
        });
        viewModelCount3 = Utils.findRequiredView(source, R.id.tv_apply_count_3, "method 'onModelCount'");
        viewModelCount3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onModelCount(v);
            }
        });
        viewModelCount4 = Utils.findRequiredView(source, R.id.tv_apply_count_4, "method 'onModelCount'");
        viewModelCount4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onModelCount(v);
            }
        });
        // These views are bound only for clicks and get no field on the dialog, so the dialog can
        // reach them only through the view passed to onViewClick.
        viewDetailButton = Utils.findRequiredView(source, 2131297098, "method 'onViewClick'");
        viewDetailButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewJoin = Utils.findRequiredView(source, 2131296989, "method 'onViewClick'");
        viewJoin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewDetail = Utils.findRequiredView(source, 2131299198, "method 'onViewClick'");
        viewDetail.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewRechargeNow = Utils.findRequiredView(source, 2131299548, "method 'onViewClick'");
        viewRechargeNow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewDetails = Utils.findRequiredView(source, 2131297051, "method 'onViewClick'");
        viewDetails.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Like the others, this view must exist in the layout or construction fails.
        viewExtraClick = Utils.findRequiredView(source, 2131299320, "method 'onViewClick'");
        viewExtraClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // tv_apply_count to tv_apply_count_4 must also be TextViews, because they are looked up again
        // here. Required lookups never return null, so the list always holds four entries in id
        // order. For example, index 0 is tv_apply_count and index 3 is tv_apply_count_4.
        target.tvApplyCount = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_apply_count, "field 'tvApplyCount'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_apply_count_2, "field 'tvApplyCount'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_apply_count_3, "field 'tvApplyCount'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_apply_count_4, "field 'tvApplyCount'", TextView.class));
    }

    @Override
    public void unbind() {
        ChatroomDiamondLuckyWheelDialog target = this.target;
        // A second call finds target already null and throws, so callers must call unbind exactly
        // once per binder.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before any other reset, so even if a later step threw, a repeated
        // call would still fail at the check above.
        this.target = null;

        target.ivWheel = null;
        target.rotationView = null;
        target.rlRootArc = null;
        target.rlRoot = null;
        target.magicIndicator = null;
        target.sectorView = null;
        target.ivArrow = null;
        target.tvRankListAll = null;
        // Only the list reference is dropped here; the four count views themselves lose their
        // listeners below through viewModelCount1 to viewModelCount4.
        target.tvApplyCount = null;

        // Listeners are removed from the stored View objects rather than from the dialog's fields,
        // because those fields were just set to null and several clickable views never had one.
        viewRoot.setOnClickListener(null);
        viewRoot = null;

        viewArrow.setOnClickListener(null);
        viewArrow = null;

        viewRankListAll.setOnClickListener(null);
        viewRankListAll = null;

        viewModelCount1.setOnClickListener(null);
        viewModelCount1 = null;

        viewModelCount2.setOnClickListener(null);
        viewModelCount2 = null;

        viewModelCount3.setOnClickListener(null);
        viewModelCount3 = null;

        viewModelCount4.setOnClickListener(null);
        viewModelCount4 = null;

        viewDetailButton.setOnClickListener(null);
        viewDetailButton = null;

        viewJoin.setOnClickListener(null);
        viewJoin = null;

        viewDetail.setOnClickListener(null);
        viewDetail = null;

        viewRechargeNow.setOnClickListener(null);
        viewRechargeNow = null;

        viewDetails.setOnClickListener(null);
        viewDetails = null;

        // viewExtraClick is the last listener attached in the constructor, and after this line
        // every View field of this binder is null.
        viewExtraClick.setOnClickListener(null);
        viewExtraClick = null;
    }
}
