/*
 * Connects CallSettleActivity to its layout with ButterKnife. The constructor looks up each view
 * by id, stores it in the activity's fields and routes the back button and the next row to
 * onViewClick. unbind clears every field and listener it set, and a second unbind call throws.
 */
package net.mitetec.live.ui.call;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class CallSettleActivity_ViewBinding implements Unbinder {
    private CallSettleActivity target;
    private View viewIvBackImg;
    private View viewRlNext;

    /**
     * Each findRequired lookup throws if the id is missing from the source view or the view has
     * the wrong type, so a layout change fails here at bind time.
     */
    public CallSettleActivity_ViewBinding(final CallSettleActivity target, View source) {
        this.target = target;

        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", RelativeLayout.class);
        // One lookup serves both the ivBackImg field and its click listener, so the view is kept
        // in viewIvBackImg for unbind.
        View view = Utils.findRequiredView(source, R.id.ivBackImg, "field 'ivBackImg' and method 'onViewClick'");
        target.ivBackImg = Utils.castView(view, R.id.ivBackImg, "field 'ivBackImg'", ImageView.class);
        this.viewIvBackImg = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to
        // onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.commonTitleText, "field 'tvTitle'", TextView.class);
        target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
        target.svTopBg = Utils.findRequiredViewAsType(source, R.id.svTopBg, "field 'svTopBg'", SimpleDraweeView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", SimpleDraweeView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tvCallTime, "field 'tvCallTime'", TextView.class);
        target.tvCallGold = Utils.findRequiredViewAsType(source, R.id.tvCallGold, "field 'tvCallGold'", TextView.class);
        target.rcyViewLeft = Utils.findRequiredViewAsType(source, R.id.rcyViewLeft, "field 'rcyViewLeft'", SuperRecyclerView.class);
        target.rcyViewRight = Utils.findRequiredViewAsType(source, R.id.rcyViewRight, "field 'rcyViewRight'", SuperRecyclerView.class);
        // The next row has no field in the activity; it is kept only here so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.rlNext, "method 'onViewClick'");
        this.viewRlNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override 
    public void unbind() {
        CallSettleActivity target = this.target;
        // The target is nulled at the end of unbind, so a second call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.layoutTitle = null;
        target.ivBackImg = null;
        target.tvTitle = null;
        target.topView = null;
        target.svTopBg = null;
        target.ivHead = null;
        target.tvUserName = null;
        target.tvCallTime = null;
        target.tvCallGold = null;
        target.rcyViewLeft = null;
        target.rcyViewRight = null;

        // The listeners capture target, so they are detached as well as the fields cleared,
        // letting the activity be released.
        this.viewIvBackImg.setOnClickListener(null);
        this.viewIvBackImg = null;
        this.viewRlNext.setOnClickListener(null);
        this.viewRlNext = null;

        this.target = null;
    }
}
