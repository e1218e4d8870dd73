/*
 * Presenter for the "mine" profile screen. It loads the user's statistics and nobility/VIP data
 * through the model and hands them to the view, toggles the call switch, and opens a private chat
 * with customer service. The MyStatisticResp saved by loadStatistic is shared state:
 * toggleCallSwitch does nothing until it is set, and refreshCallSwitch reads it. Each request runs
 * on the io scheduler, is delivered on the main thread and is bound to the view's lifecycle.
 * Errors go through ErrorHandleSubscriber with errorHandler.
 */
package net.mitetec.live.presenter.mine;

import android.app.Activity;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.MyProfileModel;
import net.mitetec.live.contract.MyProfileView;
import net.mitetec.live.entity.user.GetCustomServiceResp;
import net.mitetec.live.entity.user.ListRecentlyRoomResp;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.NobilityAndVipResp;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.MainMineModel;
import net.mitetec.live.model_contract.model.TaskOrderSettingModel;
import net.mitetec.live.ui.call.TaskOrderSettingActivity;
import net.mitetec.live.ui.mian.RegistActivity;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.HorizScroll.HorizRecentRoomAdapter;

public class MainMinePresenter extends BasePresenter<MyProfileModel, MyProfileView> {
    /**
     * Passed to every ErrorHandleSubscriber below; cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine pictureSelectorLoadEngine;
    /**
     * Last data from a successful loadStatistic; null before the first load or after a response
     * with null data.
     */
    private MyStatisticResp statistic;
    /**
     * One list instance for the presenter's lifetime: it is cleared and refilled in place, never
     * replaced, so the adapter built by createAdapter keeps seeing current rooms.
     */
    private List<ListRecentlyRoomResp> recentlyRooms = new ArrayList<>();
    private Activity activity;
    private HorizRecentRoomAdapter adapter;

    /**
     * Model and view are attached only when the fragment is a MainMineFragment; the host activity
     * is captured for toasts, screen launches and the adapter, and must be a FragmentActivity for
     * the cast.
     */
    public MainMinePresenter(MainMineModel model, Fragment fragment) {
        new ArrayList<>();
        if (fragment instanceof MainMineFragment) {
            attach(model, (MainMineFragment) fragment);
        }
        this.activity = fragment.getActivity();
        new RxPermissions((FragmentActivity) activity);
    }

    /**
     * Runs from doFinally once the VIP request ends by success, error or disposal; declared to
     * throw so it fits an Rx Action.
     */
    private void hideProgressOfVip() throws Exception {
        if (mRootView instanceof MainMineFragment) {
            ((MainMineFragment) mRootView).setLoading(false);
        }
    }

    /**
     * Runs from doFinally after a toggle request, success or failure: it re-enables the switch
     * that toggleCallSwitch disabled and sets it from the stored state, so a failed request puts
     * the switch back to its old position.
     */
    private void refreshCallSwitch(SwitchCompat callSwitch) throws Exception {
        callSwitch.setClickable(true);
        callSwitch.setChecked(statistic.isCallSwitch());
    }

    /**
     * Same loading reset as for VIP, triggered when the statistic request ends.
     */
    private void hideProgressOfStatistic() throws Exception {
        if (mRootView instanceof MainMineFragment) {
            ((MainMineFragment) mRootView).setLoading(false);
        }
    }

    /**
     * Releases the picture engine only if one exists, then drops the error handler reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pictureSelectorLoadEngine != null) {
            pictureSelectorLoadEngine.release();
            pictureSelectorLoadEngine = null;
        }
        this.errorHandler = null;
    }

    /**
     * Ignored until statistics are loaded; the switch stays unclickable while the request is in
     * flight, which blocks repeated taps.
     */
    public void toggleCallSwitch(SwitchCompat callSwitch) {
        if (null == statistic) {
            return;
        }
        callSwitch.setClickable(false);
        // The target state is captured before the request. Example: switch currently off gives
        // isOpen 1, so turnOnCallSwitch is sent, and on success the stored state becomes on.
        int isOpen = statistic.isCallSwitch() ? 0 : 1;
        // The on/off request goes through a separate TaskOrderSettingModel built from the app
        // component's repository manager, not through mModel.
        IRepositoryManager appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity
                .getApplicationContext()).repositoryManager();
        TaskOrderSettingModel model = new TaskOrderSettingModel(appComponent);
        (statistic.isCallSwitch() ? model.turnOffCallSwitch() : model.turnOnCallSwitch())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> refreshCallSwitch(callSwitch))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper t) {
                        // On failure the stored state is left alone, so refreshCallSwitch later
                        // restores the previous position.
                        if (t.getSuccess()) {
                            statistic.setCallSwitch(1 == isOpen);
                        } else {
                            mRootView.showMessage(t.getErrorMessage());
                        }

                        // Checked after either branch, so the settings screen opens whenever the
                        // switch ends up on, whether it was just turned on or a turn-off failed.
                        if (statistic.isCallSwitch()) {
                            TaskOrderSettingActivity.launch(activity, null, statistic.isCanDispatch());
                        }
                    }
                });
    }

    /**
     * Fetches the service account with up to 3 retries 2000 ms apart.
     */
    public void openCustomService() {
        mModel.getCustomService()
                   .retryWhen(new RetryWithDelay(3, 2000))
                   .compose(RxUtils.rxSchedulerIoToMain())
                   .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                   .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<GetCustomServiceResp>>(errorHandler) {
                            @Override
                            public void onNext(BaseMessageWrapper<GetCustomServiceResp> response) {
                                if (response.getSuccess() && response.getData() != null) {
                                    GetCustomServiceResp customServiceResp = response.getData();
                                    // Only a positive user code starts a chat; zero or negative
                                    // shows the no-service tip instead.
                                    if (customServiceResp.getUserCode() > 0) {
                                        ImManager.getInstance().startPrivateChat2(activity, String.valueOf(customServiceResp.getUserCode()), customServiceResp.getNickname());
                                    } else {
                                        ToastUtils.showToast(activity, R.string.tip_no_custom_service);
                                    }
                                } else {
                                    ToastUtils.showToastText(activity, response.getErrorMessage());
                                }
                            }
                        });
    }

    /**
     * Retries up to 3 times 2000 ms apart; the loading indicator is cleared when the stream ends.
     */
    public void loadStatistic() {
        mModel.getMyStatistic()
                   .retryWhen(new RetryWithDelay(3, 2000))
                   .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .doFinally(() -> hideProgressOfStatistic())
                   .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyStatisticResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MyStatisticResp>  t) {

                        // A null or failed response keeps the previously stored statistics.
                        if (t == null || !t.getSuccess()) {
                            return;
                        }
                        // Stored before the null check, so a success with null data clears the
                        // previous statistics and toggleCallSwitch becomes a no-op.
                        statistic = t.getData();
                        if (null == statistic) {
                            return;
                        }
                        // The room list is refilled only when the response carries one; a null
                        // list keeps the previous rooms.
                        if (null != statistic.getRecentlyRooms()) {
                            recentlyRooms.clear();
                            recentlyRooms.addAll(statistic.getRecentlyRooms());
                        }
                        mRootView.showMyStatistic(statistic);
                        // sex 3 opens the registration screen
                        if (statistic.getSex() == 3) {
                            RegistActivity.start(activity, null);
                        }
                    }
                });
    }

    public MyStatisticResp getStatistic() {
        return statistic;
    }

    /**
     * Same retry and threading as loadStatistic; hides loading via hideProgressOfVip when done.
     */
    public void loadNobilityAndVipInfo() {
        mModel.getNobilityAndVip()
                .retryWhen(new RetryWithDelay(3, 2000))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProgressOfVip())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))

                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<NobilityAndVipResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<NobilityAndVipResp> nobilityAndVipInfo) {

                        // Failures are dropped silently; on success the data goes to the view even
                        // if it is null.
                        if (nobilityAndVipInfo != null&&nobilityAndVipInfo.getSuccess()) {
                            AppLogger.logInfo("getNobilityAndVipInfo==>" + nobilityAndVipInfo);
                            mRootView.showNobilityAndVip(nobilityAndVipInfo.getData());
                        }
                    }
                });
    }

    /**
     * Returns the live list, so later loads change what callers hold.
     */
    public List<ListRecentlyRoomResp> getRecentlyRooms() {
        return recentlyRooms;
    }

    /**
     * Each call builds a new adapter over the shared room list and replaces the stored one.
     */
    public HorizRecentRoomAdapter createAdapter() {
        this.adapter = new HorizRecentRoomAdapter(activity, recentlyRooms);
        return this.adapter;
    }


}
