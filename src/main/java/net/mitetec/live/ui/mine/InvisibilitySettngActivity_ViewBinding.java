/*
 * Binds the invisibility settings screen's views into the activity's fields and routes clicks on
 * seven views to the activity's onViewClick. The constructor looks up each view in source by id
 * and fails if any view is absent or has the wrong type. It keeps each clickable view in a private
 * field so that unbind can later detach its listener. unbind must run at most once after
 * construction. It clears target first, so a second call throws IllegalStateException, and it
 * nulls every activity field and listener so the views no longer refer back to the activity.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.mitetec.live.R;
import net.mitetec.live.widget.AnimationNestedScrollView;

/**
 * Holds the bound activity and one View reference per click target; the activity reference also
 * serves as the "still bound" flag that unbind checks.
 */
public class InvisibilitySettngActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the end of construction until unbind; unbind treats null as "already cleared".
   */
  private InvisibilitySettngActivity target;

  /**
   * Kept only so unbind can remove the listener set on rl_access_cloaking; the View fields below
   * do the same for their own ids.
   */
  private View accessCloakingView;

  private View onlineInvisibilityView;

  private View chatRoomCloakingView;

  private View listKnightView;

  private View listVipView;

  private View backView;

  private View submitView;

  /**
   * source must contain every id used below; Utils.findRequiredView and findRequiredViewAsType
   * throw if an id is missing, and the quoted description names the field or method in that error.
   */
  public InvisibilitySettngActivity_ViewBinding(final InvisibilitySettngActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTvAccessCloaking = Utils.findRequiredViewAsType(source, R.id.tv_access_cloaking, "field 'mTvAccessCloaking'", TextView.class);
    target.mCbAccessCloaking = Utils.findRequiredViewAsType(source, R.id.cb_access_cloaking, "field 'mCbAccessCloaking'", CheckBox.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // this same view is both assigned to a field and given a click listener.
    view = Utils.findRequiredView(source, R.id.rl_access_cloaking, "field 'mRlAccessCloaking' and method 'onViewClick'");
    target.mRlAccessCloaking = Utils.castView(view, R.id.rl_access_cloaking, "field 'mRlAccessCloaking'", RelativeLayout.class);
    accessCloakingView = view;
    // DebouncingOnClickListener calls doClick only while clicks are enabled and re-enables them
    // after posting, so a burst of taps reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view itself, so the single shared handler can see which row was
        // clicked.
        target.onViewClick(v);
      }
    });
    target.mTvOnlineInvisibility = Utils.findRequiredViewAsType(source, R.id.tv_online_invisibility, "field 'mTvOnlineInvisibility'", TextView.class);
    target.mCbOnlineInvisibility = Utils.findRequiredViewAsType(source, R.id.cb_online_invisibility, "field 'mCbOnlineInvisibility'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_online_invisibility, "field 'mRlOnlineInvisibility' and method 'onViewClick'");
    target.mRlOnlineInvisibility = Utils.castView(view, R.id.rl_online_invisibility, "field 'mRlOnlineInvisibility'", RelativeLayout.class);
    onlineInvisibilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvChatRoomCloaking = Utils.findRequiredViewAsType(source, R.id.tv_chat_room_cloaking, "field 'mTvChatRoomCloaking'", TextView.class);
    target.mCbChatRoomCloaking = Utils.findRequiredViewAsType(source, R.id.cb_chat_room_cloaking, "field 'mCbChatRoomCloaking'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_chat_room_cloaking, "field 'mRlChatRoomCloaking' and method 'onViewClick'");
    target.mRlChatRoomCloaking = Utils.castView(view, R.id.rl_chat_room_cloaking, "field 'mRlChatRoomCloaking'", RelativeLayout.class);
    chatRoomCloakingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLayoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mLayoutParent'", LinearLayout.class);
    // This id comes from the cn.jzvd library's R class, not from net.mitetec.live.R like the
    // others.
    target.mScrollView = Utils.findRequiredViewAsType(source, cn.jzvd.R.id.scrollView, "field 'mScrollView'", AnimationNestedScrollView.class);
    target.tvTheListKnight = Utils.findRequiredViewAsType(source, R.id.tv_the_list_knight, "field 'tvTheListKnight'", TextView.class);
    target.cbListKnight = Utils.findRequiredViewAsType(source, R.id.cb_list_knight, "field 'cbListKnight'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_listKnight, "field 'rlTheListKnight' and method 'onViewClick'");
    target.rlTheListKnight = Utils.castView(view, R.id.rl_listKnight, "field 'rlTheListKnight'", RelativeLayout.class);
    listKnightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvTheListVip = Utils.findRequiredViewAsType(source, R.id.tv_the_list_vip, "field 'tvTheListVip'", TextView.class);
    target.cbListVip = Utils.findRequiredViewAsType(source, R.id.cb_list_vip, "field 'cbListVip'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_listVip, "field 'rlTheListVip' and method 'onViewClick'");
    target.rlTheListVip = Utils.castView(view, R.id.rl_listVip, "field 'rlTheListVip'", RelativeLayout.class);
    listVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Only the checkbox becomes a field; its row is registered below purely as a click target.
    target.cbPersonalDetailRoomCloaking = Utils.findRequiredViewAsType(source, R.id.cb_personal_detail_room_cloaking, "field 'cbPersonalDetailRoomCloaking'", CheckBox.class);
    // iv_back and rl_personal_detail_room_cloaking are bound only for clicks; the activity has no field for either.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The personal detail row's reference is kept in submitView, which unbind uses to detach this
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_personal_detail_room_cloaking, "method 'onViewClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // activity.
    InvisibilitySettngActivity target = this.target;
    // A second unbind, or one made after a failed construction, lands here because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity keeps no references to these
    // views after unbind.
    target.tvTitle = null;
    target.mTvAccessCloaking = null;
    target.mCbAccessCloaking = null;
    target.mRlAccessCloaking = null;
    target.mTvOnlineInvisibility = null;
    target.mCbOnlineInvisibility = null;
    target.mRlOnlineInvisibility = null;
    target.mTvChatRoomCloaking = null;
    target.mCbChatRoomCloaking = null;
    target.mRlChatRoomCloaking = null;
    target.mLayoutParent = null;
    target.mScrollView = null;
    target.tvTheListKnight = null;
    target.cbListKnight = null;
    target.rlTheListKnight = null;
    target.tvTheListVip = null;
    target.cbListVip = null;
    target.rlTheListVip = null;
    target.cbPersonalDetailRoomCloaking = null;

    // Removing each listener drops the anonymous class that captured target; without this, a later
    // click could still call onViewClick on the unbound activity. Each stored view is dereferenced
    // without a null check, so this relies on the constructor having finished.
    accessCloakingView.setOnClickListener(null);
    accessCloakingView = null;
    onlineInvisibilityView.setOnClickListener(null);
    onlineInvisibilityView = null;
    chatRoomCloakingView.setOnClickListener(null);
    chatRoomCloakingView = null;
    listKnightView.setOnClickListener(null);
    listKnightView = null;
    listVipView.setOnClickListener(null);
    listVipView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
