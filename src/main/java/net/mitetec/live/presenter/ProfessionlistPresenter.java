/*
 * Sends the current user's new profession to the model and reports the outcome to a
 * ProfessionlistActivity view. The request runs on an io thread, its result comes back on the main
 * thread, and it is tied to the view's lifecycle. onDestroy releases the image engine and drops
 * the error handler.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.model_contract.model.ProfessionlistModel;
import net.mitetec.live.contract.ProfessionModel;
import net.mitetec.live.contract.ProfessionView;
import net.mitetec.live.ui.mine.ProfessionlistActivity;
import net.mitetec.live.util.AppLogger;

public class ProfessionlistPresenter extends BasePresenter<ProfessionModel, ProfessionView> {
    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine imageLoadEngine;

    public ProfessionlistPresenter(ProfessionlistModel model, Activity activity) {
        // The cast throws unless the activity is a ProfessionlistActivity.
        super(model, (ProfessionlistActivity) activity);
        new ArrayList<>();

    }

    public void changeProfession(String profession) {
        mModel.changeProfession(profession)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        AppLogger.logInfo("changeMyProfession==>"+wrapper);
                        // On success the view gets the profession string that was sent, not a
                        // value from the server. On failure it shows the server's error message.
                        // Request errors go only to the ErrorHandleSubscriber's handler.
                        if (wrapper.getSuccess()){
                            mRootView.onProfessionChanged(profession);
                        }else {
                            mRootView.showMessage(wrapper.getErrorMessage());
                        }
                    }
                });

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageLoadEngine != null) {
            imageLoadEngine.release();
            imageLoadEngine = null;
        }
        this.errorHandler = null;
    }

}
