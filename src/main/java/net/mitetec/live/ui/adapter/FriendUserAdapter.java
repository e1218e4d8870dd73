/*
 * Fills friend rows from user records with the avatar, the dress-up animation view, the nickname,
 * a level label built from sex and age, a VIP badge background and the signature. Two child views
 * get click listeners from the base adapter class: the content area and the private-message
 * button.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.entity.user.AppUserInfoFriendly;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;

public class FriendUserAdapter extends SuperBaseAdapter<AppUserInfoFriendly> {

    private Activity activity;

    public FriendUserAdapter(Activity activity, List<AppUserInfoFriendly> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, AppUserInfoFriendly itemPos, int position) {

        FrescoUtils.loadAvatar(holder.getView(R.id.iv_avatar), itemPos.getAvatar());
        SVGAImageView svgaImage = holder.getView(R.id.svga_bg_iv);
        // The animation view is handed to the dress-up helper with this user's dress-ups on every
        // bind, because the same view is reused across rows.
        DressUpViews.clearSvgaDressUp(activity, itemPos.getUserDressUps(), svgaImage);

        holder.setText(R.id.tv_name, itemPos.getNickname());

        TextView tvLevel = holder.getView(R.id.tv_level);
        DressUpViews.bindLevelLabel(tvLevel, activity, itemPos.getSex(), itemPos.getAge());


        TextView tvVip = holder.getView(R.id.tv_vip);
        DressUpViews.loadVipLevelBackground(tvVip, activity, itemPos.getVipLevel());

        // An empty or null signature shows the placeholder string from resources instead of a
        // blank line.
        if (TextUtils.isEmpty(itemPos.getSignature())) {
            holder.setText(R.id.tv_signature, CommonUtils.getStringRes(activity, R.string.user_center_no_sign));
        } else {
            holder.setText(R.id.tv_signature, itemPos.getSignature());
        }

        holder.setOnClickListener(io.rong.callkit.R.id.rl_content, new ChildViewClickListener());
        holder.setOnClickListener(R.id.btn_pm, new ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, AppUserInfoFriendly task, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, AppUserInfoFriendly item) {
        return R.layout.item_friend_user;
    }
}
