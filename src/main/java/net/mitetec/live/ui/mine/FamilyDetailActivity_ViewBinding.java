/*
 * Connects FamilyDetailActivity's annotated fields to views found in its layout and sends taps on
 * five views to its onViewClick. The constructor fills the target's fields and keeps its own
 * reference to each clickable view. That lets unbind detach every listener even after the
 * activity's fields are nulled. Binding needs the inflated layout, and unbind may run only once.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class FamilyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind; a null value here means the bindings are already gone.
   */
  private FamilyDetailActivity target;

  /**
   * Kept apart from target.imgSetting so the listener can still be removed after that field is
   * cleared.
   */
  private View viewImgSetting;

  private View viewJoinSetting;

  /**
   * The back, bottom_view and groupChat views have no field in the activity, so these references
   * are the only handles for removing their listeners.
   */
  private View viewBack;

  private View viewMembers;

  private View viewGroupChat;

  public FamilyDetailActivity_ViewBinding(final FamilyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the given description, if the id is not in the layout. A
    // layout that drops a view therefore fails at binding time rather than later.
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'imgSetting' and method 'onViewClick'");
    target.imgSetting = Utils.castView(view, R.id.img_setting, "field 'imgSetting'", ImageView.class);
    viewImgSetting = view;
    // DebouncingOnClickListener ignores taps that follow another too closely, so a quick double
    // tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Display-only views are looked up and cast in one step and get no listener.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'ivHead1'", SimpleDraweeView.class);
    target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tv_family_name, "field 'tvFamilyName'", TextView.class);
    target.tvFamilyCode = Utils.findRequiredViewAsType(source, R.id.tv_family_code, "field 'tvFamilyCode'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_join_setting, "field 'rlJoinSetting' and method 'onViewClick'");
    target.rlJoinSetting = Utils.castView(view, R.id.rl_join_setting, "field 'rlJoinSetting'", RelativeLayout.class);
    viewJoinSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvJoinType = Utils.findRequiredViewAsType(source, R.id.tv_join_type, "field 'tvJoinType'", TextView.class);
    target.tvMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_member_num, "field 'tvMemberNum'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mRcyView, "field 'mRcyView'", SuperRecyclerView.class);
    // Pure click targets are looked up without a cast and never stored in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_view, "method 'onViewClick'");
    viewMembers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.groupChat, "method 'onViewClick'");
    viewGroupChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyDetailActivity target = this.target;
    // A second unbind call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, the activity's own null checks, such as in setEmptyVisible, can tell
    // that the views are gone.
    target.imgSetting = null;
    target.ivHead = null;
    target.ivHead1 = null;
    target.tvFamilyName = null;
    target.tvFamilyCode = null;
    target.tvNotice = null;
    target.rlJoinSetting = null;
    target.tvJoinType = null;
    target.tvMemberNum = null;
    target.mRcyView = null;

    // Each stored view loses its listener and is then dropped, so the views no longer reach the
    // activity through an anonymous listener.
    viewImgSetting.setOnClickListener(null);
    viewImgSetting = null;
    viewJoinSetting.setOnClickListener(null);
    viewJoinSetting = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMembers.setOnClickListener(null);
    viewMembers = null;
    viewGroupChat.setOnClickListener(null);
    viewGroupChat = null;
  }
}
