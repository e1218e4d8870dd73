/*
 * Connects the activity's views to its fields and sends clicks and text edits to its handlers. The
 * constructor looks up each required view in the source hierarchy and stores it on the target. It
 * registers debounced click listeners on the right title view and the back view, and a text
 * watcher on the content editor. It also keeps those views so unbind can later detach the
 * listeners and clear the target's fields.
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

public class MassMsgToFanActivity_ViewBinding implements Unbinder {
  private MassMsgToFanActivity target;

  /**
   * Views with listeners are kept here only so unbind can remove those listeners.
   */
  private View rightClickView;

  private TextWatcher contentWatcher;

  private View editContentView;

  private View backClickView;

  public MassMsgToFanActivity_ViewBinding(final MassMsgToFanActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tvSendNumber = Utils.findRequiredViewAsType(source, R.id.tv_send_number, "field 'tvSendNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_content, "field 'editContent' and method 'afterTextChangedPhone'");
    target.editContent = Utils.castView(view, R.id.edit_content, "field 'editContent'", EditText.class);
    editContentView = view;
    // Only afterTextChanged is forwarded; the other two callbacks do nothing.
    contentWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChangedPhone(editable);
      }
    };
    ((TextView) view).addTextChangedListener(contentWatcher);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The back view has no field on the target, so it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MassMsgToFanActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvSendNumber = null;
    target.editContent = null;
    target.tvCount = null;

    rightClickView.setOnClickListener(null);
    rightClickView = null;
    ((TextView) editContentView).removeTextChangedListener(contentWatcher);
    contentWatcher = null;
    editContentView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
