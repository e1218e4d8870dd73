/*
 * Binds user rows showing an avatar, nickname, sex-and-age label, VIP level background, signature,
 * last visit time and a formatted count of times. The avatarMode field decides whether each row
 * loads the user's avatar or a fixed placeholder image.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;

/**
 * 用户列表
 */
public class UserListAdapter extends SuperBaseAdapter<AppUserInfoBasic> {
    private Activity activity;
    /**
     * 头像遮罩状态: 0-> 显示头像 其他-> 显示遮罩图
     */
    private int avatarMode = 0;

    public UserListAdapter(Activity activity, List<AppUserInfoBasic> data) {
        super(activity, data);
        this.activity = activity;
    }

    @Override
    protected int getItemViewLayoutId(int position, AppUserInfoBasic item) {
        return 2131493536;
    }

    /**
     * 设置头像遮罩状态
     */
    public void setAvatarMode(int avatarMode) {
        this.avatarMode = avatarMode;
        if (avatarMode == 0) {
            // Only a switch to 0 rebinds the rows. Any other value takes effect only as rows are
            // next bound, so rows already on screen keep their loaded avatars until then.
            this.notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AppUserInfoBasic userFollowResp, int position) {
        SimpleDraweeView ivAvatar = (SimpleDraweeView) viewHolder.getView(2131297001);
        if (avatarMode == 0) {
            FrescoUtils.loadHeadImageSized(
                    ivAvatar,
                    ImageUrlConfig.getGlobalUrl(userFollowResp.getAvatar()),
                    300, 300,12
            );
        } else {
            FrescoUtils.loadPlaceholder(ivAvatar, 2131231319);
        }
        viewHolder.setText(2131299712, userFollowResp.getNickname());
        TextView tvSexAge = (TextView) viewHolder.getView(2131298939);
        // Sex and age both go into the one label view through DressUpViews.
        DressUpViews.bindLevelLabel(tvSexAge, activity, userFollowResp.getSex(), userFollowResp.getAge());
        TextView tvVipLevel = (TextView) viewHolder.getView(2131299300);
        DressUpViews.loadVipLevelBackground(tvVipLevel, activity, userFollowResp.getVipLevel());
        String signature = userFollowResp.getSignature();
        // A null or empty signature gets a fallback string resource, so a recycled row never keeps
        // another user's signature.
        if (TextUtils.isEmpty(signature)) {
            viewHolder.setText(2131299718, CommonUtils.getStringRes(activity, 2131821056));
        } else {
            viewHolder.setText(2131299718, signature);
        }
        viewHolder.setText(2131299649, userFollowResp.getLatestVisitTime());
        // The times count is placed into a formatted string resource through CommonUtils.
        viewHolder.setText(2131299660, CommonUtils.getFormattedIntStringRes(activity, 2131823519, userFollowResp.getTimes()));
    }

    /**
     * Left empty, since binding happens in convert.
     */
    @Override
    protected void convertChangeItem(BaseViewHolder adapterHelper, AppUserInfoBasic userFollowResp, int position) {

    }
}
