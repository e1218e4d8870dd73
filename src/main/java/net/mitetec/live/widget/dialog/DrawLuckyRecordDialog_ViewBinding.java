/*
 * Binds the winner-record dialog's list, empty layout and empty text to views under a source view,
 * and sends one view's clicks to its onViewClick. unbind clears them and may run only once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class DrawLuckyRecordDialog_ViewBinding implements Unbinder {
  private DrawLuckyRecordDialog target;

  private View view2131296950;

  /**
   * A missing required view throws IllegalStateException before any later field is set.
   */
  public DrawLuckyRecordDialog_ViewBinding(DrawLuckyRecordDialog target, View source) {
    this.target = target;

    View view;
    target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, 2131296950, "method 'onViewClick'");
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Throws on a second call; otherwise nulls the fields and detaches the close listener.
   */
  @Override
  public void unbind() {
    DrawLuckyRecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;

    view2131296950.setOnClickListener(null);
    view2131296950 = null;
  }
}
