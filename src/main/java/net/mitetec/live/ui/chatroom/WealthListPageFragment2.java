/*
 * Shows a paged ranking: the first entries fill three fixed header slots, the rest go into a
 * recycler list with pull-to-refresh and load-more, and a bottom card shows the current user's own
 * value and rank. initData reads the creation arguments, hands them to the presenter and starts
 * the first load; the presenter then reports back through the ListDetailsView callbacks here. The
 * type argument picks colours, coin icons and header padding, and type 3 also reveals a reward
 * row. A countdown subscription lives in a lazily created CompositeDisposable that is cleared
 * before each new countdown and on destroy.
 */
package net.mitetec.live.ui.chatroom;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.rong.callkit.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.contract.ListDetailsView;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.chatroom.ListDetailsResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.presenter.WealthListPresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * Acts as the view for WealthListPresenter; the bound fields below are filled by
 * WealthListPageFragment2_ViewBinding and set back to null by its unbind, so they are usable only
 * between the two.
 */
public class WealthListPageFragment2 extends BaseFragment<WealthListPresenter> implements ListDetailsView, ContentView {


    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_title_top_day)
    TextView tvTitleTopDay;
    @BindView(R.id.layout_current_list)
    LinearLayout layoutCurrentList;
    @BindView(R.id.tv_current_list)
    TextView tvCurrentList;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.sv_page_bg)
    SimpleDraweeView svPageBg;
    @BindView(R.id.layout_top_content)
    RelativeLayout layoutTopContent;
    @BindView(R.id.ll_reward_list)
    LinearLayout llRewardList;
    @BindView(R.id.sv_entry_animation)
    SimpleDraweeView svEntryAnimation;
    @BindView(R.id.tv_entry_animation_name)
    TextView tvEntryAnimationName;
    @BindView(R.id.sv_unique_id)
    SimpleDraweeView svUniqueId;
    @BindView(R.id.tv_unique_id_name)
    TextView tvUniqueIdName;
    @BindView(R.id.card_title)
    CardView cardTitle;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.card_bottom)
    CardView cardBottom;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_item_head)
    SimpleDraweeView ivItemHead;
    @BindView(R.id.iv_item_head_image)
    SVGAImageView ivItemHeadImage;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_nameplate)
    LinearLayout llNameplate;
    @BindView(R.id.tv_popularity_num)
    TextView tvPopularityNum;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    /**
     * These five lists run in parallel: index i of each belongs to the same header slot. Each
     * holds three views, so showTopUsers expects at most three top users.
     */
    @BindViews({R.id.sv_head0, R.id.sv_head1, R.id.sv_head2})
    List<SimpleDraweeView> svHeadList;
    @BindViews({R.id.iv_head_image0, R.id.iv_head_image1, R.id.iv_head_image2})
    List<SVGAImageView> svgaHeadList;
    @BindViews({R.id.tv_name0, R.id.tv_name1, R.id.tv_name2})
    List<TextView> tvNameList;
    @BindViews({R.id.tv_coin0, R.id.tv_coin1, R.id.tv_coin2})
    List<TextView> tvCoinList;
    @BindViews({R.id.iv_living0, R.id.iv_living1, R.id.iv_living2})
    List<ImageView> ivLivingList;
    /**
     * Fetched from CacheCenter on the first showListDetails call and reused after that.
     */
    private MyUserInfo myUserInfo;
    /**
     * Copies of the creation arguments; type drives styling in several methods and from decides
     * whether a countdown runs.
     */
    private int from, type, index;
    /**
     * Holds the countdown subscription; created on the first addDisposable, cleared by
     * disposeTimer and set to null in onDestroy.
     */
    protected CompositeDisposable disposables;


    /**
     * Arguments go into a Bundle so they survive fragment re-creation; initData reads them back
     * under the same keys, so the keys must stay in step.
     */
    public static Fragment newInstance(int from, int type, int index, int roomId) {
        Fragment fragment = new WealthListPageFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        bundle.putInt("type", type);
        bundle.putInt("index", index);
        bundle.putInt("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Platform API level, used below to skip a call that exists only from API 23.
        int currentint=Build.VERSION.SDK_INT;
        from = getArguments().getInt("from");
        type = getArguments().getInt("type");
        index = getArguments().getInt("index");
        final int roomId = getArguments().getInt("roomId");
        // Query parameters are set first so the loadRankPage calls below use this page's from,
        // type, index and roomId.
        mPresenter.setQueryParams(from, type, index, roomId);

        RecyclerSetup.setupLinear(mRcyView, getActivity(), true, 0);
        mRcyView.setAdapter(mPresenter.initAdapter(mRcyView));

        // Pull-to-refresh calls loadRankPage(true), the same flag as the first load below;
        // reaching the end calls loadRankPage(false).
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadRankPage(false);
            }

            @Override
            public void onRefresh() {
                mPresenter.loadRankPage(true);
            }
        });

        // Load-more starts enabled only when index is 1; the presenter can change it later through
        // setLoadMoreEnabled or setLoadingVisible.
        mPresenter.initAdapter(mRcyView).setLoadMoreEnabled(index == 1);
        mPresenter.loadRankPage(true);

        mRcyView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshList();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Each type sets its own background, title card colour, countdown colours and detail icon;
        // types 2 and 3 share everything except the background. Any other type keeps the layout's
        // defaults.
        if (type == 1) {
            rlRoot.setBackground(getResources().getDrawable(2131232045));
            cardTitle.setCardBackgroundColor(Color.parseColor("#FFE7DF"));
            tvCurrentList.setTextColor(Color.parseColor("#FB5525"));
            tvCountDown.setTextColor(Color.parseColor("#FF6F45"));
            // setCompoundDrawableTintList exists only from API 23, so older devices keep the
            // drawable's own colour.
            if(currentint>=23){
                tvCountDown.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#FF6F45")));
            }
            ivDetail.setImageDrawable(getResources().getDrawable(2131231966));
        } else if (type == 2) {
            rlRoot.setBackground(getResources().getDrawable(2131232447));
            cardTitle.setCardBackgroundColor(Color.parseColor("#271A37"));
            tvCurrentList.setTextColor(Color.parseColor("#FF862B"));
            tvCountDown.setTextColor(Color.parseColor("#FFAF4D"));
            if(currentint>=23){
                tvCountDown.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#FFAF4D")));
            }
            ivDetail.setImageDrawable(getResources().getDrawable(2131231969));
        } else if (type == 3) {
            rlRoot.setBackground(getResources().getDrawable(2131230929));
            cardTitle.setCardBackgroundColor(Color.parseColor("#271A37"));
            tvCurrentList.setTextColor(Color.parseColor("#FF862B"));
            tvCountDown.setTextColor(Color.parseColor("#FFAF4D"));
            if(currentint>=23){
                tvCountDown.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#FFAF4D")));
            }
            ivDetail.setImageDrawable(getResources().getDrawable(2131231969));
        }

        // Padding depends on type, so it runs after type has been read.
        updateTopPadding();
    }

    /**
     * Fills one header slot from a ranked user: avatar, nickname, value with a type icon on its
     * left, live badge, and a tap that goes through onItemClick. The dress-up URL is only stored
     * as a tag keyed by the view's own id. A null tvAge skips the level label.
     */
    private void bindRankItem(final AppUserInfoWithRankResp model,
                              SimpleDraweeView svHead, SVGAImageView svgaHead,
                              TextView tvName, TextView tvAge, TextView tvCoin, ImageView ivLiving) {
        svHead.setVisibility(View.VISIBLE);
        FrescoUtils.loadSizedAvatar(svHead, ImageUrlConfig.getGlobalUrl(model.getAvatar()), 300, 300);
        final String url = DressUpViews.firstImageUrl(model.getUserDressUps());
        svgaHead.setTag(svgaHead.getId(), url);
        if (tvAge != null) {
            DressUpViews.bindLevelLabel(tvAge,getActivity(), model.getSex(), model.getAge());
        }
        tvName.setText(model.getNickname());

        if (type == 1) {
            tvCoin.setText(model.getValue() + "");
        } else if (type == 2) {
            tvCoin.setText(model.getValue() + "");
        } else if (type == 3) {
            tvCoin.setText(model.getValue() + "");
        }
        // Types 1 and 2 have their own icon; every other type, not only 3, gets the third.
        // setBounds is needed because setCompoundDrawables draws nothing for a drawable without
        // bounds.
        Drawable drawable = getResources().getDrawable(type == 1 ? 2131232076 : type == 2 ? 2131232293 : 2131232446);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvCoin.setCompoundDrawables(drawable, null, null, null);
        ivLiving.setVisibility(model.isLiving() ? View.VISIBLE : View.GONE);
        svHead.setOnClickListener(v -> {
            onItemClick(model, v);
        });
    }

    /**
     * clear cancels the subscriptions but keeps the container usable, so a new countdown can be
     * added right after.
     */
    private void disposeTimer() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * The container is created on demand, since onDestroy sets it to null.
     */
    private void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * Type 3 gets 60 dp above the content, every other type 110 dp, each plus the status-bar
     * height; at 3 px per dp with a 72 px status bar, type 1 gets 330 + 72 = 402 px.
     */
    private void updateTopPadding() {
        if (type == 3) {
            int topPadding = com.jess.arms.utils.DeviceUtils.dpToPixel(getActivity(), 60.0F) + com.jess.arms.utils.DeviceUtils.getStatusBarHeight(getActivity());
            layoutTopContent.setPadding(0, topPadding, 0, 0);
        } else {
            int topPadding = com.jess.arms.utils.DeviceUtils.dpToPixel(getActivity(), 110.0F) + com.jess.arms.utils.DeviceUtils.getStatusBarHeight(getActivity());
            layoutTopContent.setPadding(0, topPadding, 0, 0);
        }
    }

    /**
     * Shows endTime minus the tick index as a formatted duration: endTime 120 and tick 0 give
     * remain 120, passed to formatDuration as 120000 ms. A view that is already unbound or a
     * negative remainder is ignored, and any exception is printed so it never reaches the
     * subscriber.
     */
    private void updateCountDown(long endTime, Long seconds) throws Exception {
        try {
            if (null == tvCountDown) {
                return;
            }
            long remain = endTime - seconds;
            if (remain < 0) {
                return;
            }
            String duration = CommonUtils.formatDuration(remain * 1000);
            tvCountDown.setText(duration);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Hands the tapped user to the presenter, which opens that user's room.
     */
    private void onItemClick(final AppUserInfoWithRankResp model, View itemView) {
        mPresenter.openUserRoom(model);
    }

    private void refreshList() {
    }

    /**
     * The layout is inflated without being attached; the container only supplies layout params.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493250, container, false);
    }

    /**
     * Fills the bottom card with the current user's avatar, nickname and own value, with the same
     * type icon rule as bindRankItem.
     */
    @Override
    public void showListDetails(ListDetailsResp model) {
        if (myUserInfo == null) {
            myUserInfo = CacheCenter.getCurrentUser();
        }
        FrescoUtils.loadSizedAvatar(ivItemHead, myUserInfo.getAvatarUpdate(), 300, 300);
        DressUpViews.clearSvgaDressUp(getContext(), myUserInfo.getUserDressUps(), ivItemHeadImage);
        tvUserName.setText(myUserInfo.getNicknameUpdate());
        tvNumber.setVisibility(View.VISIBLE);
        tvItemName.setText(model.getMyValue() + "");
        Drawable drawable = getResources().getDrawable(type == 1 ? 2131232076 : type == 2 ? 2131232293 : 2131232446);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvItemName.setCompoundDrawables(drawable, null, null, null);
        // Rank 0 shows a fixed string instead of a number; any other rank is appended to a prefix
        // string, so rank 7 shows the prefix followed by 7.
        if (model.getMyRank() == 0) {
            tvNumber.setText(2131821068);
        } else {
            tvNumber.setText(getString(2131821262) + model.getMyRank());
        }
        // Only type 3 shows the reward row, filled with the dress-up and code items from the
        // response.
        if (type == 3) {
            llRewardList.setVisibility(View.VISIBLE);
            FrescoUtils.loadSizedAvatar(svEntryAnimation, model.getDressUpImage(), 300, 300);
            tvEntryAnimationName.setText(model.getDressUpName());
            FrescoUtils.loadSizedAvatar(svUniqueId, model.getPrettyCodeIcon(), 300, 300);
            tvUniqueIdName.setText(model.getPrettyCode() + "");
        }
    }

    /**
     * Both refresh and load-more indicators are stopped, whichever one was running. rlEmpty is
     * shown while isEmpty is true.
     */
    @Override
    public void setEmptyVisible(boolean isEmpty) {
        if (mRcyView != null && rlEmpty != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Guarded because mRcyView is null once the views are unbound.
     */
    @Override
    public void setLoadMoreEnabled(boolean hasMore) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(hasMore);
        }
    }

    /**
     * Builds the Dagger graph and injects this fragment, which supplies mPresenter; initData uses
     * mPresenter, so injection has to come first.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build().visitWealthListPage2(this);
    }

    /**
     * Clearing the subscription stops countdown ticks from reaching views after the fragment is
     * gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeTimer();
        disposables = null;
    }

    /**
     * The binding class routes taps on iv_detail here through a debouncing listener; the explain
     * screen is opened with null as its second argument.
     */
    @OnClick({R.id.iv_detail})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_detail:
                WealthExplainActivity.start(getActivity(), null);
                break;
        }
    }

    /**
     * Sets the same adapter load-more flag that initData first derived from index.
     */
    @Override
    public void setLoadingVisible(boolean loadMoreEnabled) {
        if (mPresenter != null && mRcyView != null) {
            mPresenter.initAdapter(mRcyView).setLoadMoreEnabled(loadMoreEnabled);
            refreshList();
        }
    }

    /**
     * When from is 0, a positive endTime also starts the countdown.
     */
    @Override
    public void showTopUsers(List<AppUserInfoWithRankResp> list, long endTime) {
        // Each call cancels the previous countdown first, so two timers never write the same view;
        // any other from value clears the countdown view's compound drawables instead.
        // take(endTime) keeps ticks 0 to endTime − 1, so for endTime 120 the last remainder shown
        // is 1 second.
        if (this.from == 0) {
            disposeTimer();
            // ticks once per second until the end time is reached
            if (endTime > 0) addDisposable(Observable.interval(1L, TimeUnit.SECONDS).take(endTime)
                    .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(integer -> updateCountDown(endTime, integer)));
        } else {
            tvCountDown.setCompoundDrawables(null, null, null, null);
        }

        // Slot i gets list item i; tvAge is passed as null, so header slots skip the level label.
        if (!list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AppUserInfoWithRankResp model = list.get(i);
                bindRankItem(model,
                        svHeadList.get(i), svgaHeadList.get(i),
                        tvNameList.get(i), null,
                        tvCoinList.get(i), ivLivingList.get(i));
            }
            refreshList();
        }
        // Slots past the list are cleared, so a shorter list leaves no earlier user behind.
        for (int i = list.size(); i < svHeadList.size(); i++) {
            svHeadList.get(i).setVisibility(View.INVISIBLE);
            svHeadList.get(i).setOnClickListener(null);
            svgaHeadList.get(i).setTag(svgaHeadList.get(i).getId(), null);
            tvNameList.get(i).setText("");
            tvCoinList.get(i).setText("");
            ivLivingList.get(i).setVisibility(View.GONE);
        }
    }
}
