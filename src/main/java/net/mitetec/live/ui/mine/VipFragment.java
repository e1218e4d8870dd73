/*
 * Shows the current user's VIP level and progress toward the next level, plus a three-column grid
 * whose adapter comes from the presenter. initData sets up the grid and then asks the presenter to
 * load details, which arrive through showVipDetail. The instructions click opens a web page,
 * preferring a URL from the stored start settings.
 */
package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.user.VipDetailResp;
import net.mitetec.live.contract.VipDetailView;
import net.mitetec.live.presenter.plaza.VipPresenter;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class VipFragment extends BaseFragment<VipPresenter> implements VipDetailView {
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(2131297001)
    SimpleDraweeView mIvHead;
    @BindView(2131299727)
    TextView mTvVipLevel;
    @BindView(2131299294)
    TextView mTvLeftIdentity;
    @BindView(2131299519)
    TextView mTvRightIdentity;
    @BindView(2131297582)
    ProgressBar mPbProgress;
    @BindView(2131299292)
    TextView mTvLeftEmpirical;
    @BindView(2131299516)
    TextView mTvRightEmpirical;
    @BindView(2131299699)
    TextView mTvUpgrade;
    @BindView(2131299053)
    TextView mTvCheckNstructions;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the caller adds the view.
        return inflater.inflate(2131493293, container, false);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new FragmentModule(this));
        // Injects the presenter, which initData uses for both the adapter and the load.
        builder.build().visitVip(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The grid must have its adapter before the load starts, so setup comes first.
        initRecyclerView();
        mPresenter.loadVipDetail();
    }

    private void initRecyclerView() {
        // Three columns; nested scrolling is turned off so the grid scrolls with its parent rather
        // than on its own.
        RecyclerSetup.setupGridDefault(mRcyView, getContext(), 3, false);
        mRcyView.setNestedScrollingEnabled(false);
        // The presenter supplies the adapter; this fragment never touches the list data itself.
        mRcyView.setAdapter(mPresenter.getAdapter());
    }


    public static Fragment newInstance() {
        return new VipFragment();
    }

    @Override
    public void showVipDetail(VipDetailResp resp) {
        // The avatar comes from the cached current user, not from the response.
        FrescoUtils.loadAvatar(mIvHead, ImageUrlConfig.getGlobalUrl(CacheCenter.getCurrentUser().getAvatarUpdate()));
        mTvVipLevel.setText("VIP" + resp.getCurrLevel());
        mTvLeftIdentity.setText("VIP" + resp.getCurrLevel());
        mTvRightIdentity.setText("VIP" + resp.getNextLevel());
        // These two labels show the same bounds that set the bar's range below.
        mTvLeftEmpirical.setText(resp.getUpperLevelExp() + "");
        mTvRightEmpirical.setText(resp.getNextGold() + "");
        // The bar is measured from the current level's base: with getUpperLevelExp 100,
        // getNextGold 500 and getNextConsumeGold 300, the max is 400 and the progress 200, so the
        // bar is half full.
        mPbProgress.setMax(resp.getNextGold() - resp.getUpperLevelExp());
        mPbProgress.setProgress(resp.getNextConsumeGold() - resp.getUpperLevelExp());

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @OnClick({2131299053})
    void onViewClick(View view) {
        if (view.getId() == 2131299053) {
            //查看说明
            StartSetting setting = LitePalUtil.getStartSetting();
            String url = "https://www.liveapp.example/template/vip.html";
            // The stored URL replaces the default only if it is non-empty and starts with "http",
            // which also admits "https"; otherwise the fixed default page opens.
            if (setting != null && !TextUtils.isEmpty(setting.getVipUrl()) && setting.getVipUrl().startsWith("http")) {
                url = setting.getVipUrl();
            }
            WebViewActivity.startWebViewActivity(getActivity(), url, null);
        }

    }
}
