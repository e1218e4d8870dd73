/*
 * Binds the views of LoginBaseActivity's layout and routes their clicks to the activity. The
 * constructor finds eight views in the source hierarchy and stores only ivAgree into the activity.
 * Each view gets a debouncing click listener: iv_agree_2, tv_user_agreement and tv_protocol call
 * onViewClickLink, and the other five call onViewClick. Every view is also kept in a field here so
 * that unbind can detach its listener. unbind can run once after construction; a second call
 * throws.
 */
package net.mitetec.live.ui.mian;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class LoginBaseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so it also records whether the
   * bindings are still live.
   */
  private LoginBaseActivity target;

  private View viewIvAgree;

  private View viewTvPhoneLogin;

  private View viewImgFbLogin;

  private View viewImgTwitterLogin;

  private View viewImgVkLogin;

  private View viewImgWeiboLogin;

  private View viewTxtRegistrationTerms;

  private View viewTxtPrivacyPolicy;

  public LoginBaseActivity_ViewBinding(final LoginBaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_agree_2, "field 'ivAgree' and method 'onViewClickLink'");
    target.ivAgree = Utils.castView(view, R.id.iv_agree_2, "field 'ivAgree'", ImageView.class);
    viewIvAgree = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // invokes the activity handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickLink(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClick'");
    viewTvPhoneLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The view with id clicked_view is held in viewImgFbLogin, and unbind clears it through that
    // field.
    view = Utils.findRequiredView(source, R.id.clicked_view, "method 'onViewClick'");
    viewImgFbLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_twitter_icon, "method 'onViewClick'");
    viewImgTwitterLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The view with id sign_in_google is held in viewImgVkLogin, and the view with id
    // sign_in_phone is held in viewImgWeiboLogin.
    view = Utils.findRequiredView(source, R.id.sign_in_google, "method 'onViewClick'");
    viewImgVkLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_phone, "method 'onViewClick'");
    viewImgWeiboLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClickLink'");
    viewTxtRegistrationTerms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickLink(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClickLink'");
    viewTxtPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickLink(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginBaseActivity target = this.target;
    // Guards against a second unbind, because the view fields below are already null by then and
    // would throw a less clear NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAgree = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // activity reachable.
    viewIvAgree.setOnClickListener(null);
    viewIvAgree = null;
    viewTvPhoneLogin.setOnClickListener(null);
    viewTvPhoneLogin = null;
    viewImgFbLogin.setOnClickListener(null);
    viewImgFbLogin = null;
    viewImgTwitterLogin.setOnClickListener(null);
    viewImgTwitterLogin = null;
    viewImgVkLogin.setOnClickListener(null);
    viewImgVkLogin = null;
    viewImgWeiboLogin.setOnClickListener(null);
    viewImgWeiboLogin = null;
    viewTxtRegistrationTerms.setOnClickListener(null);
    viewTxtRegistrationTerms = null;
    viewTxtPrivacyPolicy.setOnClickListener(null);
    viewTxtPrivacyPolicy = null;
  }
}
