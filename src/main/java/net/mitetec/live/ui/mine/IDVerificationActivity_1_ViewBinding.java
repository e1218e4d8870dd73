/*
 * Wires the verification form's views to IDVerificationActivity_1. The constructor finds each view
 * in the inflated source, writes fourteen package-visible fields on the activity, and routes taps
 * on thirteen views to its onViewClick through debouncing listeners. unbind undoes both steps
 * once, nulling the fields and detaching every listener; a second call throws.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class IDVerificationActivity_1_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses null to detect a repeated call.
     */
    private IDVerificationActivity_1 target;

    /**
     * These views are kept only so unbind can remove their listeners; views that are only fields
     * are not stored here.
     */
    private View viewBack;
    private View viewBirthday;
    private View viewMale;
    private View viewFemale;
    private View viewCountry;
    private View viewPhonePrefix;
    private View viewRoot;
    private View viewGo;
    private View viewGetCode;
    private View viewCheckBox;
    private View viewAgree;
    private View viewAuthorRule;
    private View viewUserRule;

    /**
     * Each lookup throws if its id is missing from source, and the quoted description names the
     * field or method in the message. A layout without one of these views fails here rather than
     * at a later tap.
     */
    public IDVerificationActivity_1_ViewBinding(IDVerificationActivity_1 target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEditName'", EditText.class);
        target.tvBirthdays = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthdays'", TextView.class);
        target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
        target.mEdtClubId = Utils.findRequiredViewAsType(source, R.id.edt_clubid, "field 'mEdtClubId'", EditText.class);
        // A view that is both a field and a click target is found once as a plain View, then cast
        // to the field's type, so a wrong widget type fails at the cast.
        viewPhonePrefix = Utils.findRequiredView(source, R.id.tv_phone_prefix, "field 'tvPhonePrefix' and method 'onViewClick'");
        target.tvPhonePrefix = Utils.castView(viewPhonePrefix, R.id.tv_phone_prefix, "field 'tvPhonePrefix'", TextView.class);
        // The debouncing listener drops a click that arrives before the main thread re-enables
        // clicks, so a fast double tap reaches onViewClick once.
        viewPhonePrefix.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEdtPhone'", EditText.class);
        target.mEdtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEdtEmail'", EditText.class);


        viewGetCode = Utils.findRequiredView(source, R.id.tv_msg_code, "field 'mTvGetCode' and method 'onViewClick'");
        target.mTvGetCode = Utils.castView(viewGetCode, R.id.tv_msg_code, "field 'mTvGetCode'", TextView.class);
        viewGetCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.edt_email_code = Utils.findRequiredViewAsType(source, R.id.edt_email_code, "field 'edt_email_code'", EditText.class);
        target.edt_address_value = Utils.findRequiredViewAsType(source, R.id.edt_address_value, "field 'edt_address_value'", EditText.class);
        // The CheckBox's own click also goes through onViewClick, which flips the agreement tag
        // and swaps the background.
        viewCheckBox = Utils.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'onViewClick'");
        target.checkBox = Utils.castView(viewCheckBox, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        viewCheckBox.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The submit button is bound as mBtnGo, and its taps reach the go_button case.
        viewGo = Utils.findRequiredView(source, R.id.go_button, "field 'mBtnGo' and method 'onViewClick'");
        target.mBtnGo = Utils.castView(viewGo, R.id.go_button, "field 'mBtnGo'", Button.class);
        viewGo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // From here on the views only get a click listener and no field in the activity.
        viewBack = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewBirthday = Utils.findRequiredView(source, R.id.et_birthday, "method 'onViewClick'");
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
        viewCountry = Utils.findRequiredView(source, R.id.et_country, "method 'onViewClick'");
        viewCountry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Taps on the root layout also reach onViewClick, where they only hide the keyboard.
        viewRoot = Utils.findRequiredView(source, io.rong.imkit.R.id.ll_root, "method 'onViewClick'");
        viewRoot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewAgree = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClick'");
        viewAgree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewAuthorRule = Utils.findRequiredView(source, R.id.tv_author_fiction, "method 'onViewClick'");
        viewAuthorRule.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        viewUserRule = Utils.findRequiredView(source, R.id.tv_user_fiction, "method 'onViewClick'");
        viewUserRule.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        IDVerificationActivity_1 target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these are nulled, activity code that touches the views must check for null, as
        // setSendCodeEnabled does.
        target.tvTitle = null;
        target.rgType = null;
        target.mEditName = null;
        target.tvBirthdays = null;
        target.tvCountryName = null;
        target.mEdtClubId = null;
        target.tvPhonePrefix = null;
        target.mEdtPhone = null;
        target.mEdtEmail = null;
        target.mTvGetCode = null;
        target.edt_email_code = null;
        target.edt_address_value = null;
        target.checkBox = null;
        target.mBtnGo = null;
        // Detaching each listener drops the anonymous classes' hold on target, so these views no
        // longer keep the activity reachable.
        viewPhonePrefix.setOnClickListener(null);
        viewPhonePrefix = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewCheckBox.setOnClickListener(null);
        viewCheckBox = null;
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
        viewRoot.setOnClickListener(null);
        viewRoot = null;
        viewAgree.setOnClickListener(null);
        viewAgree = null;
        viewAuthorRule.setOnClickListener(null);
        viewAuthorRule = null;
        viewUserRule.setOnClickListener(null);
        viewUserRule = null;
    }
}
