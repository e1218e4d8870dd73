/*
 * Binds the views of IDVerificationActivity. The constructor writes seven fields on the activity
 * from the inflated source and sends taps on nine views to its onViewClick through debouncing
 * listeners. unbind is allowed once: it nulls those fields and detaches each listener, and a
 * second call throws.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

public class IDVerificationActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    private IDVerificationActivity target;

    /**
     * Only click targets are stored, because unbind needs them to detach listeners.
     */
    private View viewBack;
    private View viewBirthday;
    private View viewMale;
    private View viewFemale;
    private View viewCountry;
    private View viewIdCard;
    private View viewDriverLicense;
    private View viewIdcardHead;
    private View viewGo;

    /**
     * Every lookup throws if its id is missing from source, so the layout must contain all
     * fourteen ids used below.
     */
    public IDVerificationActivity_ViewBinding(IDVerificationActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEditName'", EditText.class);
        target.tvBirthdays = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthdays'", TextView.class);
        target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
        // iv_idcard_heads is both the field mIvIdcardHeads and a click target, so it is found once
        // and cast to SimpleDraweeView.
        viewIdcardHead = Utils.findRequiredView(source, R.id.iv_idcard_heads, "field 'mIvIdcardHeads' and method 'onViewClick'");
        target.mIvIdcardHeads = Utils.castView(viewIdcardHead, R.id.iv_idcard_heads, "field 'mIvIdcardHeads'", SimpleDraweeView.class);
        // The debouncing listener lets a fast double tap reach onViewClick only once.
        viewIdcardHead.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The progress bar is only a field and gets no click listener.
        target.uploadProgress = Utils.findRequiredViewAsType(source, R.id.upload_progress, "field 'uploadProgress'", ProgressBar.class);
        // btn_go is found once, kept as mBtnGo and routed to onViewClick.
        viewGo = Utils.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onViewClick'");
        target.mBtnGo = Utils.castView(viewGo, R.id.btn_go, "field 'mBtnGo'", Button.class);
        viewGo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // img_back, ll_birthday, male, female, ll_country, tv_id_card and tv_driver_license keep
        // only their views, so that unbind can clear their listeners.
        viewBack = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewBirthday = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onViewClick'");
        viewBirthday.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewMale = Utils.findRequiredView(source, R.id.male, "method 'onViewClick'");
        viewMale.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewFemale = Utils.findRequiredView(source, R.id.female, "method 'onViewClick'");
        viewFemale.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewCountry = Utils.findRequiredView(source, R.id.ll_country, "method 'onViewClick'");
        viewCountry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewIdCard = Utils.findRequiredView(source, R.id.tv_id_card, "method 'onViewClick'");
        viewIdCard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewDriverLicense = Utils.findRequiredView(source, R.id.tv_driver_license, "method 'onViewClick'");
        viewDriverLicense.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        IDVerificationActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are cleared, activity code that runs after unbind sees null views.
        target.tvTitle = null;
        target.mEditName = null;
        target.tvBirthdays = null;
        target.tvCountryName = null;
        target.mIvIdcardHeads = null;
        target.uploadProgress = null;
        target.mBtnGo = null;

        // Detaching each listener drops the anonymous classes' reference to the activity, so these
        // views no longer keep it reachable.
        viewIdcardHead.setOnClickListener(null);
        viewIdcardHead = null;
        viewGo.setOnClickListener(null);
        viewGo = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewBirthday.setOnClickListener(null);
        viewBirthday = null;
        viewMale.setOnClickListener(null);
        viewMale = null;
        viewFemale.setOnClickListener(null);
        viewFemale = null;
        viewCountry.setOnClickListener(null);
        viewCountry = null;
        viewIdCard.setOnClickListener(null);
        viewIdCard = null;
        viewDriverLicense.setOnClickListener(null);
        viewDriverLicense = null;
    }
}
