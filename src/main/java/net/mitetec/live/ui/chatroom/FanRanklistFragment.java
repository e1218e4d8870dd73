/*
 * Shows a ranking screen with the top three entries in a fixed header, a refreshable and pageable
 * list below it, and a row for the current user with their rank and amount. initData connects the
 * list's refresh and load-more to the presenter and starts the first load. The presenter then
 * calls back through showUserRankList, setLoadingVisible, setEmptyVisible and setLoadMoreEnabled.
 * The refreshing flag, set in setLoadingVisible, decides whether the three header SVGA frames play
 * the URLs stored in their view tags or are cleared. The "tag_svga_loader_comple" event runs that
 * same decision again.
 */
package net.mitetec.live.ui.chatroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.BindViews;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.opensource.svgaplayer.SVGAImageView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.List;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.chatroom.AppUserInfoWithRankResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.contract.UserRankView;
import net.mitetec.live.presenter.chatroom.FanRanklistPresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

import org.simple.eventbus.Subscriber;

public class FanRanklistFragment extends BaseFragment<FanRanklistPresenter> implements UserRankView, ContentView {

    @BindView(2131297028)
    SimpleDraweeView ivItemHead;

    @BindView(2131297029)
    SVGAImageView ivItemHeadImage;

    /**
     * Indexes 0, 1 and 2 match ranks 1, 2 and 3 in showUserRankList. Each view's tag holds its
     * frame URL as a String, or null when that podium slot is empty.
     */
    @BindViews({2131297005, 2131297006, 2131297007})
    List<SVGAImageView> svgaHeadList;

    @BindView(2131299712)
    TextView tvUserName;

    @BindView(2131298939)
    TextView tvAge;

    @BindView(2131297381)
    LinearLayout llNameplate;

    @BindView(2131299672)
    TextView tvTitleTop;

    @BindView(2131298740)
    SimpleDraweeView svHead2;

    @BindView(2131299371)
    TextView tvName2;

    @BindView(2131299070)
    TextView tvCoin2;

    @BindView(2131298739)
    SimpleDraweeView svHead1;

    @BindView(2131299370)
    TextView tvName1;

    @BindView(2131299069)
    TextView tvCoin1;

    @BindView(2131298741)
    SimpleDraweeView svHead3;

    @BindView(2131299372)
    TextView tvName3;

    @BindView(2131299071)
    TextView tvCoin3;

    @BindView(2131297989)
    SuperRecyclerView mRcyView;

    @BindView(2131299275)
    TextView tvItemName;

    @BindView(2131299395)
    TextView tvNumber;

    @BindView(2131299449)
    TextView tvPopularityNum;

    /**
     * Holds the last value passed to setLoadingVisible. True makes refreshSvgaHeads load the
     * frames from their tags, and false clears them. It starts false, so the frames stay blank
     * until the presenter reports loading.
     */
    private boolean refreshing = false;


    /**
     * 刷新svga头像
     */
    private void refreshSvgaHeads() {
        // After unbind the list is null, so this turns into a no-op and does not throw.
        if (svgaHeadList != null) {
            for (SVGAImageView svgaHead : svgaHeadList) {
                if(refreshing) {
                    loadSvgaHead(svgaHead);
                } else {
                    clearSvgaHead(svgaHead);
                }
            }
        }
    }

    private void loadSvgaHead(SVGAImageView svgaHead) {
        if(svgaHead == null) return;
        // A null tag marks an empty slot, so nothing is loaded for it.
        if(svgaHead.getTag() instanceof String) {
            DressUpViews.showImage((String) svgaHead.getTag(), svgaHead);
        }
    }


    public static Fragment newInstance() {
        return new FanRanklistFragment();
    }

    private void clearSvgaHead(SVGAImageView svgaHeadList) {
        if(svgaHeadList == null) return;
        // Setting resource 0 and then a null drawable removes any image left from an earlier load.
        svgaHeadList.setImageResource(0);
        svgaHeadList.setImageDrawable(null);
        svgaHeadList.clearAnimation();
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        RecyclerSetup.setupLinear(mRcyView, getActivity(), true, 0);
        // The adapter comes from the presenter, which is asked for it again on the SVGA event and
        // in setLoadingVisible.
        mRcyView.setAdapter(mPresenter.getFanRankAdapter(mRcyView));
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // Load-more passes false, while pull-to-refresh below passes true.
                mPresenter.loadRankList(false);
            }

            @Override
            public void onRefresh() {
                mPresenter.loadRankList(true);
            }
        });
        // The first load uses the same refresh path as a pull-to-refresh.
        mPresenter.loadRankList(true);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493261, container, false);
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        // The empty flag is not used here; this only ends any pending refresh and load-more.
        // mRcyView is null after unbind.
        if(mRcyView != null ) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
    }


    @Override
    public void setLoadMoreEnabled(boolean isEnabled) {
        // The null check covers calls that arrive after ButterKnife has unbound the views.
        if(mRcyView != null) {
            mRcyView.setLoadMoreEnabled(isEnabled);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which is how
        // mPresenter gets its value.
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitFanRanklist(this);
    }


    @Subscriber(tag = "tag_svga_loader_comple")
    public void onSvgaLoadComple(String msg) {
        // When the SVGA loader reports that it is done, the list rows are redrawn and the header
        // frames are loaded or cleared again to match refreshing.
        mPresenter.getFanRankAdapter(mRcyView).notifyDataSetChanged();
        refreshSvgaHeads();
    }

    @Override
    public void setLoadingVisible(final boolean show) {
        // The flag is stored before the null check, so the showUserRankList call to
        // setLoadingVisible(refreshing) can apply it later, once the views exist.
        this.refreshing = show;
        if(mPresenter != null && mRcyView != null) {
            // The list rows turn their SVGA on and off together with the header frames.
            mPresenter.getFanRankAdapter(mRcyView).setSvgaEnabled(show);
            refreshSvgaHeads();
        }
    }

    @Override
    public void showUserRankList(String rankName, int myRank, int myMoneys, List<AppUserInfoWithRankResp> userInfos) {
        tvTitleTop.setText(getString(2131821455) + rankName);
        int listSize = userInfos.size();
        AppUserInfoWithRankResp userBean1 = null;
        AppUserInfoWithRankResp userBean2 = null;
        AppUserInfoWithRankResp userBean3 = null;
        int indexStart = 0;
        // Fills up to three podium beans from the front of the list. With 5 entries beans 1 to 3
        // take indexes 0 to 2. With 2 entries bean 3 stays null. With 0 entries all three stay
        // null and every slot is cleared below.
        if(0 < listSize && listSize <= 1) {             // 1人，最高排名
            userBean1 = userInfos.get(indexStart++);
        } else if (1 < listSize && listSize <= 2) {     // 2人，前两名
            userBean1 = userInfos.get(indexStart++);
            userBean2 = userInfos.get(indexStart++);
        } else if (2 < listSize){                       // 3人及以上，第1，2，3排名
            userBean1 = userInfos.get(indexStart++);
            userBean2 = userInfos.get(indexStart++);
            userBean3 = userInfos.get(indexStart++);
        }
        // 开始消耗上边的数组
        int index = userInfos.size();
        if(index == 1) {
            userInfos.remove(0);
        } else if(index == 2) {
            userInfos.remove(0);
            userInfos.remove(0);
        } else if(index >= 3) {
            userInfos.remove(0);
            userInfos.remove(0);
            userInfos.remove(0);
        }

        if(userBean1 != null) {
            FrescoUtils.loadAvatar(svHead1, userBean1.getAvatar());
            // Only the URL is stored here. The frame plays when refreshSvgaHeads runs with
            // refreshing set to true.
            svgaHeadList.get(0).setTag(ImageUrlConfig.getFansgroupAvatarUrl(userBean1.getRank()));
            tvName1.setText(userBean1.getNickname());
            // Appends the literal points suffix to the value.
            tvCoin1.setText(userBean1.getValue() + "积分");
            // Copied into a final local so the anonymous click listener can capture it.
            final int userCode1 = userBean1.getUserCode();
            svHead1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailActivity.start(getActivity(), null, userCode1);
                }
            });
        } else {
            // An empty slot resets its image, tag, frame, texts and click listener, so data from
            // an earlier call does not stay on screen.
            svHead1.setImageURI((String) null);
            svgaHeadList.get(0).setTag(null);
            clearSvgaHead(svgaHeadList.get(0));
            tvName1.setText("");
            tvCoin1.setText("");
            svHead1.setOnClickListener(null);
        }

        if(userBean2 != null) {
            FrescoUtils.loadAvatar(svHead2, userBean2.getAvatar());
            svgaHeadList.get(1).setTag(ImageUrlConfig.getFansgroupAvatarUrl(userBean2.getRank()));
            tvName2.setText(userBean2.getNickname());
            tvCoin2.setText(userBean2.getValue() + "积分");
            final int userCode2 = userBean2.getUserCode();
            svHead2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailActivity.start(getActivity(), null, userCode2);

                }
            });
        } else {
            svHead2.setImageURI((String) null);
            svgaHeadList.get(1).setTag(null);
            clearSvgaHead(svgaHeadList.get(1));
            tvName2.setText("");
            tvCoin2.setText("");
            svHead2.setOnClickListener(null);
        }

        if(userBean3 != null) {
            FrescoUtils.loadAvatar(svHead3, userBean3.getAvatar());
            svgaHeadList.get(2).setTag(ImageUrlConfig.getFansgroupAvatarUrl(userBean3.getRank()));
            tvName3.setText(userBean3.getNickname());
            tvCoin3.setText(userBean3.getValue() + "积分");
            final int userCode3 = userBean3.getUserCode();
            svHead3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailActivity.start(getActivity(), null, userCode3);

                }
            });
        } else {
            svHead3.setImageURI((String) null);
            svgaHeadList.get(2).setTag(null);
            clearSvgaHead(svgaHeadList.get(2));
            tvName3.setText("");
            tvCoin3.setText("");
            svHead3.setOnClickListener(null);
        }

        // The user's own row comes from the cached current user, not from the ranking list.
        MyUserInfo userInfo = CacheCenter.getCurrentUser();
        FrescoUtils.loadAvatar(ivItemHead, userInfo.getAvatarUpdate());
        DressUpViews.clearSvgaDressUp(getContext(), userInfo.getUserDressUps(), ivItemHeadImage);
        tvUserName.setText(userInfo.getNicknameUpdate());
        DressUpViews.bindLevelLabel(tvAge, getContext(), userInfo.getSex(), userInfo.getAge());

        DressUpViews.addBadges(llNameplate, getContext(), userInfo.getUserDressUps());

        // A rank of 0 is treated as not ranked: the label and number are hidden and a fixed string
        // replaces the amount. For example, rank 7 with 120 shows "7" and "120".
        if (myRank == 0) {
            tvItemName.setVisibility(View.GONE);
            tvNumber.setVisibility(View.GONE);
            tvPopularityNum.setText(2131821068);
        } else {
            tvItemName.setVisibility(View.VISIBLE);
            tvItemName.setText(2131820934);
            tvNumber.setVisibility(View.VISIBLE);
            tvNumber.setText(myRank + "");
            tvPopularityNum.setText(myMoneys + "");
        }

        // Applies the current loading state again, so the tags set above are loaded or cleared
        // right away.
        setLoadingVisible(refreshing);
    }
}
