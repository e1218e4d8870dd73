/*
 * Supplies a single banner row to a vlayout DelegateAdapter and pages the skills list through a
 * ConvenientBanner. The view holder finds the banner in the inflated container.
 * onBindViewHolderWithOffset configures that banner, gives it a page creator and the pageTitles
 * list, and keeps a reference in the banner field. refreshPages rebuilds pageTitles from the
 * current size of skills and, once a bind has stored the banner, tells it to redraw.
 */
package net.mitetec.live.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.jess.arms.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.banner.SkillBannerHolder;
import net.mitetec.live.entity.plaza.ListSkillBean;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.widget.banner.ConvenientBanner;

public class BannerDelegateAdapter extends DelegateAdapter.Adapter<BannerDelegateAdapter.BannerViewHolder>{
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * One entry per banner page, holding the page index as text. setPages receives this same list
     * object, so refreshPages changes what the bound banner sees by editing it in place.
     */
    private List<String> pageTitles;
    /**
     * Assigned by reference in the constructor. A caller that edits its list and then calls
     * refreshPages changes the page count and the pages built from it.
     */
    private List<ListSkillBean> skills;
    /**
     * Null until the first bind, then the most recently bound banner, so refreshPages has
     * something to notify.
     */
    private ConvenientBanner banner;

    public BannerDelegateAdapter(Activity activity, LayoutHelper layoutHelper, List<ListSkillBean> skills) {
        this.activity = activity;
        this.layoutHelper = layoutHelper;
        this.skills = skills;
        pageTitles = new ArrayList<>();
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    // ViewHolder类用于缓存复用的视图
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private ConvenientBanner banner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            banner = (ConvenientBanner) itemView.findViewById(R.id.convenient_banner);
        }

        @Override
        protected void finalize() throws Throwable {
            super.finalize();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, 10, because the adapter has only one row.
        return 10;
    }

    /**
     * Builds the page holder over the same skills list. It is handed to setPages as a method
     * reference, so the banner calls it to obtain holders.
     */
    private SkillBannerHolder createPageCreator() {
        return new SkillBannerHolder(skills);
    }

    public void refreshPages() {
        // Cleared first, so a null or empty skills list leaves zero pages.
        pageTitles.clear();
        if (skills != null && skills.size() > 0) {
            // Rounds up to whole pages of five skills. For 12 skills, 12 / 5 = 2 plus min(1, 12 %
            // 5 = 2) = 1 gives 3 pages titled "0", "1" and "2". For 10 skills the remainder is 0,
            // so the count stays 2.
            int pageSize = skills.size() / 5 + Math.min(1, skills.size() % 5);
            for (int i = 0; i < pageSize; i++) {
                pageTitles.add(i + "");
            }
        }
        // There is no banner before the first bind. The rebuilt titles are then picked up when
        // binding passes the list to setPages.
        if (banner != null) {
            banner.notifyDataSetChanged();
        }
    }

    @Override
    protected void onBindViewHolderWithOffset(BannerViewHolder holder, int position, int offset) {
        ConvenientBanner banner = holder.banner;
        banner.setManualPageable(true);
        banner.setPointViewVisible(true);
        // 设置viewpager的margin bottom
        ViewGroup viewPager = banner.getViewPager();
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // Assumes the view pager sits in a RelativeLayout; any other parent makes this cast throw
        // ClassCastException.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutParams;
        lp.setMargins(0, 0, 0, ScreenUtils.dp2px(activity, 22));
        viewPager.setLayoutParams(lp);
        // banner指示器的图片
        int[] pageIndicatorResId = {R.drawable.shape_white50_4_2dp, R.drawable.shape_white90_4_2dp};
        banner.setPageIndicator(pageIndicatorResId);
        //设置banner自动切换的时间间隔
        banner.startTurning(6000);  //参数为间隔时间
        banner.setCanLoop(true);   //是否设置循环
        // Passes the live pageTitles list, so its size decides how many pages the banner shows.
        // Only the indicator's bottom margin is given a real value, 8 dp; the other three sides
        // get -1.
        banner.setPages(this::createPageCreator, pageTitles)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageIndicatorMargin(-1, -1, -1, DeviceUtils.dpToPixel(activity, 8));
        // Remembers the last bound banner for refreshPages. With a single row, this is the one on
        // screen.
        this.banner = banner;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(activity).inflate(R.layout.banner_layout_container, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always one row: the whole banner.
        return 1;
    }
}
