/*
 * Binds the user's skills to item_skill_order rows, each showing the skill name, a dispatch switch
 * and the discounted price per unit. Taps on the switch and the logo go to a
 * ChildViewClickListener rather than being handled here.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import androidx.appcompat.widget.SwitchCompat;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.MyUserSkillResp;
import net.mitetec.live.presenter.TakeOrderSettingPresenter;
import net.mitetec.live.util.SwitchStyleUtils;

public class UserSkillAdapter extends SuperBaseAdapter<MyUserSkillResp> {
    public UserSkillAdapter(Activity activity, TakeOrderSettingPresenter takeOrderSettingPresenter, List<MyUserSkillResp> beanList) {
        super(activity, beanList);
    }

    @Override
    protected int getItemViewLayoutId(int position, MyUserSkillResp item) {
        return R.layout.item_skill_order;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyUserSkillResp item, int position) {
        holder.setOnClickListener(R.id.sc_switch, new ChildViewClickListener());
        holder.setOnClickListener(R.id.iv_logo, new ChildViewClickListener());
        holder.setText(R.id.tv_name, item.getSkillName());

        SwitchCompat switchCompat = holder.getView(R.id.sc_switch);
        // The checked state comes from isCanDispatch on every bind, so a recycled switch never
        // keeps the previous skill's state.
        switchCompat.setChecked(item.isCanDispatch());
        SwitchStyleUtils.applyStyle(switchCompat);

        // For a discounted price of 50 and unit U this reads 50金币/U.
        holder.setText(R.id.tv_price, item.getPriceAfterDiscount() + "金币/" + item.getUnit());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, MyUserSkillResp item, int position) {

    }

}
