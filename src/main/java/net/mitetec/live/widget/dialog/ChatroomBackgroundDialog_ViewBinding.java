/*
 * Binds a ChatroomBackgroundDialog to its layout. The constructor sets the recycler field and
 * routes clicks on two views to the dialog's onViewClick through debouncing listeners. unbind
 * clears the field and the listeners, and throws if called twice.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.imkit.R;

public class ChatroomBackgroundDialog_ViewBinding implements Unbinder {
  private ChatroomBackgroundDialog target;

  private View llRoot;

  private View closeView;

  public ChatroomBackgroundDialog_ViewBinding(final ChatroomBackgroundDialog target, View source) {
    this.target = target;


    // The quoted description names the member in the exception thrown when the view is missing or
    // has another type.
    target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    llRoot = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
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
  }

  @Override
  public void unbind() {
    ChatroomBackgroundDialog target = this.target;
    // target is nulled below, so this check is what makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyView = null;

    // Detaching the listeners stops the views from keeping the dialog reachable.
    llRoot.setOnClickListener(null);
    llRoot = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
