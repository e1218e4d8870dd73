/*
 * Wires the detail screen's views into the activity's fields and routes their clicks back to it.
 * The constructor looks up each view in source by id and fails when one is missing or of the wrong
 * type. It keeps the five clickable views so that unbind can detach their listeners later. Clicks
 * on all five go to the one target.onViewClick, which tells them apart by the view passed in.
 * unbind clears every field and listener and may run only once; a second call throws.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class TrashCanMsgDetailActivity_ViewBinding implements Unbinder {
  private TrashCanMsgDetailActivity target;
  private View[] clickViews;

  public TrashCanMsgDetailActivity_ViewBinding(final TrashCanMsgDetailActivity target, View source) {
    this.target = target;
    // The quoted text only names the field in the error raised when the view is absent.
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.svHead = Utils.findRequiredViewAsType(source, R.id.sv_head, "field 'svHead'", SimpleDraweeView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvBelittle = Utils.findRequiredViewAsType(source, R.id.tv_belittle, "field 'tvBelittle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    // sv_head, tv_like and tv_belittle are already stored as fields above and are looked up again
    // here as click sources; the same id gives the same view.
    clickViews = new View[] {Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'"),
        Utils.findRequiredView(source, R.id.img_tip, "method 'onViewClick'"),
        Utils.findRequiredView(source, R.id.sv_head, "method 'onViewClick'"),
        Utils.findRequiredView(source, R.id.tv_like, "method 'onViewClick'"),
        Utils.findRequiredView(source, R.id.tv_belittle, "method 'onViewClick'")};
    for (View click : clickViews) {
      click.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: it is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRcyView = null;
    target.rlEmpty = null;
    target.svHead = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvLike = null;
    target.tvBelittle = null;
    target.etContent = null;
    target = null;
    for (View v : clickViews) v.setOnClickListener(null);
    clickViews = null;
  }
}
