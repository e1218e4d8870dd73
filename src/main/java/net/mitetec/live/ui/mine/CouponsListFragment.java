/*
 * Shows one list of coupons, chosen by a type number passed in the fragment's arguments.
 * newInstance stores the type, and initData reads it before setting up a linear SuperRecyclerView
 * with refresh and load-more turned off. It takes the adapter for that type from
 * CouponsListPresenter and asks the presenter to load. The presenter reports back through
 * setEmptyVisible. toggleDelete switches the presenter's edit mode, and the delete button calls
 * deleteSelected.
 */
package net.mitetec.live.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.CouponsListView;
import net.mitetec.live.presenter.CouponsListPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class CouponsListFragment extends BaseFragment<CouponsListPresenter> implements CouponsListView {
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * The id comes from io.rong.callkit.R rather than the app's R, so the layout must hold a view
     * with that id or binding throws.
     */
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.btn_delete)
    Button btnDelete;

    /**
     * Read from the arguments in initData and passed to getAdapter; it stays 0 until initData
     * runs.
     */
    private int type;

    private void setupRecyclerView() {
        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);
        mRcyView.setRefreshEnabled(false);

        mRcyView.setLoadMoreEnabled(false);
        // type must already be set here, which initData ensures by reading it before calling this
        // method.
        mRcyView.setAdapter(mPresenter.getAdapter(this.type));
        //开始刷新数据
        mPresenter.loadCoupons();
    }

    /**
     * The return type is Fragment, so a caller that needs toggleDelete must cast, as the host
     * activity does.
     */
    public static Fragment newInstance(int type){
        Fragment fragment = new CouponsListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments is null for an instance not made through newInstance, and this line would
        // then throw; a missing key gives 0.
        this.type = getArguments().getInt("type");
        //初始化界面
        setupRecyclerView();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupons_list, container, false);
    }

    public void toggleDelete() {
        // Button visibility is the mode flag. VISIBLE means edit mode is on, so GONE or INVISIBLE
        // both count as off, and the next call turns it on.
        if (btnDelete.getVisibility() == View.VISIBLE) {
            btnDelete.setVisibility(View.GONE);
            mPresenter.setEditMode(false);
        } else {
            btnDelete.setVisibility(View.VISIBLE);
            mPresenter.setEditMode(true);
        }
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // mRcyView is null once the view bindings are cleared, so a presenter callback that
        // arrives late does nothing.
        if (mRcyView != null) {
            // Ends any refresh or load-more indicator, even though setupRecyclerView disables
            // both.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setText(R.string.no_data);
            }
        }
    }


    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this fragment as the module's view and injects into it;
        // mPresenter must be set before initData, which calls it.
        DaggerFragmentComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new FragmentModule(this))
                .build()
                .visitCouponsList(this);
    }

    @OnClick({R.id.btn_delete})
    void onViewClick(View view) {
        // Only btn_delete is bound; the presenter decides what is deleted.
        switch (view.getId()) {
            case R.id.btn_delete:
                mPresenter.deleteSelected();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
