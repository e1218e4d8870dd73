/*
 * Binds each AppUserInfoWithRankResp to a row showing the avatar loaded at 300 by 300, the
 * nickname, and the value with a leading plus sign.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.util.FrescoUtils;

public class RankUserAdapter extends SuperBaseAdapter<AppUserInfoWithRankResp> {
    public RankUserAdapter(Activity context, List<AppUserInfoWithRankResp> list) {
        super(context, list);
    }

    @Override
    protected int getItemViewLayoutId(int position, AppUserInfoWithRankResp item) {
        return 2131493425;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppUserInfoWithRankResp item, int position) {
        SimpleDraweeView headView = (SimpleDraweeView) holder.getView(R.id.head_view);
        // The avatar value is passed as is, whereas UserRankGridAdapter first wraps it with
        // ImageUrlConfig.getGlobalUrl.
        FrescoUtils.loadSizedAvatar(headView, item.getAvatar(), 300, 300);

        holder.setText(io.rong.imkit.R.id.tv_title, item.getNickname());
        TextView goldText = (TextView) holder.getView(R.id.tv_gold);
        // Example: a value of 120 is shown as +120.
        goldText.setText("+" + item.getValue());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, AppUserInfoWithRankResp item, int position) {
        
    }
}
