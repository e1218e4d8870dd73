/*
 * Binds invite records to list rows through SuperBaseAdapter. Each row gets the invitee's avatar
 * and nickname, three reward-status labels whose text color shows whether each step is done, and a
 * diamond amount. The adapter keeps no state of its own beyond the list handed to the parent
 * class.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.InviteRecordResp;
import net.mitetec.live.util.FrescoUtils;

public class InviteRecordAdapter extends SuperBaseAdapter<InviteRecordResp> {

    public InviteRecordAdapter(Activity act, List<InviteRecordResp> data) {
        super(act, data);
    }

    @Override
    protected int getItemViewLayoutId(int i, InviteRecordResp inviteRecordResp) {
        return R.layout.item_invite_record;
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteRecordResp bean, int selectedIndex) {
        SimpleDraweeView avatar = (SimpleDraweeView) holder.getView(R.id.iv_avatar);
        FrescoUtils.loadAvatar(avatar, bean.getAvatar());
        holder.setText(R.id.tv_nickname, bean.getNickname());

        // All three status flags follow one rule: exactly 1 selects theme_color, and any other
        // value, including 0, falls back to gray3.
        int color0 = avatar.getResources().getColor(bean.getInviteReward() == 1 ? R.color.theme_color : R.color.gray3);
        holder.setTextColor(R.id.tv_reward_status, color0);

        int color1 = avatar.getResources().getColor(bean.getSecondLogin() == 1 ? R.color.theme_color : R.color.gray3);
        holder.setTextColor(R.id.tv_reward_status1, color1);

        int color2 = avatar.getResources().getColor(bean.getThirdLogin() == 1 ? R.color.theme_color : R.color.gray3);
        holder.setTextColor(R.id.tv_reward_status2, color2);

        // The amount gets a leading plus sign, so a getDiamond() of 50 shows as "+50钻石".
        String value = "+" + bean.getDiamond() + "钻石";
        holder.setText(R.id.tv_reward_recharge, value);
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, InviteRecordResp bean, int selectedIndex) {
    }

}
