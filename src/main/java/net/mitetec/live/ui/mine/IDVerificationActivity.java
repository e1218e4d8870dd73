/*
 * Collects an identity check made of a document type, name, birthday, nationality and one ID
 * picture, and passes them to RealNameAttestationPresenter.submitIdentity. The document type
 * starts at 3, meaning none chosen, and becomes 1 or 2 when the ID card or driver licence option
 * is tapped. The birthday is kept as the text of tvBirthdays and the nationality as an integer
 * country id in the tag of tvCountryName, both filled in by pickers. The picture is chosen through
 * the presenter, returned in onActivityResult and uploaded, and idCardPath is set only in
 * showFirstImage.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.DeviceUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Calendar;
import java.util.Date;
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
import net.mitetec.live.util.DateUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;

import org.litepal.LitePal;

/**
 * 身份证信息验证。
 */
public class IDVerificationActivity extends BaseActivity<RealNameAttestationPresenter> implements CertifyView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.tv_birthdays)
    TextView tvBirthdays;
    @BindView(R.id.iv_idcard_heads)
    SimpleDraweeView mIvIdcardHeads;
    @BindView(R.id.upload_progress)
    ProgressBar uploadProgress;
    @BindView(R.id.btn_go)
    Button mBtnGo;
    //当前实名认证的类型，3 表示尚未选择
    private int certifyType = 3;
    // 选择图片的路径
    private String idCardPath;
    // 实名认证结果
    private CertifyResultRes certifyResult;
    /**
     * 页面跳转
     */
    public static void startPage(Activity activity, Intent intent) {
        // Copies all extras of the given intent, if any, into the intent for this screen, then
        // applies the enter animation to the caller.
        Intent shareIntent = new Intent(activity, IDVerificationActivity.class);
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
        // Hides the keyboard before finishing.
        DeviceUtils.hideSoftInput(this);
        finish();
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout inflated by the base activity; it must contain every bound id.
        return R.layout.activity_id_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the title is set here. No country is preselected, so the nationality tag stays null
        // until the country picker is used.
        tvTitle.setText(getText(R.string.real_name_attestation));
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
    public void showSecondImage(String path) {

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
        // Presenter messages are shown as toasts.
        ToastUtils.showToastText(IDVerificationActivity.this, message);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds a component from the app component and an ActivityModule wrapping this activity,
        // then passes the activity to visitIDVerification.
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitIDVerification(this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results, including cancelled picks, are ignored.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    // Each selected item is uploaded on its own, and an empty list uploads
                    // nothing. idCardPath changes only when the presenter calls showFirstImage.
                    for (LocalMedia media : selectList) {
                        AppLogger.logInfoWithTag("图片-----》", media.getPath());
                        mPresenter.uploadLocalMedia(media);
                    }
                    break;
                // A successful result for request code 101 closes the screen.
                case 101:
                    finishPage();
                    break;
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // With a held result, every resume asks the presenter to verify it by its auth sequence
        // number. With null, nothing is sent.
        if (certifyResult != null) {
            mPresenter.verifyCertify(certifyResult.getAuthSeqNo());
        }
    }
    //点击事件
    @OnClick({R.id.img_back, R.id.ll_birthday, R.id.iv_idcard_heads, R.id.tv_id_card, R.id.tv_driver_license, R.id.ll_country, R.id.btn_go})
    void onViewClick(View view) {
        //隐藏键盘
        DeviceUtils.hideSoftInput(this);
        // The keyboard is hidden for every click before dispatch.
        switch (view.getId()) {
            case R.id.img_back:
                finishPage();
                break;
            case R.id.ll_country:
                showCountryPicker();
                break;
            case R.id.ll_birthday:
                showBirthdayPicker();
                break;
            case R.id.iv_idcard_heads:
                // Index 0 selects the ID picture slot; this screen has no second picture.
                mPresenter.selectImage(0);
                break;
            case R.id.btn_go:
                // 尚未选择证件类型
                if (certifyType == 3) {
                    ToastUtils.showToastText(IDVerificationActivity.this, getString(R.string.please_select_certify_type));
                    return;
                }
                // 用户姓名
                String name = mEditName.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToastText(IDVerificationActivity.this, getString(R.string.notAllowedEmpty));
                    return;
                }

                // 用户生日
                String birthday = tvBirthdays.getText().toString().trim();

                // Whitespace-only text is trimmed to empty and rejected like no date at all.
                if (TextUtils.isEmpty(birthday)) {
                    ToastUtils.showToastText(IDVerificationActivity.this, getString(R.string.birthdayNotAllowEmpty));
                    return;
                }

                // Starts at 0 so that a missing tag fails the check below. The cast unboxes the
                // integer country id stored by the country picker.
                int nationality = 0;
                //获取国籍
                if (tvCountryName.getTag() != null) {
                    nationality = (int)(tvCountryName.getTag());
                }

                // Any non-positive id, including the default 0, is treated as no country chosen.
                if(nationality <= 0) {
                    ToastUtils.showToastText(IDVerificationActivity.this, getString(R.string.you_forget_choose_country));
                    return;
                }

                if (TextUtils.isEmpty(idCardPath)) {
                    ToastUtils.showToastText(IDVerificationActivity.this, getString(R.string.you_must_upload_id_forehead_picture));
                    return;
                }
                mPresenter.submitIdentity(certifyType, name, birthday,nationality,idCardPath);
                break;
            case R.id.tv_id_card:
                //身份证
                certifyType = 1;
                break;
            case R.id.tv_driver_license:
                //驾驶执照
                certifyType = 2;
                break;
        }
    }
    /**
     * 选择生日对话框
     */
    private void showBirthdayPicker() {
        // The current moment is used both as the initial date and as the upper bound, so future
        // dates cannot be picked. The lower bound is the fixed start date set on startDate.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1920,Calendar.JANUARY,1);

        //时间选择器
        com.bigkoo.pickerview.builder.TimePickerBuilder timeBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The formatted string is written into tvBirthdays, and submit later reads that
                // text back unchanged.
                String birthday = DateUtils.formatDate(date);
                tvBirthdays.setText(birthday);
                tvBirthdays.setTextColor(Color.BLACK);
            }
        });
        // Only the year, month and day wheels are shown; hour, minute and second are turned off.
        timeBuilder.setType(new boolean[]{true, true, true, false, false, false});
        // Each wheel wraps around at its ends.
        timeBuilder.isCyclic(true);
        timeBuilder.setDate(selectedDate);
        timeBuilder.setRangDate(startDate, selectedDate);
        timeBuilder.setCancelText(getString(R.string.choose_your_country));
        timeBuilder.setSubmitText(getString(R.string.done));
        // 24 / 10f is float division, giving a line spacing of 2.4 rather than 2.
        timeBuilder.setLineSpacingMultiplier(24 / 10f);
        timeBuilder.build().show();
    }
    /**
     * 弹出选择国家、地区的对话框
     */
    private void showCountryPicker() {
        //通过locale获取国家码
        String localeCountry = Locale.getDefault().getCountry();
        //获取所有国家信息
        final List<Country> all = LitePal.findAll(Country.class, true);
        if (all == null) {
            return;
        }

        // Defaults to the first row when the locale is empty or unmatched. The break keeps the
        // first row whose code matches.
        int selectedIndex = 0;
        if (!TextUtils.isEmpty(localeCountry)) {
            for (int index = 0, size = all.size(); index < size; index++) {
                if (localeCountry.equals(all.get(index).getCode())) {
                    selectedIndex = index;
                    break;
                }
            }
        }
        // The same list object as all, kept in a final local so the listener can read it.
        final List<Country> countries = all;

        //声明国家选择器
        com.bigkoo.pickerview.builder.OptionsPickerBuilder pickerBuilder = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(IDVerificationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = countries.get(options1).getName();
                tvCountryName.setText(tx);
                // The visible text is the country name, while the tag holds the numeric country id
                // that submit casts to int and checks is positive.
                tvCountryName.setTag(countries.get(options1).getCountryId());
                tvCountryName.setTextColor(Color.BLACK);
            }
        });
        pickerBuilder.setCancelText(getString(R.string.choose_your_country));
        pickerBuilder.setSelectOptions(selectedIndex);
        pickerBuilder.setSubmitText(getString(R.string.done));
        pickerBuilder.setLineSpacingMultiplier(24 / 10f);
        OptionsPickerView pickerView = pickerBuilder.build();
        // The picker shows this same list, so options1 in the listener indexes straight into
        // countries.
        pickerView.setPicker(all);
        pickerView.show();
    }
}
