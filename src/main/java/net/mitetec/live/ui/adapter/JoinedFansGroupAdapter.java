/*
 * Lists the fan groups the user belongs to, with name, end time and member count. A red-packet
 * section shows only when the group carries a red packet. The group's nameplate is used to look up
 * a stored template. When a template is found, its background and level badge images load through
 * Glide and all three texts take the template's font colour. When none is found, the images are
 * cleared and the texts go back to their layout colours, which defaultTextColors keeps on each
 * text view's tag.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.user.FansGroupNameplateTemplate;
import net.mitetec.live.entity.user.JoinFansGroupRedPacketResp;
import net.mitetec.live.entity.user.JoinedFansGroupList;

public class JoinedFansGroupAdapter extends SuperBaseAdapter<JoinedFansGroupList> {

    private Activity activity;

    public JoinedFansGroupAdapter(Activity activity, List<JoinedFansGroupList> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, JoinedFansGroupList itemPos, int position) {

        holder.setText(R.id.tv_title, itemPos.getName());
        holder.setText(R.id.tv_end_time, "到期时间 " + itemPos.getEndTime());
        // The empty-string prefix turns the member count into text.
        holder.setText(R.id.tv_fans_num, "" + itemPos.getMembers());

        JoinFansGroupRedPacketResp joinFansGroupRedPacketResp = itemPos.getRedPacket();

        holder.getView(R.id.ll_red_packet).setVisibility(joinFansGroupRedPacketResp == null ? View.GONE : View.VISIBLE);

        FansGroupNameplateTemplate template = LitePalUtil.getFansGroupNameplateTemplate(itemPos.getNameplate());

        // These reads come before any template colour is applied. The first call on a fresh view
        // stores its layout colours, and later calls return that stored copy even after a template
        // colour has replaced the visible one.
        ColorStateList titleColors = defaultTextColors(holder.getView(R.id.tv_title));
        ColorStateList endTimeColors = defaultTextColors(holder.getView(R.id.tv_end_time));
        ColorStateList fansNumColors = defaultTextColors(holder.getView(R.id.tv_fans_num));

        if (template != null) {
            ImageView iv_bg = holder.getView(R.id.iv_bg);
            GlideEngine.createGlideEngine().loadImage(activity, ImageUrlConfig.getGlobalUrl(template.getBgImage()), iv_bg);
            ImageView iv_level = holder.getView(R.id.iv_level);
            GlideEngine.createGlideEngine().loadImage(activity, ImageUrlConfig.getFanBadgeUrl(itemPos.getNameplate(), itemPos.getMyLevel()), iv_level);

            // The template stores the colour as hex digits without the hash, so "FF8800" becomes
            // "#FF8800". A value that Color.parseColor cannot read throws
            // IllegalArgumentException.
            holder.setTextColor(R.id.tv_title, Color.parseColor("#" + template.getFontColor()));
            holder.setTextColor(R.id.tv_end_time, Color.parseColor("#" + template.getFontColor()));
            holder.setTextColor(R.id.tv_fans_num, Color.parseColor("#" + template.getFontColor()));
        } else {
            ((ImageView) holder.getView(R.id.iv_bg)).setImageDrawable(null);
            ((ImageView) holder.getView(R.id.iv_level)).setImageDrawable(null);
            ((TextView) holder.getView(R.id.tv_title)).setTextColor(titleColors);
            ((TextView) holder.getView(R.id.tv_end_time)).setTextColor(endTimeColors);
            ((TextView) holder.getView(R.id.tv_fans_num)).setTextColor(fansNumColors);
        }
    }

    /**
     * The tag is set only on the first call for a view, so it holds the layout's colours rather
     * than a template colour applied later. Any other use of the view's plain tag would replace
     * the stored colours.
     */
    private static ColorStateList defaultTextColors(TextView tv) {
        if (tv.getTag() == null) {
            tv.setTag(tv.getTextColors());
        }
        return (ColorStateList) tv.getTag();
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, JoinedFansGroupList task, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, JoinedFansGroupList item) {
        return R.layout.item_joined_fans_group;
    }
}
