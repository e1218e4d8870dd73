/*
 * Binds a list of UserAvatarResp items to rows that show only an avatar image. The superclass asks
 * for each row's layout and then calls convert, which turns the item's avatar value into a full
 * URL and loads it into the row's image view through Fresco.
 */
package net.mitetec.live.ui.plaza.userlist;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.discover.UserAvatarResp;
import net.mitetec.live.util.FrescoUtils;

public class UserAvatarAdapter extends SuperBaseAdapter<UserAvatarResp> {

    public UserAvatarAdapter(Activity context, List<UserAvatarResp> dataList) {
        super(context, dataList);
    }

    @Override
    protected int getItemViewLayoutId(int position, UserAvatarResp item) {
        return R.layout.item_user_avatar;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserAvatarResp item, int position) {
        String url = ImageUrlConfig.getGlobalUrl(item.getAvatar());
        // The item_user_avatar layout must hold a SimpleDraweeView with id avatar, because the
        // cast to that type happens on this lookup.
        SimpleDraweeView avatar = holder.getView(R.id.avatar);
        FrescoUtils.loadAvatar(avatar, url);
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserAvatarResp item, int position) {

    }
}
