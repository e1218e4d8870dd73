/*
 * Renders handle-detail entries as rows with an avatar, a creation time and content text, all in
 * one layout.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.HandleDetailResp;
import net.mitetec.live.util.FrescoUtils;

public class HandleDetailAdapter extends SuperBaseAdapter<HandleDetailResp> {
    public HandleDetailAdapter(Activity activity, List<HandleDetailResp> list) {
        super(activity, list);
    }

    @Override
    protected void convert(final BaseViewHolder holder, HandleDetailResp item, final int position) {
        SimpleDraweeView icon_avatar = (SimpleDraweeView) holder.getView(R.id.iconIV);
        // The avatar value goes to loadAvatar as it is, with no getGlobalUrl step.
        FrescoUtils.loadAvatar(icon_avatar, item.getAvatar());

        // The creation time is shown as the string the response holds, with no formatting.
        holder.setText(R.id.timeTv, item.getCreateTime());
        // The content view id is taken from io.rong.callkit.R, so the row layout must define that
        // id.
        holder.setText(io.rong.callkit.R.id.tv_content, item.getContent());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, HandleDetailResp item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, HandleDetailResp item) {
        return R.layout.layout_handle_detail_item;
    }
}
