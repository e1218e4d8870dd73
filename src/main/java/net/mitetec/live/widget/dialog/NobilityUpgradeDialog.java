/*
 * Centred dialog that plays a reveal animation for a user's nobility level. Callers show it first
 * and then pass user data to updateUserInfo, which posts the render onto the 3D layout's queue.
 * renderUserInfo loads the level badge, avatar and nickname, starts the layout's horizontal
 * rotation, and scales the layout up from its bottom centre with an overshoot. When the scale
 * ends, it reveals and starts the star drawable. A tap on the background or the content closes the
 * dialog.
 */
package net.mitetec.live.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.utils.DeviceUtils;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.ThreeDLayout;

/**
 * 贵族升级弹窗.
 */
public class NobilityUpgradeDialog extends Dialog {

  @BindView(R.id.three_d_layout)
  ThreeDLayout threeDLayout;
  @BindView(R.id.sv_nobility)
  SimpleDraweeView svNobility;
  @BindView(R.id.iv_nobility_star)
  ImageView ivNobilityStar;
  @BindView(R.id.sv_head)
  SimpleDraweeView svHead;
  @BindView(R.id.tv_user_name)
  TextView tvUserName;

  private Activity activity;

  public NobilityUpgradeDialog(Activity context) {
    super(context, 2131886307);
    this.activity = context;
  }

  private void showUserInfo(MyUserInfo myUserInfo) {
    renderUserInfo(myUserInfo);
  }

  /**
   * 渲染用户信息.
   */
  private void renderUserInfo(MyUserInfo myUserInfo) {
    // Also returns when the views are not bound yet, so nothing renders before onCreate.
    if (myUserInfo == null || this.threeDLayout == null) {
      return;
    }
    FrescoUtils.loadAvatar(svNobility, ImageUrlConfig.getNobilityLevelBigImageUrl(myUserInfo.getNobilityLevel()));
    FrescoUtils.loadAvatar(svHead, myUserInfo.getAvatarUpdate());
    tvUserName.setText(myUserInfo.getNicknameUpdate());
    ivNobilityStar.setVisibility(View.GONE);
    // Duration in milliseconds handed to the layout's horizontal rotation.
    long liveTime = 800;
    threeDLayout.startHorizontalAnimate(liveTime);
    // 不循环
    threeDLayout.setRepeat(false);
    // 开始执行旋转动画
    threeDLayout.startHorizontalAnimate();
    // 立体转场动画
    threeDLayout.setPivotX(threeDLayout.getMeasuredWidth() / 2f);
    // Together with pivot X at half the width, this anchors the scaling at the bottom centre. For
    // a 600×400 layout it scales about (300, 400), so the layout grows upward from its base.
    threeDLayout.setPivotY(threeDLayout.getMeasuredHeight());
    // Each axis goes 0 → 1.2 → 1.0, with the 1.2 keyframe at the halfway fraction of the 1600 ms
    // set. The overshoot interpolator adds a further bounce past the targets.
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(threeDLayout, "scaleX", 0.0f, 1.2f, 1.0f);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(threeDLayout, "scaleY", 0.0f, 1.2f, 1.0f);
    AnimatorSet animSetXY = new AnimatorSet();
    animSetXY.playTogether(scaleX, scaleY);
    animSetXY.setDuration(1600);
    animSetXY.setInterpolator(new OvershootInterpolator());
    animSetXY.start();
    animSetXY.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation, boolean isReverse) {

        // Skips the reveal if the field has been cleared by the time the animation ends.
        if (ivNobilityStar == null)
          return;

        // The star is hidden at the start of every render and shown only here. The cast below
        // requires its drawable to be an AnimationDrawable.
        ivNobilityStar.setVisibility(View.VISIBLE);
        ((AnimationDrawable) ivNobilityStar.getDrawable()).start();
      }
    });
  }

  /**
   * 更新用户信息
   */
  public void updateUserInfo(MyUserInfo myUserInfo) {
    if (threeDLayout == null) {
      return;
    }
    // Posting defers the render to a later pass on the view's queue, so the measured sizes used
    // for the pivot are read after layout. Before onCreate, threeDLayout is null and the call does
    // nothing.
    threeDLayout.post(() -> showUserInfo(myUserInfo));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = View.inflate(activity, 2131493203, null);
    setContentView(view);
    ButterKnife.bind(this, view);
  }

  /**
   * 点击背景或内容关闭弹窗.
   */
  @OnClick({R.id.ll_root, R.id.ll_content})
  void onViewClick(View v) {
    // Both ids just dismiss, so any tap on the background or the content closes the dialog.
    switch (v.getId()) {
      case R.id.ll_root: {
        dismiss();
        break;
      }

      case R.id.ll_content: {
        dismiss();
        break;
      }
    }
  }

  @Override
  public void show() {
    DialogUtils.configureDialogWindow(NobilityUpgradeDialog.this, 2131886365, Gravity.CENTER, true);
    int widthPadding = DeviceUtils.dpToPixel(activity, 30.0F);
    // 30 dp is converted to pixels and then doubled for each side. At density 3 this gives 90 px,
    // so 180 px of padding left and right.
    this.getWindow().getDecorView().setPadding(widthPadding * 2, 0, widthPadding * 2, 0);
    super.show();
  }
}
