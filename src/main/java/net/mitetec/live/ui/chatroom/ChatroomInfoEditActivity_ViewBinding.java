/*
 * Connects a ChatroomInfoEditActivity to its layout: six views go into the activity's fields,
 * clicks on the submit text, clear icon and back view reach onViewClic through Butter Knife's
 * debouncing listener, and a TextWatcher on the input forwards afterTextChanged. unbind, allowed
 * once, nulls the fields, removes the watcher and the three click listeners, and drops its own
 * references.
 */
package net.mitetec.live.ui.chatroom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class ChatroomInfoEditActivity_ViewBinding implements Unbinder {
  private ChatroomInfoEditActivity target;
  private View rightView;
  private View inputView;
  private TextWatcher textWatcher;
  private View clearView;
  private View backView;

  public ChatroomInfoEditActivity_ViewBinding(final ChatroomInfoEditActivity target,
      View source) {
    this.target = target;
    View view;

    // The watcher is built before the lookups so it can be attached as soon as the input is found;
    // its before and on-change callbacks do nothing, and only afterTextChanged is forwarded.
    textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClic'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClic(clicked);
      }
    });
    // The EditText is kept twice, as target.edInput and as inputView, so unbind can still detach
    // the watcher after the activity's field is nulled.
    view = Utils.findRequiredView(source, R.id.ed_input, "field 'edInput' and method 'afterTextChanged'");
    target.edInput = Utils.castView(view, R.id.ed_input, "field 'edInput'", EditText.class);
    inputView = view;
    ((TextView) view).addTextChangedListener(textWatcher);
    target.tvImputLengthInner = Utils.findRequiredViewAsType(source, R.id.tv_imput_length_inner, "field 'tvImputLengthInner'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_clear, "field 'icClear' and method 'onViewClic'");
    target.icClear = Utils.castView(view, R.id.ic_clear, "field 'icClear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClic(clicked);
      }
    });
    target.tvImputLength = Utils.findRequiredViewAsType(source, R.id.tv_imput_length, "field 'tvImputLength'", TextView.class);
    // The back view is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClic'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClic(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomInfoEditActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.edInput = null;
    target.tvImputLengthInner = null;
    target.icClear = null;
    target.tvImputLength = null;

    rightView.setOnClickListener(null);
    rightView = null;
    ((TextView) inputView).removeTextChangedListener(textWatcher);
    // removeTextChangedListener needs this same watcher instance, so the reference is cleared only
    // after that call.
    textWatcher = null;
    inputView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
