/*
 * Connects MessageChatGiftDialog's annotated fields and click handler to the views of an inflated
 * layout. The constructor looks up each required view by id and casts it into the dialog's field,
 * and for six ids it installs a debouncing click listener that forwards the view to onViewClick.
 * Click views are also kept here so unbind can detach their listeners and clear every field, after
 * which a second unbind throws.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MessageChatGiftDialog_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; it also marks that the bindings are still live.
     */
    private MessageChatGiftDialog target;
    /**
     * Views whose click listeners this binding installed, held only so unbind can remove those
     * listeners.
     */
    private View view2131299564;
    private View view2131299189;
    private View view2131298992;
    private View view2131299478;
    private View view2131299566;
    private View view2131299559;

    /**
     * Each lookup throws if the id isn't in source or the view has the wrong type, so the layout
     * must contain every id used here.
     */
    public MessageChatGiftDialog_ViewBinding(final MessageChatGiftDialog target, View source) {
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, 2131299844, "field 'viewPager'", ViewPager.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, 2131297486, "field 'magicIndicator'", MagicIndicator.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, 2131299067, "field 'tvCoin'", TextView.class);
        // Views with both a field and a click handler are found once, cast into the field, then
        // given the forwarding listener.
        View view = Utils.findRequiredView(source, 2131299564, "field 'tvSendCount' and method 'onViewClick'");
        target.tvSendCount = Utils.castView(view, 2131299564, "field 'tvSendCount'", TextView.class);
        this.view2131299564 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131299189, "field 'tvGift' and method 'onViewClick'");
        target.tvGift = Utils.castView(view, 2131299189, "field 'tvGift'", TextView.class);
        this.view2131299189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131298992, "field 'tvBag' and method 'onViewClick'");
        target.tvBag = Utils.castView(view, 2131298992, "field 'tvBag'", TextView.class);
        this.view2131298992 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These three fields get no click handling.
        target.llFamilyMember = Utils.findRequiredViewAsType(source, 2131297326, "field 'llFamilyMember'", LinearLayout.class);
        target.rcyViewMember = Utils.findRequiredViewAsType(source, 2131297994, "field 'rcyViewMember'", SuperRecyclerView.class);
        target.ivMoreMember = Utils.findRequiredViewAsType(source, 2131297061, "field 'ivMoreMember'", ImageView.class);
        // Click-only views: no field on the dialog, only the listener plus a reference kept for
        // unbind.
        view = Utils.findRequiredView(source, 2131299478, "method 'onViewClick'");
        this.view2131299478 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131299566, "method 'onViewClick'");
        this.view2131299566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131299559, "method 'onViewClick'");
        this.view2131299559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a repeated call fail with IllegalStateException instead of
        // touching the fields of a dialog already released.
        MessageChatGiftDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.viewPager = null;
            target.magicIndicator = null;
            target.tvCoin = null;
            target.tvSendCount = null;
            target.tvGift = null;
            target.tvBag = null;
            target.llFamilyMember = null;
            target.rcyViewMember = null;
            target.ivMoreMember = null;
            // Detaching the listeners drops their references to the dialog before the held views
            // are released.
            this.view2131299564.setOnClickListener(null);
            this.view2131299564 = null;
            this.view2131299189.setOnClickListener(null);
            this.view2131299189 = null;
            this.view2131298992.setOnClickListener(null);
            this.view2131298992 = null;
            this.view2131299478.setOnClickListener(null);
            this.view2131299478 = null;
            this.view2131299566.setOnClickListener(null);
            this.view2131299566 = null;
            this.view2131299559.setOnClickListener(null);
            this.view2131299559 = null;
        }
    }
}
