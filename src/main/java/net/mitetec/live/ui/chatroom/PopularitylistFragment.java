/*
 * Shows a ranking page of one of two types: a paged list in a SuperRecyclerView fed by the
 * presenter, a podium for the top three entries, and a bottom card with the current user's own
 * rank. initData reads the type, hands it to the presenter, styles the page and starts the first
 * load. The presenter then calls back through showPopularList, setEmptyVisible, setLoadMoreEnabled
 * and setLoadingVisible. The isRefresh flag is shared by setLoadingVisible, showPopularList and
 * the SVGA event handler, and it decides whether the podium animations play or are cleared. Types
 * 3 and 4 pick their own colours, values, units and rule links.
 */
package net.mitetec.live.ui.chatroom;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import java.util.List;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.PopularView;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.entity.user.UserPopularListResp;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.presenter.chatroom.PopularitylistPresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.zego.utils.SystemUtil;

import org.simple.eventbus.Subscriber;

/**
 * Every annotated view field is assigned by PopularitylistFragment_ViewBinding and set back to
 * null by its unbind, so callbacks that can arrive after teardown check mRcyView or rlEmpty before
 * use.
 */
public class PopularitylistFragment extends BaseFragment<PopularitylistPresenter> implements PopularView, ContentView {
    @BindView(R.id.card_bottom)
    CardView cardBottom;
    @BindView(R.id.card_title)
    CardView cardTitle;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.iv_item_head)
    SimpleDraweeView ivItemHead;
    @BindView(R.id.iv_item_head_image)
    SVGAImageView ivItemHeadImage;
    @BindView(R.id.layout_current_list)
    LinearLayout layoutCurrentList;
    @BindView(R.id.layout_top_content)
    RelativeLayout layoutTopContent;
    @BindView(R.id.ll_nameplate)
    LinearLayout llNameplate;
    /**
     * Bound by a raw numeric id instead of an R constant; the binding class repeats the same
     * number, so both places have to change together.
     */
    @BindView(2131298694)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * The four list fields are parallel: index 0, 1 and 2 of each refer to the same podium slot,
     * in rank order, and showPopularList indexes them together.
     */
    @BindViews({R.id.sv_head1, R.id.sv_head2, R.id.sv_head3})
    List<SimpleDraweeView> svHeadList;
    @BindView(R.id.sv_page_bg)
    SimpleDraweeView svPageBg;
    @BindViews({R.id.svga_head1, R.id.svga_head2, R.id.svga_head3})
    List<SVGAImageView> svgaHeadList;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindViews({R.id.tv_coin1, R.id.tv_coin2, R.id.tv_coin3})
    List<TextView> tvCoinList;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.tv_current_list)
    TextView tvCurrentList;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_list_title)
    TextView tvListTitle;
    @BindViews({R.id.tv_name1, R.id.tv_name2, R.id.tv_name3})
    List<TextView> tvNameList;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_popularity_num)
    TextView tvPopularityNum;
    @BindView(R.id.tv_title_top_day)
    TextView tvTitleTopDay;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    /**
     * Fetched from CacheCenter on the first showPopularList call and reused afterwards, so later
     * calls do not read the cache again.
     */
    private MyUserInfo currentUser;
    /**
     * Holds the last value given to setLoadingVisible; when true the podium SVGA frames are
     * played, otherwise they are cleared.
     */
    private boolean isRefresh = false;
    /**
     * Read once from the arguments in initData. It selects the styling, the rule link and the unit
     * strings.
     */
    private int listType;

    /**
     * Reserves bottom room for cardBottom, which initData always shows, and pushes the top block down by
     * a fixed amount plus a second helper value.
     */
    private void adjustContentLayout() {
        // The cast needs rlContent's parent to be a RelativeLayout. On a screen with density 3,
        // 60dp comes to about 180px of bottom margin.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlContent.getLayoutParams();
        params.bottomMargin = com.jess.arms.utils.DeviceUtils.dpToPixel(getActivity(), 60.0F);
        rlContent.requestLayout();
        tvTitleTopDay.setVisibility(View.VISIBLE);
        // For example, at density 2 with a 48px status bar, 220px + 48px gives 268px of top
        // padding.
        int dc = com.jess.arms.utils.DeviceUtils.dpToPixel(getActivity(), 110.0F) + com.jess.arms.utils.DeviceUtils.getStatusBarHeight(getActivity());
        layoutTopContent.setPadding(0, dc, 0, 0);
    }

    // Plays or clears the SVGA frames of the top three; low-memory devices always clear them.
    private void updateSvgaHeads() {
        if (svgaHeadList == null) return;
        // The field itself is overwritten, so the re-apply at the end of showPopularList also
        // passes false until setLoadingVisible is called with true again.
        if (SystemUtil.isSmallMemory(getActivity())) isRefresh = false;
        for (SVGAImageView it : svgaHeadList) {
            if (isRefresh) loadSvga(it);
            else clearSvga(it);
        }
    }

    private void loadSvga(SVGAImageView svgaView) {
        // The tag is the avatar frame URL set by bindRankItem; clearRankItem sets it to null, so
        // empty slots fail the instanceof check and load nothing.
        if (svgaView != null && svgaView.getTag() instanceof String)
            DressUpViews.showImage((String) svgaView.getTag(), svgaView);
    }

    private void clearSvga(SVGAImageView svgaView) {
        if (svgaView == null) return;
        svgaView.setImageResource(0);
        svgaView.setImageDrawable(null);
        svgaView.clearAnimation();
    }

    /**
     * This is the only way the "type" argument is set. initData reads the arguments without a null check,
     * so the fragment must be created here.
     */
    public static Fragment newInstance(int type) {
        Fragment fragment = new PopularitylistFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Bundle.getInt returns 0 when the key is absent, which matches neither 3 nor 4, so such a
        // page keeps the default look and its detail icon opens nothing.
        listType = getArguments().getInt("type");
        // The type reaches the presenter before getAdapter and the first loadUsers, so the very
        // first request already uses it.
        mPresenter.setListType(listType);
        adjustContentLayout();
        RecyclerSetup.setupLinear(mRcyView, getActivity(), true, 0);
        mRcyView.setAdapter(mPresenter.getAdapter(mRcyView));
        // Pull-to-refresh calls loadUsers(true), the same call as the first load below; reaching
        // the list end calls loadUsers(false).
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadUsers(true);
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadUsers(false);
            }
        });
        mPresenter.loadUsers(true);
        // The bottom card and detail icon are shown for every type, including types that get no
        // styling below.
        cardBottom.setVisibility(View.VISIBLE);
        ivDetail.setVisibility(View.VISIBLE);
        int i = listType;
        // Types 3 and 4 each pick their own page background, root colour, bottom card colour and
        // detail icon.
        if (i == 3) {
            FrescoUtils.loadResImage(svPageBg, 2131230972);
            rlRoot.setBackgroundColor(getResources().getColor(2131099809));
            cardBottom.setCardBackgroundColor(Color.parseColor("#FFB3B3"));
            ivDetail.setImageDrawable(getResources().getDrawable(2131231968));
        } else if (i == 4) {
            FrescoUtils.loadResImage(svPageBg, 2131230971);
            rlRoot.setBackgroundColor(getResources().getColor(2131099770));
            cardBottom.setCardBackgroundColor(Color.parseColor("#B8E4FF"));
            ivDetail.setImageDrawable(getResources().getDrawable(2131231967));
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493250, container, false);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        if (mRcyView == null || rlEmpty == null) return;
        // Both spinners are stopped because the caller does not say whether a refresh or a
        // load-more has finished.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        SuperRecyclerView superRecyclerView = mRcyView;
        if (superRecyclerView != null) superRecyclerView.setLoadMoreEnabled(loadMoreEnabled);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.fragmentModule(new FragmentModule(this));
        builder.build().visitPopularityList(this);
    }

    /**
     * Event-bus handler for the tag as written; it redraws the list rows and re-runs
     * updateSvgaHeads so the podium picks up loaded frames under the current isRefresh.
     */
    @Subscriber(tag = "tag_svga_loader_comple")
    public void onSvgaLoadComple(String from) {
        mPresenter.getAdapter(mRcyView).notifyDataSetChanged();
        updateSvgaHeads();
    }

    @OnClick({R.id.iv_detail})
    void onViewClick(View view) {
        // Type 3 reads the popularity rule and type 4 the fans rule; a setting replaces url only
        // when it is non-empty and starts with http. Other types open no page.
        if (view.getId() == R.id.iv_detail) {
            String url = "";
            if (listType == 3) {
                StartSetting startSetting = LitePalUtil.getStartSetting();
                if (startSetting != null && !TextUtils.isEmpty(startSetting.getPopularityRule()) && startSetting.getPopularityRule().startsWith("http"))
                    url = startSetting.getPopularityRule();
                WebViewActivity.startWebViewActivity(getActivity(), url, null);
            } else if (listType == 4) {
                StartSetting startSetting = LitePalUtil.getStartSetting();
                if (startSetting != null && !TextUtils.isEmpty(startSetting.getFansRuleUrl()) && startSetting.getFansRuleUrl().startsWith("http"))
                    url = startSetting.getFansRuleUrl();
                WebViewActivity.startWebViewActivity(getActivity(), url, null);
            }
        }
    }

    @Override
    public void setLoadingVisible(boolean loading) {
        // isRefresh is stored before the null check, so even if the list is not ready yet the next
        // showPopularList applies the value.
        isRefresh = loading;
        if (((IPresenter) this.mPresenter) != null && mRcyView != null) {
            mPresenter.getAdapter(mRcyView).setSvgaEnabled(loading);
            updateSvgaHeads();
        }
    }

    @Override
    public void showPopularList(UserPopularListResp userPopularListResp, List<AppUserInfoWithRankResp> list) {
        tvListTitle.setVisibility(View.VISIBLE);
        tvListTitle.setText(getString(2131821455) + userPopularListResp.getLeftTime());
        tvTitleTopDay.setText(getString(2131821389));
        // There are exactly three bound slots, so list must hold at most three entries in rank
        // order. Slots past list.size() are cleared.
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                // ageView is passed as null, so podium slots never get the level label.
                bindRankItem(list.get(i), svHeadList.get(i), svgaHeadList.get(i), tvNameList.get(i), null, tvCoinList.get(i));
            }
        }
        // With two entries, slots 0 and 1 are bound and slot 2 is cleared; with an empty list all
        // three are cleared.
        for (int i = list.size(); i < svHeadList.size(); i++) {
            clearRankItem(svHeadList.get(i), svgaHeadList.get(i), tvNameList.get(i), tvCoinList.get(i));
        }
        if (currentUser == null) currentUser = CacheCenter.getCurrentUser();
        FrescoUtils.loadImage(ivItemHead, currentUser.getAvatarUpdate());
        DressUpViews.clearSvgaDressUp(getContext(), currentUser.getUserDressUps(), ivItemHeadImage);
        tvUserName.setText(currentUser.getNicknameUpdate());
        DressUpViews.bindLevelLabel(tvAge, getContext(), currentUser.getSex(), currentUser.getAge());
        DressUpViews.addBadges(llNameplate, getContext(), currentUser.getUserDressUps());
        int popularityNum = 0;
        // Type 3 shows the user's popularity and type 4 the integral; any other type keeps 0 and
        // the old text colour.
        if (listType == 3) {
            popularityNum = userPopularListResp.getMyPopularity();
            tvPopularityNum.setTextColor(Color.parseColor("#E53E3F"));
        } else if (listType == 4) {
            popularityNum = userPopularListResp.getMyIntegral();
            tvPopularityNum.setTextColor(Color.parseColor("#3ABDFF"));
        }
        // A rank of 0 is treated as not on the list: the rank number is hidden and a fixed string
        // replaces the value. For example, rank 12 with type 4 and integral 350 shows 12 and 350
        // followed by the unit.
        if (userPopularListResp.getMyRank() == 0) {
            tvNumber.setVisibility(View.GONE);
            tvPopularityNum.setText(2131821068);
        } else {
            tvNumber.setVisibility(View.VISIBLE);
            tvNumber.setText(String.valueOf(userPopularListResp.getMyRank()));
            tvPopularityNum.setText(popularityNum + getString(2131821263));
        }
        // Re-applied because bindRankItem has just set new SVGA tags, which are then played or
        // cleared under the current isRefresh.
        setLoadingVisible(isRefresh);
    }

    private void bindRankItem(AppUserInfoWithRankResp item, SimpleDraweeView headView, SVGAImageView svgaView, TextView nameView, TextView ageView, TextView countView) {
        headView.setVisibility(View.VISIBLE);
        // The tag holds the user code for the click handler; clearRankItem resets it to null.
        headView.setTag(item.getUserCode());
        headView.setOnClickListener(v -> onAvatarClick(v));
        FrescoUtils.loadImage(headView, ImageUrlConfig.getGlobalUrl(item.getAvatar()));
        // The SVGA URL is only stored here; loadSvga reads it later, depending on isRefresh.
        svgaView.setTag(ImageUrlConfig.getPopularAvatarUrl(item.getRank()));
        if (ageView != null) {
            DressUpViews.bindLevelLabel(ageView, getActivity(), item.getSex(), item.getAge());
        }
        nameView.setText(item.getNickname());
        // The count is the raw value plus a unit string chosen by type; for other types the text
        // view keeps whatever it held.
        if (listType == 3) {
            countView.setText(item.getValue() + getString(2131821233));
        } else if (listType == 4) {
            countView.setText(item.getValue() + getString(2131820934));
        }
    }

    private void clearRankItem(SimpleDraweeView headView, SVGAImageView svgaView, TextView nameView, TextView countView) {
        // INVISIBLE rather than GONE keeps the empty slot's space, so the other podium places stay
        // where they are.
        headView.setVisibility(View.INVISIBLE);
        headView.setTag(null);
        headView.setOnClickListener(null);
        svgaView.setTag(null);
        clearSvga(svgaView);
        nameView.setText("");
        countView.setText("");
    }

    private void onAvatarClick(View view) {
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
