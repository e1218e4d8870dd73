/*
 * Binds basic user profiles to list rows: an avatar requested at 600 by 600, the nickname, a label
 * built from sex and age, and a VIP level background, the last two drawn through DressUpViews with
 * the held Activity. A child view in each row gets the base class's child-click listener, so taps
 * on it reach the host through that route.
 */
package net.mitetec.live.ui.adapter.chatroom;

import android.app.Activity;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;

public class AppUserInfoAdapter extends SuperBaseAdapter<AppUserInfoBasic> {
    /**
     * Kept separately from the base class because the DressUpViews calls below take an Activity.
     */
    private Activity activity;

    public AppUserInfoAdapter(Activity context, List<AppUserInfoBasic> data) {
        super(context, data);
        this.activity = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, AppUserInfoBasic item) {
        return 2131493410;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppUserInfoBasic item, int position) {
        SimpleDraweeView avatar = (SimpleDraweeView) holder.getView(2131298738);
        FrescoUtils.loadSizedAvatar(avatar, item.getAvatar(), 600, 600);

        holder.setText(2131299712, item.getNickname());
        TextView ivSex = (TextView) holder.getView(2131298939);
        // Sex and age go into one label on a view read as a TextView; the age is passed as is and
        // is not formatted here.
        DressUpViews.bindLevelLabel(ivSex, activity, item.getSex(), item.getAge());
        TextView tvLevel = (TextView) holder.getView(2131299300);
        DressUpViews.loadVipLevelBackground(tvLevel, activity, item.getVipLevel());

        // A new ChildViewClickListener instance is created on every bind of the row.
        holder.setOnClickListener(2131296963, new SuperBaseAdapter.ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, AppUserInfoBasic item, int position) {

    }

}
