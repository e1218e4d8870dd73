/*
 * Drives a real-name check screen where the user enters a name and ID number, picks front and back
 * ID photos, and submits them through the presenter. Taps on the two photo views call
 * mPresenter.selectImage with 0 or 1, and picked media returns through onActivityResult to
 * uploadLocalMedia. showFirstImage and showSecondImage store the image URLs that btn_go later
 * sends with the trimmed name and number. A non-null result from showCertifyResult is kept in
 * certifyResult and its certify URL opened in WebAlipayActivity under request code 101. Each later
 * onResume asks the presenter to verify that result, and a successful 101 return closes the page.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.user.CertifyResultRes;
import net.mitetec.live.contract.CertifyView;
import net.mitetec.live.presenter.RealNameAttestationPresenter;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;

/**
 * desc : 实名认证页面
 */
public class RealNameAttestationActivity extends BaseActivity<RealNameAttestationPresenter> implements CertifyView {

  @BindView(R.id.text_topbar_title)
  TextView tvTitle;
  @BindView(R.id.et_name)
  EditText mEditName;
  @BindView(R.id.iv_idcard_heads)
  SimpleDraweeView mIvIdcardHeads;
  @BindView(R.id.iv_idcard_tails)
  SimpleDraweeView mIvIdcardTails;
  @BindView(R.id.et_card)
  EditText mEditIdCard;
  @BindView(R.id.btn_go)
  Button mBtnGo;
  /**
   * Set only by a non-null showCertifyResult and never cleared in this class, so once set, every
   * onResume triggers another verifyCertify.
   */
  private CertifyResultRes certifyResult;
  /**
   * Both URLs must be non-empty before btn_go submits. showFirstImage sets the front one and
   * showSecondImage sets the back one.
   */
  private String frontImageUrl;
  private String backImageUrl;

  /**
   * 打开实名认证界面
   */
  public static void openIdVerification(Activity activity, Intent intent) {
    // Delegates to IDVerificationActivity.startPage with the caller's activity and intent
    // unchanged; this method does not start RealNameAttestationActivity itself.
    IDVerificationActivity.startPage(activity, intent);
  }

  @Override
  public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
    builder.appComponent(appComponent);
    builder.activityModule(new ActivityModule(this));
    builder.build().visitRealNameAttestation(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return 2131492997;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    tvTitle.setText(getText(2131821484));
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

  /**
   * Both text hooks are bound by ButterKnife but do nothing, so input is checked only when btn_go
   * is tapped.
   */
  @OnTextChanged(value = R.id.et_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void afterTextChangedName(Editable editable) {
  }

  @OnTextChanged(value = R.id.et_card, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  void afterTextChangedCard(Editable editable) {
  }

  /**
   * Status updates have no effect on this screen.
   */
  @Override
  public void showCertifyStatus(int status) {

  }

  @Override
  public void showFirstImage(String image) {
    frontImageUrl = image;
    // The URL is stored before loading, so the submit check sees it even if the image fails to
    // display.
    FrescoUtils.loadAvatar(mIvIdcardHeads, image);
  }

  @Override
  public void showSecondImage(String image) {
    backImageUrl = image;
    FrescoUtils.loadAvatar(mIvIdcardTails, image);
  }

  @Override
  public void showCertifyResult(CertifyResultRes result) {
    // A null result shows an error toast and leaves certifyResult unchanged, so onResume keeps
    // verifying any earlier result.
    if (result == null) {
      ToastUtils.showToastText(this, getString(2131820803));
      return;
    }
    certifyResult = result;
    Intent intent = new Intent();
    intent.putExtra("url", result.getCertifyUrl());
    // Request code 101 is matched in onActivityResult, where a RESULT_OK return closes this page.
    WebAlipayActivity.startWithResult(this, intent, 101);
  }

  @OnClick({R.id.iv_back, R.id.iv_idcard_heads, R.id.iv_idcard_tails, R.id.btn_go})
  void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finishPage();
        break;
      case R.id.iv_idcard_heads:    //头像面
        // 0 is passed for the front (heads) view and 1 for the back (tails) view.
        mPresenter.selectImage(0);
        break;
      case R.id.iv_idcard_tails:  //国徽面
        mPresenter.selectImage(1);
        break;
      case R.id.btn_go:         //实名认证使用
        //认证
        String trim = mEditName.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
          ToastUtils.showToastText(this, getString(2131821200));
          return;
        }
        String cardString = mEditIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(cardString)) {
          ToastUtils.showToastText(this, getString(2131821195));
          return;
        }
        if (TextUtils.isEmpty(frontImageUrl)) {
          ToastUtils.showToastText(this, getString(2131821227));
          return;
        }
        if (TextUtils.isEmpty(backImageUrl)) {
          ToastUtils.showToastText(this, getString(2131821228));
          return;
        }
        mPresenter.certifyIdCard(trim, cardString, frontImageUrl, backImageUrl);
        break;
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result other than RESULT_OK is ignored, including a cancelled picker or web page.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case PictureConfig.CHOOSE_REQUEST:
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          // Each selected item is logged and uploaded separately; several results go to
          // uploadLocalMedia one by one in list order.
          for (LocalMedia media : selectList) {
            AppLogger.logInfoWithTag("图片-----》", media.getPath());
            mPresenter.uploadLocalMedia(media);
          }
          break;
        case 101:
          finishPage();
          break;
      }
    }
  }

  private void finishPage() {
    // The soft keyboard is hidden before finishing so it does not stay open over the previous
    // screen.
    com.jess.arms.utils.DeviceUtils.hideSoftInput(this);
    finish();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume once a certify result exists, including the return from the web page,
    // and sends its auth sequence number for verification.
    if (certifyResult != null) {
      mPresenter.verifyCertify(certifyResult.getAuthSeqNo());
    }
  }
}
