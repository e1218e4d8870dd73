/*
 * Backs the fan club detail screen. It keeps the current fan group id, loads that group's detail
 * into the view, and pays for the group or joins its red packet, reloading the detail after each
 * success. Two independent one-second countdowns write the remaining time into caller-supplied
 * TextViews. Each countdown is held as a Disposable, so restarting one replaces its previous run,
 * and onDestroy stops both. setFansGroupId should come first, because every detail load, including
 * the reloads after pay and join, reads the stored id.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.user.FansGroupDetail;
import net.mitetec.live.entity.user.FansGroupPayResp;
import net.mitetec.live.model_contract.model.FanClubDetailModel;
import net.mitetec.live.contract.FanClubDetailView;
import net.mitetec.live.contract.FansGroupDetailModel;
import net.mitetec.live.ui.mine.FanClubDetailActivity;
import net.mitetec.live.ui.mine.InvestMoneyNewActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.DateUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

public class FanClubDetailPresenter extends BasePresenter<FansGroupDetailModel, FanClubDetailView> {

    @Inject
    RxErrorHandler errorHandler;
    private Activity activity;
    /**
     * Null until startCountdown first runs; replaced on each restart.
     */
    private Disposable countdownTimer;
    /**
     * Null until startLotteryCountdown first runs; kept separate so it never cancels the other
     * countdown.
     */
    private Disposable lotteryCountdownTimer;
    /**
     * Used by every detail load. It is 0 until setFansGroupId stores a value.
     */
    private int fansGroupId;

    @Inject
    public FanClubDetailPresenter(FanClubDetailModel model, Activity activity) {
        // The cast requires the host to be a FanClubDetailActivity.
        super(model, (FanClubDetailActivity) activity);
        this.activity = activity;
    }

    /**
     * interval ticks 0, 1, 2… starting immediately, and take(totalTime) stops after totalTime
     * ticks. For example, totalTime 3 writes 3, 2 and 1 seconds through formatDuration, and 0 is
     * never written. A totalTime of 0 emits nothing and leaves the text as it was.
     */
    public void startCountdown(long totalTime, TextView tvTimer) {
        // Disposing the earlier run first keeps two timers from writing into the TextView at once.
        // The timer is not bound to the view lifecycle; only a restart or onDestroy stops it.
        if (countdownTimer != null) {
            countdownTimer.dispose();
        }
        countdownTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(totalTime).compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                })
                .subscribe(aLong -> {
                    tvTimer.setText(DateUtils.formatDuration(totalTime - aLong));
                }, throwable -> {
                    AppLogger.logInfo(throwable.toString());
                });
    }

    /**
     * A successful reply still carries its own resultCode. 0 means the payment went through, so a
     * toast shows and the detail reloads. Any other code opens a confirm dialog whose confirm
     * button starts InvestMoneyNewActivity from whichever activity AppManager reports as current.
     * A failed reply toasts the server's error.
     */
    public void payFansGroup(int fansGroupId, int fansPrice) {
        mModel.fetchFansGroupPay(fansGroupId, fansPrice)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FansGroupPayResp>>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<FansGroupPayResp> messageWrapper) {
                        AppLogger.logInfo("getFansGroupInfoByUserCode:" + messageWrapper);
                        if (messageWrapper != null && messageWrapper.getSuccess()) {
                            if (messageWrapper.getData().getResultCode() == 0) {
                                ToastUtils.showToast(activity, R.string.saved);
                                loadFansGroupDetail();
                            } else {
                                String title = CommonUtils.getStringRes(activity, R.string.invisible_str11);
                                String cancelTxt = CommonUtils.getStringRes(activity, R.string.cancel);
                                String confirmTxt = CommonUtils.getStringRes(activity, R.string.invisible_str17);
                                DialogUtils.showConfirmMessageDialog(activity, null, title,
                                        cancelTxt, confirmTxt, new DialogUtils.DialogCallbackAdapter() {
                                    @Override
                                    public void onDialogConfirm(View clickView) {
                                        InvestMoneyNewActivity.start(AppManager.getAppManager().getCurrentActivity(), null);
                                    }
                                });
                            }
                        } else {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Takes no argument and reads the stored fansGroupId. A success with null data shows a fixed
     * toast instead of updating the view.
     */
    public void loadFansGroupDetail() {
        mModel.fetchFansGroupDetail(fansGroupId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FansGroupDetail>>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseMessageWrapper<FansGroupDetail> messageWrapper) {
                        AppLogger.logInfo("getFansGroupInfoByUserCode:" + messageWrapper);
                        if (messageWrapper != null && messageWrapper.getSuccess()) {
                            if (messageWrapper.getData() != null) {
                                mRootView.showFansGroupDetail(messageWrapper.getData());
                            } else {
                                ToastUtils.showToastText(activity, "获取数据失败");
                            }
                        } else {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Storing the id and loading right away means one call both selects the group and fills the
     * screen.
     */
    public void setFansGroupId(int fansGroupId) {
        this.fansGroupId = fansGroupId;
        loadFansGroupDetail();
    }

    /**
     * Sends its request through joinFansGroupRedPacket; on success the detail reloads.
     */
    public void joinRedPacket(int fansGroupId) {
        // The request uses the fansGroupId argument, but the reload after success uses the stored
        // field, so both should name the same group.
        mModel.joinFansGroupRedPacket(fansGroupId)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {
                        AppLogger.logInfo("joinFansGroupRedPacke:" + messageWrapper);
                        if (messageWrapper != null && messageWrapper.getSuccess()) {
                            ToastUtils.showToastText(activity, "参与粉丝团红包成功");
                            loadFansGroupDetail();
                        } else {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Both timers are disposed before the base teardown. Neither is tied to the view lifecycle, so
     * they would otherwise keep writing into their TextViews.
     */
    @Override
    public void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.dispose();
        }
        if (lotteryCountdownTimer != null) {
            lotteryCountdownTimer.dispose();
        }
        super.onDestroy();
    }

    /**
     * Counts the same way as startCountdown, but on its own Disposable so both countdowns can run
     * side by side. A fixed label is put in front of the formatted time.
     */
    public void startLotteryCountdown(long totalTime, TextView tvTimer) {
        if (lotteryCountdownTimer != null) {
            lotteryCountdownTimer.dispose();
        }
        lotteryCountdownTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(totalTime).compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                })
                .subscribe(aLong -> {
                    tvTimer.setText("开奖倒计时：" + DateUtils.formatDuration(totalTime - aLong));
                }, throwable -> {
                    AppLogger.logInfo(throwable.toString());
                });
    }

}
