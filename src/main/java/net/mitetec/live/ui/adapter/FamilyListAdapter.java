/*
 * Binds FamilyListResp entries into item_family_list rows, each with a cover image, the family
 * name, the anchor's avatar and nickname, and the member count. Both images are passed to
 * FrescoUtils.loadAvatar with the paths taken straight from the item, without the ImageUrlConfig
 * expansion that other adapters apply.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.family.FamilyListResp;
import net.mitetec.live.util.FrescoUtils;

public class FamilyListAdapter extends SuperBaseAdapter<FamilyListResp> {
    public FamilyListAdapter(Activity activity, List<FamilyListResp> mDatas) {
        super(activity, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyListResp item, int position) {
        SimpleDraweeView sdv_cover = holder.getView(R.id.sdv_image);
        FrescoUtils.loadAvatar(sdv_cover, item.getCover());
        holder.setText(R.id.tv_family_name, item.getFamilyName());
        SimpleDraweeView sdv_anchor_avatar = holder.getView(R.id.sdv_anchor_avatar);
        FrescoUtils.loadAvatar(sdv_anchor_avatar, item.getAvatar());
        holder.setText(R.id.tv_name,item.getNickname());
        // The member count becomes text by concatenation with an empty string, because this
        // setText call takes a string rather than a resource id.
        holder.setText(R.id.tv_members, "" + item.getPeopleNumber());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, FamilyListResp item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, FamilyListResp item) {
        return R.layout.item_family_list;
    }

}
