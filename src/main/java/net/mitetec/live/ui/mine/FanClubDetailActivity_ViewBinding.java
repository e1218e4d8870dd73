/*
 * Connects FanClubDetailActivity's view fields and click handler to a root view. The constructor
 * looks up each required view by id, casts it and stores it in the activity. It also registers
 * debounced click listeners on four views, all of which forward to onViewClick. Those four views
 * are kept in fields so unbind can detach their listeners. unbind clears the activity's view
 * fields and the listeners and can run only once; a second call throws IllegalStateException.
 */
package net.mitetec.live.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.imkit.R;

public class FanClubDetailActivity_ViewBinding implements Unbinder
{
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private FanClubDetailActivity target;
  
  /**
   * Views that carry click listeners, kept only so unbind can remove them.
   */
  private View joinView;
  
  private View backView;
  
  private View moreView;
  
  private View noticeView;
  
  public FanClubDetailActivity_ViewBinding(FanClubDetailActivity target, View source)
  {
    this.target = target;
    // findRequiredViewAsType fails when the id is not found under source or the view has a
    // different type. The text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvClubName = Utils.findRequiredViewAsType(source, 2131299063, "field 'tvClubName'", TextView.class);
    target.ivClubLevel = Utils.findRequiredViewAsType(source, 2131296954, "field 'ivClubLevel'", SimpleDraweeView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, 2131299472, "field 'tvRank'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, 2131299262, "field 'tvIntegral'", TextView.class);
    target.tvFanNumber = Utils.findRequiredViewAsType(source, 2131299166, "field 'tvFanNumber'", TextView.class);
    target.tvFanActivity = Utils.findRequiredViewAsType(source, 2131299162, "field 'tvFanActivity'", TextView.class);
    target.llUserFan = Utils.findRequiredViewAsType(source, 2131297462, "field 'llUserFan'", LinearLayout.class);
    target.ivRedBagState = Utils.findRequiredViewAsType(source, 2131297104, "field 'ivRedBagState'", ImageView.class);
    target.tvRedpacketType = Utils.findRequiredViewAsType(source, 2131299489, "field 'tvRedpacketType'", TextView.class);
    target.tvPartakeNumbre = Utils.findRequiredViewAsType(source, 2131299416, "field 'tvPartakeNumbre'", TextView.class);
    target.tvPrizeTime = Utils.findRequiredViewAsType(source, 2131299465, "field 'tvPrizeTime'", TextView.class);
    target.llPartakeDetail = Utils.findRequiredViewAsType(source, 2131297396, "field 'llPartakeDetail'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, 2131297001, "field 'ivHead'", SimpleDraweeView.class);
    target.tvUserLevelTitle = Utils.findRequiredViewAsType(source, 2131299711, "field 'tvUserLevelTitle'", TextView.class);
    target.tvPresentScore = Utils.findRequiredViewAsType(source, 2131299453, "field 'tvPresentScore'", TextView.class);
    target.tvNextScore = Utils.findRequiredViewAsType(source, 2131299385, "field 'tvNextScore'", TextView.class);
    target.pbUserLevel = Utils.findRequiredViewAsType(source, 2131297584, "field 'pbUserLevel'", ProgressBar.class);
    target.tvPresentLevel = Utils.findRequiredViewAsType(source, 2131299452, "field 'tvPresentLevel'", TextView.class);
    target.tvTvNeedScore = Utils.findRequiredViewAsType(source, 2131299686, "field 'tvTvNeedScore'", TextView.class);
    target.tvNextLevel = Utils.findRequiredViewAsType(source, 2131299381, "field 'tvNextLevel'", TextView.class);
    target.rlRemainTime = Utils.findRequiredViewAsType(source, 2131298158, "field 'rlRemainTime'", RelativeLayout.class);
    target.tvRemainTime = Utils.findRequiredViewAsType(source, 2131299494, "field 'tvRemainTime'", TextView.class);
    target.rcyViewPrices = Utils.findRequiredViewAsType(source, 2131297995, "field 'rcyViewPrices'", RecyclerView.class);
    // The join view is both a bound field and a click source, so it is found once, cast for the
    // field and then given the listener.
    View view = Utils.findRequiredView(source, 2131299279, "field 'tvJoin' and method 'onViewClick'");
    target.tvJoin = Utils.castView(view, 2131299279, "field 'tvJoin'", TextView.class);
    this.joinView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, and only then
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 
      R.id.backImg, "field 'backImg' and method 'onViewClick'");
    target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
    this.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClick(v);
      }
    });
    // These two views have no field in the activity, only the click handler.
    view = Utils.findRequiredView(source, R.id.tv_real_name, "method 'onViewClick'");
    this.moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_notice, "method 'onViewClick'");
    this.noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClick(v);
      }
    });
  }
  
  @Override
  public void unbind()
  {
    // A local copy lets target be nulled before the activity's fields are cleared.
    FanClubDetailActivity activity = target;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    activity.tvTitle = null;
    activity.tvClubName = null;
    activity.ivClubLevel = null;
    activity.tvRank = null;
    activity.tvIntegral = null;
    activity.tvFanNumber = null;
    activity.tvFanActivity = null;
    activity.llUserFan = null;
    activity.ivRedBagState = null;
    activity.tvRedpacketType = null;
    activity.tvPartakeNumbre = null;
    activity.tvPrizeTime = null;
    activity.llPartakeDetail = null;
    activity.ivHead = null;
    activity.tvUserLevelTitle = null;
    activity.tvPresentScore = null;
    activity.tvNextScore = null;
    activity.pbUserLevel = null;
    activity.tvPresentLevel = null;
    activity.tvTvNeedScore = null;
    activity.tvNextLevel = null;
    activity.rlRemainTime = null;
    activity.tvRemainTime = null;
    activity.rcyViewPrices = null;
    activity.tvJoin = null;
    activity.backImg = null;
    // Removing the listeners stops these views from holding a reference back to the activity.
    joinView.setOnClickListener(null);
    joinView = null;
    backView.setOnClickListener(null);
    backView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
  }
}
