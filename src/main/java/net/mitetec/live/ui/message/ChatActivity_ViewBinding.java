/*
 * Connects ChatActivity's header views to its fields and sends clicks on four of them to
 * onViewClick. Three become fields on the target. The back view gets only a listener and is
 * reachable only through this object's own reference. Each required lookup throws if its id is
 * missing from the layout. unbind clears the fields and all four listeners, and throws if called a
 * second time.
 */
package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks bindings already released.
   */
  private ChatActivity target;

  private View viewImgUserHome;

  private View viewVideoChat;

  private View viewIvFollow;

  /**
   * back has no field on ChatActivity, so this reference is the only handle for removing its
   * listener.
   */
  private View viewBack;

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTitleText = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'mCommonTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_user_home, "field 'mImgUserHome' and method 'onViewClick'");
    target.mImgUserHome = Utils.castView(view, R.id.img_user_home, "field 'mImgUserHome'", ImageView.class);
    viewImgUserHome = view;
    // All four listeners forward the tapped view unchanged, and onViewClick tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClick'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    viewIvFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_chat, "field 'videoChat' and method 'onViewClick'");
    target.videoChat = Utils.castView(view, R.id.video_chat, "field 'videoChat'", ImageView.class);
    viewVideoChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // Checked and cleared before anything else, so a second call throws instead of failing on the
    // nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleText = null;
    target.mImgUserHome = null;
    target.ivFollow = null;
    target.videoChat = null;

    // Detaching the listeners releases the anonymous classes that reference the activity.
    viewImgUserHome.setOnClickListener(null);
    viewImgUserHome = null;
    viewIvFollow.setOnClickListener(null);
    viewIvFollow = null;
    viewVideoChat.setOnClickListener(null);
    viewVideoChat = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
