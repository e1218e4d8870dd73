/*
 * Binds fans group member rows: avatar, an SVGA dress-up view, nickname, a level label, a VIP
 * level background and a nameplate image. It ends with the same label text on every row. The
 * formatting work is delegated to DressUpViews, FrescoUtils and ImageUrlConfig; the adapter itself
 * holds only the activity and the label.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.FansGroupMemberResp;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;

public class FansGroupMemberAdapter extends SuperBaseAdapter<FansGroupMemberResp> {
    private Activity activity;
    /**
     * Replaced by the constructor argument and shown unchanged in every row.
     */
    private String label = "";

    public FansGroupMemberAdapter(Activity activity, List<FansGroupMemberResp> data, String label) {
        super(activity, data);
        this.activity = activity;
        this.label = label;
    }

    @Override
    protected void convert(BaseViewHolder holder, FansGroupMemberResp item, int position) {
        FrescoUtils.loadAvatar((SimpleDraweeView) holder.getView(2131297001), item.getAvatar());
        SVGAImageView svga = (SVGAImageView) holder.getView(2131297004);
        // Runs on every bind with this member's dress-ups, so the recycled SVGA view is handled
        // for the current row.
        DressUpViews.clearSvgaDressUp(this.activity, item.getUserDressUps(), svga);
        holder.setText(2131299712, item.getNickname());
        TextView textView = (TextView) holder.getView(2131298939);
        // The label is derived from sex and age, not from the member's level.
        DressUpViews.bindLevelLabel(textView, this.activity, item.getSex(), item.getAge());
        TextView vipLevelText = (TextView) holder.getView(2131299300);
        DressUpViews.loadVipLevelBackground(vipLevelText, this.activity, item.getVipLevel());
        // The nameplate URL combines the item's nameplate with its level and is loaded into a
        // SimpleDraweeView through loadAvatar.
        FrescoUtils.loadAvatar((SimpleDraweeView) holder.getView(2131297065),
                ImageUrlConfig.getFanNameplateUrl(item.getNameplate(), item.getLevel()));

        // The same adapter-wide label goes into every row, whichever member it shows.
        holder.setText(2131299063, this.label);
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, FansGroupMemberResp item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, FansGroupMemberResp item) {
        return 2131493503;
    }
}
