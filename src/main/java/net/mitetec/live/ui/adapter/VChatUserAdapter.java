/*
 * Shows video-chat users as cards with an avatar resolved through ImageUrlConfig and loaded at 800
 * by 800, the nickname, and the per-minute video price. Only the call button gets a click listener
 * from the base adapter class.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.VChatUserInfo;
import net.mitetec.live.util.FrescoUtils;

public class VChatUserAdapter extends SuperBaseAdapter<VChatUserInfo> {

    public VChatUserAdapter(Activity activity, List<VChatUserInfo> list) {
        super(activity, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, VChatUserInfo itemPos, int position) {

        FrescoUtils.loadSizedAvatar(holder.getView(R.id.face_sdv), ImageUrlConfig.getGlobalUrl(itemPos.getAvatar()), 800, 800);

        holder.setText(R.id.tv_name, itemPos.getNickname());
        // A price of 30 shows as "30/min", with the value appended as it is.
        holder.setText(R.id.tv_price, itemPos.getVideoPrice() + "/min");
        holder.setOnClickListener(R.id.iv_call_video, new ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, VChatUserInfo task, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, VChatUserInfo item) {
        return R.layout.item_vchat_user;
    }
}
