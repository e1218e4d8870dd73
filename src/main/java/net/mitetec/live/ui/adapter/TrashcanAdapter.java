/*
 * Fills the rows of a post list. Each row gets a default avatar chosen by sex, the post text, a
 * location line built from city, school and major lookups, and a like label whose icon depends on
 * the liked state. Three child views per row forward clicks to ChildViewClickListener.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.plaza.Major;
import net.mitetec.live.entity.plaza.School;
import net.mitetec.live.entity.plaza.UserTrashcanListInfo;
import net.mitetec.live.entity.user.CitiesBean;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.NumberFormatUtils;

/**
 * 垃圾桶列表
 */
public class TrashcanAdapter extends SuperBaseAdapter<UserTrashcanListInfo> {

    private Activity act;

    public TrashcanAdapter(Activity act, List<UserTrashcanListInfo> data) {
        super(act, data);
        this.act = act;
    }

    @Override
    protected int getItemViewLayoutId(int i, UserTrashcanListInfo bean) {
        return R.layout.item_home_trashcan;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserTrashcanListInfo bean, int selectedIndex) {
        SimpleDraweeView ivAvatar = (SimpleDraweeView) holder.getView(R.id.iv_avatar);
        // The avatar is picked from the poster's sex through ImageUrlConfig.getAvatarForTrashcan
        // rather than from a user image.
        FrescoUtils.loadAvatar(ivAvatar, ImageUrlConfig.getAvatarForTrashcan(bean.getSex()));
        holder.setText(io.rong.callkit.R.id.tv_content, bean.getContent());

        // Each lookup that returns a record adds a hashtag part; the city part has no leading
        // space, but the others do. City and major found without a school gives "#City #Major",
        // while a school alone gives " #School" with a leading space.
        StringBuffer sb = new StringBuffer();
        CitiesBean cb = LitePalUtil.getCity(bean.getCityId());
        if (cb != null) {
            sb.append("#").append(cb.getName());
        }
        School s = LitePalUtil.getSchool(bean.getSchoolId());
        if (s != null) {
            sb.append(" #").append(s.getName());
        }
        Major m = LitePalUtil.getMajor(bean.getMajorId());
        if (m != null) {
            sb.append(" #").append(m.getName());
        }
        // When none of the three lookups matched, the line shows "不限" instead of staying blank.
        if (TextUtils.isEmpty(sb.toString())) {
            holder.setText(R.id.tv_limit, "不限");
        } else {
            holder.setText(R.id.tv_limit, sb.toString());
        }

        TextView tvLike = (TextView) holder.getView(R.id.tv_like);
        Drawable drawable = act.getResources().getDrawable(bean.isLiked()
                ? R.drawable.icon_like_me : R.drawable.icon_like_not);
        // Bounds must be set before setCompoundDrawables, or the icon is not drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLike.setCompoundDrawables(drawable, null, null, null);
        // The label text comes from NumberFormatUtils.formatPercent, with likes and belittles as
        // its inputs.
        holder.setText(R.id.tv_like, NumberFormatUtils.formatPercent(bean.getLikes(), bean.getBelittles()));

        // Avatar, like label and reply area each get their own listener, so all three are
        // clickable in every row.
        holder.setOnClickListener(R.id.iv_avatar, new ChildViewClickListener());

        holder.setOnClickListener(R.id.tv_like, new ChildViewClickListener());

        holder.setOnClickListener(R.id.ll_reply, new ChildViewClickListener());
    }

    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserTrashcanListInfo bean, int selectedIndex) {
    }

}
