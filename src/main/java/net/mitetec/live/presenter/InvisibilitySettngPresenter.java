package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.d.j_2;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.y.b.a;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.NotifySwitchModel;
import net.mitetec.live.contract.SwitchView;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.InvisibilitySettingModel;
import net.mitetec.live.ui.mine.InvisibilitySettngActivity;

/**
 * Each method sends one switch value. The matching view switch is updated only after the server
 * reports success.
 */
public class InvisibilitySettngPresenter extends BasePresenter<NotifySwitchModel, SwitchView> {

    @Inject
    RxErrorHandler errorHandler;



    /**
     * The activity must be an InvisibilitySettngActivity, or the cast throws.
     */
    public InvisibilitySettngPresenter( InvisibilitySettingModel model,Activity activity) {
        super(model, (InvisibilitySettngActivity) activity);

    }

    /**
     * Calls updateVideoSwitch and, on success, showVideoSwitch, whatever the method name says.
     */
    public void switchPublisherLiveNotify(final  boolean enabled){

        c.updateVideoSwitch(enabled).k0(io.reactivex.f0.a.b())
                .V(a.a())
                .l(j_2.b(d_4))
                .a(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {


                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {

                        // On a null or failed response the view is not updated. Stream errors go
                        // to errorHandler.
                        if (messageWrapper!=null&& messageWrapper.getSuccess()){
                            AppLogger.logInfo("switchPublisherLiveNotify==>"+messageWrapper);
                            d_4.showVideoSwitch(enabled);
                        }
                    }

                });
    }

    /**
     * Calls updateNotifySwitch and, on success, showNotifySwitch.
     */
    public void switchLiveNotify(final  boolean enabled){

        c.updateNotifySwitch(enabled).k0(io.reactivex.f0.a.b())
                .V(a.a())
                .l(j_2.b(d_4))
                .a(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {


                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {

                        if (messageWrapper!=null&& messageWrapper.getSuccess()){
                            AppLogger.logInfo("switchPublisherLiveNotify==>"+messageWrapper);
                            d_4.showNotifySwitch(enabled);
                        }
                    }

                });

    }

    /**
     * Calls updateMessageSwitch and, on success, showMessageSwitch.
     */
    public void switchPublisherLiveStatus(final  boolean enabled){

        c.updateMessageSwitch(enabled).k0(io.reactivex.f0.a.b())
                .V(a.a())
                .l(j_2.b(d_4))
                .a(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {

                        if (messageWrapper!=null&& messageWrapper.getSuccess()){
                            AppLogger.logInfo("switchPublisherLiveNotify==>"+messageWrapper);
                            d_4.showMessageSwitch(enabled);
                        }
                    }

                });

    }

    /**
     * Calls updateVoiceSwitch and, on success, showVoiceSwitch.
     */
    public void switchRoomInfoInPersonalDetail(final  boolean enabled){
        c.updateVoiceSwitch(enabled).k0(io.reactivex.f0.a.b())
                .V(a.a())
                .l(j_2.b(d_4))
                .a(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {


                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {

                        if (messageWrapper!=null&& messageWrapper.getSuccess()){
                            AppLogger.logInfo("switchRoomInfoInPersonalDetail==>"+messageWrapper);
                            d_4.showVoiceSwitch(enabled);
                        }
                    }

                });
    }

    /**
     * Calls updatePrivacySwitch and, on success, showPrivacySwitch.
     */
    public void switchHideInfo(final  boolean enabled){
        c.updatePrivacySwitch(enabled).k0(io.reactivex.f0.a.b())
                .V(a.a())
                .l(j_2.b(d_4))
                .a(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {


                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {

                        if (messageWrapper!=null&& messageWrapper.getSuccess()){
                            AppLogger.logInfo("switchHideInfo==>"+messageWrapper);
                            d_4.showPrivacySwitch(enabled);
                        }
                    }

                });
    }

    /**
     * Calls updateRecommendSwitch and, on success, showRecommendSwitch.
     */
    public void switchHideInfoByNobility(final  boolean enabled){
        c.updateRecommendSwitch(enabled).k0(io.reactivex.f0.a.b())
                .V(a.a())
                .l(j_2.b(d_4))
                .a(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {


                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {

                        if (messageWrapper!=null&& messageWrapper.getSuccess()){
                            AppLogger.logInfo("switchHideInfoByNobility==>"+messageWrapper);
                            d_4.showRecommendSwitch(enabled);
                        }
                    }

                });
    }
}
