/*
 * Binds feed posts to one row layout. Each row shows the author avatar, badges, an image grid or a
 * single cover, the nickname, sex/age and VIP labels, the text, online state, city, reacting-user
 * avatars, the time, like/gift/reply counts and follow controls. Taps on several child views go
 * through the superclass's ChildViewClickListener, so the host tells them apart by view ID. The
 * page type and the cached current user are read once in the constructor and never refreshed, and
 * the follow controls depend on both.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.discover.UserSharingListInfo;
import net.mitetec.live.entity.user.CitiesBean;
import net.mitetec.live.entity.user.ImageAndVideoInfo;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.nineGrid.ClickNineGridViewAdapter;

/**
 * 动态列表
 */
public class SharingListAdapter extends SuperBaseAdapter<UserSharingListInfo> {

    private Activity activity;
    /**
     * A null value here is treated as "not the author", so the follow block is shown for every
     * post.
     */
    private MyUserInfo currentUser;

    /**
     * A value of 4 hides the follow block on every row; any other value shows it on posts by other
     * users.
     */
    private int pageType;


    public SharingListAdapter(Activity activity, List<UserSharingListInfo> items, int pageType) {
        super(activity, items);
        this.activity = activity;
        this.pageType = pageType;
        currentUser = CacheCenter.getCurrentUser();
    }

    @Override
    protected void convert(final BaseViewHolder holder, final UserSharingListInfo item, int pos) {


        SimpleDraweeView sdvIcon = holder.getView(2131298738);
        FrescoUtils.loadRoundedAvatar(sdvIcon, ImageUrlConfig.getGlobalUrl(item.getAvatar()), 300, 300, 12);


        LinearLayout dressUpLL = holder.getView(2131297381);
        //装饰
        DressUpViews.addBadges(dressUpLL, activity, item.getUserDressUps());

        NineGridView nineGridView = holder.getView(2131297231);

        // A type 2 post shows an extra view, and the grid gets only the cover image. Tapping the
        // cover clicks that extra view, so both taps reach the same child-click handler.
        holder.setVisible(2131296961, item.getType() == 2);
        if (item.getType() == 2) {
            String globalUrl = ImageUrlConfig.getGlobalUrl(item.getCover());
            List<ImageInfo> imageInfo1 = new ArrayList<>();
            ImageInfo cover = new ImageInfo();
            cover.setBigImageUrl(globalUrl);
            cover.setThumbnailUrl(globalUrl);
            imageInfo1.add(cover);

            ClickNineGridViewAdapter clickNineGridViewAdapter = new ClickNineGridViewAdapter(activity, imageInfo1);
            clickNineGridViewAdapter.setImageClickListener((imageView, index, imageInfoList) -> {
                // The last-click record in ClickUtils is reset before the forwarded click is
                // performed.
                ClickUtils.resetLastClick();
                holder.getView(2131296961).performClick();
            });
            nineGridView.setAdapter(clickNineGridViewAdapter);

            holder.setOnClickListener(2131296961, new SuperBaseAdapter.ChildViewClickListener());

        } else {

            // For other post types, each file becomes one grid entry that uses the same URL as
            // thumbnail and full image. A null file list gives an empty grid.
            List<ImageInfo> imageInfo = new ArrayList<>();
            List<ImageAndVideoInfo> fileList = item.getFileList();
            if (fileList != null) {
                for (ImageAndVideoInfo m : fileList) {
                    ImageInfo e = new ImageInfo();
                    e.setBigImageUrl(ImageUrlConfig.getGlobalUrl(m.getFile()));
                    e.setThumbnailUrl(ImageUrlConfig.getGlobalUrl(m.getFile()));
                    imageInfo.add(e);
                }
            }
            nineGridView.setAdapter(new ClickNineGridViewAdapter(activity, imageInfo));
        }
        //昵称
        holder.setText(2131299712, item.getNickname());

        TextView tv_sex = holder.getView(2131298939);
        // Sex and age are bound together into a single label.
        DressUpViews.bindLevelLabel(tv_sex, activity, item.getSex(), item.getAge());
        TextView tvVipLevel = holder.getView(2131299300);
        DressUpViews.loadVipLevelBackground(tvVipLevel, activity, item.getVipLevel());

        //点赞
        TextView tv_liked = holder.getView(2131299451);
        tv_liked.setText(String.valueOf(item.getLikes()));

        //介绍
        holder.setText(2131299329, item.getText());
        holder.setText(2131299620, item.isOnline() ? CommonUtils.getStringRes(activity, 2131821083) : "");
        holder.setVisible(2131297448, item.isOnline());
        TextView tv_city = holder.getView(2131299311);
        // The city name comes from the post itself, or else from a local lookup by city ID. If
        // neither gives a non-empty name, the label and its companion view are hidden, which also
        // clears any visibility left from a recycled row.
        boolean cityVisible = false;
        if (!TextUtils.isEmpty(item.getCity())) {
            tv_city.setText(item.getCity());
            cityVisible = true;
        } else {

            CitiesBean city = LitePalUtil.getCity(item.getCityId());
            if (city != null) {

                if (!TextUtils.isEmpty(city.getName())) {
                    tv_city.setText(city.getName());
                    cityVisible = true;
                }
            }
        }
        holder.setVisible(2131299311, cityVisible);
        holder.setVisible(2131299847, cityVisible);

        List<String> commentUserAvatars = item.getCommentUserAvatars();
        // At most two reactor avatars are drawn, taken from the first two entries. The count text
        // uses getCommentUsers instead of the list size, so 5 users shows "5人表态" even though only
        // two avatars appear.
        if (commentUserAvatars != null && !commentUserAvatars.isEmpty()) {
            holder.setVisible(2131297322, true);

            if (commentUserAvatars.size() == 1) {
                SimpleDraweeView sdvCommentIcon = holder.getView(2131298739);
                sdvCommentIcon.setVisibility(View.VISIBLE);
                FrescoUtils.loadAvatar(sdvCommentIcon, ImageUrlConfig.getGlobalUrl(commentUserAvatars.get(0)));
            } else if (commentUserAvatars.size() > 1) {
                SimpleDraweeView sdvCommentIcon = holder.getView(2131298739);
                sdvCommentIcon.setVisibility(View.VISIBLE);
                FrescoUtils.loadAvatar(sdvCommentIcon, ImageUrlConfig.getGlobalUrl(commentUserAvatars.get(0)));
                SimpleDraweeView sdvCommentIcon2 = holder.getView(2131298740);
                sdvCommentIcon2.setVisibility(View.VISIBLE);
                FrescoUtils.loadAvatar(sdvCommentIcon2, ImageUrlConfig.getGlobalUrl(commentUserAvatars.get(1)));
            }
            holder.setText(2131299123, String.format("%d人表态", item.getCommentUsers()));
        } else {
            holder.setVisible(2131297322, false);
        }
        //动态时间
        if (!TextUtils.isEmpty(item.getCreatedTimeText())) {
            holder.setText(2131299649, item.getCreatedTimeText());
        } else {
            holder.setText(2131299649, item.getCreatedTime());
        }


        Drawable drawable;
        // The liked state picks between two icons, and the bounds set below are required before
        // the icon can be drawn to the left of the like count.
        drawable = activity.getResources().getDrawable(item.isLiked() ? 2131232390 : 2131232395);

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_liked.setCompoundDrawables(drawable, null, null, null);

        holder.setText(2131299195, item.getGiftUsers() + "");//打赏
        holder.setText(2131299048, item.getComments() + "");//回复


        // The follow block appears only when the page type is not 4 and the post's user code
        // differs from the current user's. Followed posts get one label and hide an extra view;
        // unfollowed posts get the other label and show it.
        if (pageType != 4) {

            //是自己的动态？
            if (currentUser == null || currentUser.getUserCode() != item.getUserCode()) {
                holder.setVisible(2131297332, true);
                TextView tvFocus = holder.getView(2131299171);
                //是否关注了？
                if (item.isFollowed()) {
                    tvFocus.setText(2131820841);
                    holder.setVisible(2131296981, false);
                } else {
                    tvFocus.setText(2131820831);
                    holder.setVisible(2131296981, true);
                }
            } else {
                holder.setVisible(2131297332, false);
            }

        } else {
            holder.setVisible(2131297332, false);
        }

        // Taps on the avatar, like, follow, gift, reply and one further view all reach the host
        // through the superclass's child-click mechanism, identified by view ID.
        holder.setOnClickListener(2131298738, new SuperBaseAdapter.ChildViewClickListener());
        //点赞
        holder.setOnClickListener(2131299451, new SuperBaseAdapter.ChildViewClickListener());
        holder.setOnClickListener(2131297060, new SuperBaseAdapter.ChildViewClickListener());
        //关注
        holder.setOnClickListener(2131299171, new SuperBaseAdapter.ChildViewClickListener());
        holder.setOnClickListener(2131299195, new SuperBaseAdapter.ChildViewClickListener());//打赏
        holder.setOnClickListener(2131299048, new SuperBaseAdapter.ChildViewClickListener());//回复


    }


    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserSharingListInfo item, int pos) {
    }

    @Override
    protected int getItemViewLayoutId(int pos, UserSharingListInfo item) {
        return 2131493445;
    }

}
