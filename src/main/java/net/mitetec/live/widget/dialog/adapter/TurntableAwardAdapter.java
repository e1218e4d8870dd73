/*
 * Binds turntable award entries through SuperBaseAdapter, building each cell from
 * item_of_turntable_award. Every cell shows the award text and sends clicks on the item and its
 * title to the base adapter's child click listener; when materials are shown, clicks on the image
 * go there too. setMaterialData supplies a flag and a map from material id to MaterialResp.
 * convert looks up each award's material in that map to pick which image to load. setMaterialData
 * does not redraw, so callers must refresh afterwards.
 */
package net.mitetec.live.widget.dialog.adapter;

import android.app.Activity;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;
import java.util.Map;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.draw.TurntableAward;
import net.mitetec.live.entity.user.MaterialResp;
import net.mitetec.live.util.FrescoUtils;

/**
 * @description: 大转盘奖品池列表
 */
public class TurntableAwardAdapter extends SuperBaseAdapter<TurntableAward> {
    private boolean showMaterial;
    /**
     * Keyed by material id; when it is null or empty, every image shows the add placeholder.
     */
    private Map<Integer, MaterialResp> materialMap;

    public TurntableAwardAdapter(Activity context, List<TurntableAward> mData) {
        super(context, mData);
    }

    @Override
    protected void convert(BaseViewHolder holder, TurntableAward mo, int position) {
        int awardId = mo.getId();
        // An id of -1 puts the id itself, "-1", in the title instead of the award text.
        if(awardId == -1) {
            // The title view id comes from the io.rong.imkit R class rather than the app's own.
            holder.setText(io.rong.imkit.R.id.tv_title, String.valueOf(mo.getId()));
        } else {
            holder.setText(io.rong.imkit.R.id.tv_title, mo.getAwardText());
        }

        holder.setOnClickListener(R.id.item_layout, new SuperBaseAdapter.ChildViewClickListener());
        holder.setOnClickListener(io.rong.imkit.R.id.tv_title, new SuperBaseAdapter.ChildViewClickListener());

        // When showMaterial is false, the image's visibility and content are left unchanged.
        if(showMaterial) {
            SimpleDraweeView resImage = (SimpleDraweeView) holder.getView(R.id.item_image);
            resImage.setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.item_image, new SuperBaseAdapter.ChildViewClickListener());

            // The play icon is hidden first, so a recycled cell shows it only for a type 3
            // material.
            holder.setVisible(R.id.play_icon, false);
            if(materialMap != null && !materialMap.isEmpty()) {
                MaterialResp materialResp = materialMap.get(mo.getMaterialId());
                // Type 3 loads the cover and shows the play icon, type 2 loads the path, and an
                // unknown id or any other type shows the placeholder.
                if(materialResp != null && materialResp.getType() == 3) {
                    holder.setVisible(R.id.play_icon, true);
                    FrescoUtils.loadSizedAvatar(resImage, materialResp.getCover(), 300, 300);
                } else if(materialResp != null && materialResp.getType() == 2) {
                    FrescoUtils.loadSizedAvatar(resImage, materialResp.getPath(), 300, 300);
                } else {
                    FrescoUtils.loadPlaceholder(resImage, R.drawable.ic_add_img);
                }
            } else {
                FrescoUtils.loadPlaceholder(resImage, R.drawable.ic_add_img);
            }
        }
    }

    public void setMaterialData(boolean showMaterial, Map<Integer, MaterialResp> dataMap) {
        this.showMaterial = showMaterial;
        this.materialMap = dataMap;
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, TurntableAward mo, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, TurntableAward mo) {
        return R.layout.item_of_turntable_award;
    }
}
