/*
 * Binds the send screen's views: the constructor looks up each view in source, fills the
 * activity's annotated fields and attaches listeners that forward to afterTextChangedPhone and
 * onViewClick. Views that only carry a click handler, plus the text field and its watcher, are
 * also kept in private fields so that unbind can detach exactly those listeners. unbind then nulls
 * the activity's fields and drops every reference. An instance is meant to be built once per
 * inflated layout and unbound once.
 */
package net.mitetec.live.ui.plaza;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class TrashCanAnonyMousSendActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private TrashCanAnonyMousSendActivity target;

  private View editContentView;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher editContentWatcher;

  private View anonymousSendView;

  private View backView;

  private View cityView;

  private View schoolView;

  private View professionalView;

  private View agreeView;

  /**
   * Every id looked up here must exist in source, or findRequiredView throws an error that names
   * the description string. The field types must also match, or the cast check fails.
   */
  public TrashCanAnonyMousSendActivity_ViewBinding(final TrashCanAnonyMousSendActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up as a plain View because the same view serves both a field and a listener; castView
    // then checks that it is an EditText.
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'mEditContent' and method 'afterTextChangedPhone'");
    target.mEditContent = Utils.castView(view, R.id.edit_content, "field 'mEditContent'", EditText.class);
    editContentView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks do nothing.
    editContentWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChangedPhone(editable);
      }
    };
    ((TextView) view).addTextChangedListener(editContentWatcher);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mCbAnontypeComment = Utils.findRequiredViewAsType(source, R.id.cb_anontype_comment, "field 'mCbAnontypeComment'", CheckBox.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvProfessional = Utils.findRequiredViewAsType(source, R.id.tv_professional, "field 'tvProfessional'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_anonymous_send, "field 'imgAnonymousSend' and method 'onViewClick'");
    target.imgAnonymousSend = Utils.castView(view, R.id.img_anonymous_send, "field 'imgAnonymousSend'", ImageView.class);
    anonymousSendView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap on send reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // img_back has no field in the activity; it is bound for its click only.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "method 'onViewClick'");
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_school, "method 'onViewClick'");
    schoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_professional, "method 'onViewClick'");
    professionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agree, "method 'onViewClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrashCanAnonyMousSendActivity target = this.target;
    // A second unbind throws instead of failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so it stops holding views; any handler that runs later and
    // touches these fields would see null.
    target.tvTitle = null;
    target.mEditContent = null;
    target.mTvCount = null;
    target.mCbAnontypeComment = null;
    target.tvCity = null;
    target.tvSchool = null;
    target.tvProfessional = null;
    target.imgAnonymousSend = null;

    ((TextView) editContentView).removeTextChangedListener(editContentWatcher);
    // Listeners are detached before the references are dropped, because afterwards the views could
    // no longer be reached to detach them.
    editContentWatcher = null;
    editContentView = null;
    anonymousSendView.setOnClickListener(null);
    anonymousSendView = null;
    backView.setOnClickListener(null);
    backView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    schoolView.setOnClickListener(null);
    schoolView = null;
    professionalView.setOnClickListener(null);
    professionalView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
