/*
 * Binds prize-draw records to expandable rows. Each row shows the time, the coins and gift count,
 * an optional gift image, the kind of users rewarded, the duration, the follower gain, the income
 * and the room code, plus a collapsible nested list of the rewarded users' show codes. The adapter
 * holds one expanded position; convert restores each row's expanded state from it, and a click on
 * the tips text calls toggleExpand, which opens or closes the row and updates that position.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.redbag.PrizeDrawRecord;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.expand.ExpandableLayout;

public class PrizeDrawRecordAdapter extends SuperBaseAdapter<PrizeDrawRecord> {

    /**
     * Position of the row shown expanded, or -1 when none is. Only one position is held at a time.
     */
    private int expandedPosition = -1;
    private Activity activity;
    private Resources resources;

    public PrizeDrawRecordAdapter(Activity context, List<PrizeDrawRecord> list) {
        super(context, list);
        this.activity = context;
        // Resources are fetched once here and then used for every formatted string in convert.
        this.resources = activity.getResources();
    }

    /**
     * Reads the row position from the clicked view's tag, which convert sets before attaching the
     * listener. Collapsing resets expandedPosition to -1. Expanding records the tag, so tapping
     * row 4 sets it to 4. The label switches between the expand and collapse texts to match.
     */
    private void toggleExpand(ExpandableLayout expandableLayout, BaseViewHolder holder, View v) {
        if (expandableLayout.isExpanded()) {
            expandableLayout.collapse(true);
            expandedPosition = -1;
            holder.setText(R.id.tv_show_tips, resources.getString(R.string.click_to_expand));
        } else {
            expandableLayout.expand(true);
            expandedPosition = (int) v.getTag();
            holder.setText(R.id.tv_show_tips, resources.getString(R.string.click_to_collapse));
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, PrizeDrawRecord responseData, int position) {
        // Display created time
        holder.setText(R.id.tv_record_time, responseData.getCreatedTime());
        // Display rewarded gold coins
        holder.setText(R.id.tv_coins, String.format(resources.getString(R.string.rewarded_coins), responseData.getRewardedGold()));
        // Display rewarded gifts
        holder.setText(R.id.tv_gifts_numbers, String.format(resources.getString(R.string.rewarded_gifts_numbers), responseData.getRewardedNum()));
        // Display gift image
        SimpleDraweeView sdvGift = (SimpleDraweeView) holder.getView(R.id.sdv_gift);
        // A gift id of zero or below means there is no gift. The image is then made INVISIBLE,
        // which, unlike GONE, keeps its space in the layout.
        if (responseData.getGiftId() > 0) {
            // The stored image path is resolved through ImageUrlConfig.getGlobalUrl and loaded at
            // 300 by 300.
            FrescoUtils.loadSizedAvatar(sdvGift, ImageUrlConfig.getGlobalUrl(responseData.getGiftImage()), 300, 300);
            sdvGift.setVisibility(View.VISIBLE);
        } else {
            sdvGift.setVisibility(View.INVISIBLE);
        }
        // Display which kind of users were rewarded
        if (responseData.getUserType() == 0) {
            // User type 0 selects the VIP label, and any other value selects the charming anchor
            // label.
            holder.setText(R.id.tv_rewarded_users, String.format(resources.getString(R.string.rewarded_users), resources.getString(R.string.vip)));
        } else {
            holder.setText(R.id.tv_rewarded_users, String.format(resources.getString(R.string.rewarded_users), resources.getString(R.string.charming_anchor)));
        }
        holder.setText(R.id.tv_duration, String.format(resources.getString(R.string.duration_minutes), responseData.getMinutes()));
        holder.setText(R.id.tv_increased_followers, String.format(resources.getString(R.string.increased_followers), responseData.getIncrFollowCount()));
        holder.setText(R.id.tv_income, String.format(resources.getString(R.string.drawn_income), responseData.getIncome()));
        // Display room ID
        holder.setText(R.id.tv_room_id, String.format(resources.getString(R.string.room_id), responseData.getCreatedByShowCode()));
        // Setup expandable layout
        ExpandableLayout expandableLayout = (ExpandableLayout) holder.getView(R.id.el_more_info);
        // Expanded state is set without animation on every bind so that a reused view does not
        // keep another row's state. Only the row whose position equals expandedPosition opens.
        expandableLayout.setExpanded(position == expandedPosition, false);
        holder.setText(R.id.tv_show_tips, resources.getString(position == expandedPosition ? R.string.click_to_collapse : R.string.click_to_expand));
        // The bound position is stored on the view, so toggleExpand reads the position this row
        // had when it was last bound.
        holder.setTag(R.id.tv_show_tips, position);
        holder.setOnClickListener(R.id.tv_show_tips, v -> toggleExpand(expandableLayout, holder, v));
        // Display the rewarded users' show codes
        SuperRecyclerView recyclerUsers = (SuperRecyclerView) holder.getView(R.id.recycler_more_info);
        // The nested list is set up and given a new adapter on every bind, because the holder may
        // have shown another record's users.
        RecyclerSetup.setupLinear(recyclerUsers, activity, false, 1);
        UserShowCodeAdapter userShowCodeAdapter = new UserShowCodeAdapter(activity, responseData.getUserShowCodes());
        recyclerUsers.setAdapter(userShowCodeAdapter);
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, PrizeDrawRecord responseData, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, PrizeDrawRecord item) {
        return R.layout.adapter_chatroom_prize_draw_record;
    }

    /**
     * Nested adapter for the rewarded users, showing each user's numeric show code as text in a
     * simple list row.
     */
    private class UserShowCodeAdapter extends SuperBaseAdapter<PrizeDrawRecord.UserShowCodesBean> {

        public UserShowCodeAdapter(Context context, List<PrizeDrawRecord.UserShowCodesBean> list) {
            super(context, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, PrizeDrawRecord.UserShowCodesBean responseData, int position) {
            // Display the user's show code
            holder.setText(R.id.tv_nickname, String.valueOf(responseData.getUserShowCode()));
            holder.setTag(R.id.tv_nickname, position);
            holder.setOnClickListener(R.id.tv_nickname, v -> ((Integer) v.getTag()).intValue());
        }

        @Override
        protected void convertChangeItem(BaseViewHolder holder, PrizeDrawRecord.UserShowCodesBean responseData, int position) {

        }

        @Override
        protected int getItemViewLayoutId(int viewType, PrizeDrawRecord.UserShowCodesBean item) {
            return R.layout.adapter_options_list;
        }
    }
}
