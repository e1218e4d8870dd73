/*
 * Lists dispatch orders from TakeOrderSettingPresenter in a paged vertical list, with a switch row
 * for taking orders. On initData it hides the title header, attaches the list, asks the presenter
 * for user info detail and the first page, and styles the switch. The presenter sets the switch
 * through showCanDispatch and the empty state through showEmpty. A tap on view_start_order sends
 * the switch's current state back through setAllDispatch.
 */
package net.mitetec.live.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.OptionView;
import net.mitetec.live.presenter.TakeOrderSettingPresenter;
import net.mitetec.live.util.SwitchStyleUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * Skill list with an order-taking switch. The switch is set through showCanDispatch and read back when
 * its overlay view is clicked.
 */
public class TakeOrderSettingFragment extends BaseFragment<TakeOrderSettingPresenter> implements OptionView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.mCbStartOrde)
    SwitchCompat mCbStartOrde;
    @BindView(R.id.mRlStartOrde)
    RelativeLayout mRlStartOrde;
    @BindView(R.id.title_head)
    RelativeLayout titleHead;

    @Override
    public void initData(Bundle savedInstanceState) {
        titleHead.setVisibility(View.GONE);
        RecyclerSetup.setupLinear(mRcyView,getContext(),true, LinearLayoutManager.VERTICAL);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // User info detail is requested before the first page; both calls go to the injected
        // presenter, so injection must already have run.
        mPresenter.loadUserInfoDetail();
        onRefresh();
        SwitchStyleUtils.applyStyle(mCbStartOrde);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_take_order_setting, container, false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadDispatchOrders(false);
    }

    @Override
    public void showEmpty(boolean empty) {
        if (null != mRcyView) {
            // Both spinners are stopped because the callback does not say whether a refresh or a
            // load-more finished.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            // The empty panel and the switch row are shown the opposite way: with no orders the
            // switch row is hidden, and with orders the empty panel is hidden.
            rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            mRlStartOrde.setVisibility(empty ? View.GONE:View.VISIBLE);
            if(empty){
                // The empty text is set only when the panel is shown.
                tvEmpty.setText(R.string.empty_tip_order_record);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        if (null != mRcyView) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Passes this fragment to visitTakeOrderSetting on a component built from the app
        // component and a FragmentModule, which initData relies on for mPresenter.
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitTakeOrderSetting(this);
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more both go through loadDispatchOrders, with true to start over and
        // false for the next page.
        mPresenter.loadDispatchOrders(true);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @OnClick({R.id.mRlStartOrde, R.id.view_start_order})
    void onViewClick(View view) {
        // only the view over the switch toggles order taking
        if (view.getId() == R.id.view_start_order) {
            // Sends the switch's checked state, read at click time, to setAllDispatch; this method
            // does not change the switch itself.
            mPresenter.setAllDispatch(mCbStartOrde.isChecked());
        }
    }

    @Override
    public void showCanDispatch(boolean checked) {
        // Sets the switch from the presenter's value; a later tap on view_start_order reads this
        // state back.
        mCbStartOrde.setChecked(checked);
    }
}
