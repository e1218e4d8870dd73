/*
 * Fetches the user's identity certification record and passes it to whichever of two activities
 * hosts this presenter. The constructor calls attach only for an IdentifyExplainActivity or a
 * VerificationActivity, so loadIdCertification relies on one of those hosts. The request runs on
 * the IO scheduler, delivers on the main thread, and is bound to the view's lifecycle.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.IdCertificationModel;
import net.mitetec.live.contract.IdCertificationView;
import net.mitetec.live.entity.user.IdCertificationResp;
import net.mitetec.live.model_contract.model.IdentifyExplainModel;
import net.mitetec.live.ui.mine.IdentifyExplainActivity;
import net.mitetec.live.ui.mine.VerificationActivity;
import net.mitetec.live.util.ToastUtils;

public class IdentifyExplainPresenter extends BasePresenter<IdCertificationModel, IdCertificationView> {

    RxErrorHandler errorHandler;
    private Activity activity;

    /**
     * For any other activity neither branch runs and attach is never called, though the activity
     * is still kept for toasts.
     */
    public IdentifyExplainPresenter(IdentifyExplainModel model, Activity activity) {
        // Either host activity can serve as the view
        if (activity instanceof IdentifyExplainActivity) {
            attach(model, (IdentifyExplainActivity) activity);
        } else if (activity instanceof VerificationActivity) {
            attach(model, (VerificationActivity) activity);
        }
        this.activity = activity;
    }

    /**
     * A successful response hands its data to showIdCertification; a failed one shows the server's
     * error message as a toast; request errors go to errorHandler through the superclass.
     */
    public void loadIdCertification() {
        this.mModel.getIdCertification()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<IdCertificationResp>>(this.errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }

                    @Override
                    public void onNext(final BaseMessageWrapper<IdCertificationResp> messageWrapper) {
                        if (messageWrapper.getSuccess()) {
                            mRootView.showIdCertification(messageWrapper.getData());
                        } else {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                        }
                    }
                });
    }
}
