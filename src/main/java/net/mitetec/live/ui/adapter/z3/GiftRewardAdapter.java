/*
 * Renders one weekly-list record as a single vlayout block with three gift slots and three reward
 * slots. setRecord stores the record. getItemCount then reports one row, or none while no record
 * is set. onBindViewHolder fills gifts 1 to 3 from the record's own getters and fills the rewards
 * from the first rank entry. The holder gathers its six image views and six text views into
 * index-ordered lists, so binding can loop over slot numbers. setRecord triggers no refresh
 * itself.
 */
package net.mitetec.live.ui.adapter.z3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.ListWeeklyListResp;
import net.mitetec.live.util.FrescoUtils;

public class GiftRewardAdapter extends DelegateAdapter.Adapter<GiftRewardAdapter.GiftRewardHolder> {
    private Activity activity;
    /**
     * Each instance owns its own SingleLayoutHelper, so this block is laid out as a single item.
     */
    private LayoutHelper layoutHelper = new SingleLayoutHelper();
    private ListWeeklyListResp.ChatroomWeeklyListRecord record;

    @Override
    public int getItemViewType(int position) {
        // Every position shares one constant view type, distinct from the 20 and 30 returned by
        // RankListAdapter and RuleAdapter.
        return 10;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
    @Override
    protected void onBindViewHolderWithOffset(GiftRewardHolder holder, int position, int offsetTotal) {

    }
    @Override
    public void onBindViewHolder(GiftRewardHolder holder, int position) {
        // record is read without a null check. This holds because getItemCount returns 0 when
        // record is null, so no bind happens then. Slot index i selects the matching GiftN
        // getters, and the branches cover 0 to 2, matching the three views the holder adds.
        for (int i = 0; i < holder.giftImages.size(); i++) {
            if (i == 0) {
                FrescoUtils.loadAvatar(holder.giftImages.get(i), record.getGift1Image());
                holder.giftNames.get(i).setText(record.getGift1Name());
            } else if (i == 1) {
                FrescoUtils.loadAvatar(holder.giftImages.get(i), record.getGift2Image());
                holder.giftNames.get(i).setText(record.getGift2Name());
            } else if (i == 2) {
                FrescoUtils.loadAvatar(holder.giftImages.get(i), record.getGift3Image());
                holder.giftNames.get(i).setText(record.getGift3Name());
            }
        }

        // Rewards come only from the first rank entry. A null or empty rank list, or a null first
        // entry, leaves rewards null, and every reward slot is then cleared.
        List<ListWeeklyListResp.RanksBean> ranks = record.getRanks();
        ListWeeklyListResp.RanksBean ranksBean;
        List<ListWeeklyListResp.RewardsBean> rewards = null;
        if (ranks != null && !ranks.isEmpty() && (ranksBean = ranks.get(0)) != null) {
            rewards = ranksBean.getRewards();
        }
        for (int i = 0; i < holder.rewardImages.size(); i++) {
            // With two rewards, slots 0 and 1 show them and slot 2 gets a null bean. That slot is
            // loaded with an empty image string and empty text, which overwrites anything a reused
            // holder still showed.
            ListWeeklyListResp.RewardsBean bean = rewards != null && i < rewards.size() ? rewards.get(i) : null;
            FrescoUtils.loadAvatar(holder.rewardImages.get(i), bean == null ? "" : bean.getGiftImage());
            holder.rewardNames.get(i).setText(bean == null ? "" : bean.getGiftName());
        }

    }

    @Override
    public int getItemCount() {
        // Zero items before setRecord means the block takes no space and is never bound.
        return record != null ? 1 : 0;
    }

    @Override
    public GiftRewardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftRewardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_weekly_list_gift_item, parent, false));
    }

    /**
     * Each list is filled in slot order 1, 2, 3, so index i lines up with the Gift(i+1) getters
     * and with reward i.
     */
    public class GiftRewardHolder extends RecyclerView.ViewHolder {
        private List<SimpleDraweeView> giftImages;
        private List<TextView> giftNames;
        private List<SimpleDraweeView> rewardImages;
        private List<TextView> rewardNames;

        public GiftRewardHolder(View itemView) {
            super(itemView);
            giftImages = new ArrayList<>();
            giftImages.add(itemView.findViewById(R.id.iv_gift_1));
            giftImages.add(itemView.findViewById(R.id.iv_gift_2));
            giftImages.add(itemView.findViewById(R.id.iv_gift_3));

            giftNames = new ArrayList<>();
            giftNames.add(itemView.findViewById(R.id.tv_gift_1_name));
            giftNames.add(itemView.findViewById(R.id.tv_gift_2_name));
            giftNames.add(itemView.findViewById(R.id.tv_gift_3_name));


            rewardImages = new ArrayList<>();
            rewardImages.add(itemView.findViewById(R.id.iv_reward_1));
            rewardImages.add(itemView.findViewById(R.id.iv_reward_2));
            rewardImages.add(itemView.findViewById(R.id.iv_reward_3));

            rewardNames = new ArrayList<>();
            rewardNames.add(itemView.findViewById(R.id.tv_reward_1_name));
            rewardNames.add(itemView.findViewById(R.id.tv_reward_2_name));
            rewardNames.add(itemView.findViewById(R.id.tv_reward_3_name));
        }
    }

    public void setRecord(ListWeeklyListResp.ChatroomWeeklyListRecord record) {
        this.record = record;
    }
}
