/*
 * Shows each reseller as a row with an avatar loaded through Fresco and the reseller's nickname as
 * the title. It attaches no click listeners and keeps no selection state.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.ListResellerResult;
import net.mitetec.live.util.FrescoUtils;

public class ResellerAdapter extends SuperBaseAdapter<ListResellerResult> {

    public ResellerAdapter(Activity activity, List<ListResellerResult> list) {
        super(activity, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListResellerResult itemPos, int position) {

        // The avatar value goes to Fresco as it is, without being passed through ImageUrlConfig
        // first.
        FrescoUtils.loadAvatar(holder.getView(R.id.iv_avatar), itemPos.getResellerAvatar());
        holder.setText(R.id.tv_title, itemPos.getResellerNickname());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, ListResellerResult task, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, ListResellerResult item) {
        return R.layout.item_reseller;
    }
}
