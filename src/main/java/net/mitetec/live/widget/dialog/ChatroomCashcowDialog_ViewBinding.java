/*
 * Wires the cashcow dialog's layout to its fields and click handlers under ButterKnife's Unbinder
 * contract. The constructor looks up every view by id inside source and casts the ones the dialog
 * keeps as fields. Clicks on four views go to onModelCount, and clicks on seven views go to
 * onViewClick, all through debounced listeners. Each clickable view is also kept in a private
 * field so unbind can later detach its listener. unbind may run once, after the constructor, and
 * clears both the dialog's fields and every listener.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;

import io.rong.callkit.R;

import pl.droidsonroids.gif.GifImageView;

public class ChatroomCashcowDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ChatroomCashcowDialog target;

  /**
   * Held only so unbind can remove the listener set on this view; the dialog's own ivTree field is
   * cleared separately.
   */
  private View viewIvTree;

  private View viewIvRankList;

  private View firstModelCountView;

  private View secondModelCountView;

  private View thirdModelCountView;

  private View fourthModelCountView;

  private View rootView;

  private View firstClickView;

  private View secondClickView;

  private View thirdClickView;

  private View fourthClickView;

  /**
   * source must contain every id looked up here, because findRequiredView and
   * findRequiredViewAsType fail rather than return null when a view is absent. The description
   * string names the missing field or method in that failure.
   */
  public ChatroomCashcowDialog_ViewBinding(final ChatroomCashcowDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivTree field and its click binding, so castView checks that this
    // same view is a GifImageView.
    view = Utils.findRequiredView(source, 2131297176, "field 'ivTree' and method 'onViewClick'");
    target.ivTree = Utils.castView(view, 2131297176, "field 'ivTree'", GifImageView.class);
    viewIvTree = view;
    // The debouncing listener ignores further clicks until the main thread has run its queued
    // re-enable step, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, 2131297636, "field 'progressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.svgaApply = Utils.findRequiredViewAsType(source, 2131298815, "field 'svgaApply'", SVGAImageView.class);
    view = Utils.findRequiredView(source, 2131297098, "field 'ivRankList' and method 'onViewClick'");
    target.ivRankList = Utils.castView(view, 2131297098, "field 'ivRankList'", ImageView.class);
    viewIvRankList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The four views bound here all call onModelCount and none is stored on the dialog, so that
    // handler has to tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, 2131297295, "method 'onModelCount'");
    firstModelCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModelCount(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297296, "method 'onModelCount'");
    secondModelCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModelCount(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297297, "method 'onModelCount'");
    thirdModelCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModelCount(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297299, "method 'onModelCount'");
    fourthModelCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModelCount(p0);
      }
    });
    // The root layout and the four views after it are bound only for onViewClick; none of them is
    // stored on the dialog.
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296989, "method 'onViewClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299198, "method 'onViewClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297118, "method 'onViewClick'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299548, "method 'onViewClick'");
    fourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tvApplyCount becomes a list of three TextViews in lookup order. listFilteringNull would drop
    // nulls, but each lookup is required, so all three are present.
    target.tvApplyCount = Utils.listFilteringNull(new TextView[]{Utils.findRequiredViewAsType(source, 2131298970, "field 'tvApplyCount'", TextView.class), Utils.findRequiredViewAsType(source, 2131298971, "field 'tvApplyCount'", TextView.class), Utils.findRequiredViewAsType(source, 2131298972, "field 'tvApplyCount'", TextView.class)});
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling this.target makes a second unbind throw instead of
    // clearing again.
    ChatroomCashcowDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTree = null;
    target.progressBar = null;
    target.tvProgress = null;
    target.svgaApply = null;
    target.ivRankList = null;
    target.tvApplyCount = null;

    // Detaching each listener drops the inner class's reference to the dialog, so the view tree no
    // longer keeps the cleared dialog reachable.
    viewIvTree.setOnClickListener(null);
    viewIvTree = null;
    viewIvRankList.setOnClickListener(null);
    viewIvRankList = null;
    firstModelCountView.setOnClickListener(null);
    firstModelCountView = null;
    secondModelCountView.setOnClickListener(null);
    secondModelCountView = null;
    thirdModelCountView.setOnClickListener(null);
    thirdModelCountView = null;
    fourthModelCountView.setOnClickListener(null);
    fourthModelCountView = null;
    rootView.setOnClickListener(null);
    rootView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
    fourthClickView.setOnClickListener(null);
    fourthClickView = null;
  }
}
