/*
 * Fills MessageListFragment's view fields from the inflated root. Each required id is looked up,
 * cast to the field's type and stored on the fragment. Both header icons are wired to onViewClick
 * through debouncing listeners. The two clickable views are also kept in this binder's own fields
 * so that unbind can detach their listeners. unbind may run only once.
 */
package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

public class MessageListFragment_ViewBinding implements Unbinder {
  private MessageListFragment target;

  private View viewRelation;

  private View viewMsgSetting;

  /**
   * Each findRequired lookup throws if the id is missing or has the wrong type, and the quoted
   * text names the field in that error. The layout must therefore contain every one of these ids.
   */
  public MessageListFragment_ViewBinding(final MessageListFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The relation icon is looked up once and then cast, so the same view serves as both the field
    // value and the click source.
    view = Utils.findRequiredView(source, net.mitetec.live.R.id.iv_relation, "field 'mIvRelation' and method 'onViewClick'");
    target.mIvRelation = Utils.castView(view, net.mitetec.live.R.id.iv_relation, "field 'mIvRelation'", ImageView.class);
    viewRelation = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap opens the
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, net.mitetec.live.R.id.iv_msg_setting, "field 'mIvMsgSetting' and method 'onViewClick'");
    target.mIvMsgSetting = Utils.castView(view, net.mitetec.live.R.id.iv_msg_setting, "field 'mIvMsgSetting'", ImageView.class);
    viewMsgSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRcyView = Utils.findRequiredViewAsType(source, net.mitetec.live.R.id.rcyView, "field 'mRcyView'", SuperRecyclerView.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, net.mitetec.live.R.id.rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvRelation = null;
    target.mIvMsgSetting = null;
    target.mRcyView = null;
    target.mRlEmpty = null;

    viewRelation.setOnClickListener(null);
    viewRelation = null;
    viewMsgSetting.setOnClickListener(null);
    viewMsgSetting = null;
  }
}
