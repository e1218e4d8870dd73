/*
 * Submits the feedback text entered on the feedback screen to the server and closes the screen
 * once the server accepts it.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.model_contract.model.FeedbackModel;
import net.mitetec.live.contract.IdeaSubmitModel;
import net.mitetec.live.ui.mine.FeedbackActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;

public class FeedbackPresenter extends BasePresenter<IdeaSubmitModel, Object> {

    @Inject
    RxErrorHandler errorHandler;
    private Activity activity;

    @Inject
    public FeedbackPresenter(FeedbackModel model, Activity activity) {
        // The cast requires the host to be a FeedbackActivity.
        super(model, (FeedbackActivity) activity);
        this.activity = activity;
    }

    /**
     * Sends content through submitIdea. Only a successful reply shows the toast and closes the
     * screen; any other reply is just logged.
     */
    public void submitFeedback(String content) {
        // Network work runs on io and the reply is handled on the main thread. The subscription
        // ends with the view's lifecycle, and request errors go to the injected handler, not to
        // onNext.
        mModel.submitIdea(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {
                        if (messageWrapper != null && messageWrapper.getSuccess()) {
                            ToastUtils.showToast(activity, R.string.invisible_str159);
                            activity.finish();
                        }
                        // Runs after finish(), so successful replies are logged as well.
                        AppLogger.logInfo("changeMySignature==>" + messageWrapper);
                    }
                });
    }
}
