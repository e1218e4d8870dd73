/*
 * Sends privacy switch changes from the settings screen to the model and mirrors each confirmed
 * change back to the view. Each of the six public methods follows the same flow: it calls the
 * matching model method with the requested state on the IO scheduler, delivers the result on the
 * main thread, binds the subscription to the view's lifecycle, and only on a non-null successful
 * wrapper calls the matching show method with the same boolean. A null or unsuccessful response
 * leaves the view unchanged, and request failures go to the injected RxErrorHandler.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.InvisibilitySwitchModel;
import net.mitetec.live.contract.SwitchView;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.InvisibilitySettingModel;
import net.mitetec.live.ui.mine.InvisibilitySettngActivity;

public class InvisibilitySettngPresenter extends BasePresenter<InvisibilitySwitchModel, SwitchView> {

    /**
     * Injected error handler given to each subscription below; request failures reach it instead
     * of onNext.
     */
    @Inject
    RxErrorHandler errorHandler;



    public InvisibilitySettngPresenter( InvisibilitySettingModel model,Activity activity) {
        // The activity must be an InvisibilitySettngActivity, which is passed as the view; any
        // other type throws ClassCastException.
        super(model, (InvisibilitySettngActivity) activity);

    }

    /**
     * Calls switchHideFootprint and, on success, showHideFootprintSwitch.
     */
    public void switchHideFootprint(final  boolean enabled){

        // enabled is final so the anonymous subscriber can echo the same value to the view once
        // the server confirms it.
        mModel.switchHideFootprint(enabled).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {


                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {

                        // The log label reads switchPublisherLiveNotify here and in the next two
                        // methods, so these three entries share one label in the log.
                        if (messageWrapper!=null&& messageWrapper.getSuccess()){
                            AppLogger.logInfo("switchPublisherLiveNotify==>"+messageWrapper);
                            mRootView.showHideFootprintSwitch(enabled);
                        }
                    }

                });
    }

    /**
     * Calls switchInvisibleChatroom and, on success, showInvisibleChatroomSwitch.
     */
    public void switchInvisibleChatroom(final  boolean enabled){

        // The wrapper is used raw, so only its success flag is read and any returned data is
        // ignored.
        mModel.switchInvisibleChatroom(enabled).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {


                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {

                        if (messageWrapper!=null&& messageWrapper.getSuccess()){
                            AppLogger.logInfo("switchPublisherLiveNotify==>"+messageWrapper);
                            mRootView.showInvisibleChatroomSwitch(enabled);
                        }
                    }

                });

    }

    /**
     * Calls switchInvisibleOnline and, on success, showInvisibleOnlineSwitch.
     */
    public void switchInvisibleOnline(final  boolean enabled){

        // Binding to the view's lifecycle disposes the request if the screen is destroyed first,
        // so onNext does not reach a destroyed view.
        mModel.switchInvisibleOnline(enabled).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {

                        if (messageWrapper!=null&& messageWrapper.getSuccess()){
                            AppLogger.logInfo("switchPublisherLiveNotify==>"+messageWrapper);
                            mRootView.showInvisibleOnlineSwitch(enabled);
                        }
                    }

                });

    }

    /**
     * Calls switchRoomInfoInPersonalDetail and, on success, showRoomInfoInPersonalDetailSwitch.
     */
    public void switchRoomInfoInPersonalDetail(final  boolean enabled){
        // Work runs on Schedulers.io and switches to the main thread because onNext updates the
        // view.
        mModel.switchRoomInfoInPersonalDetail(enabled).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {


                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {

                        if (messageWrapper!=null&& messageWrapper.getSuccess()){
                            AppLogger.logInfo("switchRoomInfoInPersonalDetail==>"+messageWrapper);
                            mRootView.showRoomInfoInPersonalDetailSwitch(enabled);
                        }
                    }

                });
    }

    /**
     * Calls switchHideInfo and, on success, showHideInfoSwitch.
     */
    public void switchHideInfo(final  boolean enabled){
        // The view shows the requested state only after the server reports success, not at the
        // moment of the call.
        mModel.switchHideInfo(enabled).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {


                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {

                        if (messageWrapper!=null&& messageWrapper.getSuccess()){
                            AppLogger.logInfo("switchHideInfo==>"+messageWrapper);
                            mRootView.showHideInfoSwitch(enabled);
                        }
                    }

                });
    }

    /**
     * Calls switchHideInfoByNobility and, on success, showHideInfoByNobilitySwitch.
     */
    public void switchHideInfoByNobility(final  boolean enabled){
        // Same flow as the other switches, with its own log label and view method.
        mModel.switchHideInfoByNobility(enabled).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {


                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {

                        if (messageWrapper!=null&& messageWrapper.getSuccess()){
                            AppLogger.logInfo("switchHideInfoByNobility==>"+messageWrapper);
                            mRootView.showHideInfoByNobilitySwitch(enabled);
                        }
                    }

                });
    }
}
