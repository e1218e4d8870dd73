/*
 * Wires OpenFanClubActivity to its layout by filling each annotated field from the view with the
 * matching id. The right-hand action, the preview button and the back button get click listeners
 * that forward to onViewClick. The name field gets a text watcher that forwards each edit to
 * afterTextChangedPhone. unbind undoes all of this in one pass, nulling the activity's fields and
 * detaching every listener added here, and throws if run a second time.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class OpenFanClubActivity_ViewBinding implements Unbinder {
  private OpenFanClubActivity target;

  private View viewTvRight;

  private View viewEditName;

  /**
   * Held so unbind can pass the identical watcher to removeTextChangedListener; this field is the
   * only reference to it.
   */
  private TextWatcher viewEditNameTextWatcher;

  private View viewTvNameSee;

  private View viewBack;

  public OpenFanClubActivity_ViewBinding(final OpenFanClubActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The id is looked up once, and the same view both fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The preview image and label are bound without listeners; onViewClick writes to them when the
    // preview button is tapped.
    target.ivNameplate = Utils.findRequiredViewAsType(source, R.id.ivNameplate, "field 'ivNameplate'", SimpleDraweeView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tvClubName, "field 'tvClubName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editName, "field 'editName' and method 'afterTextChangedPhone'");
    target.editName = Utils.castView(view, R.id.editName, "field 'editName'", EditText.class);
    viewEditName = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks exist because
    // TextWatcher requires them, and they do nothing.
    viewEditNameTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(viewEditNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.tvNameSee, "field 'tvNameSee' and method 'onViewClick'");
    target.tvNameSee = Utils.castView(view, R.id.tvNameSee, "field 'tvNameSee'", TextView.class);
    viewTvNameSee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The grid view is only stored here; the activity sets its layout and adapter in initData.
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
    // Bound by method only, so the activity gets no field for the back button, and the view is
    // kept here just for unbind.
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
    OpenFanClubActivity target = this.target;
    // A second call throws, because the view fields used below are already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields on the activity fails at once instead of touching views
    // that are no longer bound.
    target.tvTitle = null;
    target.tvRight = null;
    target.ivNameplate = null;
    target.tvClubName = null;
    target.editName = null;
    target.tvNameSee = null;
    target.mRcyView = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    ((TextView) viewEditName).removeTextChangedListener(viewEditNameTextWatcher);
    viewEditNameTextWatcher = null;
    viewEditName = null;
    viewTvNameSee.setOnClickListener(null);
    viewTvNameSee = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
