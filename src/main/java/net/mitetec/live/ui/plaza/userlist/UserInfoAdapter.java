/*
 * Fills user-list rows from AppUserInfoBasic items: the avatar is loaded by URL, a level label is
 * built from sex and age, a VIP background is set from the VIP level, and the nickname and
 * signature are shown. The superclass picks the layout for each row and calls convert for each
 * bound position. The Activity is kept because the label helpers and the placeholder string both
 * need a context.
 */
package net.mitetec.live.ui.plaza.userlist;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;

public class UserInfoAdapter extends SuperBaseAdapter<AppUserInfoBasic> {

    /**
     * Held so convert can pass a context to DressUpViews and read string resources.
     */
    private Activity activity;

    public UserInfoAdapter(Activity activity, List<AppUserInfoBasic> dataList) {
        super(activity, dataList);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, AppUserInfoBasic item) {
        return R.layout.item_user_list;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppUserInfoBasic item, int position) {

        String url = ImageUrlConfig.getGlobalUrl(item.getAvatar());
        SimpleDraweeView imageView = holder.getView(R.id.follow_user_avatar);
        FrescoUtils.loadAvatar(imageView,url);

        DressUpViews.bindLevelLabel(holder.getView(R.id.level_label),activity,item.getSex(),item.getAge());

        DressUpViews.loadVipLevelBackground((TextView) holder.getView(R.id.vip_level_background),activity,item.getVipLevel());

        holder.setText(R.id.follow_user_name,item.getNickname());
        // TextUtils.isEmpty treats both null and "" as empty, so either case shows the placeholder
        // text instead of a blank line.
        if (TextUtils.isEmpty(item.getSignature())) {
            holder.setText(R.id.signature, activity.getString(R.string.signature_empty));
        } else {
            holder.setText(R.id.signature, item.getSignature());
        }
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, AppUserInfoBasic item, int position) {

    }
}
