/*
 * Binds the chat screen's views to the activity's fields and sends every click to onViewClick. Any
 * id missing from source makes the constructor throw. unbind nulls the fields, detaches the
 * listeners it attached and throws if it is called twice.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class TrashCanAnonymousChatActivity_ViewBinding implements Unbinder {
  private TrashCanAnonymousChatActivity target;

  /**
   * These view references are kept only so that unbind can remove the click listeners.
   */
  private View tipView;

  private View contentView;

  private View emojiView;

  private View backView;

  public TrashCanAnonymousChatActivity_ViewBinding(final TrashCanAnonymousChatActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_tip, "field 'imgTip' and method 'onViewClick'");
    target.imgTip = Utils.castView(view, R.id.img_tip, "field 'imgTip'", ImageView.class);
    tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
    // The input field gets a click listener too, which is how taps on it reach notifyMessageCount.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onViewClick'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EditText.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClick'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    emojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // img_back has no field; it is bound for its click only.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrashCanAnonymousChatActivity target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgTip = null;
    target.rcyView = null;
    target.etContent = null;
    target.ivEmoji = null;

    // Listeners are cleared before each reference is dropped, because afterwards the views could
    // no longer be reached.
    tipView.setOnClickListener(null);
    tipView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    emojiView.setOnClickListener(null);
    emojiView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
