/*
 * Loads users near the device's last known location, ten per page, into a list that a lazily built
 * adapter shares, and opens a user's profile or a private chat from that list. requestLocation
 * asks for location permission, then fetchLastLocation reads the fused provider's last location,
 * stores its coordinates and starts a refreshing load. Paths that get no location still load with
 * whatever coordinates are stored. A login event runs the whole sequence again, and fast repeated
 * clicks are ignored.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.location.Location;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.contract.NearbyUserListModel;
import net.mitetec.live.contract.StatusView;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.NearbyUserInfo;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.model_contract.model.NearbyListModel;
import net.mitetec.live.ui.adapter.NearbyUserAdapter;
import net.mitetec.live.ui.chatroom.NearbyListFragment;
import net.mitetec.live.ui.plaza.UserDetailActivity;

import org.simple.eventbus.Subscriber;

public class NearbyListPresenter extends BasePresenter<NearbyUserListModel, StatusView> {
    RxErrorHandler errorHandler;
    private List<NearbyUserInfo> users = new ArrayList<>();
    private NearbyUserAdapter adapter;
    private int page = 1;
    /**
     * Coordinates sent with each request. Both stay 0.0 until a last location is received, and
     * they keep their previous values when the provider returns none.
     */
    private double latitude;
    private double longitude;
    private Activity activity;
    private RxPermissions permissions;

    /**
     * The fragment must be the nearby list fragment, and its activity must be a FragmentActivity
     * for RxPermissions. The activity is read once here and used for every later call.
     */
    public NearbyListPresenter(NearbyListModel model, Fragment fragment) {
        super(model, (NearbyListFragment) fragment);
        this.activity = fragment.getActivity();
        permissions = new RxPermissions((FragmentActivity) activity);
    }

    /**
     * Only the send button in a row opens a private chat. It is addressed by the user's code as a
     * string and titled with the nickname; other child views do nothing.
     */
    private void onUserChildClick(@SuppressWarnings("unused") SuperBaseAdapter baseAdapter, View view, int pos) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.ivSend) {
            ImManager.getInstance().startPrivateChat2(activity, String.valueOf(users.get(pos).getUserCode()), users.get(pos).getNickname());
        }
    }

    private void onUserClick(@SuppressWarnings("unused") View v, @SuppressWarnings("unused") Object o, int pos) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        UserDetailActivity.start(activity, null, users.get(pos).getUserCode());
    }

    private void checkUsersEmpty() throws Exception {
        mRootView.setEmptyVisible(users.isEmpty());
    }

    /**
     * getLastLocation is requested twice: the first task's completion listener loads on success,
     * and the second task's failure listener loads on failure. Both listeners are registered with
     * the activity, so they are removed when it stops.
     */
    private void fetchLastLocation() {
        FusedLocationProviderClient providerClient = LocationServices.getFusedLocationProviderClient(activity);
        providerClient.getLastLocation().addOnCompleteListener(activity, new OnCompleteListener<Location>() {
            @Override
            public void onComplete(Task<Location> task) {
                if (task.getException() != null) {
                    return;
                }
                try {
                    // A failed task is loaded by the failure listener below; if getResult still
                    // throws, the catch loads with the stored coordinates.
                    if (task.getResult() != null) {
                        latitude = task.getResult().getLatitude();
                        longitude = task.getResult().getLongitude();
                    }
                    loadNearbyUsers(true);
                } catch (Exception ee) {
                    loadNearbyUsers(true);
                }
            }
        });
        providerClient.getLastLocation()
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        loadNearbyUsers(true);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }


    /**
     * Each delivery of the login-success event starts the permission and location sequence again,
     * which reloads the list from page 1.
     */
    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(@SuppressWarnings("unused") UserInfo userInfo) {
        requestLocation();
    }

    public NearbyUserAdapter getAdapter() {
        if (adapter == null) {
            adapter = new NearbyUserAdapter(activity, users);
            adapter.setOnItemChildClickListener((baseAdapter, view, pos) -> onUserChildClick(baseAdapter, view, pos));
            adapter.setOnItemClickListener((view, item, pos) -> onUserClick(view, item, pos));
        }
        return adapter;
    }

    /**
     * A permanent denial still tries the last location, and any exception from that is printed and
     * posted to the cache center rather than thrown. A plain denial does nothing, so no list is
     * loaded.
     */
    public void requestLocation() {
        PermissionUtil.location(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                try {
                    fetchLastLocation();
                } catch (Exception errorp) {
                    errorp.printStackTrace();
                    CacheCenter.postCatchedException(errorp);
                }
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
            }

            @Override
            public void onRequestPermissionSuccess() {
                fetchLastLocation();
            }
        }, permissions, errorHandler, activity);
    }

    /**
     * Returns without loading when there is no model or the activity is missing or finishing,
     * since location callbacks can arrive late. Example: a refresh sets page to 1; ten users move
     * page to 2 and enable load-more, while six disable it. A null observable from the model also
     * skips the load.
     */
    public void loadNearbyUsers(boolean isPullToRefresh) {
        if (mModel == null || activity == null || activity.isFinishing()) {
            return;
        }
        if (isPullToRefresh) {
            page = 1;
        }
        Observable<BaseMessageWrapper<PageInfo<NearbyUserInfo>>>
                nuOb = mModel.getNearbyUsers(page, 10, latitude, longitude);
        if (nuOb == null) {
            return;
        }
        nuOb.compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::checkUsersEmpty)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<NearbyUserInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<NearbyUserInfo>> nearbyUserInfoPageInfo) {
                        page++;
                        if (isPullToRefresh) {
                            users.clear();
                        }
                        boolean isLoadMore = false;
                        if (nearbyUserInfoPageInfo != null && nearbyUserInfoPageInfo.getData() != null && nearbyUserInfoPageInfo.getData().getList() != null) {
                            List<NearbyUserInfo> list = nearbyUserInfoPageInfo.getData().getList();
                            if (list.size() >= 10) {
                                isLoadMore = true;
                            }
                            // Rows are cleared only when a response arrives, so an error leaves
                            // the previous users visible while doFinally updates the empty view.
                            users.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(isLoadMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

}
