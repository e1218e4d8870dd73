/*
 * Binds nearby users to rows with an avatar, nickname, distance text and a combined info line.
 * Taps on the say-hello button go to the base adapter's child click listener.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.discover.NearbyUserInfo;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;

public class NearbyUserAdapter extends SuperBaseAdapter<NearbyUserInfo> {

    public NearbyUserAdapter(Activity activity, List<NearbyUserInfo> data) {
        super(activity, data);
    }

    @Override
    protected int getItemViewLayoutId(int viewType, NearbyUserInfo item) {
        return R.layout.layout_item_nearby_user;
    }

    @Override
    protected void convert(BaseViewHolder holder, NearbyUserInfo item, int position) {
        SimpleDraweeView mIvAvatar = holder.getView(R.id.iv_avatar);
        FrescoUtils.loadAvatar(mIvAvatar, item.getAvatar());
        holder.setText(R.id.tv_user_name, item.getNickname());
        holder.setText(R.id.tv_distance, item.getDistanceShow());
        // Builds "city / sex / age". When the city is null or empty, that part and its separator
        // are dropped, so the line never starts with " / ".
        StringBuilder tvAge = new StringBuilder();
        if (!TextUtils.isEmpty(item.getCityName())) {
            tvAge.append(item.getCityName()).append(" / ");
        }
        tvAge.append(DressUpViews.getTypeLabel(item.getSex())).append(" / ").append(DressUpViews.formatNumber(item.getAge()));
        holder.setText(R.id.tv_user_info, tvAge.toString());
        // A new listener is attached on every bind, so a recycled row's button still reaches the
        // base adapter's child-click handling.
        holder.setOnClickListener(R.id.tv_say_hello, new SuperBaseAdapter.ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, NearbyUserInfo item, int position) {

    }
}
