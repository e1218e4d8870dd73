/*
 * Binds the views of a ChatroomGuardSelDialog from a view tree and later releases them. The
 * constructor looks up nine views by id, casts each to its declared type and stores it in the
 * dialog's fields. It then wires one click view to the dialog's onViewClick through a debouncing
 * listener. unbind reverses this: it nulls the fields, detaches the listener and forgets the
 * dialog, so it can run once and a second call throws.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.widget.BaseCommonTabLayout;

public class ChatroomGuardSelDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses a null value here to detect a second call.
   */
  private ChatroomGuardSelDialog target;

  /**
   * The click view, kept so unbind can remove its listener; it has no field on the dialog.
   */
  private View openGuardView;

  public ChatroomGuardSelDialog_ViewBinding(ChatroomGuardSelDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is absent or the
    // view has another type, so the layout must contain all nine ids.
    target.layoutTop = Utils.findRequiredViewAsType(source, 2131297457, "field 'layoutTop'", RelativeLayout.class);
    target.svHead = Utils.findRequiredViewAsType(source, 2131297001, "field 'svHead'", SimpleDraweeView.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, 2131298881, "field 'commonTabLayout'", BaseCommonTabLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, 2131299720, "field 'tvUsername'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, 2131297120, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, 2131297122, "field 'ivRight'", ImageView.class);
    target.tvLeftSeat = Utils.findRequiredViewAsType(source, 2131299553, "field 'tvLeftSeat'", TextView.class);
    target.tvRightSeat = Utils.findRequiredViewAsType(source, 2131299555, "field 'tvRightSeat'", TextView.class);
    target.tvGoldPrice = Utils.findRequiredViewAsType(source, 2131299460, "field 'tvGoldPrice'", TextView.class);
    view = Utils.findRequiredView(source, 2131296448, "method 'onViewClick'");
    openGuardView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a fast double tap
    // reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomGuardSelDialog target = this.target;
    // Throws instead of returning quietly, so a second unbind shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTop = null;
    target.svHead = null;
    target.commonTabLayout = null;
    target.tvUsername = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvLeftSeat = null;
    target.tvRightSeat = null;
    target.tvGoldPrice = null;

    // Removing the listener drops its reference to the dialog, so the view no longer keeps the
    // dialog reachable.
    openGuardView.setOnClickListener(null);
    openGuardView = null;
  }
}
