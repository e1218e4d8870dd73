/*
 * Connects SingleCallActivity's layout to its fields and click handling, in the style of Butter
 * Knife generated binders. The constructor finds each required view in source, casts it and stores
 * it on the activity. For thirteen views it also attaches a debounced listener that forwards to
 * target.onViewClick, and keeps its own reference to each of those views. unbind must run once
 * after the constructor: it nulls the same seventeen activity fields, detaches every listener and
 * drops the stored views. A second call throws.
 */
package net.mitetec.live.ui.call;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;

import net.mitetec.live.R;
import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;

public class SingleCallActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it back to null, which is how a repeated unbind is detected.
   */
  private SingleCallActivity target;

  /**
   * Each stored view is the one found under the id used just before it in the constructor, so the
   * names do not follow the ids. For example, viewBeauty holds the view under muteLocalVideo and
   * viewGift the one under dismiss_call2.
   */
  private View viewLocalContainer;

  private View viewFlInput;

  private View viewBeauty;

  private View viewGift;

  private View viewAnimView;

  private View viewChat;

  private View viewSwitch;

  private View viewAudioMode;

  private View viewAdd;

  private View viewAddFollow;

  private View viewClose;

  private View viewCancel;

  private View viewAnchBeauty;

  /**
   * Each lookup throws if the id is absent from source or the view has another type, and the
   * quoted text names the field or method in that error. The anonymous listeners capture the
   * target parameter, so they keep the activity reachable until unbind removes them.
   */
  public SingleCallActivity_ViewBinding(SingleCallActivity target, View source) {
    this.target = target;

    View view;
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
    target.layoutPreCall = Utils.findRequiredViewAsType(source, R.id.layout_pre_call, "field 'layoutPreCall'", RelativeLayout.class);
    target.preCallAvatar = Utils.findRequiredViewAsType(source, R.id.pre_call_avatar, "field 'preCallAvatar'", SimpleDraweeView.class);
    target.preCallUserName = Utils.findRequiredViewAsType(source, R.id.pre_call_user_name, "field 'preCallUserName'", TextView.class);
    target.preViewVideo = Utils.findRequiredViewAsType(source, R.id.ceCallPreView, "field 'preViewVideo'", FrameLayout.class);
    target.clCallView = Utils.findRequiredViewAsType(source, R.id.cl_call_view, "field 'clCallView'", ConstraintLayout.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    target.tvIncomeDiamond = Utils.findRequiredViewAsType(source, R.id.tv_income_diamond, "field 'tvIncomeDiamond'", TextView.class);
    // mLocalContainer is both a field and a click target, so it is found once untyped, cast for
    // the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.video_canvas_container, "field 'mLocalContainer' and method 'onViewClick'");
    target.mLocalContainer = Utils.castView(view, R.id.video_canvas_container, "field 'mLocalContainer'", FrameLayout.class);
    viewLocalContainer = view;
    // Butter Knife's debouncing listener ignores further clicks on any such listener until a
    // posted re-enable has run on the main thread, so two quick taps reach onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mRemoteContainer = Utils.findRequiredViewAsType(source, R.id.remote_video_container, "field 'mRemoteContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.flInput, "field 'mFlInput' and method 'onViewClick'");
    target.mFlInput = Utils.castView(view, R.id.flInput, "field 'mFlInput'", FrameLayout.class);
    viewFlInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.hscrlooView = Utils.findRequiredViewAsType(source, R.id.hscr_id, "field 'hscrlooView'", MyHorizontalScrollView.class);
    target.ivMyHead = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'ivMyHead'", SimpleDraweeView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rvMessage'", RecyclerView.class);
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaIv, "field 'svgaImageView'", SVGAImageView.class);
    target.animView = Utils.findRequiredViewAsType(source, R.id.animView, "field 'animView'", AnimView.class);
    // Views bound only for clicks get no activity field, so the listener and the stored reference
    // are the only links to them.
    view = Utils.findRequiredView(source, R.id.muteLocalVideo, "method 'onViewClick'");
    viewBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dismiss_call2, "method 'onViewClick'");
    viewGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_camera, "method 'onViewClick'");
    viewAnimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEmoj, "method 'onViewClick'");
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClick'");
    viewSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClick'");
    viewAudioMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBottomSend, "method 'onViewClick'");
    viewAddFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dismiss_call, "method 'onViewClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // All thirteen listeners call the same onViewClick with the clicked view, so the activity has
    // to tell accept_call, dismiss_call and the rest apart by the view's id.
    view = Utils.findRequiredView(source, R.id.accept_call, "method 'onViewClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mute, "method 'onViewClick'");
    viewAnchBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below can still
    // reach the activity while this binder already counts as unbound.
    SingleCallActivity target = this.target;
    // A second call ends here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.layoutPreCall = null;
    target.preCallAvatar = null;
    target.preCallUserName = null;
    target.preViewVideo = null;
    target.clCallView = null;
    target.tvCallTime = null;
    target.tvIncomeDiamond = null;
    target.mLocalContainer = null;
    target.mRemoteContainer = null;
    target.mFlInput = null;
    target.mEtComment = null;
    target.hscrlooView = null;
    target.ivMyHead = null;
    target.rvMessage = null;
    target.svgaImageView = null;
    target.animView = null;

    // Removing each listener drops the activity reference it captured; without this the views
    // would keep the activity reachable after unbind. Every stored view is non-null here, because
    // a finished constructor assigned all of them.
    viewLocalContainer.setOnClickListener(null);
    viewLocalContainer = null;
    viewFlInput.setOnClickListener(null);
    viewFlInput = null;
    viewBeauty.setOnClickListener(null);
    viewBeauty = null;
    viewGift.setOnClickListener(null);
    viewGift = null;
    viewAnimView.setOnClickListener(null);
    viewAnimView = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
    viewAudioMode.setOnClickListener(null);
    viewAudioMode = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewAddFollow.setOnClickListener(null);
    viewAddFollow = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewAnchBeauty.setOnClickListener(null);
    viewAnchBeauty = null;
  }
}
