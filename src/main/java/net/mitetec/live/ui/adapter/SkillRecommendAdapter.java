/*
 * Binds related skill recommendations to rows, showing avatar, nickname, an optional level name,
 * order count, discounted price and unit.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.user.ListRecommendByUserSkillIdResp;
import net.mitetec.live.util.FrescoUtils;

/**
 * 技能相关推荐
 */
public class SkillRecommendAdapter extends SuperBaseAdapter<ListRecommendByUserSkillIdResp> {

    private Activity act;

    public SkillRecommendAdapter(Activity act, List<ListRecommendByUserSkillIdResp> data) {
        super(act, data);
        this.act = act;
    }

    @Override
    protected int getItemViewLayoutId(int i, ListRecommendByUserSkillIdResp bean) {
        return R.layout.item_skill_detail_recommend;
    }

    @Override
    protected void convert(BaseViewHolder holder, ListRecommendByUserSkillIdResp bean, int selectedIndex) {
        SimpleDraweeView iv_avatar = (SimpleDraweeView) holder.getView(R.id.sdv_avatar);
        // getAvatar() must be non-null here. An avatar ending in ".gif" goes to GlideEngine
        // unchanged. Any other avatar is first expanded with ImageUrlConfig.getGlobalUrl and
        // loaded by Fresco at 300 by 300.
        if (bean.getAvatar().endsWith(".gif")) {
            //gif图
            GlideEngine.createGlideEngine().loadHeadGifImage(act,
                    bean.getAvatar(), iv_avatar, 6);
        } else {
            FrescoUtils.loadSizedAvatar(iv_avatar, ImageUrlConfig.getGlobalUrl(bean.getAvatar()), 300, 300);
        }

        holder.setText(R.id.tv_nickname, bean.getNickname());

        // TextUtils.isEmpty covers both null and empty names, so either one hides the level label;
        // otherwise the label is shown and filled.
        if (TextUtils.isEmpty(bean.getSkillLevelName())) {
            holder.setVisible(R.id.tv_dengji, false);
        } else {
            holder.setVisible(R.id.tv_dengji, true);
            holder.setText(R.id.tv_dengji, bean.getSkillLevelName());
        }

        // String.format fills in the order count, so 12 orders give "接单12次".
        holder.setText(R.id.tv_jiedan, String.format("接单%d次", bean.getNumberOfOrders()));

        // The discounted price becomes text by concatenation, and the unit label below joins a
        // fixed prefix with getUnit().
        holder.setText(R.id.tv_price, bean.getPriceAfterDiscount() + "");

        holder.setText(R.id.tv_unit, "金币/" + bean.getUnit());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListRecommendByUserSkillIdResp bean, int selectedIndex) {
    }

}
