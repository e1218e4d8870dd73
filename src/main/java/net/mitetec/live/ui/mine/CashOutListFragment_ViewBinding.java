/*
 * Attaches the fragment's three views by id when constructed and sets them back to null on unbind.
 * Unbind works only once: target is cleared on the first call, so a second call throws
 * IllegalStateException. The null fields left behind are what the fragment's mRcyView checks guard
 * against.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class CashOutListFragment_ViewBinding implements Unbinder {
  private CashOutListFragment target;

  public CashOutListFragment_ViewBinding(CashOutListFragment target, View source) {
    this.target = target;

    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    // tv_empty is resolved through io.rong.callkit.R, matching the id used in the fragment's
    // @BindView.
    target.tvEmpty = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    CashOutListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
  }
}
