/*
 * Connects a ChatroomInfoActivity to its inflated layout using Butter Knife's helpers. The
 * constructor looks up each view by ID under source, stores the text views and rows in the
 * activity's fields, and gives fourteen views a debouncing click listener that forwards to the
 * activity's onViewClick. It keeps its own reference to each clickable view, so unbind can later
 * null the activity's fields, detach every listener and drop those references. Construction must
 * come first and unbind may run only once, and any required view missing from the layout makes the
 * constructor throw.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;

/**
 * Holds the bindings for one activity instance; the constructor binds and unbind releases, in that
 * order, once each.
 */
public class ChatroomInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private ChatroomInfoActivity target;
  /**
   * Each View field below keeps a clickable view so unbind can detach its listener; the target's
   * own fields are cleared separately.
   */
  private View publisherListView;
  private View sendFlyerView;
  private View talkTypeView;
  private View talkBasePriceView;
  private View basePriceView;
  /**
   * These names do not follow the IDs: as the constructor assigns them, closeView holds rl_name,
   * saveView rl_rule, settingView rl_switch, adminListView rl_room_manager, shareView rl_welcome
   * and helpView layout_pk_list.
   */
  private View backView;
  private View closeView;
  private View saveView;
  private View settingView;
  private View adminListView;
  private View muteView;
  private View blackView;
  private View shareView;
  private View helpView;

  public ChatroomInfoActivity_ViewBinding(final ChatroomInfoActivity target, View source) {
    this.target = target;
    View view;

    // findRequiredViewAsType looks the ID up under source and casts it; the quoted text only names
    // the field in the exception Butter Knife throws when the view is missing or of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvWelcome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelcome'", TextView.class);
    // A view that is both a field and a click target is found once and then cast, so the same
    // instance is stored on target, kept here and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_publisher_list, "field 'rlPublisherList' and method 'onViewClick'");
    target.rlPublisherList = Utils.castView(view, R.id.rl_publisher_list, "field 'rlPublisherList'", RelativeLayout.class);
    publisherListView = view;
    // Every listener in this constructor calls the same onViewClick with the clicked view, so the
    // activity must tell them apart by view ID. Butter Knife's debouncing base drops a click that
    // arrives while an earlier click from any such listener is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tv_room_preside = Utils.findRequiredViewAsType(source, R.id.tv_room_preside, "field 'tv_room_preside'", TextView.class);
    target.tv_room_manager = Utils.findRequiredViewAsType(source, R.id.tv_room_manager, "field 'tv_room_manager'", TextView.class);
    target.tv_send_flyer = Utils.findRequiredViewAsType(source, R.id.tv_send_flyer, "field 'tv_send_flyer'", TextView.class);
    target.tv_mute = Utils.findRequiredViewAsType(source, R.id.tv_mute, "field 'tv_mute'", TextView.class);
    target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tvBlack'", TextView.class);
    target.tvRoomType = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tvRoomType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_send_flyer, "field 'layoutSendFlyer' and method 'onViewClick'");
    target.layoutSendFlyer = Utils.castView(view, R.id.layout_send_flyer, "field 'layoutSendFlyer'", RelativeLayout.class);
    sendFlyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_talk_type, "field 'rlTalkType' and method 'onViewClick'");
    target.rlTalkType = Utils.castView(view, R.id.rl_talk_type, "field 'rlTalkType'", RelativeLayout.class);
    talkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_talk_base_price, "field 'rlTalkBasePrice' and method 'onViewClick'");
    target.rlTalkBasePrice = Utils.castView(view, R.id.rl_talk_base_price, "field 'rlTalkBasePrice'", RelativeLayout.class);
    talkBasePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.tvBasePriceInfo = Utils.findRequiredViewAsType(source, R.id.tv_base_price_info, "field 'tvBasePriceInfo'", TextView.class);
    target.tvTalkType = Utils.findRequiredViewAsType(source, R.id.tv_talk_type, "field 'tvTalkType'", TextView.class);
    // The base price EditText is also wired to onViewClick, so taps on the input field reach the
    // same handler as the rows.
    view = Utils.findRequiredView(source, R.id.et_base_price, "field 'etBasePrice' and method 'onViewClick'");
    target.etBasePrice = Utils.castView(view, R.id.et_base_price, "field 'etBasePrice'", EditText.class);
    basePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // From here on the views are only click targets: the activity gets no field for them, and this
    // binding holds the only reference.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rule, "method 'onViewClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_switch, "method 'onViewClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_room_manager, "method 'onViewClick'");
    adminListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mute, "method 'onViewClick'");
    muteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_black, "method 'onViewClick'");
    blackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_welcome, "method 'onViewClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pk_list, "method 'onViewClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChatroomInfoActivity target = this.target;
    // A second unbind on the same binding fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from referencing the views after unbind, even if the
    // activity object lives on.
    target.tvTitle = null;
    target.tvRoomName = null;
    target.tvRule = null;
    target.tvWelcome = null;
    target.rlPublisherList = null;
    target.tv_room_preside = null;
    target.tv_room_manager = null;
    target.tv_send_flyer = null;
    target.tv_mute = null;
    target.tvBlack = null;
    target.tvRoomType = null;
    target.layoutSendFlyer = null;
    target.rlTalkType = null;
    target.rlTalkBasePrice = null;
    target.tvBasePriceInfo = null;
    target.tvTalkType = null;
    target.etBasePrice = null;

    // Each anonymous listener captured target, so a view still holding its listener would keep the
    // activity reachable; setting the listener to null breaks that link.
    publisherListView.setOnClickListener(null);
    publisherListView = null;
    sendFlyerView.setOnClickListener(null);
    sendFlyerView = null;
    talkTypeView.setOnClickListener(null);
    talkTypeView = null;
    talkBasePriceView.setOnClickListener(null);
    talkBasePriceView = null;
    basePriceView.setOnClickListener(null);
    basePriceView = null;
    backView.setOnClickListener(null);
    backView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    adminListView.setOnClickListener(null);
    adminListView = null;
    muteView.setOnClickListener(null);
    muteView = null;
    blackView.setOnClickListener(null);
    blackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
