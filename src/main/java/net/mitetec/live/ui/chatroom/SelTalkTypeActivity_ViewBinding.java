/*
 * Butter Knife binding for SelTalkTypeActivity. The constructor looks up each required view in the
 * source view, assigns it to the activity's fields, and wires the back icon to onViewClick. unbind
 * nulls those fields and detaches the listener. Because of that, any activity code that runs after
 * unbind must tolerate null views.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class SelTalkTypeActivity_ViewBinding implements Unbinder {
  private SelTalkTypeActivity target;

  /**
   * The back icon is kept here so unbind can remove its click listener.
   */
  private View ivBackView;

  public SelTalkTypeActivity_ViewBinding(final SelTalkTypeActivity target, View source) {
    this.target = target;

    View view;
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.rlTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rlTitleRoot'", RelativeLayout.class);
    // The back icon is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on back calls onViewClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SelTalkTypeActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRoot = null;
    target.rlTitleRoot = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    // Removing the listener stops the anonymous listener from keeping the activity reachable
    // through the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
