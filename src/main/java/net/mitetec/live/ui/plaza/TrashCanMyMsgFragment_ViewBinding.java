/*
 * Looks up the fragment's list, the iv_head image, the unread-message text and its container, and
 * the empty-state image inside the given root view, and stores them in the fragment's fields.
 * Clicks on tv_trash_struct go to the fragment's onViewClick. The constructor does all of this
 * binding at once, and each lookup fails if its id is missing or the view has another type. unbind
 * reverses the binding and may run only once per binding.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

public class TrashCanMyMsgFragment_ViewBinding implements Unbinder {
  private TrashCanMyMsgFragment target;

  /**
   * Held only so unbind can remove its click listener, because the fragment has no field for this
   * view.
   */
  private View viewTrashStruct;

  public TrashCanMyMsgFragment_ViewBinding(final TrashCanMyMsgFragment target, View source) {
    this.target = target;

    View view;
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.trashcan_rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.rcUnreadMessage = Utils.findRequiredViewAsType(source, R.id.rc_unread_message, "field 'rcUnreadMessage'", TextView.class);
    target.rcUnreadViewLeft = Utils.findRequiredViewAsType(source, R.id.rc_unread_view_left, "field 'rcUnreadViewLeft'", FrameLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_trash_struct, "method 'onViewClick'");
    viewTrashStruct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TrashCanMyMsgFragment target = this.target;
    // The first unbind sets target to null, so a second call reaches this line and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;
    target.ivHead = null;
    target.rcUnreadMessage = null;
    target.rcUnreadViewLeft = null;
    target.ivEmpty = null;

    // Removing the listener drops the view's reference to it, and that listener captures the
    // fragment.
    viewTrashStruct.setOnClickListener(null);
    viewTrashStruct = null;
  }
}
