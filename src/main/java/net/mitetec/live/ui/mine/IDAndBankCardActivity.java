/*
 * Collects a real-name certification made of a name, a phone number with a country prefix, an ID
 * card picture and a bank card picture, and hands them to
 * RealNameAttestationPresenter.submitBankCardInfo. Tapping either picture asks the presenter to
 * start image selection with index 0 or 1. Chosen media come back through onActivityResult and
 * each one is passed to uploadLocalMedia. The two picture paths are set only in showFirstImage and
 * showSecondImage, and submission is refused until both are non-empty. The phone prefix is kept as
 * the tag of tvPhonePrefix, first taken from the device locale in initData and later from the
 * country picker.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.Locale;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.Country;
import net.mitetec.live.entity.user.CertifyResultRes;
import net.mitetec.live.contract.CertifyView;
import net.mitetec.live.presenter.RealNameAttestationPresenter;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;

import org.litepal.LitePal;

/**
 * 实名认证，包含了身份信息 与 银行卡信息。
 */
public class IDAndBankCardActivity extends BaseActivity<RealNameAttestationPresenter> implements CertifyView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.tv_phone_prefix)
    TextView tvPhonePrefix;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.iv_idcard_heads)
    SimpleDraweeView mIvIdcardHeads;
    @BindView(R.id.iv_bank_card_heads)
    SimpleDraweeView mIvBankCardHeads;
    @BindView(R.id.btn_go)
    Button mBtnGo;
    // 身份证所上传的文件如path
    private String idCardPath;
    // 银行卡上传文件的path
    private String bankCardPath;
    /**
     * 页面跳转
     */
    public static void startPage(Activity activity, Intent intent) {
        // Copies every extra of the given intent into a new intent aimed at this screen; a null
        // intent starts it with no extras. The enter animation is applied to the calling activity
        // after startActivity.
        Intent shareIntent = new Intent(activity, IDAndBankCardActivity.class);
        if (intent != null) {
            shareIntent.putExtras(intent);
        }
        activity.startActivity(shareIntent);
        ChangePageUtils.changeViewInAnim(activity);
    }
    /**
     * 结束页面
     */
    private void finishPage() {
        // The soft keyboard is hidden while this activity is still showing, before finish removes
        // it.
        DeviceUtils.hideSoftInput(this);
        finish();
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout the base activity inflates for this screen; every id bound by the view binding
        // must exist in it, because those lookups are required.
        return R.layout.activity_tc_id_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(getText(R.string.real_name_attestation));
        // Preselects the phone prefix from the device locale: if the locale's country code equals
        // a row's getCode(), that row's prefix is shown.
        String localeCountry = Locale.getDefault().getCountry();
        List<Country> all = LitePal.findAll(Country.class, true);
        // A null result returns early and an empty list loops zero times; in both cases the prefix
        // tag stays null, so a later submit sends an empty prefix.
        if (all == null) {
            return;
        }
        if (!TextUtils.isEmpty(localeCountry)) {
            for (int index = 0, size = all.size(); index < size; index++) {
                // The break keeps the first matching row. If nothing matches, the label and its
                // tag are left untouched.
                if (localeCountry.equals(all.get(index).getCode())) {
                    String codePrefix = all.get(index).getPrefix();
                    // The label shows the prefix with a leading "+", while the tag stores the bare
                    // prefix, which is what submit reads. For example, prefix "49" shows "+49" and
                    // the tag is "49".
                    tvPhonePrefix.setText("+" + codePrefix);
                    tvPhonePrefix.setTag(all.get(index).getPrefix());
                    tvPhonePrefix.setTextColor(Color.BLACK);
                    break;
                }
            }
        }
    }
    /**
     * 记录身份证图片的路径并展示该图片。
     */
    @Override
    public void showFirstImage(String path) {
        idCardPath = path;
        FrescoUtils.loadAvatar(mIvIdcardHeads, path);
    }

    @Override
    public void showCertifyStatus(int status) {

    }

    @Override
    public void showCertifyResult(CertifyResultRes certifyResultRes) {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages are shown as toasts on this activity.
        ToastUtils.showToastText(IDAndBankCardActivity.this, message);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds a component from the app-wide component plus an ActivityModule wrapping this
        // activity, then passes this activity to visitIDAndBankCard.
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitIDAndBankCard(this);
    }

    /**
     * 记录银行卡图片的路径并展示该图片。
     */
    @Override
    public void showSecondImage(String path) {
        FrescoUtils.loadAvatar(mIvBankCardHeads, path);
        bankCardPath = path;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely, including request code 101.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    // Every selected item is uploaded separately, and an empty selection uploads
                    // nothing. The stored picture paths are not touched here.
                    for (LocalMedia media : selectList) {
                        AppLogger.logInfoWithTag("图片-----》", media.getPath());
                        mPresenter.uploadLocalMedia(media);
                    }
                    break;
                // A successful result for request code 101 closes this screen.
                case 101:
                    finishPage();
                    break;
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @OnClick({R.id.img_back, R.id.ll_birthday, R.id.tv_phone_prefix,R.id.iv_idcard_heads, R.id.iv_bank_card_heads, R.id.btn_go})
    void onViewClick(View view) {
        //隐藏键盘
        DeviceUtils.hideSoftInput(this);
        // The keyboard is hidden for every click before dispatch. ll_birthday is routed here but
        // has no case, so its clicks only hide the keyboard.
        switch (view.getId()) {
            case R.id.img_back:// 点击返回
                finishPage();
                break;
            case R.id.tv_phone_prefix:
                showCountryPicker();
                break;
            case R.id.iv_idcard_heads:// 身份证正面 选择
                // Index 0 is sent for the ID card picture and index 1 for the bank card picture.
                mPresenter.selectImage(0);
                break;
            case R.id.iv_bank_card_heads://银行卡 正面 选择
                mPresenter.selectImage(1);
                break;
            case R.id.btn_go:// 提交信息
                // 姓名
                String name = mEditName.getText().toString().trim();

                // Checks run in the order name, phone, ID picture, bank picture. The first failure
                // shows its own toast and returns, so the later fields are not checked.
                if(TextUtils.isEmpty(name)) {
                    ToastUtils.showToastText(IDAndBankCardActivity.this, getString(R.string.notAllowedEmpty));
                    return;
                }
                // 手机号码
                String phoneNumber = mEdtPhone.getText().toString().trim();

                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showToastText(IDAndBankCardActivity.this, getString(R.string.phoneNotAllowEmpty));
                    return;
                }
                //身份证图片
                if (TextUtils.isEmpty(idCardPath)) {
                    ToastUtils.showToastText(IDAndBankCardActivity.this, getString(R.string.you_must_upload_id_forehead_picture));
                    return;
                }
                //银行卡图片
                if(TextUtils.isEmpty(bankCardPath)) {
                    ToastUtils.showToastText(IDAndBankCardActivity.this, getString(R.string.you_must_upload_backcard_picture));
                    return;
                }

                // Stays empty when no country was matched or picked, and the submission still goes
                // ahead with it.
                String phonePrefix = "";
                // 获取手机号码区号
                if (tvPhonePrefix.getTag() != null) {
                    // Both places that set this tag store getPrefix(), the bare prefix without
                    // "+", so the String cast matches what was stored.
                    phonePrefix = (String)tvPhonePrefix.getTag();
                }
                mPresenter.submitBankCardInfo(name,phoneNumber,phonePrefix,idCardPath,bankCardPath);
                break;
        }
    }
    /**
     * 弹出选择国家、地区的对话框
     */
    private void showCountryPicker() {
        //通过locale获取国家码
        String localeCountry = Locale.getDefault().getCountry();
        //获取所有国家信息
        final List<Country> all = LitePal.findAll(Country.class, true);
        // A null query result shows no picker at all.
        if (all == null) {
            return;
        }

        // Falls back to the first row when the locale country is empty or matches no code.
        int selectedIndex = 0;
        if (!TextUtils.isEmpty(localeCountry)) {
            for (int index = 0, size = all.size(); index < size; index++) {
                // Each row gets setSelPre(true), and a null or empty prefix is normalised to "".
                // This way the label built on selection reads "+" instead of "+null". All of this
                // happens only when the locale country is non-empty.
                all.get(index).setSelPre(true);
                if(TextUtils.isEmpty(all.get(index).getPrefix())){
                    all.get(index).setPrefix("");
                }
                // There is no break here, so if several rows share the code the last one is
                // preselected, whereas initData keeps the first.
                if (localeCountry.equals(all.get(index).getCode())) {
                    selectedIndex = index;
                }
            }
        }

        //声明国家选择器
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(IDAndBankCardActivity.this, new OnOptionsSelectListener() {
            /**
             * 国家、地区 选择之后的操作。
             * 对国家以及地区相关的信息进行处理。
             */
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the same list that is passed to setPicker, so it maps straight
                // to a row. The other two levels are ignored.
                String codePrefix = all.get(options1).getPrefix();
                tvPhonePrefix.setText("+" + codePrefix);
                tvPhonePrefix.setTag(all.get(options1).getPrefix());
                tvPhonePrefix.setTextColor(Color.BLACK);
            }
        });
        pickerBuilder.setCancelText(getString(R.string.choose_your_country));
        pickerBuilder.setSelectOptions(selectedIndex);
        pickerBuilder.setSubmitText(getString(R.string.done));
        // 24 / 10f is float division and gives a multiplier of 2.4; the integer form 24 / 10 would
        // give 2.
        pickerBuilder.setLineSpacingMultiplier(24 / 10f);
        OptionsPickerView pickerView = pickerBuilder.build();
        pickerView.setPicker(all);
        pickerView.show();
    }
}
