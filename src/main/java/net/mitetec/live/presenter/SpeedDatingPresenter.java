/*
 * Finds the device's last known location for the speed-dating screen, lists online users near a
 * coordinate, and asks for a match with one nearby user. requestLocationPermission ends in
 * fetchLastLocation whether permission was granted or refused, and the location reaches the view
 * through showLocation. Both network calls run on IO threads, deliver on the main thread, and are
 * bound to the view's lifecycle.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.entity.discover.NearbyUserInfo;
import net.mitetec.live.model_contract.model.SpeedDatingModel;
import net.mitetec.live.contract.NearbyModel;
import net.mitetec.live.contract.NearbyView;
import net.mitetec.live.ui.mine.SpeedDatingActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

public class SpeedDatingPresenter extends BasePresenter<NearbyModel, NearbyView> {
    private RxPermissions rxPermissions;
    @Inject
    RxErrorHandler errorHandler;
    private Activity activity;

    /**
     * The activity must be a SpeedDatingActivity and a FragmentActivity, or a cast throws;
     * RxPermissions needs the FragmentActivity.
     */
    @Inject
    public SpeedDatingPresenter(SpeedDatingModel model, Activity activity) {
        super(model, (SpeedDatingActivity) activity);
        this.activity = activity;
        rxPermissions = new RxPermissions((FragmentActivity) activity);
    }

    public void requestLocationPermission() {
        PermissionUtil.location(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> unauthorized) {
                // Even when permission is refused, the last known location is still requested. Any
                // exception is printed and passed to CacheCenter.postCatchedException instead of
                // escaping the permission callback.
                try {
                    fetchLastLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                    CacheCenter.postCatchedException(e);
                }
            }


            @Override
            public void onRequestPermissionFailure(List<String> deniedForever) {
                try {
                    fetchLastLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                    CacheCenter.postCatchedException(e);
                }
            }

            @Override
            public void onRequestPermissionSuccess() {
                fetchLastLocation();
            }
        }, rxPermissions, errorHandler, activity);
    }

    /**
     * The listener is tied to the activity, so it is removed when the activity stops. A null last
     * location leaves the view unchanged. A failed task makes getResult throw; that is caught and
     * reported as showLocation(null).
     */
    private void fetchLastLocation() {
        FusedLocationProviderClient locationProviderClient = LocationServices.getFusedLocationProviderClient(activity);
        locationProviderClient.getLastLocation()
                .addOnCompleteListener(activity, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(Task<Location> task) {
                        try {
                            if (task.getResult() != null) {
                                mRootView.showLocation(task.getResult());
                            }
                        } catch (Exception e) {
                            mRootView.showLocation(null);
                        }
                    }
                });
    }

    /**
     * Shows no loading dialog. On success the response list goes to showNearbyUsers; otherwise the
     * server's error message is shown as a toast.
     */
    public void listOnlineUsers(double latitude, double longitude, int sex) {
        mModel.fetchOnlineUsers(latitude, longitude, sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<NearbyUserInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<NearbyUserInfo>> messageWrapper) {
                        AppLogger.logInfo("listOnlineUser==>" + messageWrapper);
                        if (messageWrapper.getSuccess()) {
                            mRootView.showNearbyUsers(messageWrapper.getData());
                        } else {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                        }


                    }
                });
    }

    /**
     * The loading dialog shown here is dismissed in both onNext and onError. If no answer arrives
     * within 4 seconds, timeout raises an error that goes through the error handler and onError. A
     * successful response with no user data shows nothing.
     */
    public void nearbyMatch(double latitude, double longitude, int sex) {
        DialogUtils.getInstance().showLoading(activity);
        mModel.matchNearbyUser(latitude, longitude, sex)
                .timeout(4, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<NearbyUserInfo>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<NearbyUserInfo> messageWrapper) {
                        AppLogger.logInfo("nearbyMatch==>" + messageWrapper);
                        if (messageWrapper.getSuccess()) {
                            NearbyUserInfo nearbyUserInfo = messageWrapper.getData();
                            if(nearbyUserInfo != null){
                                mRootView.showNearbyUser(nearbyUserInfo);
                            }
                        } else {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                        }
                        DialogUtils.getInstance().dismissLoading();

                    }
                });
    }


}
