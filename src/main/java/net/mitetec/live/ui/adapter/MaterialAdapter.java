/*
 * Shows media items as tiles. A local file path, when present, is loaded with Glide. Otherwise
 * type 3 loads its cover and type 2 its path through Fresco at 300 by 300. Type 3 rows also show a
 * duration and a play icon, and rows whose status is not 1 show an upload marker. In select mode a
 * badge shows a selected or unselected icon by comparing the row with selectedPosition.
 * setSelectedPosition changes that position before notifying the adapter.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.tools.DateUtils;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.entity.user.MaterialResp;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;

public class MaterialAdapter extends SuperBaseAdapter<MaterialResp> {

    private Activity activity;
    private boolean showSelect;

    private int selectedPosition = -1;
    private int padding;

    public MaterialAdapter(Activity activity, List<MaterialResp> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, MaterialResp itemPos, int position) {

        SimpleDraweeView faceSdv = holder.getView(R.id.sdv_cover);

        if (!TextUtils.isEmpty(itemPos.getLocalPath())) {
            //本地图片
            if (!GlideEngine.isDestory(activity)) {
                // The load runs only when GlideEngine.isDestory returns false for the activity,
                // since Glide.with throws for an activity that is already destroyed.
                com.bumptech.glide.Glide.with(activity)
                        .load(itemPos.getLocalPath())
                        .centerCrop()
                        .placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(faceSdv);
            }

        } else {
            // Without a local path, types other than 2 and 3 load no image here.
            if (itemPos.getType() == 3) {
                FrescoUtils.loadSizedAvatar(faceSdv, itemPos.getCover(), 300, 300);
            } else if (itemPos.getType() == 2) {
                FrescoUtils.loadSizedAvatar(faceSdv, itemPos.getPath(), 300, 300);
            }
        }

        holder.setVisible(io.rong.callkit.R.id.tv_duration, itemPos.getType() == 3);
        // The duration text is set on every row but is visible only for type 3.
        holder.setText(io.rong.callkit.R.id.tv_duration, DateUtils.formatDurationTime(itemPos.getDuration()));
        holder.setVisible(io.rong.callkit.R.id.iv_play, itemPos.getType() == 3);
        holder.setVisible(R.id.tv_upload_state, itemPos.getStatus() != 1);
        holder.setVisible(R.id.iv_upload, itemPos.getStatus() != 1);

        // Without select mode the badge is left as the layout drew it, yet its click listener is
        // still attached below.
        if (showSelect) {
            ImageView ivBadge = holder.getView(R.id.iv_badge);
            ivBadge.setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), selectedPosition == position ? R.drawable.app_svga_selected : R.drawable.app_svga_unselected, null));
            ivBadge.setPadding(padding, padding, padding, padding);
        }

        holder.setOnClickListener(R.id.iv_badge, new ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, MaterialResp material, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, MaterialResp item) {
        return R.layout.item_material2;
    }

    public void setShowSelect(boolean select) {
        showSelect = select;
        // The 4 dp padding is worked out here and is read only when showSelect is true, which this
        // method also sets.
        padding = ScreenUtils.dp2px(activity, 4f);
    }

    public void setSelectedPosition(int row) {
        selectedPosition = row;
        notifyDataSetChanged();
    }
}
