/*
 * Wires SendDynamicActivity to its layout. The constructor looks each id up in the source view and
 * casts it into the activity's matching field. It also attaches a text watcher to the message box
 * and debounced click listeners to nine views, all of which forward to onViewClick. Views that
 * only carry listeners are kept in this object's own fields, so unbind can later detach exactly
 * those listeners and the same watcher instance. unbind may run only once; it clears the activity
 * fields and the listeners.
 */
package net.mitetec.live.ui.discover;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class SendDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which is how a second unbind is detected.
   */
  private SendDynamicActivity target;

  private View viewEtMessage;

  /**
   * Kept together with its view because removeTextChangedListener needs the same instance that was
   * added.
   */
  private TextWatcher etMessageTextWatcher;

  /**
   * These views have no field on the activity, so unbind can only reach them again through these
   * references.
   */
  private View viewCheckBox;

  private View viewToggle;

  private View viewTvRelease;

  private View viewTvSubmit;

  private View viewLlLocation;

  private View viewLlProtocol;

  private View viewTvAgreement;

  private View viewIvBack;

  private View viewLlTopic;

  public SendDynamicActivity_ViewBinding(final SendDynamicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type, and the quoted description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The message box is both a field and the source of afterTextChangedPhone, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.et_message, "field 'etMessage' and method 'afterTextChangedPhone'");
    target.etMessage = Utils.castView(view, R.id.et_message, "field 'etMessage'", EditText.class);
    viewEtMessage = view;
    // Only afterTextChanged forwards anything; the other two callbacks are empty, so the counter
    // updates once per edit with the final text.
    etMessageTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChangedPhone(s);
      }
    };
    ((TextView) view).addTextChangedListener(etMessageTextWatcher);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox' and method 'onViewClick'");
    target.checkBox = Utils.castView(view, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    viewCheckBox = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a double tap inside that window calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClick'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    viewTvRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTopics = Utils.findRequiredViewAsType(source, R.id.tv_topics, "field 'tvTopics'", TextView.class);
    target.rcyViewTopics = Utils.findRequiredViewAsType(source, R.id.rcy_view_topics, "field 'rcyViewTopics'", SuperRecyclerView.class);
    // From here on the looked-up views have no activity field; they are stored only here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClick'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggle, "method 'onViewClick'");
    viewToggle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClick'");
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_protocol, "method 'onViewClick'");
    viewLlProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClick'");
    viewLlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_topic, "method 'onViewClick'");
    viewLlTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target and then nulls the field first, so a repeat call throws instead of
    // clearing twice.
    SendDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.etMessage = null;
    target.recyclerView = null;
    target.checkBox = null;
    target.tvRelease = null;
    target.tvTextCount = null;
    target.tvLocation = null;
    target.tvTopics = null;
    target.rcyViewTopics = null;

    ((TextView) viewEtMessage).removeTextChangedListener(etMessageTextWatcher);
    etMessageTextWatcher = null;
    viewEtMessage = null;
    viewCheckBox.setOnClickListener(null);
    viewCheckBox = null;
    viewTvRelease.setOnClickListener(null);
    viewTvRelease = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewToggle.setOnClickListener(null);
    viewToggle = null;
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewLlProtocol.setOnClickListener(null);
    viewLlProtocol = null;
    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
    viewLlTopic.setOnClickListener(null);
    viewLlTopic = null;
  }
}
