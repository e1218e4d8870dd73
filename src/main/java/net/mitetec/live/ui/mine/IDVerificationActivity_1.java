/*
 * Runs an identity verification form that gathers gender, full name, birthday, nationality, club
 * code, phone number with dialing prefix, email with an emailed code, and address, then checks
 * each field before handing all of them to the presenter. Pickers fill the birthday, country and
 * prefix fields, and the chosen country id and prefix live in view tags that the submit path reads
 * back. initData seeds the agreement tag and a locale-based prefix, then asks the presenter for an
 * earlier submission. That submission comes back through showVerificationResult and overwrites the
 * form. The presenter drives the code button through setSendCodeEnabled.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.contract.AnchorVerificationView;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.Country;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.user.AnchorVerificationResp;
import net.mitetec.live.presenter.PhoneBindPresenter;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.util.DateUtils;
import net.mitetec.live.util.ToastUtils;

import org.litepal.LitePal;

/**
 * ================================================
 * 认证
 * <p>
 */
public class IDVerificationActivity_1 extends BaseActivity<PhoneBindPresenter> implements AnchorVerificationView {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.edt_name)
    EditText mEditName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthdays;
    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.edt_clubid)
    EditText mEdtClubId;

    @BindView(R.id.tv_phone_prefix)
    TextView tvPhonePrefix;

    @BindView(R.id.et_phone)
    EditText mEdtPhone;

    @BindView(R.id.et_email)
    EditText mEdtEmail;

    @BindView(R.id.tv_msg_code)
    TextView mTvGetCode;
    @BindView(R.id.edt_email_code)
    EditText edt_email_code;
    @BindView(R.id.edt_address_value)
    EditText edt_address_value;

    @BindView(R.id.go_button)
    Button mBtnGo;
    @BindView(R.id.checkbox)
    CheckBox checkBox;

    /**
     * 3 is the unset value: the submit check refuses it until a radio tap, or a loaded result with
     * sex 1 or 2, replaces it.
     */
    private int genderType = 3;      // 性别 1 男， 2 女

    @OnClick({R.id.back, R.id.et_birthday,
            R.id.male, R.id.female, R.id.et_country,R.id.tv_phone_prefix,R.id.tv_msg_code,
            R.id.ll_root, R.id.checkbox,
            R.id.tv_agree, R.id.tv_author_fiction, R.id.tv_user_fiction,
            R.id.go_button})
    void onViewClick(View view) {
        // Runs before the switch for every bound view, so a tap on ll_root, which has no case,
        // only dismisses the keyboard.
        DeviceUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.male:  // 男
                genderType = 1;
                break;
            case R.id.female:  // 女
                genderType = 2;
                break;
            case R.id.et_birthday:  // 选择生日
                showBirthdayPicker();
                break;
            case R.id.et_country:  // 选择国籍
                showCountryPicker();
                break;

            case R.id.checkbox:
            case R.id.tv_agree: {  // 同意并向平台授权
                // The agreement flag is this tag, not the CheckBox's own checked state. initData sets it
                // to false, so the cast never sees null. Tapping the label toggles it the same way
                // as the box.
                boolean check = !((boolean) checkBox.getTag());
                checkBox.setTag(check);
                // The ticked look comes from swapping the background between two drawables, so it
                // follows the tag rather than the CheckBox's own checked state.
                checkBox.setBackground(check ? getResources().getDrawable(2131231239) : getResources().getDrawable(2131231243));
                break;
            }

            case R.id.tv_msg_code:    //点击获取邮箱验证码
                // Despite its name, phone holds the email text; an empty value stops here with a
                // toast and no code is requested.
                String phone = mEdtEmail.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastText(this, getString(2131821443));
                    return;
                }
                // The code button itself is passed to the presenter along with the email, so the
                // presenter can update that view.
                mPresenter.sendEmailCode(phone, mTvGetCode);
                break;
            case R.id.tv_phone_prefix: //电话区号
                showPhonePrefixPicker();
                break;
            case R.id.tv_user_fiction:  // 用户协议
                StartSetting startSetting = LitePalUtil.getStartSetting();
                // The user rule from the cached start settings is used only when it is non-empty
                // and starts with "http"; a null setting, or a relative path such as "rule.html",
                // falls back to a fixed page.
                String url = (startSetting != null && !TextUtils.isEmpty(startSetting.getUserRule()) && startSetting.getUserRule().startsWith("http")) ? startSetting.getUserRule() : "https://www.app.example/expage/privacyOnline.html";
                WebViewActivity.startWebViewActivity(this, url, null);
                break;

            case R.id.tv_author_fiction: { // 向平台授权
                // startSetting and url were declared in the tv_user_fiction case; Java keeps them
                // in scope for the whole switch but not assigned, so this case must assign both
                // before use.
                startSetting = LitePalUtil.getStartSetting();
                // Applies the same non-empty and "http" test to the author rule.
                url = (startSetting != null && !TextUtils.isEmpty(startSetting.getAuthorRule()) && startSetting.getAuthorRule().startsWith("http")) ? startSetting.getAuthorRule() : "";
                WebViewActivity.startWebViewActivity(this, url, null);
                break;
            }

            case R.id.go_button:
                // The checks run in form order and return at the first failure, so only one toast
                // shows: a form with gender and name set but no birthday reports only the birthday
                // message.
                if (genderType == 3) {
                    ToastUtils.showToastText(this, getString(2131821209));
                    return;
                }
                String name = mEditName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToastText(this, getString(2131821200));
                    return;
                }
                String birth = tvBirthdays.getText().toString().trim();
                if (TextUtils.isEmpty(birth)) {
                    ToastUtils.showToastText(this, getString(2131821224));
                    return;
                }
                // The country id is the Integer tag written by the country picker or by
                // showVerificationResult; with no tag it becomes 0, which the next check rejects.
                int countryId = tvCountryName.getTag() != null ? (int) tvCountryName.getTag() : 0;
                if (countryId <= 0) {
                    ToastUtils.showToastText(this, getString(2131821207));
                    return;
                }
                String clubid =mEdtClubId.getText().toString().trim();
                if (TextUtils.isEmpty(clubid)) {
                    ToastUtils.showToastText(this, getString(2131821175));
                    return;
                }

                String phone2 = mEdtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone2)) {
                    ToastUtils.showToastText(this, getString(2131821171));
                    return;
                }

                String email = mEdtEmail.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showToastText(this, getString(2131821443));
                    return;
                }
                String edt_email_codes = edt_email_code.getText().toString().trim();
                if (TextUtils.isEmpty(edt_email_codes)) {
                    ToastUtils.showToastText(this, getString(2131821444));
                    return;
                }
                String addrss = edt_address_value.getText().toString().trim();
                if (TextUtils.isEmpty(addrss)) {
                    ToastUtils.showToastText(this, getString(2131821442));
                    return;
                }
                // The prefix is the only value that is not required: without a tag an empty string
                // is sent.
                String tvPhonePrefixNumber = "";
                if (tvPhonePrefix.getTag() != null) {
                   tvPhonePrefixNumber = (String) tvPhonePrefix.getTag();
                }
                // Agreement is tested last, so a user who fills everything but leaves the box
                // unticked sees this message only after all fields pass.
                boolean isAgree = (boolean) checkBox.getTag();
                if (!isAgree) {
                    showMessage(getString(2131821161));
                    return;
                }
                // The argument order follows the presenter's signature, with the prefix passed
                // between the phone and the email.
                mPresenter.verifyIdentity(genderType, name, birth, countryId,clubid, phone2, tvPhonePrefixNumber, email, edt_email_codes, addrss);
                break;
        }
    }

    /**
     * 电话区号选择
     */
    private void showPhonePrefixPicker() {
        // The device locale's country code, such as "FR", picks the row shown first; with no match
        // pos stays 0, the first row.
        String country = Locale.getDefault().getCountry();
        int pos = 0;
        // Every stored Country row is loaded with eager loading on; a null result means no picker
        // is shown.
        final List<Country> countries = LitePal.findAll(Country.class, true);
        if (countries == null) {
            return;
        }
        if (!TextUtils.isEmpty(country)) {
            // There is no break, so the loop visits every row to set selPre and normalise its
            // prefix; if several rows share the locale code, the last one is preselected.
            for (int i = 0; i < countries.size(); i++) {
                countries.get(i).setSelPre(true);
                // TextUtils.isEmpty is true for null as well, so a null prefix becomes "" and the
                // label never shows "+null".
                if (TextUtils.isEmpty(countries.get(i).getPrefix())) {
                    countries.get(i).setPrefix("");
                }
                if (country.equals(countries.get(i).getCode())) {
                    pos = i;
                }
            }
        }

        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String prefix = countries.get(options1).getPrefix();
                // The label gets a leading plus, so prefix "44" shows as "+44", while the tag
                // below keeps the bare "44" that the submit sends.
                tvPhonePrefix.setText("+" + prefix);
                tvPhonePrefix.setTag(countries.get(options1).getPrefix());
                tvPhonePrefix.setTextColor(Color.BLACK);
            }
        });
        builder.setCancelText(getString(2131820641));
        builder.setSelectOptions(pos);
        builder.setSubmitText(getString(2131821374));
        builder.setLineSpacingMultiplier(2.4f);
        OptionsPickerView phonePrefixPickerView = builder.build();
        // The list is attached after build; the picker shows its rows and hands the chosen index
        // back as options1, which indexes this same list.
        phonePrefixPickerView.setPicker(countries);
        phonePrefixPickerView.show();
    }

    /**
     * 国籍选择
     */
    private void showCountryPicker() {
        String country = Locale.getDefault().getCountry();
        int pos = 0;
        // Uses the same query and locale match as the prefix picker, but the loop breaks at the
        // first matching code and leaves the rows unchanged.
        final List<Country> countries = LitePal.findAll(Country.class, true);
        if (countries == null) {
            return;
        }
        if (!TextUtils.isEmpty(country)) {
            for (int i = 0; i < countries.size(); i++) {
                if (country.equals(countries.get(i).getCode())) {
                    pos = i;
                    break;
                }
            }
        }

        com.bigkoo.pickerview.builder.OptionsPickerBuilder builder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String countryName = countries.get(options1).getName();
                tvCountryName.setText(countryName);
                // The tag stores the country id, not the list index; the submit casts it back with
                // (int), so it must stay an Integer.
                tvCountryName.setTag(countries.get(options1).getCountryId());
                tvCountryName.setTextColor(Color.BLACK);
            }
        });
        builder.setCancelText(getString(2131820641));
        builder.setSelectOptions(pos);
        builder.setSubmitText(getString(2131821374));
        builder.setLineSpacingMultiplier(2.4f);
        OptionsPickerView countryPickView = builder.build();
        countryPickView.setPicker(countries);
        countryPickView.show();
    }

    /**
     * 生日选择
     */
    private void showBirthdayPicker() {
        // The current time serves as both the initial date and the end of the range, so dates
        // after today can't be picked; the range begins on 1 January 1920.
        Calendar pvCalendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1920, Calendar.JANUARY, 1);
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The formatted text is what the submit passes to verifyIdentity as the birthday,
                // so the DateUtils format decides that value.
                String birth = DateUtils.formatDate(date);
                tvBirthdays.setText(birth);
                tvBirthdays.setTextColor(Color.BLACK);
            }
        });
        // The six flags map to year, month, day, hour, minute and second; only the three date
        // wheels are shown.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        // Cyclic wheels wrap around, so scrolling past December returns to January.
        builder.isCyclic(true);
        builder.setDate(pvCalendar);
        builder.setRangDate(startDate, pvCalendar);
        builder.setCancelText(getString(2131820641));
        builder.setSubmitText(getString(2131821374));
        builder.setLineSpacingMultiplier(2.4f);
        builder.build().show();
    }

    /**
     * Extras of the passed Intent are copied onto a new Intent for this activity; a null data
     * starts it with none. The transition runs after startActivity.
     */
    public static void start(Activity activity, Intent data) {
        Intent intent = new Intent(activity, IDVerificationActivity_1.class);
        if (data != null) {
            intent.putExtras(data);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // The component is built with this activity in ActivityModule and then used to inject this
        // activity through visitIDVerification1.
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitIDVerification1(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource id for the form.
        return 2131492958;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getText(2131820912));
        // The code button starts selected, the same state that setSendCodeEnabled(true) sets.
        mTvGetCode.setSelected(true);
        checkBox.setTag(false);
        String country = Locale.getDefault().getCountry();
        final List<Country> countries = LitePal.findAll(Country.class, true);
        // When the query returns null the method returns here, so loadAnchorVerification at the
        // end is not called either.
        if (countries == null) {
            return;
        }
        if (!TextUtils.isEmpty(country)) {
            // The first matching row wins; its prefix fills the label and tag as the picker would,
            // giving a default before any earlier submission loads.
            for (int i = 0; i < countries.size(); i++) {
                if (country.equals(countries.get(i).getCode())) {
                    String prefix = countries.get(i).getPrefix();
                    tvPhonePrefix.setText("+" + prefix);
                    tvPhonePrefix.setTag(countries.get(i).getPrefix());
                    tvPhonePrefix.setTextColor(Color.BLACK);
                    break;
                }
            }
        }
        // The earlier submission, if the presenter finds one, arrives through
        // showVerificationResult and replaces these defaults.
        mPresenter.loadAnchorVerification();
    }

    @Override
    public void setSendCodeEnabled(boolean isSub) {
        // The view is null once the binder's unbind has run, so a late call from the presenter
        // does nothing.
        if (mTvGetCode != null) {
            mTvGetCode.setClickable(isSub);
            mTvGetCode.setSelected(isSub);
            // Only re-enabling resets the label; while disabled the text is left as it is, and
            // sendEmailCode is handed this same view.
            if (isSub) {
                mTvGetCode.setText(getString(2131820862));
            }
        }
    }

    @Override
    public void showVerificationResult(AnchorVerificationResp anchorVerification) {
        // Any sex other than 1 or 2 leaves genderType unchanged, so with 0 it stays 3 and the
        // submit still asks for a gender.
        if (anchorVerification.getSex() == 1) {
            genderType = 1;
            // rgType.check only changes the radio selection and does not fire the click handler,
            // so genderType is set explicitly above.
            rgType.check(R.id.male);
        } else if (anchorVerification.getSex() == 2) {
            genderType = 2;
            rgType.check(R.id.female);
        }
        mEditName.setText(anchorVerification.getFullName());
        tvBirthdays.setText(anchorVerification.getBirthday());
        // The country is looked up locally by the returned id, and its own id goes into the tag
        // that the submit reads.
        Country savedCountry = LitePalUtil.getCountryById(anchorVerification.getCountryId());
        tvCountryName.setText(savedCountry.getName());
        tvCountryName.setTag(savedCountry.getCountryId());
        mEdtClubId.setText(anchorVerification.getClubCode());
        mEdtPhone.setText(anchorVerification.getMobile());
        mEdtEmail.setText(anchorVerification.getEmail());
        edt_address_value.setText(anchorVerification.getAddress());
        // The returned prefix replaces the locale default from initData only when it is non-empty.
        if (!TextUtils.isEmpty(anchorVerification.getMobilePrefix())) {
            tvPhonePrefix.setText("+" + anchorVerification.getMobilePrefix());
            tvPhonePrefix.setTag(anchorVerification.getMobilePrefix());
            tvPhonePrefix.setTextColor(Color.BLACK);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard and finishes without calling super.onBackPressed, so the system back
        // button and the back view behave the same.
        DeviceUtils.hideSoftInput(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
