/*
 * Connects a ChatroomSmashEggDialog to its inflated layout. The constructor fills the single-view
 * fields and attaches debouncing listeners that route taps from nine views to onViewClick,
 * onModelClick or onModelCount. It then builds the three view lists. Model and count views are
 * looked up twice, once as click targets and once as list members, so each list element is the
 * same view that triggers the handler. unbind nulls the dialog's view fields and detaches all nine
 * listeners.
 */
package net.mitetec.live.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

import pl.droidsonroids.gif.GifImageView;

public class ChatroomSmashEggDialog_ViewBinding implements Unbinder {
  private ChatroomSmashEggDialog target;

  private View smashView;

  private View modelSmashView;

  private View modelGiantView;

  private View modelVeryBigView;

  private View countOneView;

  private View countTenView;

  private View countHundredView;

  private View rootView;

  private View closeView;

  public ChatroomSmashEggDialog_ViewBinding(ChatroomSmashEggDialog dialog, View source) {
    this.target = dialog;

    View view;
    dialog.tvConsume = Utils.findRequiredViewAsType(source, 2131298823, "field 'tvConsume'", TextView.class);
    // tvSmash is both a field and a click target, so one lookup serves both and castView only
    // checks its type.
    view = Utils.findRequiredView(source, 2131299602, "field 'tvSmash' and method 'onViewClick'");
    dialog.tvSmash = Utils.castView(view, 2131299602, "field 'tvSmash'", TextView.class);
    smashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    dialog.gifImageView = Utils.findRequiredViewAsType(source, 2131296811, "field 'gifImageView'", GifImageView.class);
    // The three model views share onModelClick, so the handler must tell them apart by view id.
    view = Utils.findRequiredView(source, 2131297171, "method 'onModelClick'");
    modelSmashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModelClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297198, "method 'onModelClick'");
    modelGiantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModelClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297030, "method 'onModelClick'");
    modelVeryBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModelClick(v);
      }
    });
    // Likewise, the three count views share onModelCount.
    view = Utils.findRequiredView(source, 2131299099, "method 'onModelCount'");
    countOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModelCount(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299100, "method 'onModelCount'");
    countTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModelCount(v);
      }
    });
    view = Utils.findRequiredView(source, 2131299104, "method 'onModelCount'");
    countHundredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModelCount(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onViewClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297060, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // listFilteringNull builds the list while skipping nulls. Each findRequiredViewAsType throws
    // on a missing view, so every list holds three views in the listed id order; for example,
    // ivModels.get(0) is the view with id 2131297171.
    dialog.ivModels = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, 2131297171, "field 'ivModels'", ImageView.class),
      Utils.findRequiredViewAsType(source, 2131297198, "field 'ivModels'", ImageView.class),
      Utils.findRequiredViewAsType(source, 2131297030, "field 'ivModels'", ImageView.class));
    dialog.tvCounts = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, 2131299099, "field 'tvCounts'", TextView.class),
      Utils.findRequiredViewAsType(source, 2131299100, "field 'tvCounts'", TextView.class),
      Utils.findRequiredViewAsType(source, 2131299104, "field 'tvCounts'", TextView.class));
    // The price labels are display-only and get no listener.
    dialog.priceList = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, 2131299675, "field 'priceList'", TextView.class),
      Utils.findRequiredViewAsType(source, 2131299738, "field 'priceList'", TextView.class),
      Utils.findRequiredViewAsType(source, 2131299276, "field 'priceList'", TextView.class));
  }

  @Override
  public void unbind() {
    ChatroomSmashEggDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields, lists included, drops the dialog's references to every view found in
    // the constructor.
    target.tvConsume = null;
    target.tvSmash = null;
    target.gifImageView = null;
    target.ivModels = null;
    target.tvCounts = null;
    target.priceList = null;

    // Each of the nine click views has its listener removed, so later taps cannot reach the
    // dialog.
    smashView.setOnClickListener(null);
    smashView = null;
    modelSmashView.setOnClickListener(null);
    modelSmashView = null;
    modelGiantView.setOnClickListener(null);
    modelGiantView = null;
    modelVeryBigView.setOnClickListener(null);
    modelVeryBigView = null;
    countOneView.setOnClickListener(null);
    countOneView = null;
    countTenView.setOnClickListener(null);
    countTenView = null;
    countHundredView.setOnClickListener(null);
    countHundredView = null;
    rootView.setOnClickListener(null);
    rootView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
