/*
 * Shows a name and an image for each NameImageResp in a single fixed row layout. The image path is
 * resolved to a full URL with ImageUrlConfig and loaded through the GlideEngine helper rather than
 * Fresco, even though the target view is a SimpleDraweeView.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.user.NameImageResp;

public class NameImageAdapter extends SuperBaseAdapter<NameImageResp> {

    /**
     * Passed to the Glide engine as the load context.
     */
    private Activity activity;

    public NameImageAdapter(Activity activity, List<NameImageResp> data) {
        super(activity, data);

        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, NameImageResp viewType) {
        return 2131493589;
    }

    @Override
    protected void convert(BaseViewHolder holder, NameImageResp item, int position) {
        SimpleDraweeView ivAvatar = (SimpleDraweeView) holder.getView(2131298731);
        GlideEngine.createGlideEngine().loadImage(activity, ImageUrlConfig.getGlobalUrl(item.getImage()), ivAvatar);

        // The item's name is the only text bound per row.
        holder.setText(2131299067, item.getName());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, NameImageResp item, int position) {

    }

}
