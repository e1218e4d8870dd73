/*
 * Binds a list of AppUserInfoBasic users into item_live_user_list3 rows. Each row shows an image,
 * an age label built from sex and age, the nickname, a VIP level background and a signature. The
 * mode field chooses whether the image slot loads the user's avatar or a fixed placeholder
 * drawable, and setMode lets the caller switch between the two.
 */
package net.mitetec.live.ui.adapter;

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

public class AppUserInfoAdapter extends SuperBaseAdapter<AppUserInfoBasic> {
    private Activity activity;

    /**
     * 0 - avatar
     * other - placeholder
     */
    private int mode=0;

    public AppUserInfoAdapter(Activity activity, List<AppUserInfoBasic> mDatas) {
        super(activity, mDatas);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppUserInfoBasic item, int position) {
        SimpleDraweeView sdv_image=holder.getView(R.id.sdv_image);
        if (mode==0){
            // The avatar path is expanded through ImageUrlConfig.getGlobalUrl and then loaded at a
            // requested size of 300 by 300.
            FrescoUtils.loadHeadImageSized(sdv_image, ImageUrlConfig.getGlobalUrl(item.getAvatar()),300,300,12);
        }
        else {
            FrescoUtils.loadPlaceholder(sdv_image, R.drawable.place_holder1);
        }

        TextView tv_age=holder.getView(R.id.tv_age);
        DressUpViews.bindLevelLabel(tv_age,activity,item.getSex(),item.getAge());

        holder.setText(R.id.tv_name,item.getNickname());

        TextView tv_live_level=holder.getView(R.id.tv_live_level);
        DressUpViews.loadVipLevelBackground(tv_live_level,activity,item.getVipLevel());

        // TextUtils.isEmpty treats both null and "" as empty, so a missing signature shows the
        // it_is_nothing string instead of a blank line.
        if (TextUtils.isEmpty(item.getSignature())){
            holder.setText(R.id.tv_des,activity.getString(R.string.it_is_nothing));
        }
        else {
            holder.setText(R.id.tv_des,item.getSignature());
        }

    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, AppUserInfoBasic item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, AppUserInfoBasic item) {
        return R.layout.item_live_user_list3;
    }

    /**
     * The mode is read on every bind. Only a switch to 0 redraws the list at once; a non-zero mode
     * reaches each row only when that row is next bound.
     */
    public void setMode(int mode){
        this.mode=mode;
        if (mode==0) {
            notifyDataSetChanged();
        }
    }
}
