/*
 * Links NotifySettngActivity's fields to its layout. The title, both checkboxes and both rows are
 * looked up by id and stored on the activity. The two rows and the back button get click
 * listeners, and all three forward to the activity's single onViewClick. unbind clears those
 * fields and listeners and may run only once.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class NotifySettngActivity_ViewBinding implements Unbinder {
  private NotifySettngActivity target;

  /**
   * Only views that received listeners are kept here, because unbind must detach them; the
   * checkboxes get no listener and so need no field.
   */
  private View viewRlLiveNotify;

  private View viewRlNewFansNotify;

  private View viewBack;

  public NotifySettngActivity_ViewBinding(final NotifySettngActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The checkboxes are stored on the activity but get no listener, so onViewClick never sees a
    // tap on a box itself.
    target.mCbLiveNotify = Utils.findRequiredViewAsType(source, R.id.mCbLiveNotify, "field 'mCbLiveNotify'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mRlLiveNotify, "field 'mRlLiveNotify' and method 'onViewClick'");
    target.mRlLiveNotify = Utils.castView(view, R.id.mRlLiveNotify, "field 'mRlLiveNotify'", RelativeLayout.class);
    viewRlLiveNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mCbNewFansNotify = Utils.findRequiredViewAsType(source, R.id.mCbNewFansNotify, "field 'mCbNewFansNotify'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mRlNewFansNotify, "field 'mRlNewFansNotify' and method 'onViewClick'");
    target.mRlNewFansNotify = Utils.castView(view, R.id.mRlNewFansNotify, "field 'mRlNewFansNotify'", RelativeLayout.class);
    viewRlNewFansNotify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The back button is bound by method only, so nothing is written to the activity for it.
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
    NotifySettngActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mCbLiveNotify = null;
    target.mRlLiveNotify = null;
    target.mCbNewFansNotify = null;
    target.mRlNewFansNotify = null;

    viewRlLiveNotify.setOnClickListener(null);
    viewRlLiveNotify = null;
    viewRlNewFansNotify.setOnClickListener(null);
    viewRlNewFansNotify = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
