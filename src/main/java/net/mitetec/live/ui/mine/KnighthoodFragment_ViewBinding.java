/*
 * Connects KnighthoodFragment to its inflated layout. The constructor looks up each view by id and
 * assigns it to the matching fragment field. It also attaches click listeners to three views, and
 * each forwards to onViewClick. unbind reverses this by clearing the fragment's view fields and
 * removing the listeners, and it works only once per binding. The three view fields are used only
 * to let unbind reach the views whose listeners it set.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.widget.expand.ExpandableLayout;

public class KnighthoodFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind is detected.
   */
  private KnighthoodFragment target;

  private View viewExpandDescription;

  private View viewCheckNstructions;

  private View viewExpandDesc;

  /**
   * Runs on the UI thread with source as the inflated root. A missing id or a view of the wrong
   * class throws, and the quoted description names the field in that error.
   */
  @UiThread
  public KnighthoodFragment_ViewBinding(final KnighthoodFragment target, View source) {
    this.target = target;

    View view;
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", SimpleDraweeView.class);
    target.mTvLeftIdentity = Utils.findRequiredViewAsType(source, R.id.tv_left_identity, "field 'mTvLeftIdentity'", TextView.class);
    target.mTvRightIdentity = Utils.findRequiredViewAsType(source, R.id.tv_right_identity, "field 'mTvRightIdentity'", TextView.class);
    target.mPbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPbProgress'", ProgressBar.class);
    target.mTvLeftEmpirical = Utils.findRequiredViewAsType(source, R.id.tv_left_empirical, "field 'mTvLeftEmpirical'", TextView.class);
    target.mTvRightEmpirical = Utils.findRequiredViewAsType(source, R.id.tv_right_empirical, "field 'mTvRightEmpirical'", TextView.class);
    target.mTvUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'mTvUpgrade'", TextView.class);
    // Uses a plain lookup and then castView, because this view is both stored in a field and given
    // a listener, and the description names both.
    view = Utils.findRequiredView(source, R.id.tv_expand_description, "field 'mTvExpandDescription' and method 'onViewClick'");
    target.mTvExpandDescription = Utils.castView(view, R.id.tv_expand_description, "field 'mTvExpandDescription'", TextView.class);
    viewExpandDescription = view;
    // The debouncing listener filters rapid repeated clicks before passing the clicked view to
    // onViewClick, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_nstructions, "field 'mTvCheckNstructions' and method 'onViewClick'");
    target.mTvCheckNstructions = Utils.castView(view, R.id.tv_check_nstructions, "field 'mTvCheckNstructions'", TextView.class);
    viewCheckNstructions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.expand_desc, "field 'expandDesc' and method 'onViewClick'");
    target.expandDesc = Utils.castView(view, R.id.expand_desc, "field 'expandDesc'", ExpandableLayout.class);
    viewExpandDesc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KnighthoodFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references keeps the fragment from holding the old view tree after unbind.
    target.mRcyView = null;
    target.mIvHead = null;
    target.mTvLeftIdentity = null;
    target.mTvRightIdentity = null;
    target.mPbProgress = null;
    target.mTvLeftEmpirical = null;
    target.mTvRightEmpirical = null;
    target.mTvUpgrade = null;
    target.mTvExpandDescription = null;
    target.mTvCheckNstructions = null;
    target.expandDesc = null;

    // Listeners are removed because each anonymous listener captures target; left in place, they
    // would keep the fragment reachable from the views.
    viewExpandDescription.setOnClickListener(null);
    viewExpandDescription = null;
    viewCheckNstructions.setOnClickListener(null);
    viewCheckNstructions = null;
    viewExpandDesc.setOnClickListener(null);
    viewExpandDesc = null;
  }
}
