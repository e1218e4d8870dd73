/*
 * Binds MeFanClubFragment's view fields and its single onViewClick handler to the fragment's
 * layout, and clears them in unbind. The constructor resolves every field by id. For seven views
 * it also attaches a debouncing click listener that forwards to onViewClick, and it keeps those
 * seven in the fields below so unbind can detach their listeners. Four of the clickable views are
 * also typed fields of the fragment, while the other three are reached only through their
 * listeners.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.callkit.R;

public class MeFanClubFragment_ViewBinding implements Unbinder {
  private MeFanClubFragment target;

  private View fanNumberView;
  private View reviseNameplateView;
  private View messageMassView;
  private View sendRedEnvelopeView;
  private View realNameView;
  private View openFanClubView;
  private View fanPopupView;

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing or the view has the
   * wrong type, so the layout must supply all of these. The description strings appear only in
   * that error message.
   */
  public MeFanClubFragment_ViewBinding(MeFanClubFragment target, View source) {
    this.target = target;

    View view;
    target.llRealNameAttestation = Utils.findRequiredViewAsType(source, R.id.ll_real_name_attestation, "field 'llRealNameAttestation'", LinearLayout.class);
    target.llOpenFanClub = Utils.findRequiredViewAsType(source, R.id.ll_open_fan_club, "field 'llOpenFanClub'", LinearLayout.class);
    target.llMyFanClub = Utils.findRequiredViewAsType(source, R.id.ll_my_fan_club, "field 'llMyFanClub'", LinearLayout.class);
    target.ivFanOne = Utils.findRequiredViewAsType(source, R.id.iv_fan_one, "field 'ivFanOne'", SimpleDraweeView.class);
    target.ivFanTwo = Utils.findRequiredViewAsType(source, R.id.iv_fan_two, "field 'ivFanTwo'", SimpleDraweeView.class);
    target.ivFanThree = Utils.findRequiredViewAsType(source, R.id.iv_fan_three, "field 'ivFanThree'", SimpleDraweeView.class);
    target.llFanHead = Utils.findRequiredViewAsType(source, R.id.ll_fan_head, "field 'llFanHead'", LinearLayout.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // to its field type. The same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_fan_number, "field 'tvFanNumber' and method 'onViewClick'");
    target.tvFanNumber = Utils.castView(view, R.id.tv_fan_number, "field 'tvFanNumber'", TextView.class);
    fanNumberView = view;
    // Every listener calls the same onViewClick, which tells the sources apart by id. A new click
    // target therefore needs its id added both here and to the fragment's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvAddFan = Utils.findRequiredViewAsType(source, R.id.tv_add_fan, "field 'tvAddFan'", TextView.class);
    target.ivFanNameplate = Utils.findRequiredViewAsType(source, R.id.iv_fan_nameplate, "field 'ivFanNameplate'", SimpleDraweeView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, R.id.tv_club_name, "field 'tvClubName'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_revise_nameplate, "field 'tvReviseNameplate' and method 'onViewClick'");
    target.tvReviseNameplate = Utils.castView(view, R.id.tv_revise_nameplate, "field 'tvReviseNameplate'", TextView.class);
    reviseNameplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message_mass, "field 'tvMessagMass' and method 'onViewClick'");
    target.tvMessagMass = Utils.castView(view, R.id.tv_message_mass, "field 'tvMessagMass'", TextView.class);
    messageMassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_red_envelope, "field 'tvSendRedEnvelope' and method 'onViewClick'");
    target.tvSendRedEnvelope = Utils.castView(view, R.id.tv_send_red_envelope, "field 'tvSendRedEnvelope'", TextView.class);
    sendRedEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These two targets are found by raw id and bound to no field. They must match the raw case
    // labels in onViewClick, or the tap reaches onViewClick but matches no case.
    view = Utils.findRequiredView(source, 2131299475, "method 'onViewClick'");
    realNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299402, "method 'onViewClick'");
    openFanClubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The info icon has no field; tapping it builds the rules popup in onViewClick.
    view = Utils.findRequiredView(source, R.id.iv_fan_que, "method 'onViewClick'");
    fanPopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * A second call throws, because target was cleared by the first. All seventeen view fields are
   * set to null and the seven stored views lose their listeners, so afterwards neither the
   * fragment nor the views refer to each other through this binding.
   */
  @Override
  public void unbind() {
    MeFanClubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRealNameAttestation = null;
    target.llOpenFanClub = null;
    target.llMyFanClub = null;
    target.ivFanOne = null;
    target.ivFanTwo = null;
    target.ivFanThree = null;
    target.llFanHead = null;
    target.tvFanNumber = null;
    target.tvAddFan = null;
    target.ivFanNameplate = null;
    target.tvClubName = null;
    target.tvRank = null;
    target.tvIntegral = null;
    target.tvActivity = null;
    target.tvReviseNameplate = null;
    target.tvMessagMass = null;
    target.tvSendRedEnvelope = null;

    fanNumberView.setOnClickListener(null);
    fanNumberView = null;
    reviseNameplateView.setOnClickListener(null);
    reviseNameplateView = null;
    messageMassView.setOnClickListener(null);
    messageMassView = null;
    sendRedEnvelopeView.setOnClickListener(null);
    sendRedEnvelopeView = null;
    realNameView.setOnClickListener(null);
    realNameView = null;
    openFanClubView.setOnClickListener(null);
    openFanClubView = null;
    fanPopupView.setOnClickListener(null);
    fanPopupView = null;
  }
}
