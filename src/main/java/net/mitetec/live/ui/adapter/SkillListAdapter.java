/*
 * Binds users offering a skill to list rows. Each row shows an avatar, nickname, online badge,
 * voice-clip length, skill level, and a per-unit fee whose number is enlarged and bolded. Clicks
 * on two regions of each row go to ChildViewClickListener, and buildHighlightedText builds the
 * styled fee text.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.plaza.ListUserSkillBySkillResp;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;

public class SkillListAdapter extends SuperBaseAdapter<ListUserSkillBySkillResp> {

    private Activity act;
    private String text;

    public SkillListAdapter(Activity act, List<ListUserSkillBySkillResp> data) {
        super(act, data);
        this.act = act;
        this.text = text;
    }

    @Override
    protected int getItemViewLayoutId(int i, ListUserSkillBySkillResp bean) {
        return R.layout.item_skill_main_child;
    }

    @Override
    protected void convert(BaseViewHolder holder, ListUserSkillBySkillResp bean, int selectedIndex) {
        String avatar = ImageUrlConfig.getGlobalUrl(bean.getAvatar());

        SimpleDraweeView iv_avatar = (SimpleDraweeView) holder.getView(R.id.sdv_avatar);
        FrescoUtils.loadSizedAvatar(iv_avatar, avatar, 300, 300);

        holder.setText(R.id.tv_nickname, bean.getNickname());

        // The status view is filled and shown for online users and hidden otherwise. Because both
        // cases set visibility, a reused row does not keep the previous user's badge.
        if (bean.isOnline()) {//在线
            holder.setText(R.id.tv_status,
                    CommonUtils.getStringRes(act, R.string.online_status));
            holder.setVisible(R.id.tv_status, true);
        } else {//不在线
            holder.setVisible(R.id.tv_status, false);
        }

        //这段音频的时长
        holder.setText(R.id.tv_time, bean.getVoiceSeconds() + "``");

        // The clip length set just above ends in two backticks, so 15 seconds reads "15``".
        holder.setText(R.id.tv_skill_name, bean.getSkillLevelName());
        // With a fee of 20 and a unit U, the text reads "20 金币/U" and only "20" is enlarged and
        // bold.
        holder.setText(R.id.tv_price_per_minute, buildHighlightedText(String.valueOf(bean.getFeeScale()),
                " 金币/" + bean.getUnit()));

        holder.setOnClickListener(R.id.ll_gonghui, new ChildViewClickListener());

        holder.setOnClickListener(R.id.ll_head, new ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListUserSkillBySkillResp bean, int selectedIndex) {
    }

    /**
     * Joins the two strings, then styles the range from 0 to the first occurrence of keyword in
     * the result. Here keyword starts with a space and text0 is a number, so that occurrence
     * begins right after text0. An empty text0 gives a zero-length span and no visible styling.
     */
    private SpannableStringBuilder buildHighlightedText(String text0, String keyword) {
        String t = text0 + keyword;
        SpannableStringBuilder ssTitle = new SpannableStringBuilder(t);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.25f);//放大25%
        ssTitle.setSpan(relativeSizeSpan, 0, t.indexOf(keyword), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssTitle.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, t.indexOf(keyword),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//加粗
        return ssTitle;
    }

}
