/*
 * Binds room background images for a selectable grid through SuperBaseAdapter. convert fills each
 * cell, and getItemViewLayoutId returns room_grid_item for every position. URLs ending in .gif
 * load through Glide as animated images; other URLs load through Fresco at 300 by 300. The
 * selected cell gets a border, and setSelectedPosition redraws every item so only one cell keeps
 * it.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.ListRoomBgImagesResp;
import net.mitetec.live.util.FrescoUtils;

/**
 * @description: 房间背景图片列表
 */
public class RoomBgAdapter extends SuperBaseAdapter<ListRoomBgImagesResp> {

    private Activity activity;
    /**
     * -1 means that no cell is selected.
     */
    private int selectedPosition = -1;

    public RoomBgAdapter(Activity context, List<ListRoomBgImagesResp> mData) {
        super(context, mData);
        this.activity = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, ListRoomBgImagesResp mo, int position) {
        SimpleDraweeView bgImage = (SimpleDraweeView) holder.getView(R.id.bg_image);
        String imageUrl = ImageUrlConfig.getGlobalUrl(mo.getUrl());
        // The loader is chosen by the URL suffix alone; GIFs use the default avatar as a
        // placeholder while loading.
        if(imageUrl.endsWith(".gif")) {
            GlideEngine.createGlideEngine().loadAsGifImageByPlaceholder(activity, imageUrl, bgImage, R.drawable.icon_default_avatar);
        } else {
            FrescoUtils.loadSizedAvatar(bgImage, imageUrl, 300, 300);
        }

        // Status 0 shows the status image and the fixed activity label; any other status hides
        // both.
        holder.setVisible(R.id.status_image, mo.getStatus() == 0);
        holder.setText(R.id.status_desc_text, "活动");
        holder.setVisible(R.id.status_desc_text, mo.getStatus() == 0);
        // Resource 0 clears the background, so a reused holder drops an old border.
        holder.setBackgroundResource(R.id.bg_layout, selectedPosition == position ? R.drawable.bg_room_img_border : 0);
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListRoomBgImagesResp mo, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, ListRoomBgImagesResp mo) {
        return R.layout.room_grid_item;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
