/*
 * Shows gifts across the pages of a ViewPager with a row of page dots below. newInstance supplies
 * the list type and room id, which initData passes to the presenter before loading gifts.
 * setupDots builds one dot per page, and a single PageIndicator swaps the dot images as pages
 * change. Swiping to a page calls resetSelection(true), while resetPaging calls
 * resetSelection(false). The getters return the presenter's current selection, or null before
 * injection.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import io.rong.callkit.R;

import java.util.ArrayList;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.entity.chatroom.SysGiftBoxPriceResp;
import net.mitetec.live.contract.GiftListView;
import net.mitetec.live.presenter.GiftListPresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.widget.banner.PageIndicator;

public class GiftListPagerFragment extends BaseFragment<GiftListPresenter> implements GiftListView, ContentView {


    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;


    @BindView(2131299844)
    ViewPager viewPager;
    /**
     * This same list instance is given to PageIndicator once. setupDots clears and refills it, so
     * the indicator always sees the current dots.
     */
    private ArrayList<ImageView> dots = new ArrayList<>();
    @BindView(2131297470)
    LinearLayout loPageTurningPoint;
    // 指示点图片：未选中、选中
    private int[] dotDrawables = {2131232456, 2131232461};
    /**
     * Created lazily on the first setupDots call and reused after that.
     */
    private PageIndicator pageIndicator;


    /**
     * initData reads these two keys; a fragment built without this method has no arguments.
     */
    public static Fragment newInstance(int pageId, int roomId) {
        Fragment fragment = new GiftListPagerFragment();
        Bundle args = new Bundle();
        args.putInt("page", pageId);
        args.putInt("roomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        int listType = getArguments().getInt("page");
        int roomId = getArguments().getInt("roomId");
        mPresenter.setListType(listType, roomId);
        // Registered once per initData. Any page change clears the presenter's selection with
        // true.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mPresenter != null) {
                    mPresenter.resetSelection(true);
                }
            }
        });
        mPresenter.loadGifts();
        setLoadMoreEnabled(false);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493593, container, false);
    }

    public void setupDots(int count) {
        // Removes the old dots before building new ones. A count of 0 leaves the row empty.
        loPageTurningPoint.removeAllViews();
        dots.clear();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            // Padding values are in pixels.
            imageView.setPadding(6, 0, 6, 0);
            // The first dot starts as selected, and the call at the end then moves the mark to the
            // pager's real page.
            imageView.setImageResource(i == 0 ? dotDrawables[1] : dotDrawables[0]);
            dots.add(imageView);
            loPageTurningPoint.addView(imageView);
        }
        // Created only once and re-registered on the current pager, so repeated calls do not stack page listeners.
        if (pageIndicator == null) {
            pageIndicator = new PageIndicator(dots, dotDrawables);
        }
        viewPager.removeOnPageChangeListener(pageIndicator);
        viewPager.addOnPageChangeListener(pageIndicator);
        // Syncs the dots with the current page. For example, with count 3 and current item 2, the
        // third dot is marked.
        pageIndicator.onPageSelected(viewPager.getCurrentItem());
    }

    public SysChatGift getChatGift() {
        if (mPresenter != null) {
            // Returns whatever the presenter holds as selected. It is null when no presenter has
            // been injected.
            return mPresenter.getSelectedGift();
        }
        return null;
    }

    public void setLoadMoreEnabled(boolean isEnabled) {
        // ViewPager 分页展示，无加载更多
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // isEmpty shows the empty view with white text (0xFFFFFFFF is opaque white); false hides
        // it.
        if (viewPager != null && rlEmpty != null) {
            // Showing the empty view also sets its text to white. Hiding it leaves the text color
            // unchanged.
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setTextColor(0xFFFFFFFF);
            }
        }
    }

    public ViewPager getViewPager() {
        // Returns the bound pager, which is null after unbind.
        return viewPager;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitGiftListPager(this);
    }

    public SysGiftBoxPriceResp getGiftBoxPrice() {
        if (mPresenter != null) {
            // Returns the presenter's selected gift box, or null when there is no presenter.
            return mPresenter.getSelectedGiftBox();
        }
        return null;
    }

    @Override
    public void setLoadingVisible(final boolean show) {
        if (mPresenter != null) {
            mPresenter.dismissTips(show);
        }
    }

    public void reloadGifts() {
        if (mPresenter != null) {
            // Asks for a fresh load with the list type and room id already set.
            mPresenter.loadGifts();
        }
    }

    public void resetPaging(){
        if(mPresenter != null) {
            // Passes false, unlike the page-change listener, which passes true.
            mPresenter.resetSelection(false);
        }
    }

}
