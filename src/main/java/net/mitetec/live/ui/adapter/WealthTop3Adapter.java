/*
 * Shows one block with four top-three avatar strips and four entry views, placed by vlayout
 * through the LayoutHelper passed in. The data lives in top3Data, which the constructor sets and
 * updateData replaces before rebinding the single item. On each bind, fillTop3Avatars rebuilds
 * each strip from its list. The four entry views then get click handlers that start
 * WealthListActivity with different last arguments, or GoldenWalletActivity. Top3ViewHolder looks
 * up its eight views once per created holder.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.utils.DeviceUtils;

import java.util.List;

import net.mitetec.live.entity.chatroom.AllListTop3OfLastWeekResp;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.ui.chatroom.GoldenWalletActivity;
import net.mitetec.live.ui.chatroom.WealthListActivity;

/**
 * 财富榜内置排行适配器
 */
public class WealthTop3Adapter extends DelegateAdapter.Adapter<WealthTop3Adapter.Top3ViewHolder> {
    private Activity activity;
    /**
     * Returned from onCreateLayoutHelper, so the caller's helper decides how vlayout places this
     * adapter's item.
     */
    private LayoutHelper layoutAdapter;
    private AllListTop3OfLastWeekResp top3Data;

    public WealthTop3Adapter(
            Activity activity,
            LayoutHelper layoutAdapter,
            AllListTop3OfLastWeekResp allListResp
    ) {
        this.activity = activity;
        this.layoutAdapter = layoutAdapter;
        this.top3Data = allListResp;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutAdapter;
    }

    /*********************************************** event handlers *************************************************************************/

    private void onCharmMoreClick(View v) {
        WealthListActivity.start(activity, null, 0, 0);
    }

    private void onRichMoreClick(View v) {
        WealthListActivity.start(activity, null, 0, 1);
    }

    private void onGoldenWalletClick(View v) {
        GoldenWalletActivity.start(activity, null);
    }

    private void onWeeklyMoreClick(View v) {
        WealthListActivity.start(activity, null, 0, 2);
    }
    /************************************* end *************************************************************************/
    /**
     * 填充头三名用户头像
     */
    private void fillTop3Avatars(Context context, LinearLayout llTop3, List<AppUserInfoWithRankResp> userList) {
        // Old children are removed first, so a rebind replaces the strip instead of appending to
        // it.
        llTop3.removeAllViews();
        if (userList != null && !userList.isEmpty()) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Every list entry gets its own avatar view, not just the first three; only indices 0,
            // 1 and 2 get a rank background.
            for (int i = 0; i < userList.size(); i++) {
                View itemView = inflater.inflate(2131493554, null);
                // Left margins for three users come out as 0, -14dp and -14dp converted to pixels,
                // so each later avatar overlaps the one before it.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                // every avatar after the first overlaps the previous one
                layoutParams.setMargins(i != 0 ? DeviceUtils.dpToPixel(context, -14.0F) : 0, 0, 0, 0);
                SimpleDraweeView avatarView = itemView.findViewById(2131298738);
                FrescoUtils.loadSizedAvatar(avatarView, userList.get(i).getAvatar(), 300, 300);
                ImageView rank = itemView.findViewById(2131297003);
                if (i == 0) {
                    rank.setBackground(context.getResources().getDrawable(2131232158));
                }
                if (i == 1) {
                    rank.setBackground(context.getResources().getDrawable(2131232159));
                }
                if (i == 2) {
                    rank.setBackground(context.getResources().getDrawable(2131232160));
                }
                llTop3.addView(itemView, layoutParams);
            }
        }
    }

    @Override
    public void onBindViewHolder(WealthTop3Adapter.Top3ViewHolder holder, int position) {
        // If top3Data or a list wrapper is null, the matching strip is not touched and keeps
        // whatever views it held before.
        if (top3Data != null) {
            if (top3Data.getListCharm() != null) {
                fillTop3Avatars(activity, holder.charmLayout, top3Data.getListCharm().getList());
            }
            if (top3Data.getListRich() != null) {
                fillTop3Avatars(activity, holder.richLayout, top3Data.getListRich().getList());
            }
            if (top3Data.getListWeekly() != null) {
                fillTop3Avatars(activity, holder.weeklyLayout, top3Data.getListWeekly().getList());
            }
            if (top3Data.getListFollow() != null) {
                fillTop3Avatars(activity, holder.followLayout, top3Data.getListFollow().getList());
            }
        }

        // As written, the charm view opens the list with 0, the rich view opens
        // GoldenWalletActivity, the weekly view opens the list with 1 and the follow view opens it
        // with 2.
        holder.charmView.setOnClickListener(v -> onCharmMoreClick(v));
        holder.richView.setOnClickListener(v -> onGoldenWalletClick(v));
        holder.weeklyView.setOnClickListener(v -> onRichMoreClick(v));
        holder.followView.setOnClickListener(v -> onWeeklyMoreClick(v));
    }

    @Override
    public WealthTop3Adapter.Top3ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(2131493534, parent, false);
        return new Top3ViewHolder(view);
    }

    /**
     * Replaces the data and calls notifyDataSetChanged, which rebinds the one item and rebuilds
     * all four strips.
     */
    public void updateData(AllListTop3OfLastWeekResp allListResp) {
        this.top3Data = allListResp;
        notifyDataSetChanged();
    }

    /**
     * Always one item, so all four rankings share one view holder.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Left empty, since binding is done in onBindViewHolder.
     */
    @Override
    protected void onBindViewHolderWithOffset(WealthTop3Adapter.Top3ViewHolder holder, int position, int layoutPosition) {

    }

    @Override
    public int getItemViewType(int position) {
        return 12;
    }

    /**
     * Holds the four entry views and the four strip layouts of the single item, found once when
     * the holder is created.
     */
    public static class Top3ViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView charmView;
        private LinearLayout charmLayout;
        private SimpleDraweeView richView;
        private LinearLayout richLayout;
        private SimpleDraweeView weeklyView;
        private LinearLayout weeklyLayout;
        private SimpleDraweeView followView;
        private LinearLayout followLayout;

        public Top3ViewHolder(View itemView) {
            super(itemView);
            charmView = itemView.findViewById(2131298789);
            charmLayout = itemView.findViewById(2131297256);
            richView = itemView.findViewById(2131298791);
            richLayout = itemView.findViewById(2131297257);
            weeklyView = itemView.findViewById(2131298755);
            weeklyLayout = itemView.findViewById(2131297254);
            followView = itemView.findViewById(2131298776);
            followLayout = itemView.findViewById(2131297255);
        }
    }
}
