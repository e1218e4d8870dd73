/*
 * Butter Knife binding for the family profile settings screen. The constructor finds the title
 * text and head image by id and stores them in the activity's fields. It then gives four clickable
 * views (back, name, notice and cover rows) debounced listeners that all forward to the activity's
 * onViewClick. The binding keeps those four views in its own fields so unbind can detach their
 * listeners. unbind works once: it clears the target, and a second call throws.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

public class FamilyProfileSettingActivity_ViewBinding implements Unbinder {
  private FamilyProfileSettingActivity target;

  /**
   * Held only so unbind can remove the listener; the activity itself has no field for this view.
   */
  private View btnBack;

  private View rlFamilyName;

  private View rlFamilyNotice;

  private View rlFamilyIntroduction;

  @UiThread
  public FamilyProfileSettingActivity_ViewBinding(final FamilyProfileSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the layout lacks this id or the view has another type, so
    // the layout must contain every id used here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    // The description string only shows up in the error message when the view is missing, naming
    // what needed it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    btnBack = view;
    // The anonymous listener captures the final target, so while it is attached the view holds a
    // reference to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_name, "method 'onViewClick'");
    rlFamilyName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_notice, "method 'onViewClick'");
    rlFamilyNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_family_cover, "method 'onViewClick'");
    rlFamilyIntroduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyProfileSettingActivity target = this.target;
    // Guards against a double unbind, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.ivHead = null;

    // Removing each listener drops the captured activity reference held by the view.
    btnBack.setOnClickListener(null);
    btnBack = null;
    rlFamilyName.setOnClickListener(null);
    rlFamilyName = null;
    rlFamilyNotice.setOnClickListener(null);
    rlFamilyNotice = null;
    rlFamilyIntroduction.setOnClickListener(null);
    rlFamilyIntroduction = null;
  }
}
