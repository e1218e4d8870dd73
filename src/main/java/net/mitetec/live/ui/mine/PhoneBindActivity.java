/*
 * Screen that collects a phone number with an optional dial prefix, an email address, an emailed
 * code and an address text, then hands them to the presenter for contact verification. Injection
 * supplies mPresenter, ButterKnife binds the views and callbacks, and onViewClick routes every tap
 * through one switch. The agreement state is kept in the check box's tag rather than its checked
 * flag, and the chosen dial prefix is kept in the prefix view's tag, so submission reads both from
 * tags. Text watchers on the phone and email fields keep the submit button's look in step with
 * those two fields.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;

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
import net.mitetec.live.util.ToastUtils;

import org.litepal.LitePal;

/**
 * 绑定手机号页面
 */
public class PhoneBindActivity extends BaseActivity<PhoneBindPresenter> implements AnchorVerificationView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone_prefix)
    TextView tvPhonePrefix;
    @BindView(R.id.edt_phoneinput)
    EditText mEdtPhone;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    /**
     * Address text; it is read and trimmed on submit but never checked, so an empty value is
     * passed on.
     */
    @BindView(R.id.edt_address_value)
    EditText edt_address_value;
    @BindView(R.id.edt_email_code)
    EditText edt_email_code;
    /**
     * Also the address the code request is sent for, and one of the two fields watched for the
     * submit button state.
     */
    @BindView(R.id.edt_id)
    EditText mEdtEmail;//电子邮箱

    /**
     * Used as a toggle through its Boolean tag and background drawable; the tag, not isChecked(),
     * is what submission tests.
     */
    @BindView(R.id.toolbar_tv_right)
    CheckBox checkBox;
    @BindView(R.id.btn_quick_setting_next)
    Button mBtnBind;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the activity component and injects this screen, which supplies the mPresenter
        // used by the click handlers.
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitPhoneBind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_application_phone_binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        tvTitle.setText(getString(R.string.string_bind_phone));

        mTvGetCode.setSelected(true);
        // Seeds the agreement flag as a Boolean; the click handler casts and unboxes this tag,
        // which would throw on a null tag, so it must be set before any tap.
        checkBox.setTag(false);

    }

    /**
     * Ids with no case below, such as tv_regional_service, only hide the keyboard.
     */
    @OnClick({R.id.iv_fanhui, R.id.tv_phone_prefix, R.id.tv_regional_service, R.id.btn_quick_setting_next, R.id.tv_get_code, R.id.toolbar_tv_right, R.id.tv_xieyi, R.id.userprotocol_to_loadweb, R.id.ll_tv_right})
    void onViewClick(View view) {
        // Runs before the switch, so the keyboard closes even when validation stops early.
        DeviceUtils.hideSoftInput(this);

        switch (view.getId()) {
            case R.id.iv_fanhui://返回上一级
                onBackPressed();
                break;

            case R.id.tv_get_code://获取验证码
                String email = mEdtEmail.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showToastText(PhoneBindActivity.this, getString(R.string.string_input_new_email));
                    return;
                }
                // Only the email field is needed to request a code; the code view is passed to the
                // presenter along with the address.
                mPresenter.sendEmailCode(email, mTvGetCode);
                break;
            // Checks run in the order agreement, phone, email, email code; the first failure shows
            // its message and returns, so one tap shows at most one message.
            case R.id.btn_quick_setting_next://绑定手机号码，提交信息

                // The button can look enabled while the terms are not accepted, so agreement is
                // tested here first.
                if (!(boolean) checkBox.getTag()) {
                    showMessage(getString(R.string.string_agree_service_terms));
                    return;
                }

                String phone = mEdtPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToastText(PhoneBindActivity.this, getString(R.string.input_phone_hint));
                    return;
                }

                String email_= mEdtEmail.getText().toString().trim();
                if (TextUtils.isEmpty(email_)) {
                    ToastUtils.showToastText(PhoneBindActivity.this, getString(R.string.string_input_new_email));
                    return;
                }

                String emailCode = edt_email_code.getText().toString().trim();
                if (TextUtils.isEmpty(emailCode)) {
                    ToastUtils.showToastText(PhoneBindActivity.this, getString(R.string.string_input_new_email_code));
                    return;
                }

                String addressValue = edt_address_value.getText().toString().trim();

                //手机国际区代码
                String prefix = "";
                // The tag holds the bare dial prefix set by the picker, without the plus sign;
                // until a country is chosen it is null and an empty prefix is sent.
                if (tvPhonePrefix.getTag() != null) {
                    prefix = (String) tvPhonePrefix.getTag();
                }

                mPresenter.submitContactVerification(phone, prefix,email_,emailCode,addressValue);
                break;
            case R.id.toolbar_tv_right://选择协议
            case R.id.ll_tv_right:
                // Flips the Boolean tag, e.g. false becomes true and shows right_optional, and a
                // second tap restores false and right_hasdel.
                boolean isChecked = !(boolean)checkBox.getTag();
                checkBox.setTag(isChecked);
                checkBox.setBackground(getResources().getDrawable(isChecked ? R.drawable.right_optional : R.drawable.right_hasdel));
                break;
            case R.id.tv_xieyi://跳转到协议界面
                StartSetting authSetting = LitePalUtil.getStartSetting();//拿到配置信息
                String authRule = "";
                // Only a non-empty rule starting with "http" (which also covers https) is used;
                // otherwise the web page opens with an empty address.
                if (authSetting != null && !TextUtils.isEmpty(authSetting.getAuthorRule())
                        && authSetting.getAuthorRule().startsWith("http")) {
                    authRule = authSetting.getAuthorRule();
                }
                WebViewActivity.startWebViewActivity(this, authRule, null);
                break;

            case R.id.userprotocol_to_loadweb://跳转到用户协议界面

                StartSetting setting = LitePalUtil.getStartSetting();//拿到配置信息
                // Default page used when the stored setting has no usable http address.
                String rule = "https://www.live-site.example/expage/privacyOnline.html";//用户协议
                if (setting != null && !TextUtils.isEmpty(setting.getUserRule())
                        && setting.getUserRule().startsWith("http")) {
                    rule=setting.getUserRule();
                }
                WebViewActivity.startWebViewActivity(this, rule,null);
                break;

            case R.id.tv_phone_prefix://选择国家区域

                //locate current country
                String country = Locale.getDefault().getCountry();
                // Stays at the first country when the locale's country is empty or matches no
                // code.
                int index = 0;
                //find the index of the user's country in the list
                List<Country> countries = LitePal.findAll(Country.class,true);//查出所有国家
                // Returns without a picker if the query gives null; an empty list still reaches
                // the picker.
                if (countries == null) {
                    return;
                }

                // The loop marks each country to show its prefix, turns an empty prefix into an
                // empty string and finds the locale's country, but runs only when the locale has a
                // country code. With locale "FR" matching the code at position 5, index becomes 5;
                // if several codes match, the last one wins.
                if (!TextUtils.isEmpty(country)) {
                    for (int i = 0; i < countries.size(); i++) {
                        countries.get(i).setSelPre(true);//需要显示电话号

                        if (TextUtils.isEmpty(countries.get(i).getPrefix())) {
                            countries.get(i).setPrefix("");
                        }

                        if (country.equals(countries.get(i).getCode())) {
                            index = i;
                        }
                    }
                }

                //国家选择器弹框
                OptionsPickerBuilder countryOptions = new OptionsPickerBuilder(PhoneBindActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is a position in the same list passed to setPicker, so it maps
                        // straight back to a Country.
                        String prefix = countries.get(options1).getPrefix();
                        tvPhonePrefix.setText("+" + prefix);
                        // The tag keeps the raw prefix for submission while the text shows it with
                        // a plus sign, e.g. tag "33" and text "+33".
                        tvPhonePrefix.setTag(countries.get(options1).getPrefix());
                        tvPhonePrefix.setTextColor(0xFF000000);//选择了就恢复黑色
                    }
                });
                countryOptions.setCancelText(getString(R.string.login_country));
                countryOptions.setSelectOptions(index);// 设置默认
                countryOptions.setSubmitText(getString(R.string.finish));
                countryOptions.setLineSpacingMultiplier(2.4f);
                OptionsPickerView pickerView = countryOptions.build();
                pickerView.setPicker(countries);
                pickerView.show();
                break;
        }
    }

    /**
     * Opens PhoneBindActivity_1, copying any extras from the given intent, then runs the shared
     * page-in animation.
     */
    public static void start(Activity activity,Intent extras) {
        Intent captcha = new Intent(activity, PhoneBindActivity_1.class);
        if (extras != null){
            captcha.putExtras(extras);
        }
        activity.startActivity(captcha);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @OnTextChanged(value = R.id.edt_id, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedCode(Editable s) {//监听邮箱改变
        updateBindButtonState();
    }

    @OnTextChanged(value = R.id.edt_phoneinput, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedPhone(Editable s) {//监听手机号改变
        updateBindButtonState();
    }

    /**
     * Selects the button only when both phone and email are non-blank after trimming; the email
     * code and agreement are checked later in the click handler.
     */
    private void updateBindButtonState() {
        String phone = mEdtPhone.getText().toString().trim();
        String code =mEdtEmail.getText().toString().trim();
        boolean enable = !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code);
        mBtnBind.setClickable(enable);
        mBtnBind.setSelected(enable);
    }

    @Override
    public void showVerificationResult(AnchorVerificationResp result) {

    }

    @Override
    public void setSendCodeEnabled(boolean show) {
        // The null check skips the update when the bound view field is null.
        if (mTvGetCode != null) {
            mTvGetCode.setClickable(show);
            mTvGetCode.setSelected(show);
            // Only the enabled case changes the label; disabling leaves the current text in place.
            if (show) {
                mTvGetCode.setText(getString(R.string.getcode_again));
            }
        }
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void showLoading() {
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(this, message);
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard and finishes instead of running the default back handling.
        DeviceUtils.hideSoftInput(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
