/*
 * Binds the family screen's header, list and empty-state fields to views found under the root, and
 * wires three views to the activity's onViewClick through debouncing listeners. The family card
 * view is both a field and a click target, while back and create only get listeners. Each
 * clickable view is also kept here so unbind can detach its listener after clearing the target and
 * nulling every bound field.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class MyFamilyActivity_ViewBinding implements Unbinder {
  private MyFamilyActivity target;

  private View viewMyFamily;

  private View viewBack;

  private View viewCreate;

  public MyFamilyActivity_ViewBinding(final MyFamilyActivity target, View source) {
    this.target = target;

    View view;
    target.llCreateFamily = Utils.findRequiredViewAsType(source, R.id.ll_create_family, "field 'llCreateFamily'", LinearLayout.class);
    // The view is looked up once and then cast, because it serves both as the rlMyFamily field and
    // as a click source.
    view = Utils.findRequiredView(source, R.id.rl_my_family, "field 'rlMyFamily' and method 'onViewClick'");
    target.rlMyFamily = Utils.castView(view, R.id.rl_my_family, "field 'rlMyFamily'", RelativeLayout.class);
    viewMyFamily = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tvFamilyName'", TextView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // Back and create are found only to attach listeners; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "method 'onViewClick'");
    viewCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyFamilyActivity target = this.target;
    // Throws when unbind is called again after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCreateFamily = null;
    target.rlMyFamily = null;
    target.ivHead = null;
    target.tvFamilyName = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvNumber = null;
    target.mTvTitle = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // Listeners are removed as well as fields nulled, so a late click cannot reach the released
    // activity.
    viewMyFamily.setOnClickListener(null);
    viewMyFamily = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCreate.setOnClickListener(null);
    viewCreate = null;
  }
}
