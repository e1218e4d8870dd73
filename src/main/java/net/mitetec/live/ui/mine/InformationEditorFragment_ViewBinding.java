/*
 * Connects InformationEditorFragment to its inflated layout. The constructor finds each required
 * view under source, casts it and stores it in the fragment's fields. Seven of those views, the
 * two image views and the five RelativeLayout rows, also get a debouncing click listener that
 * forwards to target.onViewClick. The binding keeps its own reference to each clickable view so
 * that unbind can detach the listeners later. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;

public class InformationEditorFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private InformationEditorFragment target;

  /**
   * Each view* field keeps one clickable view so its listener can still be removed in unbind after
   * the fragment's own field has been cleared.
   */
  private View viewSvHeadImg;

  private View viewSvLiveImg;

  private View viewRlNickName;

  private View viewRlSignName;

  private View viewRlBirthdays;

  private View viewRlOccupation;

  private View viewRlCity;

  public InformationEditorFragment_ViewBinding(final InformationEditorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.sv_head_img, "field 'mSvHeadImg' and method 'onViewClick'");
    // castView fails with an error naming the field if the found view is not a SimpleDraweeView.
    target.mSvHeadImg = Utils.castView(view, R.id.sv_head_img, "field 'mSvHeadImg'", SimpleDraweeView.class);
    viewSvHeadImg = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sv_live_img, "field 'mSvLiveImg' and method 'onViewClick'");
    target.mSvLiveImg = Utils.castView(view, R.id.sv_live_img, "field 'mSvLiveImg'", SimpleDraweeView.class);
    viewSvLiveImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Views with no click handler are found and cast in one step, and the binding keeps no
    // reference of its own to them.
    target.mPbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPbProgress'", ProgressBar.class);
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", GridView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    // The click target is the row, not the TextView inside it, so onViewClick receives the row
    // view and must tell rows apart by its id.
    view = Utils.findRequiredView(source, R.id.rl_nick_name, "field 'mRlNickName' and method 'onViewClick'");
    target.mRlNickName = Utils.castView(view, R.id.rl_nick_name, "field 'mRlNickName'", RelativeLayout.class);
    viewRlNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvSignName = Utils.findRequiredViewAsType(source, R.id.tv_sign_name, "field 'mTvSignName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sign_name, "field 'mRlSignName' and method 'onViewClick'");
    target.mRlSignName = Utils.castView(view, R.id.rl_sign_name, "field 'mRlSignName'", RelativeLayout.class);
    viewRlSignName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvBirthdays = Utils.findRequiredViewAsType(source, R.id.tv_birthdays, "field 'mTvBirthdays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_birthdays, "field 'mRlBirthdays' and method 'onViewClick'");
    target.mRlBirthdays = Utils.castView(view, R.id.rl_birthdays, "field 'mRlBirthdays'", RelativeLayout.class);
    viewRlBirthdays = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'mTvOccupation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_occupation, "field 'mRlOccupation' and method 'onViewClick'");
    target.mRlOccupation = Utils.castView(view, R.id.rl_occupation, "field 'mRlOccupation'", RelativeLayout.class);
    viewRlOccupation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_city, "field 'mRlCity' and method 'onViewClick'");
    target.mRlCity = Utils.castView(view, R.id.rl_city, "field 'mRlCity'", RelativeLayout.class);
    viewRlCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fragment's fields can
    // still be nulled below.
    InformationEditorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view hierarchy.
    target.mSvHeadImg = null;
    target.mSvLiveImg = null;
    target.mPbProgress = null;
    target.mGridview = null;
    target.mTvNickName = null;
    target.mRlNickName = null;
    target.mTvSignName = null;
    target.mRlSignName = null;
    target.mTvBirthdays = null;
    target.mRlBirthdays = null;
    target.mTvOccupation = null;
    target.mRlOccupation = null;
    target.mTvCity = null;
    target.mRlCity = null;

    // Removing the listeners from the kept views stops the detached views from calling into the
    // fragment.
    viewSvHeadImg.setOnClickListener(null);
    viewSvHeadImg = null;
    viewSvLiveImg.setOnClickListener(null);
    viewSvLiveImg = null;
    viewRlNickName.setOnClickListener(null);
    viewRlNickName = null;
    viewRlSignName.setOnClickListener(null);
    viewRlSignName = null;
    viewRlBirthdays.setOnClickListener(null);
    viewRlBirthdays = null;
    viewRlOccupation.setOnClickListener(null);
    viewRlOccupation = null;
    viewRlCity.setOnClickListener(null);
    viewRlCity = null;
  }
}
