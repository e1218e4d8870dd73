/*
 * Renders invite income records in one fixed row layout. Each row shows the invitee's avatar,
 * nickname and income description, plus a "+N" diamond line. The adapter holds no state beyond the
 * superclass's item list, and convertChangeItem does nothing.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.entity.user.InviteIncomeResp;
import net.mitetec.live.util.FrescoUtils;

/*
* 邀请收益
**/
public class InviteIncomeAdapter extends SuperBaseAdapter<InviteIncomeResp> {


    public InviteIncomeAdapter(Activity activity, List<InviteIncomeResp> items) {
        super(activity, items);

    }


    @Override
    protected void convert(BaseViewHolder holder, InviteIncomeResp item, int position) {
        SimpleDraweeView sdvIcon = holder.getView(2131297001);
        FrescoUtils.loadAvatar(sdvIcon, item.getAvatar());

        holder.setText(2131299712, item.getNickname());//昵称

        holder.setText(2131299126, item.getIncomeDesc());//简介

        // String concatenation prints the diamond value as digits; for example, a value of 50
        // shows "+50钻石".
        holder.setText(2131299256, "+" + item.getDiamond() + "钻石");

    }


    @Override
    protected void convertChangeItem(BaseViewHolder holder, InviteIncomeResp item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, InviteIncomeResp item) {
        return 2131493487;
    }


}
