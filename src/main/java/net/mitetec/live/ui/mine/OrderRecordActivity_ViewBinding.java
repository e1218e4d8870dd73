/*
 * Connects OrderRecordActivity to its layout. It finds each required view in source, stores it in
 * the activity's bound field and routes clicks on back_img and img_order_record to onViewClick.
 * unbind reverses this by clearing the fields and click listeners, and it may run only once.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.BaseSlidingTabLayout;

public class OrderRecordActivity_ViewBinding implements Unbinder {
    private OrderRecordActivity target;

    /**
     * These views are kept so that unbind can detach their click listeners after the activity's
     * fields are cleared.
     */
    private View backImgView;
    private View orderRecordImgView;

    public OrderRecordActivity_ViewBinding(final OrderRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description, which names the
        // field and method, when the id is missing from source.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'mBackImg' and method 'onViewClick'");
        target.mBackImg = Utils.castView(view, R.id.back_img, "field 'mBackImg'", ImageView.class);
        backImgView = view;
        // The debouncing listener drops a tap that arrives before a previous debounced click has
        // been re-enabled on the main thread, so a double tap runs onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", BaseSlidingTabLayout.class);
        view = Utils.findRequiredView(source, R.id.img_order_record, "field 'mImgOrderRecord' and method 'onViewClick'");
        target.mImgOrderRecord = Utils.castView(view, R.id.img_order_record, "field 'mImgOrderRecord'", ImageView.class);
        orderRecordImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OrderRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackImg = null;
        target.mTabLayout = null;
        target.mImgOrderRecord = null;
        target.mViewPager = null;

        backImgView.setOnClickListener(null);
        backImgView = null;
        orderRecordImgView.setOnClickListener(null);
        orderRecordImgView = null;
    }
}
