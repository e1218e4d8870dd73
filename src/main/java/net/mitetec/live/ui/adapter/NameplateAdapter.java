/*
 * Binds nameplate template choices with the template's nameplate image, its name and a highlight
 * background on the selected template. Selection lives on each item's isSelect flag, so changing
 * it and notifying the adapter redraws the highlight.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.FansGroupNameplateTemplate;
import net.mitetec.live.util.FrescoUtils;

public class NameplateAdapter extends SuperBaseAdapter<FansGroupNameplateTemplate> {
    public NameplateAdapter(Activity activity, List<FansGroupNameplateTemplate> data) {
        super(activity, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FansGroupNameplateTemplate item, int position) {
        FrescoUtils.loadAvatar((SimpleDraweeView) holder.getView(2131297065), ImageUrlConfig.getFanNameplateUrl(item.getGroupNameplate()));

        if(item.isSelect()){
            // The resource 0 in the other branch removes any background, so a recycled row drops
            // the highlight it had for a previously selected template.
            holder.itemView.setBackgroundResource(2131231083);
        }else{
            holder.itemView.setBackgroundResource(0);
        }

        // The name is set after the background, for each row independently of selection.
        holder.setText(2131299369, item.getName());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, FansGroupNameplateTemplate item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, FansGroupNameplateTemplate item) {
        return 2131493510;
    }
}
