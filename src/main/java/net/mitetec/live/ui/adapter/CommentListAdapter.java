/*
 * Binds each CommentListResp into one row of a SuperBaseAdapter list. convert copies the item's
 * avatar, dress-ups, sex, age, VIP level, nickname, update time, remark and score into child views
 * of a single fixed row layout. Every row shares one view type, and convertChangeItem does
 * nothing.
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
import net.mitetec.live.entity.user.CommentListResp;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.MyRatingBar;

public class CommentListAdapter extends SuperBaseAdapter<CommentListResp> {

    /**
     * Kept because the DressUpViews helpers take an Activity alongside the view they fill.
     */
    private Activity activity;

    public CommentListAdapter(Activity activity, List<CommentListResp> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, CommentListResp item) {
        return 2131493392;
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentListResp item, int position) {
        SimpleDraweeView avator = (SimpleDraweeView) holder.getView(2131298738);
        // The avatar path is widened with ImageUrlConfig.getGlobalUrl before loading, and the
        // image is requested at 300 by 300.
        FrescoUtils.loadSizedAvatar(avator, ImageUrlConfig.getGlobalUrl(item.getAvatar()), 300, 300);

        SVGAImageView frameView = holder.getView(2131297004);
        DressUpViews.clearSvgaDressUp(activity, item.getUserDressUps(), frameView);

        TextView tvAge = holder.getView(2131298939);
        // Sex and age both go into this one label view.
        DressUpViews.bindLevelLabel(tvAge, activity, item.getSex(), item.getAge());

        TextView tvVipLevel = holder.getView(2131299300);
        DressUpViews.loadVipLevelBackground(tvVipLevel, activity, item.getVipLevel());

        holder.setText(2131299712, item.getNickname());
        holder.setText(2131298978, item.getUpdatedTime());
        holder.setText(2131298979, item.getRemark());
        
        MyRatingBar myRatingBar = holder.getView(2131297538);
        // The score sets how many rating marks are shown as selected.
        myRatingBar.setSelectedNumber(item.getScore());
        
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, CommentListResp item, int position) {

    }
}
