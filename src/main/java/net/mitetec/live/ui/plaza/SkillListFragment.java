/*
 * Shows a grid of skill entries with pull-to-refresh and paging, where the list data and adapter
 * are owned by the injected presenter. newInstance packs a page type, skill id and skill name into
 * the arguments. initData reads them back and hands them to the presenter as a filter. It then
 * maps the refresh gesture to loadList(true) and the load-more gesture to loadList(false), and
 * starts a first refresh. The presenter reports back through ActionStateView, which ends the
 * spinners, shows or hides the empty panel and turns paging on or off.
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
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.contract.ActionStateView;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.presenter.plaza.SklillListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class SkillListFragment extends BaseFragment<SklillListPresenter> implements
        ActionStateView {
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(2131298077)
    RelativeLayout rlEmpty;

    private int pageType;
    private int skillId;
    /**
     * The "" default is overwritten in initData by the argument value, which is null if the
     * argument was never stored.
     */
    private String skillName = "";

    /**
     * The keys written here must match the ones read back in initData. A mismatched key silently reads 0
     * or null.
     */
    public static Fragment newInstance(int pageType, int skillId, String skillName) {
        Fragment fragment = new SkillListFragment();
        Bundle args = new Bundle();
        args.putInt("page_type", pageType);
        args.putInt("skillId", skillId);
        args.putString("skillName", skillName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493071, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // initData uses mPresenter without a null check, so this injection must have filled it
        // before initData runs.
        DaggerFragmentComponent.builder().appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitSkillList(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // This assumes the fragment was built by newInstance; with no arguments, getArguments()
        // returns null and this line throws.
        pageType = getArguments().getInt("page_type");
        skillId = getArguments().getInt("skillId");
        skillName = getArguments().getString("skillName");

        // The filter is set before the adapter is attached and before the first loadList, so the
        // first request already carries these values.
        mPresenter.setFilter(pageType, skillId, skillName);

        RecyclerSetup.setupGridDefault(mRcyView, mContext, 2, true);
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadList(false);
            }

            @Override
            public void onRefresh() {
                mPresenter.loadList(true);
            }
        });
        // The fragment keeps no reference to the adapter; the presenter owns it and updates its
        // contents.
        mRcyView.setAdapter(mPresenter.getAdapter());
        // This first call passes true, so the first page is requested as a refresh rather than as
        // an extra page.
        mPresenter.loadList(true);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Both spinners are stopped on every report, whichever request was running, so neither is
        // left spinning.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            // The text is set only when the panel becomes visible; when the panel is hidden, its
            // text is left unchanged.
            tvEmpty.setText(2131820770);
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // mRcyView is null once the binding has been cleared, so a late report from the presenter
        // after unbind is ignored.
        if (mRcyView != null)
            mRcyView.setLoadMoreEnabled(enabled);
    }

    /**
     * The list's own refresh and load-more spinners, handled in setEmptyVisible, take the place of
     * a separate loading indicator.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
