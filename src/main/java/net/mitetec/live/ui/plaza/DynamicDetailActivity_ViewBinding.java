/*
 * Connects DynamicDetailActivity's annotated fields and its click handler to views in the inflated
 * layout. The constructor looks up each view by id, checks that it exists and has the expected
 * type, and stores it in the matching target field. Eight clickable views get a listener that
 * forwards to onViewClick; those views are kept in private fields here so unbind can detach them.
 * unbind clears every target field and listener and may be called only once.
 */
package net.mitetec.live.ui.plaza;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.widget.HorizScroll.MyHorizontalScrollView;
import net.mitetec.live.widget.banner.ConvenientBanner;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as already cleared.
   */
  private DynamicDetailActivity target;

  /**
   * These references are kept only to detach listeners later. tv_forward, tv_comment and btn_send
   * have no field in the activity, so these are the only references to them.
   */
  private View viewIvBack;

  private View viewIvHead;

  private View viewTvPraise;

  private View viewTvChatCount;

  private View viewFlInput;

  private View viewTvForward;

  private View viewTvComment;

  private View viewBtnSend;

  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type. The description
    // string names the field in that error message.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
    target.commonTitleText = Utils.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
    // A view that is both a field and a click target is looked up once. The same reference is then
    // cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores a further click until the previous one has been
    // dispatched, so a quick double tap does not reach onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    target.topBanner = Utils.findRequiredViewAsType(source, R.id.top_banner, "field 'topBanner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClick'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
    viewIvHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onViewClick'");
    target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    viewTvPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chatCount, "field 'tvChatCount' and method 'onViewClick'");
    target.tvChatCount = Utils.castView(view, R.id.tv_chatCount, "field 'tvChatCount'", TextView.class);
    viewTvChatCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_commentTitle, "field 'tvCommentTitle'", TextView.class);
    target.rcyView = Utils.findRequiredViewAsType(source, R.id.rcyView, "field 'rcyView'", SuperRecyclerView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_input, "field 'flInput' and method 'onViewClick'");
    target.flInput = Utils.castView(view, R.id.fl_input, "field 'flInput'", FrameLayout.class);
    viewFlInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.hscrlooView = Utils.findRequiredViewAsType(source, R.id.hscrloo_view, "field 'hscrlooView'", MyHorizontalScrollView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ivMyHead = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'ivMyHead'", SimpleDraweeView.class);
    // These three views are bound only for clicks, so the description names just the method and no
    // target field is set.
    view = Utils.findRequiredView(source, R.id.tv_forward, "method 'onViewClick'");
    viewTvForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClick'");
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClick'");
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null. Nulling the
   * activity's fields lets its null checks, as in setEmptyVisible, skip callbacks that arrive
   * later.
   */
  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.commonTitleText = null;
    target.ivBack = null;
    target.layoutTitle = null;
    target.topBanner = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvMessage = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.tvPraise = null;
    target.tvChatCount = null;
    target.tvCommentTitle = null;
    target.rcyView = null;
    target.rlRoot = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.flInput = null;
    target.hscrlooView = null;
    target.etContent = null;
    target.ivMyHead = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvPraise.setOnClickListener(null);
    viewTvPraise = null;
    viewTvChatCount.setOnClickListener(null);
    viewTvChatCount = null;
    viewFlInput.setOnClickListener(null);
    viewFlInput = null;
    viewTvForward.setOnClickListener(null);
    viewTvForward = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
