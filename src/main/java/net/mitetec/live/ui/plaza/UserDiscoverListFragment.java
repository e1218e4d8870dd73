/*
 * Shows a paged, pull-to-refresh list for one user, with the adapter and data held by
 * UserDiscoverListPresenter, which Dagger injects. newInstance stores userID and userCode as
 * arguments. initViews reads them, attaches the presenter's adapter, sets the query and requests
 * the first page. The presenter reports back through the ProgressView callbacks, which end the
 * refresh and load-more indicators, toggle the empty view and turn paging on or off.
 */
package net.mitetec.live.ui.plaza;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.ProgressView;
import net.mitetec.live.presenter.UserDiscoverListPresenter;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class UserDiscoverListFragment extends BaseFragment<UserDiscoverListPresenter> implements ProgressView {

    @BindView(2131298164)
    RelativeLayout rlRoot;

    @BindView(2131297989)
    SuperRecyclerView mRcyView;

    @BindView(2131298077)
    RelativeLayout rlEmpty;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @BindView(2131296972)
    ImageView ivEmpty;

    /**
     * Read from the arguments in initViews and only passed on to the presenter's query.
     */
    private int userCode;
    /**
     * Ids travel in the arguments Bundle because the system restores arguments when it re-creates
     * a fragment, while constructor parameters are lost.
     */
    public static Fragment newInstance(int userId, int userCode) {
        Fragment fragment = new UserDiscoverListFragment();
        final Bundle args = new Bundle();
        args.putInt("userID",userId);
        args.putInt("userCode",userCode);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        initViews();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493291, container, false);
    }

    private void initViews(){

        ivEmpty.setImageDrawable(getActivity().getResources().getDrawable(2131232251));

        // getArguments returns null unless the fragment was created through newInstance or given
        // arguments some other way; a missing key reads as 0.
        int userId = getArguments().getInt("userID");
        userCode = getArguments().getInt("userCode");
        RecyclerSetup.setupLinear(mRcyView,mContext,true,1);

        mRcyView.setAdapter(mPresenter.getAdapter());
        // Both gestures go through loadList: refresh passes true and load more passes false.
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                loadList(false);
            }

            @Override
            public void onRefresh() {
                loadList(true);
            }
        });

        // The query is set before the first loadList, so the initial request already carries this
        // user's id and code.
        mPresenter.setQueryParams(0,userId, userCode);

        loadList(true);
    }



    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .visitUserDiscoverList(this);
    }

    /**
     * Does nothing when no presenter has been injected.
     */
    public void loadList(boolean refresh){
        if (mPresenter != null) {
            mPresenter.loadSharings(refresh);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(getActivity(), message);
    }

    /**
     * The presenter calls this after a load. It stops both the refresh and the load-more
     * indicator, whichever was running, then shows rlEmpty only when isEmpty is true.
     */
    @Override
    public void setEmptyVisible(boolean isEmpty) {

        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();

        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * After unbind, mRcyView is null, so a call that arrives late is ignored.
     */
    @Override
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        if (mRcyView == null){
            return;
        }

        mRcyView.setLoadMoreEnabled(loadMoreEnabled);

    }

    @Override
    public void onRecommendedUsersLoaded() {

    }

    // Forwards to the view interface's default behaviour
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
