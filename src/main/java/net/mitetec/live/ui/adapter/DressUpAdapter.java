/*
 * Binds DressUpWithStatusResp items into item_dress_up cells and marks the item that is currently
 * dressed. The labelType given at construction picks the state text shown on a dressed item: the
 * values 1, 2 and 3 each map to their own string, and any other value shows no state label. Items
 * whose userDressUpId is 0 are drawn at 30 percent opacity across the whole cell.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.user.DressUpWithStatusResp;

public class DressUpAdapter extends SuperBaseAdapter<DressUpWithStatusResp> {
    private Activity activity;

    private int labelType;

    public DressUpAdapter(Activity activity, List<DressUpWithStatusResp> mDatas, int labelType) {
        super(activity, mDatas);
        this.activity = activity;
        this.labelType = labelType;
    }

    @Override
    protected void convert(BaseViewHolder holder, DressUpWithStatusResp item, int position) {
        // The device type background and the image alpha are reset first because rows are recycled
        // and the dressed branch below changes both.
        holder.getView(R.id.tv_device_type).setBackground(activity.getResources().getDrawable(R.drawable.bg_device_type));
        holder.getView(R.id.sdv_dress_image).setAlpha(1);
        if (item.isDressed()) {
            holder.itemView.setBackgroundResource(R.drawable.bg_press_out_stroke);
            holder.getView(R.id.tv_device_type).setBackground(activity.getResources().getDrawable(R.drawable.bg_item_des));
            holder.getView(R.id.tv_device_type).setAlpha(0.6f);
            holder.getView(R.id.sdv_dress_image).setAlpha(0.3f);
            holder.getView(R.id.tv_state).setVisibility(View.VISIBLE);
            // Example: a dressed item with labelType 2 shows the wearing string. With labelType 0
            // it keeps the stroked background and the dimmed image, but hides the state label and
            // restores the device type alpha.
            if (labelType == 1) {
                holder.setText(R.id.tv_state, activity.getString(R.string.inuse_1));
            } else if (labelType == 2) {
                holder.setText(R.id.tv_state, activity.getString(R.string.wearing));
            } else if (labelType == 3) {
                holder.setText(R.id.tv_state, activity.getString(R.string.used));
            } else {
                holder.getView(R.id.tv_device_type).setAlpha(1);
                holder.getView(R.id.tv_state).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.tv_device_type).setAlpha(1);
            holder.getView(R.id.tv_state).setVisibility(View.GONE);
            holder.itemView.setBackgroundResource(R.drawable.bg_press_out);
        }
        // This runs after the dressed branch and applies to the whole cell, so an item with id 0
        // is dimmed whether or not it is dressed.
        if (item.getUserDressUpId() == 0) {
            holder.itemView.setAlpha(0.3f);
        } else {
            holder.itemView.setAlpha(1);
        }
        SimpleDraweeView sdv_image = holder.getView(R.id.sdv_dress_image);
        // The image path is expanded by ImageUrlConfig.getGlobalUrl and loaded through GlideEngine
        // into the SimpleDraweeView.
        GlideEngine.createGlideEngine().loadImage(activity, ImageUrlConfig.getGlobalUrl(item.getImage()),  sdv_image);
        holder.setText(R.id.tv_item_name, item.getName());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, DressUpWithStatusResp item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, DressUpWithStatusResp item) {
        return R.layout.item_dress_up;
    }

    public void onDataChanged(int labelType) {
    }
}
