/*
 * Fetches the current user's hidden task for the daily-task screen and passes it to the view.
 * Failed or null responses are dropped without a message. Request errors go to the injected
 * RxErrorHandler, and the subscription ends with the view's lifecycle.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.HideTaskResp;
import net.mitetec.live.model_contract.model.DayTaskMainModel;
import net.mitetec.live.contract.HiddenTaskModel;
import net.mitetec.live.contract.HideTaskView;
import net.mitetec.live.ui.mine.DayTaskActivity;
import net.mitetec.live.util.AppLogger;

public class DayTaskMainPresenter extends BasePresenter<HiddenTaskModel, HideTaskView> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public DayTaskMainPresenter(DayTaskMainModel model, Activity activity) {
        // The activity must be a DayTaskActivity, or this cast throws ClassCastException.
        super(model, (DayTaskActivity) activity);
    }

    //获取hide任务
    public void loadHideTasks() {
        // The request runs on io and its result is delivered on the main thread, where the view
        // may be updated.
        mModel.fetchHiddenTask().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<HideTaskResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<HideTaskResp> t) {

                        if (t != null && t.getSuccess()) {
                            // Logs the whole response wrapper as text before the data is shown.
                            AppLogger.logInfo("getUserInfoDetail==>" + t);
                            mRootView.showHideTask(t.getData());
                        }

                    }
                });

    }

}
