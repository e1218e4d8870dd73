/*
 * Binds a ChatroomApplySeatListDialog to its inflated layout. The constructor puts the recycler
 * view and title text view into the dialog's fields and routes clicks on three views to the
 * dialog's onViewClick through debouncing listeners. unbind undoes all of this, and must be called
 * at most once.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

public class ChatroomApplySeatListDialog_ViewBinding implements Unbinder {
  private ChatroomApplySeatListDialog target;

  private View llRoot;

  private View closeView;

  private View cancelView;

  public ChatroomApplySeatListDialog_ViewBinding(final ChatroomApplySeatListDialog target,
      View source) {
    this.target = target;


    // findRequiredViewAsType throws if the id is missing or the view is not a SuperRecyclerView;
    // the quoted text names the member in that error.
    target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    llRoot = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    // All three listeners call the same onViewClick, which tells the sources apart by view id.
    llRoot.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    closeView = Utils.findRequiredView(source, 2131296950, "method 'onViewClick'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClick'");
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomApplySeatListDialog target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;
    target.tvTitle = null;

    // Removing the listeners drops the views' references to the dialog, which the anonymous
    // classes hold through target.
    llRoot.setOnClickListener(null);
    llRoot = null;
    closeView.setOnClickListener(null);
    closeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
