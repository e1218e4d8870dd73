/*
 * Saves an edited signature. updateSignature sends it to the server and, on success, writes it
 * into the cached user, stores that user through CacheCenter, posts it on tag_userinfo_change,
 * shows a success toast and closes the screen. A failed response shows the server's error message
 * and keeps the screen open.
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
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.contract.SignatureModel;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.model_contract.model.SignNameEditorModel;
import net.mitetec.live.ui.mine.SignNameEditorActivity;
import net.mitetec.live.util.ToastUtils;

import org.simple.eventbus.EventBus;

public class SignNameEditorPresenter extends BasePresenter<SignatureModel, Object> {

    @Inject
    RxErrorHandler errorHandler;

    private Activity activity;

    @Inject
    public SignNameEditorPresenter(SignNameEditorModel signNameEditorModel, Activity activity) {
        // The activity must be a SignNameEditorActivity, which serves as the view, or the cast
        // throws.
        super(signNameEditorModel, (SignNameEditorActivity) activity);
        this.activity = activity;
    }

    public void updateSignature(String signature) {
        mModel.changeSignature(signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper response) {
                        if (response.getSuccess()) {
                            MyUserInfo currentUser = CacheCenter.getCurrentUser();
                            // If no user is cached, a successful save changes nothing locally and
                            // the screen stays open with no toast.
                            if (currentUser != null) {
                                currentUser.setSignatureUpdate(signature);
                                // The cache is updated before the event is posted, so the cached
                                // user already holds the new signature when the event goes out.
                                CacheCenter.updateUserInfo(currentUser);
                                EventBus.getDefault().post(currentUser, "tag_userinfo_change");
                                ToastUtils.showToast(activity, R.string.change_success);
                                activity.finish();
                            }
                        } else {
                            ToastUtils.showToastText(activity, response.getErrorMessage());
                        }
                    }
                });
    }
}
