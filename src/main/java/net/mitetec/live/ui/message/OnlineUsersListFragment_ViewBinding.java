/*
 * Links an OnlineUsersListFragment to its layout. It finds the drawer, greeting field, both lists
 * and the empty-state views in the source view, then stores them in the fragment. Three views are
 * given debounced click listeners that call the fragment's onViewClick. The fragment tells them
 * apart by view id. unbind nulls every field and detaches the three listeners, and it may run only
 * once.
 */
package net.mitetec.live.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

public class OnlineUsersListFragment_ViewBinding implements Unbinder {
  private OnlineUsersListFragment target;

  /**
   * These three view fields are kept only so that unbind can remove the listeners it set.
   */
  private View openDrawerView;

  private View closeDrawerView;

  private View greetView;

  public OnlineUsersListFragment_ViewBinding(final OnlineUsersListFragment target, View source) {
    this.target = target;

    View view;
    // Any missing view, or a view of the wrong type, makes the lookup throw.
    target.drawerLayout = Utils.findRequiredViewAsType(source, 2131296677, "field 'drawerLayout'", DrawerLayout.class);
    target.editGreet = Utils.findRequiredViewAsType(source, 2131296694, "field 'editGreet'", EditText.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, 2131298252, "field 'rvLeft'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, 2131297043, "method 'onViewClick'");
    openDrawerView = view;
    // All three listeners call the same method, so onViewClick must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296951, "method 'onViewClick'");
    closeDrawerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299572, "method 'onViewClick'");
    greetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineUsersListFragment target = this.target;
    // A second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.editGreet = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.rvLeft = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the fragment.
    openDrawerView.setOnClickListener(null);
    openDrawerView = null;
    closeDrawerView.setOnClickListener(null);
    closeDrawerView = null;
    greetView.setOnClickListener(null);
    greetView = null;
  }
}
