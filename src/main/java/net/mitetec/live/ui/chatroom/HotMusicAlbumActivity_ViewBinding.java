/*
 * Connects the views of a HotMusicAlbumActivity layout to its fields and sends clicks on
 * back_img_2 to onViewClick. unbind undoes all of this. The constructor looks up each required
 * view in source and stores it in the matching target field. It also keeps the clickable view so
 * unbind can detach its listener later. unbind may be called once per binding; a second call finds
 * target already null and throws.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class HotMusicAlbumActivity_ViewBinding implements Unbinder {
  private HotMusicAlbumActivity target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View backView;

  public HotMusicAlbumActivity_ViewBinding(final HotMusicAlbumActivity target, View source) {
    this.target = target;

    View view;
    // If source has no view with this id, or the view is not of the given class, the lookup throws
    // IllegalStateException naming the quoted field. A layout missing any of these ids therefore
    // fails when it is bound.
    target.titleHead = Utils.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.svHead = Utils.findRequiredViewAsType(source, R.id.sv_head, "field 'svHead'", SimpleDraweeView.class);
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    target.tvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'tvSinger'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The quoted text names the method this view feeds and appears in the exception if back_img_2
    // is absent.
    view = Utils.findRequiredView(source, R.id.back_img_2, "method 'onViewClick'");
    backView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HotMusicAlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what the null check above detects on a repeated call.
    this.target = null;

    target.titleHead = null;
    target.topView = null;
    target.mTvTitle = null;
    target.svHead = null;
    target.tvAlbumName = null;
    target.tvSinger = null;
    target.tvTime = null;
    target.rlRoot = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // Removing the listener lets the view release the anonymous listener, which holds the activity
    // through the captured target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
