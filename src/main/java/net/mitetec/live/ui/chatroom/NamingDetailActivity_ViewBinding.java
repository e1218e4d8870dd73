/*
 * Connects the detail page's layout to the activity's fields and click handler, then undoes the
 * connection in unbind. The constructor looks up each field by id, and a missing view or one of
 * the wrong type fails there. It also puts a debouncing listener on the back button and on the
 * first user's avatar and name, all routed to onViewClick. unbind works once: it clears the target
 * and every field and removes the three listeners, and a second call throws.
 */
package net.mitetec.live.ui.chatroom;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;

public class NamingDetailActivity_ViewBinding implements Unbinder {
  private NamingDetailActivity target;

  /**
   * The three clickable views are held here so that unbind can remove their listeners after the
   * target's fields have been nulled.
   */
  private View viewBack;

  private View viewFirstUserAvatar;

  private View viewFirstUserName;

  public NamingDetailActivity_ViewBinding(final NamingDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mr_entrance_mt_title, "field 'mTvTitle'", TextView.class);
    target.mRcyView = Utils.findRequiredViewAsType(source, R.id.mr_entrance_rcy_view, "field 'mRcyView'", SuperRecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.clNaming = Utils.findRequiredViewAsType(source, R.id.cl_naming, "field 'clNaming'", ConstraintLayout.class);
    target.tvLeftTime = Utils.findRequiredViewAsType(source, R.id.tv_left_time, "field 'tvLeftTime'", TextView.class);
    target.svGift = Utils.findRequiredViewAsType(source, R.id.sv_gift, "field 'svGift'", SimpleDraweeView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    // The avatar is both a field and a click source, so it is looked up once and then cast; the
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.first_user_avatar, "field 'firstUserAvatar' and method 'onViewClick'");
    target.firstUserAvatar = Utils.castView(view, R.id.first_user_avatar, "field 'firstUserAvatar'", SimpleDraweeView.class);
    viewFirstUserAvatar = view;
    // Filters rapid repeated clicks before handing the clicked view to onViewClick, where the
    // view's id selects the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Same pattern as the avatar: one lookup serves the name field and its click listener.
    view = Utils.findRequiredView(source, R.id.first_user_name, "field 'firstUserName' and method 'onViewClick'");
    target.firstUserName = Utils.castView(view, R.id.first_user_name, "field 'firstUserName'", TextView.class);
    viewFirstUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.clMyInfo = Utils.findRequiredViewAsType(source, R.id.cl_my_info, "field 'clMyInfo'", ConstraintLayout.class);
    target.myAvatar = Utils.findRequiredViewAsType(source, R.id.my_avatar, "field 'myAvatar'", SimpleDraweeView.class);
    target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
    target.myCount = Utils.findRequiredViewAsType(source, R.id.my_count, "field 'myCount'", TextView.class);
    target.myInRanking = Utils.findRequiredViewAsType(source, R.id.my_in_ranking, "field 'myInRanking'", TextView.class);
    // The back button has no field in the activity, so only its listener is set and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.mr_entrance_img_back, "method 'onViewClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NamingDetailActivity target = this.target;
    // A second call throws instead of clearing things twice; nulling target first makes that check
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRcyView = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.tvRule = null;
    target.clNaming = null;
    target.tvLeftTime = null;
    target.svGift = null;
    target.tvGiftName = null;
    target.firstUserAvatar = null;
    target.firstUserName = null;
    target.refreshLayout = null;
    target.clMyInfo = null;
    target.myAvatar = null;
    target.myName = null;
    target.myCount = null;
    target.myInRanking = null;

    // Listener removal reads the views held in this class, not the target's fields, which were
    // already nulled above.
    viewFirstUserAvatar.setOnClickListener(null);
    viewFirstUserAvatar = null;
    viewFirstUserName.setOnClickListener(null);
    viewFirstUserName = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
