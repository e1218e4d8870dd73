/*
 * Binds the fan draw-wheel settings dialog's fields and clicks to views found inside a source
 * view, and later releases them. The constructor looks up each required view, stores the typed
 * ones into the dialog's fields, and routes clicks from ten views into the dialog's single
 * onViewClick method. Each clickable view is also kept in a field of its own so that unbind can
 * detach its listener. The constructor must run before unbind, and unbind may run only once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

/**
 * Implements Unbinder, so whoever calls bind keeps this object and calls unbind when the dialog's
 * views are no longer used.
 */
public class DrawFanSettingDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields are filled; nulled by unbind, which is also how a second unbind call is
   * detected.
   */
  private DrawFanSettingDialog target;

  /**
   * Each view field like this holds one clickable view so unbind can remove the listener placed on
   * it.
   */
  private View view2131296552;

  private View view2131296535;

  private View view2131298088;

  private View view2131298091;

  private View view2131296401;

  private View view2131298086;

  private View view2131298090;

  private View view2131296478;

  private View view2131296921;

  private View view2131296484;

  /**
   * Lookups run in a fixed order, and the first missing view stops binding with an exception,
   * leaving the fields before it set and the ones after it unset.
   */
  public DrawFanSettingDialog_ViewBinding(DrawFanSettingDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is not found under source; the text names the field
    // and method for that message.
    view = Utils.findRequiredView(source, R.id.cb_task_tab, "field 'cbTaskTab' and method 'onViewClick'");
    // Checks that the found view is a CheckBox before storing it, failing with the field name
    // otherwise.
    target.cbTaskTab = Utils.castView(view, R.id.cb_task_tab, "field 'cbTaskTab'", CheckBox.class);
    view2131296552 = view;
    // All click listeners forward to target.onViewClick, which tells the views apart by id; the
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_luck_tab, "field 'cbLuckTab' and method 'onViewClick'");
    target.cbLuckTab = Utils.castView(view, R.id.cb_luck_tab, "field 'cbLuckTab'", CheckBox.class);
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Finds and casts in one step for views that only need a field and no click handler.
    target.llTask = Utils.findRequiredViewAsType(source, 2131297453, "field 'llTask'", LinearLayout.class);
    target.ivGiftItemSelect = Utils.findRequiredViewAsType(source, 2131296988, "field 'ivGiftItemSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_gift_item_select, "field 'rlGiftSelect' and method 'onViewClick'");
    target.rlGiftSelect = Utils.castView(view, R.id.rl_gift_item_select, "field 'rlGiftSelect'", RelativeLayout.class);
    view2131298088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvGiftContent = Utils.findRequiredViewAsType(source, 2131299194, "field 'tvGiftContent'", TextView.class);
    target.svGift = Utils.findRequiredViewAsType(source, 2131298736, "field 'svGift'", SimpleDraweeView.class);
    target.tvGiftCount = Utils.findRequiredViewAsType(source, 2131299195, "field 'tvGiftCount'", TextView.class);
    target.ivGoldItemSelect = Utils.findRequiredViewAsType(source, 2131296992, "field 'ivGoldItemSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_gold_item_select, "field 'rlGoldSelect' and method 'onViewClick'");
    target.rlGoldSelect = Utils.castView(view, R.id.rl_gold_item_select, "field 'rlGoldSelect'", RelativeLayout.class);
    view2131298091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvGoldContent = Utils.findRequiredViewAsType(source, 2131299218, "field 'tvGoldContent'", TextView.class);
    target.llLuck = Utils.findRequiredViewAsType(source, 2131297365, "field 'llLuck'", LinearLayout.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    // This view gets a click handler but no field, so unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onViewClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift_item_select, "method 'onViewClick'");
    view2131298086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gold_item_select, "method 'onViewClick'");
    view2131298090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSaveClick, "method 'onViewClick'");
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_special_task, "method 'onViewClick'");
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSettingTask, "method 'onViewClick'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Clears in two passes: the dialog's view fields, then the listeners on every clickable view.
   */
  @Override
  public void unbind() {
    DrawFanSettingDialog target = this.target;
    // A second unbind call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so this binding no longer refers to the dialog.
    this.target = null;

    target.cbTaskTab = null;
    target.cbLuckTab = null;
    target.llTask = null;
    target.ivGiftItemSelect = null;
    target.rlGiftSelect = null;
    target.tvGiftContent = null;
    target.svGift = null;
    target.tvGiftCount = null;
    target.ivGoldItemSelect = null;
    target.rlGoldSelect = null;
    target.tvGoldContent = null;
    target.llLuck = null;
    target.mRcyView = null;

    // Removing the listener breaks the link from the view back to the dialog through the anonymous
    // listener.
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131298088.setOnClickListener(null);
    view2131298088 = null;
    view2131298091.setOnClickListener(null);
    view2131298091 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131298086.setOnClickListener(null);
    view2131298086 = null;
    view2131298090.setOnClickListener(null);
    view2131298090 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
  }
}
