/*
 * Binds online users to rows showing avatar, sex icon, VIP level badge, nickname, a
 * birthday-and-age line, and a greet button. The greet button's background shows whether the user
 * was already greeted. Clicks on that button go through the base adapter's child click mechanism,
 * so the screen that listens on the adapter does the greeting.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.OnlineUserInfo;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;

public class OnlineUserAdapter extends SuperBaseAdapter<OnlineUserInfo> {

    private Activity activity;

    public OnlineUserAdapter(Activity activity, List<OnlineUserInfo> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder holder, OnlineUserInfo item, final int position) {
        SimpleDraweeView icon = (SimpleDraweeView) holder.getView(R.id.iconIV);
        FrescoUtils.loadAvatar(icon, item.getAvatar());


        ImageView sexIcon = (ImageView) holder.getView(R.id.sexIcon);
        // Only sex value 1 gets the boy icon; any other value, including 0 or unknown codes, gets
        // the girl icon.
        if (item.getSex() == 1) {
            sexIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.user_boy_icon));
        } else {
            sexIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.user_girl_icon));
        }

        TextView vipLevel = (TextView) holder.getView(R.id.vipLevel);
        // The raw VIP level goes to DressUpViews.loadVipLevelBackground, which styles the badge.
        DressUpViews.loadVipLevelBackground(vipLevel, activity, item.getVipLevel());

        holder.setText(R.id.nameTv, item.getNickname());

        // Builds "birthday / age" when a birthday is present, otherwise just the age. For example,
        // birthday "1990-01-01" gives "1990-01-01 / " followed by formatNumber of the age.
        StringBuilder otherInfo = new StringBuilder();
        if (!TextUtils.isEmpty(item.getBirthday())) {
            otherInfo.append(item.getBirthday());
            otherInfo.append(" / ");
        }
        otherInfo.append(DressUpViews.formatNumber(item.getAge()));
        holder.setText(R.id.tv_birthday_age, otherInfo.toString());
        TextView greetedTv = (TextView) holder.getView(R.id.greetedTv);
        // Both branches set a background, so a reused row never keeps the previous user's greeted
        // state.
        if (item.isGreeted()) {
            greetedTv.setBackground(activity.getResources().getDrawable(R.drawable.greeted_bg));
        } else {
            greetedTv.setBackground(activity.getResources().getDrawable(R.drawable.sayhi_bg));
        }

        // The listener is set again on every bind, and clicks are passed to SuperBaseAdapter's
        // ChildViewClickListener.
        holder.setOnClickListener(R.id.greetedTv, new SuperBaseAdapter.ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, OnlineUserInfo item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, OnlineUserInfo item) {
        return R.layout.layout_online_item;
    }
}
