/*
 * Shows one paged list of skill entries selected by skillId, sex and type. newInstance stores the
 * three values as arguments, and initData reads them back and passes skillId to the presenter.
 * initRecycler then sets the presenter's adapter and asks for the first page. Later pages come
 * from onLoadMore with the same sex and type, and the presenter reports back through
 * setEmptyVisible, setLoadMoreEnabled and the other view methods.
 */
package net.mitetec.live.ui.plaza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.TopUserStateView;
import net.mitetec.live.presenter.plaza.MainSkillListPresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * 技能列表页面
 */
public class MainSkillListFragment extends BaseFragment<MainSkillListPresenter> implements
        SuperRecyclerView.LoadingListener,
        TopUserStateView,
        ContentView {
    @BindView(R.id.root_view)
    RelativeLayout rlRoot;
    @BindView(R.id.recycler_view)
    SuperRecyclerView mRcyView;// 列表
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;//列表为空的显示
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty; //空列表提示文字
    /**
     * These filters are read from the arguments once in initData and reused on every load.
     */
    private int skillId;
    private int sex;
    private int type;

    /**
     * initData reads these arguments back. When a key is absent, sex and type fall back to 1 and skillId
     * to 0.
     */
    public static Fragment newInstance(int skillId, int sex, int type) {
        Fragment fragment = new MainSkillListFragment();
        Bundle args = new Bundle();
        args.putInt("skillId", skillId);
        args.putInt("sex", sex);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rlRoot.setBackgroundColor(getResources().getColor(R.color.window_background));
        // 4dp is converted to pixels for the screen density and applied to the left and right
        // sides only.
        int padding = com.jess.arms.utils.DeviceUtils.dpToPixel(getContext(), 4.0F);
        mRcyView.setPadding(padding, 0, padding, 0);
        skillId = getArguments().getInt("skillId");
        sex = getArguments().getInt("sex", 1);
        type = getArguments().getInt("type", 1);
        // Must run before initRecycler, whose loadData call starts the first request.
        mPresenter.setSkillId(skillId);
        initRecycler();
    }

    private void initRecycler() {
        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);
        // Pull-to-refresh is off, so the list's pull gesture does not reach the empty onRefresh.
        mRcyView.setRefreshEnabled(false);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // true asks for the first page, while onLoadMore passes false to ask for the next one.
        mPresenter.loadData(true, sex, type);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitMainSkillList(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_recyclerview, parent, false);
    }

    // 开始下拉刷新
    @Override
    public void onRefresh() {
    }


    // 开始上拉加载
    @Override
    public void onLoadMore() {
        mPresenter.loadData(false, sex, type);
    }

    @Override
    public void showErrorView() {
        // Guarded because a presenter callback can arrive after unbind has set mRcyView to null.
        if (mRcyView == null)
            return;
        mRcyView.scrollToPosition(0);
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        // Stops both the refresh and the load-more indicators, whichever one started this load,
        // before toggling the empty panel.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE); //显示出是空列表
    }

    @Override
    public void setLoadMoreEnabled(boolean hasMore) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(hasMore);
        }
    }

    @Override
    public void setLoadingVisible(boolean isVisible) {
        ViewStateHelper.setLoading(this, isVisible);
    }

    @Override
    public void showEmptyView() {
        ViewStateHelper.resetState(this);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
