/*
 * Wires ProfessionlistActivity's fields and callbacks to views found under the given root, and
 * detaches them again in unbind. The constructor looks up each view by id and writes it into the
 * activity's package-visible fields. It registers click listeners on tv_right and img_back that
 * both call onViewClick, and attaches a TextWatcher to edt_content that forwards only
 * afterTextChanged to afterTextChangedPhone. The views that carry listeners, and the watcher
 * itself, are kept in fields so unbind can remove exactly what was added; unbind may succeed only
 * once per binding.
 */
package net.mitetec.live.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class ProfessionlistActivity_ViewBinding implements Unbinder {
  private ProfessionlistActivity target;

  private View viewTopbarRight;

  private View viewContent;

  private TextWatcher contentWatcher;

  private View viewBack;

  public ProfessionlistActivity_ViewBinding(final ProfessionlistActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the id is absent from source, and the message
    // names the field. A layout without one of these ids therefore fails here instead of leaving a
    // null field for later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // The empty-label id comes from io.rong.callkit.R rather than this app's R, so the layout
    // needs a view carrying that library's id or binding throws.
    target.tvEmpty = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The view is found once and used both as the mTvRight field and as the click source; castView
    // throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTopbarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_content, "field 'mEditContent' and method 'afterTextChangedPhone'");
    target.mEditContent = Utils.castView(view, R.id.edt_content, "field 'mEditContent'", EditText.class);
    viewContent = view;
    contentWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(contentWatcher);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // img_back has no field in the activity; it is held only in viewBack so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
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
    ProfessionlistActivity target = this.target;
    // The first unbind nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.mTvRight = null;
    target.mEditContent = null;
    target.mTvCount = null;

    // Removing listeners drops the views' references back to the activity through the anonymous
    // listener classes.
    viewTopbarRight.setOnClickListener(null);
    viewTopbarRight = null;
    ((TextView) viewContent).removeTextChangedListener(contentWatcher);
    contentWatcher = null;
    viewContent = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
