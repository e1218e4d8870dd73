/*
 * Shows VIP cards in a ViewPager, with a row of page dots and a title row naming the current card
 * and its expiry. The arguments from newInstance become the presenter's card type and room in
 * initData, which then asks the presenter to load cards. The presenter answers through
 * setPageCount and setEmptyVisible. A page swipe refreshes the title from the presenter's current
 * card and tells the presenter to post it, while a single PageIndicator, created on the first
 * setPageCount, moves the highlighted dot. Loading toggles are not drawn here but forwarded to the
 * presenter as card-change notices.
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
import net.mitetec.live.entity.chatroom.VipCardInfoResp;
import net.mitetec.live.contract.ViewPagerView;
import net.mitetec.live.presenter.GiftListVipPresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.widget.banner.PageIndicator;

public class GiftListVipFragment extends BaseFragment<GiftListVipPresenter> implements ViewPagerView, ContentView {
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(2131299844)
    ViewPager viewPager;
    @BindView(2131297470)
    LinearLayout loPageTurningPoint;
    private PageIndicator pageIndicator;
    /**
     * setPageCount clears and refills this list in place rather than assigning a new one, and it
     * is this same list object that is passed to the PageIndicator.
     */
    private ArrayList<ImageView> indicatorViews = new ArrayList<>();
    /**
     * Image resources passed to setImageResource: index 0 for dots that are not selected, index 1
     * for the selected dot.
     */
    private int[] indicatorColors = new int[]{2131232456, 2131232461};
    @BindView(2131297456)
    LinearLayout llTitle;
    @BindView(2131299369)
    TextView tvName;
    @BindView(2131299649)
    TextView tvTime;

    /**
     * The keys "page" and "roomId" must match the reads in initData. getInt falls back to 0 when a key is
     * absent.
     */
    public static Fragment newInstance(int type, int roomId) {
        Fragment fragment = new GiftListVipFragment();
        Bundle args = new Bundle();
        args.putInt("page", type);
        args.putInt("roomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the whole title row when there is no current card; otherwise it shows the card name
     * and the expiry time after a fixed label.
     */
    private void updateTitle() {
        VipCardInfoResp resp = this.getVipCardInfo();
        if (resp == null) {
            this.llTitle.setVisibility(View.GONE);
        } else {
            this.llTitle.setVisibility(View.VISIBLE);
            this.tvName.setText(resp.getCardName());
            this.tvTime.setText("到期时间: " + resp.getExpireTime());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs the arguments bundle set by newInstance; a fragment created any other way gets
        // null from getArguments and fails here.
        int type = this.getArguments().getInt("page");
        int roomId = this.getArguments().getInt("roomId");
        // The type and room reach the presenter before loadCards runs at the end of this method.
        this.mPresenter.setCardType(type, roomId);
        // The cast needs the pager's layout params to be RelativeLayout params, or it throws
        // ClassCastException. The params object is changed in place, giving a 220 dp wide pager
        // with a 20 dp top margin.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)this.viewPager.getLayoutParams();
        lp.width = ScreenUtils.dp2px(this.getContext(), 220.0F);
        lp.topMargin = ScreenUtils.dp2px(this.getContext(), 20.0F);
        this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The title and the card post are both skipped while mPresenter is null. The title is
                // refreshed before the card is posted.
                if (GiftListVipFragment.this.mPresenter != null) {
                    GiftListVipFragment.this.updateTitle();
                    GiftListVipFragment.this.mPresenter.postCurrentCard();
                }
            }
        });
        // Cards are requested only after the presenter has its type and room and the page listener
        // is attached.
        this.mPresenter.loadCards();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493593, container, false);
    }

    @Override
    public void setPageCount(int pageCount) {
        // Old dots are removed first, so repeated calls do not append. For example, a call with 3
        // after an earlier call with 5 leaves exactly 3 dots, and a call with 0 leaves the row
        // empty.
        this.loPageTurningPoint.removeAllViews();
        this.indicatorViews.clear();

        // The first dot starts out highlighted
        for(int i = 0; i < pageCount; ++i) {
            ImageView imageView = new ImageView(this.getContext());
            // Padding is in raw pixels, 6 on each side, not dp.
            imageView.setPadding(6, 0, 6, 0);
            imageView.setImageResource(i == 0 ? this.indicatorColors[1] : this.indicatorColors[0]);
            this.indicatorViews.add(imageView);
            this.loPageTurningPoint.addView(imageView);
        }

        // Only the first call creates and registers the indicator; later calls reuse it, so the
        // pager does not collect duplicate listeners.
        if (this.pageIndicator == null) {
            this.pageIndicator = new PageIndicator(this.indicatorViews, this.indicatorColors);
            this.viewPager.addOnPageChangeListener(this.pageIndicator);
        }

        // Hands the pager's current item to the indicator, so the highlight can follow the page
        // actually shown rather than only the first dot set in the loop.
        this.pageIndicator.onPageSelected(this.viewPager.getCurrentItem());
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Both views are null after unbind, so a presenter callback that arrives after the view is
        // torn down does nothing.
        if (this.viewPager != null && this.rlEmpty != null) {
            this.rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                this.tvEmpty.setTextColor(-1);
            }

            // Runs whether the list is empty or not, so the title row follows the current card.
            this.updateTitle();
        }
    }

    @Override
    public ViewPager getViewPager() {
        return this.viewPager;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new FragmentModule(this));
        // Builds the fragment component with a module wrapping this fragment and injects into it.
        builder.build().visitGiftListVip(this);
    }

    /**
     * Returns null while mPresenter is null, and updateTitle treats that as no card.
     */
    public VipCardInfoResp getVipCardInfo() {
        return this.mPresenter != null ? this.mPresenter.getCurrentCard() : null;
    }

    @Override
    public void setLoadingVisible(boolean enable) {
        // Instead of showing a spinner, the loading flag is forwarded to the presenter; nothing
        // happens while mPresenter is null.
        if(this.mPresenter != null) {
            this.mPresenter.notifyCardChange(enable);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showEmptyView() {
        ViewStateHelper.resetState(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showErrorView() {
        ViewStateHelper.restoreState(this);
    }
}
