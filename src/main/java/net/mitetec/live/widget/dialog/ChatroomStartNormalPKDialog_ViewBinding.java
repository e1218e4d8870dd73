/*
 * Connects a ChatroomStartNormalPKDialog to its inflated views. It stores etInput, btStartPk,
 * mRcyView, rlEmpty and inputTab into the dialog, forwards the after-change phase of etInput's
 * text changes to afterTextChanged, and routes debounced clicks on the start button and the cancel
 * view to onViewClick. unbind removes the watcher and listeners, clears the fields and nulls its
 * own target, so a second call throws IllegalStateException.
 */
package net.mitetec.live.widget.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ChatroomStartNormalPKDialog_ViewBinding implements Unbinder {
  private ChatroomStartNormalPKDialog target;

  private View etInputView;

  private TextWatcher etInputTextWatcher;

  private View btStartPkView;

  private View cancelView;

  public ChatroomStartNormalPKDialog_ViewBinding(final ChatroomStartNormalPKDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131296704, "field 'etInput' and method 'afterTextChanged'");
    target.etInput = Utils.castView(view, 2131296704, "field 'etInput'", EditText.class);
    etInputView = view;
    // Only the after-change callback is forwarded; the other two methods are empty, matching the
    // dialog's single AFTER_TEXT_CHANGED binding.
    etInputTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etInputTextWatcher);
    view = Utils.findRequiredView(source, 2131296459, "field 'btStartPk' and method 'onViewClick'");
    target.btStartPk = Utils.castView(view, 2131296459, "field 'btStartPk'", Button.class);
    btStartPkView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handed
    // off, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
    target.inputTab = Utils.findRequiredViewAsType(source, 2131298827, "field 'inputTab'", CommonTabLayout.class);
    view = Utils.findRequiredView(source, 2131299061, "method 'onViewClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomStartNormalPKDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail fast instead of touching views that
    // are already cleared.
    this.target = null;

    target.etInput = null;
    target.btStartPk = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.inputTab = null;

    ((TextView) etInputView).removeTextChangedListener(etInputTextWatcher);
    // The watcher reference was kept until here because removal needs the same instance that was
    // added.
    etInputTextWatcher = null;
    etInputView = null;
    btStartPkView.setOnClickListener(null);
    btStartPkView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
