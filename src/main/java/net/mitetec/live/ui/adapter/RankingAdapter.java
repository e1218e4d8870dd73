/*
 * Shows a ranked list of users, each with avatar, rank number, nickname, sex and age label, VIP
 * level, city and online status, price per unit, and a medal for the top three. Animated dress-ups
 * start in convert only while scrollState is idle. attachScrollListener updates scrollState,
 * refreshes the visible dress-ups when scrolling stops, and clears the SvgaLoader queue while the
 * list moves. Each dress-up view carries its bound position as a tag, which lets refreshDressUps
 * match it to its item. Until attachScrollListener is called, scrollState stays 0, which equals
 * SCROLL_STATE_IDLE, so dress-ups load on every bind.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.plaza.Top7DayResp;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.svga.SvgaLoader;

public class RankingAdapter extends SuperBaseAdapter<Top7DayResp> {

    private Activity activity;
    /**
     * Starts true and can be set again through setNeedsDressRefresh. It lets the next onScrolled
     * pass refresh the visible dress-ups, after which it is cleared.
     */
    private boolean needsDressRefresh = true;
    private int scrollState;

    public RankingAdapter(Activity activity, final List<Top7DayResp> datas) {
        super(activity, datas);
        this.activity = activity;

    }

    /**
     * force skips the flag check and is used when scrolling settles to idle. Children without the
     * dress-up view or without an Integer position tag are skipped. The flag is cleared only after
     * at least one child is refreshed, so a pass with no tagged children leaves the request
     * pending.
     */
    private void refreshDressUps(RecyclerView recyclerView, boolean force) {
        if (recyclerView == null) {
            return;
        }
        if (!needsDressRefresh && !force) {
            return;
        }

        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            SVGAImageView ivDressup = child.findViewById(2131297004);
            if (ivDressup == null) {
                continue;
            }
            Object tag = ivDressup.getTag(2131297004);
            if (!(tag instanceof Integer)) {
                continue;
            }
            int position = (Integer) tag;
            // The tag holds the position from the row's last bind and is used to index mData.
            DressUpViews.showDressUp(mData.get(position).getUserDressUps(), ivDressup);
            needsDressRefresh = false;
        }
    }

    @Override
    protected int getItemViewLayoutId(int viewType, Top7DayResp item) {
        return 2131493535;
    }

    @Override
    protected void convert(BaseViewHolder holder, final Top7DayResp item, int position) {
        String avatar = ImageUrlConfig.getGlobalUrl(item.getAvatar());
        SimpleDraweeView iv_avater = holder.getView(2131298738);

        FrescoUtils.loadSizedAvatar(iv_avater, avatar, 300, 300);
        SVGAImageView ivDressup = holder.getView(2131297004);

        // Mid-scroll binds skip the animation. The tag set right after is written on every bind,
        // so the idle refresh finds this row's current position.
        if (this.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            DressUpViews.showDressUp(item.getUserDressUps(), ivDressup);
        }
        ivDressup.setTag(2131297004, position);

        // The rank shown is one-based, so position 0 shows 1.
        holder.setText(2131299297,(position+1)+"");
        holder.setText(2131299712, TextUtils.isEmpty(item.getNickname())?"":item.getNickname());

        TextView tvLevelAge = holder.getView(2131298939);
        DressUpViews.bindLevelLabel(tvLevelAge, activity, item.getSex(), item.getAge());

        // 找到TextView

        TextView tv_vip = holder.getView(2131299300);
        DressUpViews.loadVipLevelBackground(tv_vip, activity, item.getVipLevel());

        holder.setText(2131299311,item.getCityName() +" | "+item.getOnline());
        holder.setText(2131299562,item.getFeeScale()+"金币/"+item.getUnit());
        // Only positions 0 to 2 show the medal, each with its own drawable. From position 3 on,
        // the medal is hidden with INVISIBLE, which keeps its space.
        holder.getView(2131297093).setVisibility( position < 3? View.VISIBLE:View.INVISIBLE);
        if(position<3){
            if(position == 0) {
                holder.setImageResource(2131297093,2131233972);
            }
            if(position == 1) {
                holder.setImageResource(2131297093,2131233973);
            }
            if(position == 2) {
                holder.setImageResource(2131297093,2131233974);
            }
        }
    }

    public void setNeedsDressRefresh(boolean needsDressRefresh) {
        this.needsDressRefresh = needsDressRefresh;
    }

    public void attachScrollListener(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Records the state so that convert starts dress-ups only while the list is idle.
                scrollState = newState;
                // At idle, every visible row is refreshed regardless of the flag; any other state
                // clears SvgaLoader's queue instead.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshDressUps(recyclerView, true);
                } else {
                    // 滚动中清空加载队列
                    SvgaLoader.getInstance().clearQueue();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // During a scroll, dress-ups refresh only if a refresh has been requested through
                // the flag.
                refreshDressUps(recyclerView, false);
            }
        });
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, Top7DayResp item, int position) {

    }


}
