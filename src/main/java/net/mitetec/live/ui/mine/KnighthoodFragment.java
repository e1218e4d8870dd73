/*
 * Shows the user's nobility rank page: a grid whose adapter comes from the injected
 * KnighthoodPresenter, a card with the current and next rank and a progress bar, a collapsible
 * description, and a link to an instructions web page. setupFragmentComponent injects the
 * presenter. initData then sets up the grid and asks the presenter to load the rank detail.
 * showNobilityDetail renders a NobilityDetailResp into the views, which the view binding class
 * fills by id.
 */
package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.user.NobilityDetailResp;
import net.mitetec.live.contract.NobilityView;
import net.mitetec.live.presenter.KnighthoodPresenter;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.expand.ExpandableLayout;

public class KnighthoodFragment extends BaseFragment<KnighthoodPresenter> implements NobilityView {

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.iv_head)
    SimpleDraweeView mIvHead;
    @BindView(R.id.tv_left_identity)
    TextView mTvLeftIdentity;
    @BindView(R.id.tv_right_identity)
    TextView mTvRightIdentity;
    @BindView(R.id.pb_progress)
    ProgressBar mPbProgress;
    @BindView(R.id.tv_left_empirical)
    TextView mTvLeftEmpirical;
    @BindView(R.id.tv_right_empirical)
    TextView mTvRightEmpirical;
    @BindView(R.id.tv_upgrade)
    TextView mTvUpgrade;
    @BindView(R.id.tv_expand_description)
    TextView mTvExpandDescription;
    @BindView(R.id.tv_check_nstructions)
    TextView mTvCheckNstructions;
    @BindView(R.id.expand_desc)
    ExpandableLayout expandDesc;

    /**
     * Takes no arguments, so no Bundle is set and none is read back by the shown code.
     */
    public static Fragment newInstance() {
        return new KnighthoodFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets up a three-column grid. initData dereferences mPresenter here, so injection must
        // already have run; the grid shows whatever list the presenter's adapter holds.
        RecyclerSetup.setupGridDefault(mRcyView, getContext(), 3, false);
        // Stops the grid from dispatching nested scroll events to a scrolling parent.
        mRcyView.setNestedScrollingEnabled(false);
        mRcyView.setAdapter(mPresenter.getAdapter());

        // Only starts the request; the rank card keeps its inflated contents until
        // showNobilityDetail is called with a response.
        mPresenter.loadNobilityDetail();
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_full_kt_knighthood, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment given to the module and injects fields
        // such as mPresenter, which initData needs to be non-null.
        DaggerFragmentComponent.builder().appComponent(appComponent)
                .module(new FragmentModule(this))
                .build().visitKnighthood(this);
    }

    /**
     * No loading indicator is shown; both loading callbacks do nothing.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @OnClick({R.id.tv_expand_description, R.id.expand_desc, R.id.tv_check_nstructions})
    void onViewClick(View view) {
        // Both the header text and the layout itself toggle the description. The label is set
        // after toggle, so it reads the new state and shows the collapse text while expanded.
        switch (view.getId()) {
            case R.id.expand_desc:
            case R.id.tv_expand_description:
                expandDesc.toggle();
                mTvExpandDescription.setText(expandDesc.isExpanded() ? "收起说明" : "展开说明");
                break;
            case R.id.tv_check_nstructions:
                // The default page is used unless the stored start setting exists and its nobility
                // URL is non-empty and begins with http. A null setting, or a value such as a bare
                // path, falls back to the default.
                StartSetting startSetting = LitePalUtil.getStartSetting();
                String url = "https://www.liveapp.example/template/nobility.html";
                if (startSetting != null && !TextUtils.isEmpty(startSetting.getNobilityUrl()) && startSetting.getNobilityUrl().startsWith("http")) {
                    url = startSetting.getNobilityUrl();
                }
                WebViewActivity.startWebViewActivity(getActivity(), url, null);
                break;
        }
    }

    @Override
    public void showNobilityDetail(NobilityDetailResp data) {
        // The big rank image is picked by the current level, and both identity labels are
        // formatted from level values.
        FrescoUtils.loadAvatar(mIvHead, ImageUrlConfig.getNobilityLevelBigImageUrl(data.getCurrLevel()));
        mTvLeftIdentity.setText(DressUpViews.formatLabel(data.getCurrLevel()));        //当前身份
        mTvRightIdentity.setText(DressUpViews.formatLabel(data.getNextLevel()));        //目标身份
        mTvLeftEmpirical.setText(data.getNextConsumeGold() + "");   //当前经验值
        mTvRightEmpirical.setText(data.getNextGold() + "");         //目标经验值
        // A next target of zero makes the max equal the consumed value, so the bar is drawn full:
        // nextGold 0 and nextConsumeGold 500 give max 500 and progress 500. Otherwise nextGold
        // 1000 and nextConsumeGold 250 fill a quarter.
        if (data.getNextGold() == 0) {
            mPbProgress.setMax(data.getNextConsumeGold());
        } else {
            mPbProgress.setMax(data.getNextGold());
        }
        // Set after the max because ProgressBar clamps progress to the current max. Done first,
        // 250 would be cut to the default max of 100.
        mPbProgress.setProgress(data.getNextConsumeGold());
    }
}
