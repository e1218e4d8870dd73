/*
 * Connects IDAndBankCardActivity's fields and clicks to its layout. The constructor finds each
 * view by id in source, assigns the seven annotated fields, and puts a debouncing click listener
 * that forwards to onViewClick on six views. The clickable views are kept in fields so that unbind
 * can remove their listeners. unbind also nulls the activity's view fields and may run only once
 * per binding.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

public class IDAndBankCardActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is how a second unbind call is detected.
     */
    private IDAndBankCardActivity target;
    /**
     * Like the five fields below, this is held only so its click listener can be removed in
     * unbind.
     */
    private View phonePrefixView;
    private View idcardHeadsView;
    private View bankCardHeadsView;
    private View btnGoView;
    private View imgBackView;
    private View llBirthdayView;

    /**
     * Every lookup is required, so a layout missing any of these ids fails here instead of leaving
     * a null field. The description strings name the field or method for that failure message.
     */
    public IDAndBankCardActivity_ViewBinding(final IDAndBankCardActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
        // Found first as a plain View because the same view serves both the field and the click
        // listener; castView then checks its type.
        view = Utils.findRequiredView(source, R.id.tv_phone_prefix, "field 'tvPhonePrefix' and method 'onViewClick'");
        target.tvPhonePrefix = Utils.castView(view, R.id.tv_phone_prefix, "field 'tvPhonePrefix'", TextView.class);
        phonePrefixView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap gives one onViewClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_idcard_heads, "field 'mIvIdcardHeads' and method 'onViewClick'");
        target.mIvIdcardHeads = Utils.castView(view, R.id.iv_idcard_heads, "field 'mIvIdcardHeads'", SimpleDraweeView.class);
        idcardHeadsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bank_card_heads, "field 'mIvBankCardHeads' and method 'onViewClick'");
        target.mIvBankCardHeads = Utils.castView(view, R.id.iv_bank_card_heads, "field 'mIvBankCardHeads'", SimpleDraweeView.class);
        bankCardHeadsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onViewClick'");
        target.mBtnGo = Utils.castView(view, R.id.btn_go, "field 'mBtnGo'", Button.class);
        btnGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // img_back and ll_birthday have no field on the activity, only a click listener.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onViewClick'");
        llBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        IDAndBankCardActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so the guard above trips on any later call.
        this.target = null;

        target.tvTitle = null;
        target.mEditName = null;
        target.tvPhonePrefix = null;
        target.mEdtPhone = null;
        target.mIvIdcardHeads = null;
        target.mIvBankCardHeads = null;
        target.mBtnGo = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the activity and would otherwise keep it reachable from the view.
        phonePrefixView.setOnClickListener(null);
        phonePrefixView = null;
        idcardHeadsView.setOnClickListener(null);
        idcardHeadsView = null;
        bankCardHeadsView.setOnClickListener(null);
        bankCardHeadsView = null;
        btnGoView.setOnClickListener(null);
        btnGoView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        llBirthdayView.setOnClickListener(null);
        llBirthdayView = null;
    }
}
