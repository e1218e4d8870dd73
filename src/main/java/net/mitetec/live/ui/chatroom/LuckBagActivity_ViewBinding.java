/*
 * Connects LuckBagActivity to its layout. The constructor looks up every annotated view in source,
 * stores it in the activity's fields, and attaches click listeners that forward to onCheckClick or
 * onViewClick. Each view that gets a listener is also kept in a field here so unbind() can detach
 * it later. unbind() runs once after the constructor: it clears the activity's view fields,
 * removes every listener and drops the references, and a second call throws because target is
 * already null.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

public class LuckBagActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind(); a null value marks the binding as already released.
     */
    private LuckBagActivity target;

    /**
     * These views are held only so unbind() can remove their listeners; these three forward to
     * onCheckClick.
     */
    private View view2131299515;
    private View view2131296524;
    private View view2131296527;

    /**
     * These four have no field in the activity and forward to onViewClick.
     */
    private View view2131296401;
    private View view2131298249;
    private View view2131298208;
    private View view2131299563;

    public LuckBagActivity_ViewBinding(LuckBagActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class, and names the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The title's right-hand text is both a field and a click target; its clicks go to
        // onCheckClick, whose branch for it opens the reward list.
        View view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onCheckClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        view2131299515 = view;
        // DebouncingOnClickListener drops further clicks on any such listener until its re-enable
        // runs on the main thread, so a rapid double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckClick(p0);
            }
        });
        target.etGold = Utils.findRequiredViewAsType(source, R.id.et_gold, "field 'etGold'", EditText.class);
        target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
        target.etLuckCount = Utils.findRequiredViewAsType(source, R.id.et_luck_count, "field 'etLuckCount'", EditText.class);
        target.tvDoorsill = Utils.findRequiredViewAsType(source, R.id.tv_doorsill, "field 'tvDoorsill'", TextView.class);
        target.layoutGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'layoutGift'", LinearLayout.class);
        target.svGift = Utils.findRequiredViewAsType(source, R.id.sv_gift, "field 'svGift'", SimpleDraweeView.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
        target.ivCoinType = Utils.findRequiredViewAsType(source, R.id.iv_coin_type, "field 'ivCoinType'", ImageView.class);

        // Both check boxes are bound the same way and share onCheckClick, which keeps them
        // mutually exclusive.
        view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onCheckClick'");
        target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        view2131296524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.cb_follow, "field 'cbFollow' and method 'onCheckClick'");
        target.cbFollow = Utils.castView(view, R.id.cb_follow, "field 'cbFollow'", CheckBox.class);
        view2131296527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckClick(p0);
            }
        });

        // The close icon, doorsill row, time button and send button are looked up only to attach
        // onViewClick; the activity keeps no field for them.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");

        view2131296401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_doorsill, "method 'onViewClick'");
        view2131298249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_time_button, "method 'onViewClick'");
        view2131298208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClick'");
        view2131299563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before nulling the field, so the activity's views can still be
        // cleared below.
        LuckBagActivity target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvTitleRight = null;
        target.etGold = null;
        target.tvTimeValue = null;
        target.etLuckCount = null;
        target.tvDoorsill = null;
        target.layoutGift = null;
        target.svGift = null;
        target.tvCoin = null;
        target.ivCoinType = null;
        target.cbAll = null;
        target.cbFollow = null;

        // Removing the listeners breaks the path from each view back to the activity through the
        // forwarding listeners.
        view2131299515.setOnClickListener(null);
        view2131299515 = null;
        view2131296524.setOnClickListener(null);
        view2131296524 = null;
        view2131296527.setOnClickListener(null);
        view2131296527 = null;

        view2131296401.setOnClickListener(null);
        view2131296401 = null;
        view2131298249.setOnClickListener(null);
        view2131298249 = null;
        view2131298208.setOnClickListener(null);
        view2131298208 = null;
        view2131299563.setOnClickListener(null);
        view2131299563 = null;
    }
}
