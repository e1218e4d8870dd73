/*
 * Connects RealNameAttestationActivity to its layout: the constructor finds each view by id,
 * stores it in the activity's fields and attaches the activity's handlers, and unbind reverses all
 * of it. et_name and et_card each get a TextWatcher whose afterTextChanged forwards to
 * afterTextChangedName or afterTextChangedCard. The two ID photo views, btn_go and iv_back all get
 * debounced click listeners routed to the single onViewClick, which tells them apart by view id.
 * Each view that carries a listener, and each watcher, is held in a field so unbind can detach the
 * exact instance that was added.
 */
package net.mitetec.live.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

public class RealNameAttestationActivity_ViewBinding implements Unbinder {
  private RealNameAttestationActivity target;

  private View viewName;

  private TextWatcher nameWatcher;

  private View viewCard;

  private TextWatcher cardWatcher;

  private View viewIdcardHeads;

  private View viewIdcardTails;

  private View viewGo;

  private View viewBack;

  public RealNameAttestationActivity_ViewBinding(final RealNameAttestationActivity target, View source) {
    this.target = target;

    View view;
    // Lookups throw at bind time if an id is missing or a view has the wrong type, and the message
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.text_topbar_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_name, "field 'mEditName' and method 'afterTextChangedName'");
    target.mEditName = Utils.castView(view, R.id.et_name, "field 'mEditName'", EditText.class);
    viewName = view;
    // The watcher is kept in nameWatcher because removeTextChangedListener needs the same instance
    // that was added; the other two TextWatcher callbacks are empty.
    nameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedName(s);
      }
    };
    ((TextView) view).addTextChangedListener(nameWatcher);
    view = Utils.findRequiredView(source, R.id.et_card, "field 'mEditIdCard' and method 'afterTextChangedCard'");
    target.mEditIdCard = Utils.castView(view, R.id.et_card, "field 'mEditIdCard'", EditText.class);
    viewCard = view;
    cardWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedCard(s);
      }
    };
    ((TextView) view).addTextChangedListener(cardWatcher);
    view = Utils.findRequiredView(source, R.id.iv_idcard_heads, "field 'mIvIdcardHeads' and method 'onViewClick'");
    target.mIvIdcardHeads = Utils.castView(view, R.id.iv_idcard_heads, "field 'mIvIdcardHeads'", SimpleDraweeView.class);
    viewIdcardHeads = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // debounced click's re-enable has run on the main thread. A quick double tap on the photo view
    // therefore produces one selectImage call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_tails, "field 'mIvIdcardTails' and method 'onViewClick'");
    target.mIvIdcardTails = Utils.castView(view, R.id.iv_idcard_tails, "field 'mIvIdcardTails'", SimpleDraweeView.class);
    viewIdcardTails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'mBtnGo' and method 'onViewClick'");
    target.mBtnGo = Utils.castView(view, R.id.btn_go, "field 'mBtnGo'", Button.class);
    viewGo = view;
    // Debouncing here also limits rapid taps on btn_go, each of which could otherwise pass
    // validation and call certifyIdCard again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // iv_back has no field in the activity; the view is kept only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameAttestationActivity target = this.target;
    // The first unbind nulls target, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mEditName = null;
    target.mEditIdCard = null;
    target.mIvIdcardHeads = null;
    target.mIvIdcardTails = null;
    target.mBtnGo = null;

    ((TextView) viewName).removeTextChangedListener(nameWatcher);
    nameWatcher = null;
    viewName = null;
    ((TextView) viewCard).removeTextChangedListener(cardWatcher);
    cardWatcher = null;
    viewCard = null;
    viewIdcardHeads.setOnClickListener(null);
    viewIdcardHeads = null;
    viewIdcardTails.setOnClickListener(null);
    viewIdcardTails = null;
    viewGo.setOnClickListener(null);
    viewGo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
