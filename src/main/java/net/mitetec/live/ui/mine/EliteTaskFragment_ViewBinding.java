/*
 * Binds EliteTaskFragment's recycler view field and clears it on unbind. It attaches no listeners,
 * so unbind only nulls the field, and it throws if called a second time.
 */
package net.mitetec.live.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.mitetec.live.R;

public class EliteTaskFragment_ViewBinding implements Unbinder {
  private EliteTaskFragment target;

  public EliteTaskFragment_ViewBinding(EliteTaskFragment target, View source) {
    this.target = target;

    target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EliteTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyView = null;
  }
}
