/*
 * Shows one reward per login day with an image, a day label, a name, a count and a look that
 * depends on status. On the first bind it also waits for a row's layout pass, then reports that
 * row's measured height through HeightListener so a host can size a container to the rows. The
 * height reaches the host only if setHeightListener was called before that layout pass finishes.
 * Status decides the marker image's visibility, the row background and the count colour.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.imkit.R;

import java.util.List;

import net.mitetec.live.entity.user.LoginPerDayTaskRewardInfo;
import net.mitetec.live.util.FrescoUtils;

public class LoginRewardAdapter extends SuperBaseAdapter<LoginPerDayTaskRewardInfo> {

    private Activity activity;
    /**
     * 0 means not measured yet, -1 means a measurement is pending, and a positive value is the
     * measured height. If a measurement returns 0, the next bind registers a new listener.
     */
    private int layoutHeight;
    private HeightListener heightListener;


    public interface HeightListener {
        void onHeightMeasured(int height);
    }


    public LoginRewardAdapter(Activity activity, List<LoginPerDayTaskRewardInfo> items) {
        super(activity, items);
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder holder, LoginPerDayTaskRewardInfo item, int pos) {
        // measure the item height once and report it to the listener
        if (layoutHeight == 0) {
            // Setting -1 before the layout pass stops later binds from registering more layout
            // listeners.
            layoutHeight = -1;
            holder.getView(R.id.ll_root).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first call, so each registration reports
                    // a height once.
                    holder.getView(R.id.ll_root).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    layoutHeight = holder.getView(R.id.ll_root).getMeasuredHeight();
                    if (heightListener != null) {
                        heightListener.onHeightMeasured(layoutHeight);
                    }

                }
            });
        }


        SimpleDraweeView sdvIcon = holder.getView(2131297001);
        FrescoUtils.loadAvatar(sdvIcon, item.getRewardImage());


        // The login day count is formatted into a string resource.
        holder.setText(2131299121, String.format(activity.getResources().getString(2131820734), item.getLoginDays()));

        holder.setText(2131299199, item.getRewardName());

        int status = item.getStatus();
        TextView tvCoin = holder.getView(2131299214);
        tvCoin.setText("x" + item.getRewardCount());
        // Status 1 hides the count with INVISIBLE, which keeps its space in the layout.
        tvCoin.setVisibility(status == 1 ? View.INVISIBLE : View.VISIBLE);
        ImageView img = holder.getView(2131297000);
        RelativeLayout rl = holder.getView(2131298196);

        // Status 1 shows the marker image with the first background and the darker colour. Status
        // 2 hides the image and uses the other background with the lighter colour. Status 3 looks
        // like status 1 but without the image. Any other status changes none of the three views,
        // so a recycled row keeps its previous look.
        switch (status) {
            case 1:
                img.setVisibility(View.VISIBLE);
                rl.setBackground(activity.getResources().getDrawable(2131230963));
                tvCoin.setTextColor(Color.parseColor("#6BA798"));
                break;
            case 2:
                img.setVisibility(View.GONE);
                rl.setBackground(activity.getResources().getDrawable(2131231071));
                tvCoin.setTextColor(Color.parseColor("#84DBC5"));
                break;
            case 3:
                img.setVisibility(View.GONE);
                rl.setBackground(activity.getResources().getDrawable(2131230963));
                tvCoin.setTextColor(Color.parseColor("#6BA798"));
                break;
        }

    }

    @Override
    protected int getItemViewLayoutId(int pos, LoginPerDayTaskRewardInfo item) {
        return 2131493429;
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, LoginPerDayTaskRewardInfo item, int pos) {
    }

    public void setHeightListener(LoginRewardAdapter.HeightListener heightListener) {
        this.heightListener = heightListener;
    }
}
