/*
 * Butter Knife binding for KChorusListDialog. The constructor finds each view by id in the
 * inflated layout, stores it in the dialog's field, and routes clicks on the my-song view into
 * onViewClick through a debouncing listener. unbind undoes all of this.
 */
package net.mitetec.live.ui.chatroom.ksong.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class KChorusListDialog_ViewBinding implements Unbinder {
  private KChorusListDialog target;

  private View viewTvMySong;

  @UiThread
  public KChorusListDialog_ViewBinding(final KChorusListDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name when the id is absent or the view
    // has another type.
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mLvChat, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.tv_my_song, "field 'tvMySong' and method 'onViewClick'");
    target.tvMySong = Utils.castView(view, R.id.tv_my_song, "field 'tvMySong'", TextView.class);
    // Kept so unbind can remove the click listener.
    viewTvMySong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KChorusListDialog target = this.target;
    // A second unbind throws here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;
    target.rlEmpty = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.rlContent = null;
    target.tvTitle = null;
    target.tvMySong = null;

    viewTvMySong.setOnClickListener(null);
    viewTvMySong = null;
  }
}
