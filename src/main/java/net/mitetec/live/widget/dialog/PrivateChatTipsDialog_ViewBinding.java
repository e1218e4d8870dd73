/*
 * Wires PrivateChatTipsDialog's views by id. It looks up the five required views, casts them into
 * the dialog's fields, and routes clicks on the close and confirm views through ButterKnife's
 * debouncing listener to onViewClick. The two clickable views are kept so that unbind can detach
 * their listeners and clear every field.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

public class PrivateChatTipsDialog_ViewBinding implements Unbinder {
  private PrivateChatTipsDialog target;

  /**
   * The close view, kept only so unbind can remove its click listener.
   */
  private View view2131296950;

  /**
   * The confirm view, kept for the same reason as the close view.
   */
  private View view2131299075;

  public PrivateChatTipsDialog_ViewBinding(final PrivateChatTipsDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.svAvatar = Utils.findRequiredViewAsType(source, R.id.sv_avatar, "field 'svAvatar'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tvComfirm' and method 'onViewClick'");
    target.tvComfirm = Utils.castView(view, R.id.tv_comfirm, "field 'tvComfirm'", TextView.class);
    view2131299075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivateChatTipsDialog target = this.target;
    // A second unbind fails fast because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.svAvatar = null;
    target.tvUserName = null;
    target.ivSex = null;
    target.tvComfirm = null;

    view2131296950.setOnClickListener(null);
    view2131296950 = null;
    view2131299075.setOnClickListener(null);
    view2131299075 = null;
  }
}
