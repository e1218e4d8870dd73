/*
 * Connects the certification activity's 18 annotated view fields to its layout and wires its
 * handlers. Eight views get debounced click listeners that all forward to onViewClick, which tells
 * them apart by id. The description box gets a text watcher that forwards to
 * afterTextChangedPhone. Every view that carries a listener is kept in a field here, with the
 * watcher, so unbind can detach each one. unbind clears the activity's fields and then the
 * listeners, and calling it a second time throws.
 */
package net.mitetec.live.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;
import net.mitetec.live.widget.AnimationNestedScrollView;

public class SkillCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind uses its null state to detect a second
   * call.
   */
  private SkillCertificationActivity target;

  /**
   * These references exist only so unbind can clear the listeners it set; the activity has its own
   * fields for the same views.
   */
  private View skillImgView;

  private View rankView;

  private View editAccountView;

  /**
   * Kept because removing a text watcher needs the exact instance that was added.
   */
  private TextWatcher editAccountTextWatcher;

  private View signUpView;

  private View speechView;

  private View resetSpeechView;

  private View backView;

  /**
   * This view and playSpeechView are found by raw id and carry only a click handler, with no
   * activity field.
   */
  private View tagIconPreviewView;

  private View playSpeechView;

  public SkillCertificationActivity_ViewBinding(final SkillCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id fails right away with a message naming the field, instead of leaving a null
    // field behind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTvSkillRemark = Utils.findRequiredViewAsType(source, R.id.tv_skill_remark, "field 'mTvSkillRemark'", TextView.class);
    target.mTvImgTitle = Utils.findRequiredViewAsType(source, R.id.tv_img_title, "field 'mTvImgTitle'", TextView.class);
    target.mTvPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_phone_tip, "field 'mTvPhoneTip'", TextView.class);
    // Looked up once and then cast, so the activity's field and the click listener share one view
    // object.
    view = Utils.findRequiredView(source, R.id.sv_skill_img, "field 'mSvSkillImg' and method 'onViewClick'");
    target.mSvSkillImg = Utils.castView(view, R.id.sv_skill_img, "field 'mSvSkillImg'", SimpleDraweeView.class);
    skillImgView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mRlSkillImg = Utils.findRequiredViewAsType(source, R.id.rl_skill_img, "field 'mRlSkillImg'", RelativeLayout.class);
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_rank, "field 'mRlRank' and method 'onViewClick'");
    target.mRlRank = Utils.castView(view, R.id.rl_rank, "field 'mRlRank'", RelativeLayout.class);
    rankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_account, "field 'mEditAccount' and method 'afterTextChangedPhone'");
    target.mEditAccount = Utils.castView(view, R.id.edit_account, "field 'mEditAccount'", EditText.class);
    editAccountView = view;
    // Only afterTextChanged forwards, which keeps the counter in step with the text; the other two
    // callbacks do nothing.
    editAccountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedPhone(s);
      }
    };
    ((TextView) view).addTextChangedListener(editAccountTextWatcher);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mRlSkillAccount = Utils.findRequiredViewAsType(source, R.id.rl_skill_account, "field 'mRlSkillAccount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_up, "field 'mBtnSignUp' and method 'onViewClick'");
    target.mBtnSignUp = Utils.castView(view, R.id.btn_sign_up, "field 'mBtnSignUp'", Button.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // This id comes from the cn.jzvd R class rather than the app's own, but it is still looked up
    // in the same source view.
    target.mScrollView = Utils.findRequiredViewAsType(source, cn.jzvd.R.id.scrollView, "field 'mScrollView'", AnimationNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_speech, "field 'mTvSpeech' and method 'onViewClick'");
    target.mTvSpeech = Utils.castView(view, R.id.tv_speech, "field 'mTvSpeech'", TextView.class);
    speechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mLlSpeech = Utils.findRequiredViewAsType(source, R.id.ll_speech, "field 'mLlSpeech'", LinearLayout.class);
    target.mTvVoiceSeconds = Utils.findRequiredViewAsType(source, R.id.tv_voice_seconds, "field 'mTvVoiceSeconds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_speech, "field 'mTvResetSpeech' and method 'onViewClick'");
    target.mTvResetSpeech = Utils.castView(view, R.id.tv_reset_speech, "field 'mTvResetSpeech'", TextView.class);
    resetSpeechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mLlHaveSpeech = Utils.findRequiredViewAsType(source, R.id.ll_have_speech, "field 'mLlHaveSpeech'", LinearLayout.class);
    // The back button has a handler but no field, so only this binding's reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // This raw id must equal the one the activity switches on; otherwise the click falls to its
    // default branch.
    view = Utils.findRequiredView(source, 2131299662, "method 'onViewClick'");
    tagIconPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // Same rule for this raw id: it has to match the case in onViewClick for a click to reach its
    // branch.
    view = Utils.findRequiredView(source, 2131297089, "method 'onViewClick'");
    playSpeechView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SkillCertificationActivity target = this.target;
    // A second unbind throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 18 activity fields so the activity stops holding views after unbinding.
    target.tvTitle = null;
    target.mTvSkillRemark = null;
    target.mTvImgTitle = null;
    target.mTvPhoneTip = null;
    target.mSvSkillImg = null;
    target.mRlSkillImg = null;
    target.mTvRank = null;
    target.mRlRank = null;
    target.mEditAccount = null;
    target.mTvCount = null;
    target.mRlSkillAccount = null;
    target.mBtnSignUp = null;
    target.mScrollView = null;
    target.mTvSpeech = null;
    target.mLlSpeech = null;
    target.mTvVoiceSeconds = null;
    target.mTvResetSpeech = null;
    target.mLlHaveSpeech = null;

    // Each listener is detached before its reference is dropped, so the view no longer calls back
    // into the activity.
    skillImgView.setOnClickListener(null);
    skillImgView = null;
    rankView.setOnClickListener(null);
    rankView = null;
    ((TextView) editAccountView).removeTextChangedListener(editAccountTextWatcher);
    editAccountTextWatcher = null;
    editAccountView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    speechView.setOnClickListener(null);
    speechView = null;
    resetSpeechView.setOnClickListener(null);
    resetSpeechView = null;
    backView.setOnClickListener(null);
    backView = null;
    // The two views bound only by raw id are cleared here just like the others.
    tagIconPreviewView.setOnClickListener(null);
    tagIconPreviewView = null;
    playSpeechView.setOnClickListener(null);
    playSpeechView = null;
  }
}
