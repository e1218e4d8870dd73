/*
 * Shows the user's own dress-up items, ListMyDressUpResp, in the same item_dress_up layout that
 * DressUpAdapter uses. Each cell gets only the plain background, the image and the name; no
 * dressed state or state label is set, and refresh rebinds every row.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.ListMyDressUpResp;
import net.mitetec.live.util.FrescoUtils;

public class MyDressUpAdapter extends SuperBaseAdapter<ListMyDressUpResp> {

    public MyDressUpAdapter(Activity activity, List<ListMyDressUpResp> mDatas) {
        super(activity, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListMyDressUpResp item, int position) {
        // Only the background is set here, so every other view in item_dress_up keeps what the
        // layout defines.
        holder.itemView.setBackgroundResource(R.drawable.bg_press_out);
        SimpleDraweeView sdv_image=holder.getView(R.id.sdv_dress_image);
        FrescoUtils.loadAvatar(sdv_image, ImageUrlConfig.getGlobalUrl(item.getImage()));
        holder.setText(R.id.tv_item_name,item.getName());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListMyDressUpResp item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, ListMyDressUpResp item) {
        return R.layout.item_dress_up;
    }

    public void refresh(int labelType) {
        notifyDataSetChanged();
    }
}
