/*
 * Attaches ChatroomGiftSelectDialog's fields and click handler to its inflated layout. It fills
 * rlEmpty and mRcyView, gives each of six clickable views its own listener that forwards to
 * onViewClick, and collects the four count buttons into tvCountList. Every clickable view is held
 * in a field so that unbind can detach its listener. unbind also nulls the dialog's bound fields,
 * and a second call throws IllegalStateException.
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

public class ChatroomGiftSelectDialog_ViewBinding implements Unbinder {
  private ChatroomGiftSelectDialog target;

  private View view2131299100;

  private View view2131299101;

  private View view2131299102;

  private View view2131299105;

  private View view2131296401;

  private View view2131299085;

  public ChatroomGiftSelectDialog_ViewBinding(final ChatroomGiftSelectDialog target, View source) {
    this.target = target;

    View view;
    target.rlEmpty = Utils.findRequiredViewAsType(source, 2131298077, "field 'rlEmpty'", RelativeLayout.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, 2131297989, "field 'mRcyView'", SuperRecyclerView.class);
    // The four count buttons are looked up here to route their clicks and again at the end to
    // build tvCountList, so each one both forwards clicks and appears in the list.
    view = Utils.findRequiredView(source, 2131299100, "method 'onViewClick'");
    view2131299100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299101, "method 'onViewClick'");
    view2131299101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299102, "method 'onViewClick'");
    view2131299102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299105, "method 'onViewClick'");
    view2131299105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This is the view that onViewClick treats as dismiss.
    view = Utils.findRequiredView(source, 2131296401, "method 'onViewClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The confirm view forwards to the same handler, which checks the gift and count before
    // notifying the listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    view2131299085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The list is built in bind order, which fixes the indexes 0 to 3 that the dialog relies on.
    // Each required lookup throws if its view is missing, so the list always holds all four.
    target.tvCountList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, 2131299100, "field 'tvCountList'", TextView.class),
        Utils.findRequiredViewAsType(source, 2131299101, "field 'tvCountList'", TextView.class),
        Utils.findRequiredViewAsType(source, 2131299102, "field 'tvCountList'", TextView.class),
        Utils.findRequiredViewAsType(source, 2131299105, "field 'tvCountList'", TextView.class));
  }

  @Override
  public void unbind() {
    ChatroomGiftSelectDialog target = this.target;
    // Calling unbind twice throws instead of clearing listeners that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlEmpty = null;
    target.mRcyView = null;
    target.tvCountList = null;

    // Removing each listener breaks the link from the views back to the dialog.
    view2131299100.setOnClickListener(null);
    view2131299100 = null;
    view2131299101.setOnClickListener(null);
    view2131299101 = null;
    view2131299102.setOnClickListener(null);
    view2131299102 = null;
    view2131299105.setOnClickListener(null);
    view2131299105 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131299085.setOnClickListener(null);
    view2131299085 = null;
  }
}
