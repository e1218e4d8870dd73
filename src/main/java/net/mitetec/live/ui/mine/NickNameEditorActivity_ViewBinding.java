/*
 * Connects NickNameEditorActivity's annotated fields and handlers to the views in its layout. The
 * constructor looks up each view by id and stores it on the activity. It also attaches click and
 * text listeners that call back into the activity, and unbind reverses all of it. Views that carry
 * listeners are also kept in fields here, so unbind can detach exactly what was attached.
 */
package net.mitetec.live.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class NickNameEditorActivity_ViewBinding implements Unbinder {
  private NickNameEditorActivity target;

  private View viewTvRight;

  private View viewEditContent;

  /**
   * Kept so unbind can remove this same watcher instance; removeTextChangedListener matches by
   * reference, so a new watcher would not detach this one.
   */
  private TextWatcher viewEditContentTextWatcher;

  private View viewBack;

  public NickNameEditorActivity_ViewBinding(final NickNameEditorActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception that names the field or method when the id is
    // missing from the layout, so a layout mismatch shows up at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'mTvRight' and method 'onViewClick'");
    target.mTvRight = Utils.castView(view, R.id.tvRight, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    // The debouncing listener keeps a rapid second tap from reaching onViewClick straight after
    // the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mEditContent, "field 'mEditContent' and method 'afterTextChangedPhone'");
    target.mEditContent = Utils.castView(view, R.id.mEditContent, "field 'mEditContent'", EditText.class);
    viewEditContent = view;
    viewEditContentTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEditContentTextWatcher);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.mTvCount, "field 'mTvCount'", TextView.class);
    // The back button has no field on the activity, only a click handler, so it is stored only
    // here for unbind to detach.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClick'");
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
    NickNameEditorActivity target = this.target;
    // A second unbind call throws instead of running on views that have already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the views and the activity
    // once the bindings are torn down.
    target.tvTitle = null;
    target.mTvRight = null;
    target.mEditContent = null;
    target.mTvCount = null;

    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    ((TextView) viewEditContent).removeTextChangedListener(viewEditContentTextWatcher);
    viewEditContentTextWatcher = null;
    viewEditContent = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
