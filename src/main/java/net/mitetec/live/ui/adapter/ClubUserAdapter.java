/*
 * Binds club members to rows showing avatar, nickname, an age label, a VIP level background and
 * badges. Each view goes to DressUpViews or FrescoUtils together with the activity and the
 * member's fields. The styling rules therefore live in those helpers, not in this adapter.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.ClubUserResp;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;

public class ClubUserAdapter extends SuperBaseAdapter<ClubUserResp> {

    /**
     * Kept because the DressUpViews calls take it as their context.
     */
    private Activity activity;

    public ClubUserAdapter(Activity activity, List<ClubUserResp> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, ClubUserResp item) {
        return R.layout.layout_item_club_user;
    }

    @Override
    protected void convert(BaseViewHolder holder, ClubUserResp item, int position) {
        SimpleDraweeView mIvAvatar = holder.getView(R.id.iv_avatar);
        FrescoUtils.loadAvatar(mIvAvatar, item.getAvatar());
        holder.setText(R.id.tv_user_name, item.getNickname());
        TextView tvAge = holder.getView(R.id.tv_age);
        // Sex and age go together into one label view.
        DressUpViews.bindLevelLabel(tvAge, activity, item.getSex(), item.getAge());
        TextView tvVipLevel = holder.getView(R.id.tv_vip_level);
        DressUpViews.loadVipLevelBackground(tvVipLevel, activity, item.getVipLevel());
        LinearLayout llBadges = holder.getView(R.id.ll_badges);
        // The badges come from the member's list of active dress-up items.
        DressUpViews.addBadges(llBadges, activity, item.getAppUserActiveDressUpResps());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ClubUserResp item, int position) {

    }
}
