/*
 * Shows a list of nearby users, with rows drawn from the adapter the injected presenter supplies.
 * Pull-to-refresh and the loading signal both pass through a GPS check before the presenter is
 * asked for a location, while load-more asks the presenter for the next page directly. The
 * presenter answers through the StatusView and ContentView callbacks: setEmptyVisible ends any
 * running refresh or load-more and toggles the empty panel, and setLoadingVisible records whether
 * a refresh is wanted. That flag can be set before the views exist, so initViews replays it once
 * the list is wired and a pending request is not dropped.
 */
package net.mitetec.live.ui.chatroom;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.StatusView;
import net.mitetec.live.presenter.chatroom.NearbyListPresenter;
import net.mitetec.live.ui.adapter.NearbyUserAdapter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.DialogUtils;

public class NearbyListFragment extends BaseFragment<NearbyListPresenter> implements StatusView, ContentView {
    @BindView(2131298164)
    RelativeLayout rlRoot;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(2131296972)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private NearbyUserAdapter adapter;
    /**
     * Holds the last value given to setLoadingVisible. A call that arrives before rlEmpty is bound
     * skips the request because of its null check, so initViews passes this value back in
     * afterwards.
     */
    private boolean refreshOnShow;

    /**
     * The arguments bundle is empty; it is attached only so that getArguments() returns a bundle
     * rather than null.
     */
    public static Fragment newInstance() {
        Fragment fragment = new NearbyListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493274, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new FragmentModule(this));
        // Injects this fragment, which is how mPresenter is set before initData and initViews use
        // it.
        builder.build().visitNearbyList(this);
    }

    /**
     * Returns true only when the GPS provider is on, so network-based location alone counts as
     * off. getActivity() is dereferenced, so the fragment must be attached when this runs.
     */
    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void initViews() {
        rlRoot.setBackgroundColor(getResources().getColor(2131099815));
        RecyclerSetup.setupLinear(mRcyView, mContext, true, 1);
        adapter = mPresenter.getAdapter();
        mRcyView.setAdapter(adapter);
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                mPresenter.loadNearbyUsers(false);
            }

            @Override
            public void onRefresh() {
                // With GPS off, requestLocation only shows the settings dialog and no result will
                // ever end the refresh, so the spinner is stopped right here. With GPS on, it
                // keeps running until the presenter calls setEmptyVisible.
                requestLocation();
                if (!isGpsEnabled()) {
                    mRcyView.completeRefresh();
                }
            }
        });
        // The empty panel starts visible, so the check in setLoadingVisible just below sees an
        // empty page and requests a location whenever refreshOnShow is already true.
        setEmptyVisible(true);
        setLoadingVisible(refreshOnShow);
    }

    /**
     * With GPS on, the request goes to mPresenter if it is set. With GPS off, nothing loads and the user
     * is offered the system location settings.
     */
    private void requestLocation() {
        if (isGpsEnabled()) {
            if (mPresenter != null) {
                mPresenter.requestLocation();
            }
        } else {
            DialogUtils.showConfirmMessageDialog(getActivity(), getString(2131821503),
                    getString(2131821429), getString(2131820641), getString(2131820693), new DialogUtils.DialogCallbackAdapter() {
                        @Override
                        public void onDialogConfirm(View view) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        }
                    });
        }
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        // Both completion calls run on every result, so whichever of refresh or load-more was
        // running has its indicator stopped.
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
        rlEmpty.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    public void loadMore() {
        if (mPresenter != null) {
            mPresenter.loadNearbyUsers(true);
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        refreshOnShow = visible;
        // A location is requested only when loading is wanted and the empty panel is showing. For
        // example, setLoadingVisible(true) while rows are on screen just records the flag and does
        // nothing else.
        if (refreshOnShow && rlEmpty != null && rlEmpty.getVisibility() == View.VISIBLE) { // page shows and is empty
            requestLocation();
        }
    }

    @Override
    public void showEmptyView() {
        // Responds by asking the presenter for nearby users with true, which is the same request
        // loadMore makes.
        loadMore();
    }

    @Override
    public void showErrorView() {
        if (mRcyView == null) {
            return;
        }
        // Returns the list to its first row, and does nothing once the views have been unbound.
        mRcyView.scrollToPosition(0);
    }

}
