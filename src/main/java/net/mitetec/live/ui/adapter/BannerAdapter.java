/*
 * Supplies a vlayout section of at most one row: an auto-turning ConvenientBanner of ListAdvBean
 * pages inside a rounded card. The constructor reads the party banner tag from the stored start
 * settings. When that tag is set, onCreateViewHolder adds 18 dp top and bottom margins to the card
 * and shows an extra image loaded from the tag. onCreateViewHolder also fixes the banner height
 * from the 350 by 90 ratio after the first layout pass, and onBindViewHolderWithOffset sets up
 * paging, indicators and click routing. setFixedHeight must be called before the holder is created
 * and setRadiusDp before it is bound, since both only store values that are read there.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.utils.DeviceUtils;

import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.banner.AdBannerHolder;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.plaza.ListAdvBean;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.widget.banner.ConvenientBanner;
import net.mitetec.live.widget.banner.HolderCreator;
import net.mitetec.live.widget.banner.OnBannerItemClickListener;

public class BannerAdapter extends DelegateAdapter.Adapter<BannerAdapter.BannerViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The caller's list is kept by reference and used both as the banner pages and for lookups by
     * click position, so later changes to it show on the next bind.
     */
    private List<ListAdvBean> banners;
    private int radius;
    /**
     * Design size of one banner image; it is passed to every AdBannerHolder, and the ratio 90/350
     * sets the banner height.
     */
    private int imageWidth=350;
    private int imageHeight =90;
    /**
     * Placeholder height in pixels; zero or less leaves the placeholder as the layout defines it.
     */
    private int fixedHeight;
    /**
     * Stays null when no start setting is stored, which TextUtils.isEmpty treats the same as an
     * empty tag.
     */
    private String partyBannerTag;
    private OnBannerClickListener clickListener;

    public BannerAdapter(Activity activity, LayoutHelper layoutHelper, int viewType, List<ListAdvBean> banners) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.banners = banners;

        // Settings are read only here, so a tag stored after construction is not seen by this
        // adapter instance.
        StartSetting startSetting = LitePalUtil.getStartSetting();
        if (startSetting != null) {
            partyBannerTag = startSetting.getPartyBannerTag();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // The whole banner lives in one row, so any non-empty list gives 1, and a null or empty
        // list gives 0, which hides the section.
        return banners == null || banners.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 10;
    }

    @Override
    protected void onBindViewHolderWithOffset(BannerViewHolder holder, int position, int offsetTotal) {
        holder.card.setRadius(radius);
        ConvenientBanner banner = holder.banner;
        banner.setManualPageable(true);
        banner.setPointViewVisible(true);
        banner.setPageIndicator(new int[]{2131232456, 2131232459});
        // Pages advance every 4000 ms.
        banner.startTurning(4000);
        // Looping needs at least two pages, so a single banner or a null list passes false.
        banner.setCanLoop(banners != null && banners.size()>1);
        banner.setPages(new HolderCreator<AdBannerHolder>() {
            @Override
            public AdBannerHolder createHolder() {
                AdBannerHolder holder =new AdBannerHolder();
                // Each page holder receives the 350 by 90 design size before it is used.
                holder.onMeasureSize(imageWidth, imageHeight);

                return holder;
            }
        }, banners)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicatorMargin(-1, -1, -1, DeviceUtils.dpToPixel(activity, 8));
        // Clicks are routed by typeId: 1 opens paramUrl in WebViewActivity, 2 opens the user page
        // for paramUserCode, and 3 goes to clickListener when one is set. Any other typeId does
        // nothing.
        banner.setOnItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The page position indexes banners directly, so the list must still match the
                // pages handed to setPages.
                ListAdvBean advBean = banners.get(position);
                if (advBean.getTypeId() == 1) {
                    WebViewActivity.startWebViewActivity(activity, advBean.getParamUrl(), null);
                } else if (advBean.getTypeId() == 2) {
                    UserDetailActivity.start(activity, null, advBean.getParamUserCode());
                } else if (advBean.getTypeId() == 3) {
                    if (clickListener != null) {
                        clickListener.onItemClick(advBean);
                    }
                }
            }
        });
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BannerViewHolder holder = new BannerViewHolder(LayoutInflater.from(activity).inflate(2131493299, parent, false));
        // A party banner tag triggers three changes: 18 dp margins on the card, the extra image
        // made visible, and that image loaded from the tag's global URL.
        if (!TextUtils.isEmpty(partyBannerTag)) {
            // The cast requires the card's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.card.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dp2px(activity, 18);
            layoutParams.bottomMargin = ScreenUtils.dp2px(activity, 18);

            holder.image.setVisibility(View.VISIBLE);
            FrescoUtils.loadAvatar(holder.image, ImageUrlConfig.getGlobalUrl(partyBannerTag));
        }
        holder.banner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Size the banner height to the image aspect ratio once it has been measured
                ViewGroup.LayoutParams layoutParams = holder.banner.getLayoutParams();
                // Example: a measured width of 1050 px gives 1050 × 90 / 350 = 270 px of height.
                float scale = imageHeight *1.0f / (imageWidth * 1.0f);
                layoutParams.height = (int) (holder.banner.getMeasuredWidth() * scale);
                holder.banner.setLayoutParams(layoutParams);
                // The listener removes itself, so the height is set once per holder even though
                // later layout passes also fire the observer.
                holder.banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // fixedHeight is read only here, at creation time; the placeholder keeps its space but is
        // not drawn.
        if (fixedHeight > 0) {
            holder.placeholder.setVisibility(View.INVISIBLE);
            holder.placeholder.getLayoutParams().height = fixedHeight;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {

    }

    public void setClickListener(OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Converts dp to pixels at once and returns this for chaining; the radius takes effect on the
     * next bind.
     */
    public BannerAdapter setRadiusDp(int radiusDp) {
        radius = DeviceUtils.dpToPixel(activity, radiusDp);
        return this;
    }

    /**
     * Taken as pixels, with no dp conversion.
     */
    public void setFixedHeight(int height) {
        fixedHeight = height;
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private CardView card;
        private ConvenientBanner banner;
        private View placeholder;
        private SimpleDraweeView image;

        public BannerViewHolder(View itemView) {
            super(itemView);
            placeholder = itemView.findViewById(R.id.iv_placeholder);
            card = (CardView) itemView.findViewById(R.id.card);
            banner = (ConvenientBanner) itemView.findViewById(R.id.banner);
            image = (SimpleDraweeView) itemView.findViewById(R.id.image);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }

    /**
     * Receives only banners whose typeId is 3.
     */
    public interface OnBannerClickListener {
        void onItemClick(ListAdvBean advBean);
    }
}
