/*
 * Binds one sharing-list row per UserSharingListInfo: the author's avatar, nickname, share text,
 * like icon and count, comment count, time and follow block. On every bind, the banner is
 * configured and then filled with pages built from the item, either one page per image file or a
 * single video page. Click listeners for the avatar, like count, follow button, comment count and
 * more button are registered on every bind.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.banner.PhotoAlbumBannerHolder;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.discover.UserSharingListInfo;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.ImageAndVideoInfo;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.banner.ConvenientBanner;
import net.mitetec.live.widget.banner.OnBannerItemClickListener;

/**
 * 分享列表
 */
public class DiscoverSharingListAdapter extends SuperBaseAdapter<UserSharingListInfo> {

    /**
     * The activity supplies resources, dp-to-pixel conversion and the context for each banner page
     * holder.
     */
    private Activity act;

    public DiscoverSharingListAdapter(Activity act, List<UserSharingListInfo> data, int type) {
        super(act, data);
        this.act = act;
        CacheCenter.getCurrentUser();
    }

    @Override
    protected int getItemViewLayoutId(int i, UserSharingListInfo bean) {
        // Every row uses the same layout, whatever the position or item.
        return R.layout.item_discover_share;
    }

    @Override
    protected void convert(BaseViewHolder holder, UserSharingListInfo bean, int selectedIndex) {
        SimpleDraweeView iv_avatar = (SimpleDraweeView) holder.getView(R.id.sdv_avatar);
        // The avatar path goes through getGlobalUrl before loading at 300x300.
        FrescoUtils.loadSizedAvatar(iv_avatar, ImageUrlConfig.getGlobalUrl(bean.getAvatar()), 300, 300);

        ConvenientBanner banner = (ConvenientBanner) holder.getView(R.id.banner);
        // The banner is reconfigured and repopulated on every bind, so its pages always come from
        // the current item.
        configureBanner(banner);
        loadBannerPages(banner, bean);

        holder.setText(R.id.tv_nickname, bean.getNickname());

        TextView tv_like = (TextView) holder.getView(R.id.tv_value);
        // The like icon is picked from isLiked on each bind, so a recycled row always shows this
        // item's state.
        Drawable drawable = act.getResources().getDrawable(bean.isLiked()
                ? R.drawable.icon_pyq_like_me : R.drawable.icon_pyq_like_not);
        // The bounds are set to the drawable's minimum size because setCompoundDrawables draws
        // nothing without bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_like.setCompoundDrawables(drawable, null, null, null);
        tv_like.setText(String.valueOf(bean.getLikes()));

        holder.setText(R.id.tv_share_content, bean.getText());

        // Concatenating with an empty string turns the comment count into text.
        holder.setText(R.id.tv_pinglun, bean.getComments() + "");

        //时间转换
        if (!TextUtils.isEmpty(bean.getCreatedTimeText())) {
            // TextUtils.isEmpty treats null and "" alike, so in both cases the raw created time is
            // shown instead of the formatted text.
            holder.setText(R.id.tv_time, bean.getCreatedTimeText());
        } else {
            holder.setText(R.id.tv_time, bean.getCreatedTime());
        }
        // The follow block is visible only when isFollowed is false.
        holder.setVisible(R.id.ll_guanzhu, !bean.isFollowed());

        // Each bind attaches a new ChildViewClickListener to each of the five clickable views.
        holder.setOnClickListener(R.id.sdv_avatar, new ChildViewClickListener());

        holder.setOnClickListener(R.id.tv_value, new ChildViewClickListener());

        holder.setOnClickListener(R.id.iv_guanzhu, new ChildViewClickListener());

        holder.setOnClickListener(R.id.tv_pinglun, new ChildViewClickListener());

        holder.setOnClickListener(R.id.ivMore, new ChildViewClickListener());
    }

    /**
     * Left empty, so this adapter does no separate binding for item changes.
     */
    @Override
    protected void convertChangeItem(BaseViewHolder holder, UserSharingListInfo bean, int selectedIndex) {
    }


    /**
     * 轮播图初始化
     */
    private void configureBanner(ConvenientBanner convenientBanner) {
        // Manual paging and the indicator points are turned on again on every bind.
        convenientBanner.setManualPageable(true);
        convenientBanner.setPointViewVisible(true);

        convenientBanner.setPageIndicator(new int[]{R.drawable.icon_pointb, R.drawable.icon_point_w});

        // Looping is off, so a single-page video share cannot wrap around.
        convenientBanner.setCanLoop(false);

        // Only the last margin gets a value, which is 6dp converted to pixels for this activity.
        // The other three are passed as -1.
        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setPageIndicatorMargin(-1, -1, -1,
                        com.jess.arms.utils.DeviceUtils.dpToPixel(act, 6.0F));

        convenientBanner.setOnItemClickListener(new OnBannerItemClickListener() {

            @Override
            public void onItemClick(int posi) {
                // A banner item click only logs the page position.
                AppLogger.logInfo("posi=" + posi);
            }
        });
    }


    /**
     * 轮播图数据初始化
     */
    private void loadBannerPages(ConvenientBanner convenientBanner, UserSharingListInfo data) {
        // Each entry becomes one banner page, in list order.
        List<AppUserInfoDetail.PhotoAlbumBean> networkImages = new ArrayList<>();//网络图片集合
        // Type 1 builds one page per file, so the file list must be non-null for image shares. Any
        // other type builds exactly one video page.
        if (data.getType() == 1) {//图片

            // For example, an image share with three files yields three pages, each with its URL
            // passed through getGlobalUrl. An empty file list yields no pages.
            for (ImageAndVideoInfo item : data.getFileList()) {
                AppUserInfoDetail.PhotoAlbumBean bean = new AppUserInfoDetail.PhotoAlbumBean();
                bean.setFile(ImageUrlConfig.getGlobalUrl(item.getFile()));
                networkImages.add(bean);
            }
        } else {//视频
            // The single video page stores the cover as its file and marks itself as video,
            // holding the video file separately.
            AppUserInfoDetail.PhotoAlbumBean bean = new AppUserInfoDetail.PhotoAlbumBean();
            // Cover and video file are passed as given, without getGlobalUrl, unlike the image
            // pages above.
            bean.setFile(data.getCover());
            bean.setVideo(true);
            bean.setVideoFile(data.getFile());
            networkImages.add(bean);
        }
        // The method reference creates a new PhotoAlbumBannerHolder for each page.
        convenientBanner.setPages(this::createBannerHolder, networkImages);
    }

    /**
     * 【轮播图】创建viewholder
     */
    private PhotoAlbumBannerHolder createBannerHolder() {
        // Each page holder is created with this adapter's activity.
        return new PhotoAlbumBannerHolder(act);
    }

}
