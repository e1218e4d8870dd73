/*
 * Sends the teen-mode toggle and, on success, writes it into the cached current user and the
 * view's checked state.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.contract.TeenModeModel;
import net.mitetec.live.contract.TeenModeView;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.TeenModeSettingModel;
import net.mitetec.live.ui.mine.TeenModeSettngActivity;

/**
 * Presenter for the teen-mode screen. The toggle is sent through the model's setTeenMode.
 */
public class TeenModeSettngPresenter extends BasePresenter<TeenModeModel, TeenModeView> {

    /**
     * Passed to the subscriber; it is not assigned in this class.
     */
    RxErrorHandler errorHandler;

    public TeenModeSettngPresenter(TeenModeSettingModel model, Activity activity) {
        super(model, (TeenModeSettngActivity) activity);
    }

    /**
     * Cache and view change only on a successful reply; an unsuccessful reply is silent here and
     * errors go to errorHandler.
     */
    public void switchTeenType(boolean check) {
        this.mModel.setTeenMode(check)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe((new ErrorHandleSubscriber<BaseMessageWrapper>(this.errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("switchTeenType==>" + wrapper);
                            MyUserInfo userInfo = CacheCenter.getCurrentUser();
                            // With no cached user, the cache update is skipped but the view is
                            // still set.
                            if (userInfo != null) {
                                userInfo.setTeenType(check);
                                // Writes the changed object back so later reads from CacheCenter
                                // see the new teen flag.
                                CacheCenter.updateUserInfo(userInfo);
                            }
                            mRootView.setTeenModeChecked(check);
                        }
                    }
                }));
    }


}
