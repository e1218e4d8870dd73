/*
 * Submits a rating and comment for a take-order and loads the basic info of the user being rated.
 * A successful submission toasts and finishes the activity, while an unsuccessful one toasts and
 * keeps the screen open.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.UserBasicModel;
import net.mitetec.live.contract.UserBasicView;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.UserCommentModel;
import net.mitetec.live.ui.mine.UserCommentActivity;

public class UserCommentPresenter extends BasePresenter<UserBasicModel, UserBasicView> {

    /**
     * Passed to every subscriber here; it is not assigned in this class.
     */
    RxErrorHandler errorHandler;

    private Activity activity;

    public UserCommentPresenter(UserCommentModel model, Activity activity) {
        // The cast requires the activity to be a UserCommentActivity, otherwise it throws
        // ClassCastException.
        super(model, (UserCommentActivity) activity);
        this.activity = activity;
    }

    /**
     * Sends the order id, order number, comment text and score together; stream errors go to
     * errorHandler instead of the toasts below.
     */
    public void commentTakeOrder(int takeOrderId, String orderNo, String comment, int score) {
        this.mModel.commentTakeOrder(takeOrderId, orderNo, comment, score)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe((new ErrorHandleSubscriber<BaseMessageWrapper>(this.errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("commentTakeOrder==>" + wrapper);
                            ToastUtils.showToast(UserCommentPresenter.this.activity, R.string.hint_pay_waiting);

                            // Finishing only after success means a failed submission leaves the
                            // form open for another attempt.
                            UserCommentPresenter.this.activity.finish();
                        } else {
                            ToastUtils.showToast(UserCommentPresenter.this.activity, R.string.hint_pay_failure);
                        }
                    }
                }));
    }

    /**
     * Passes the basic info from a successful reply to the view; unsuccessful replies are silent.
     */
    public void loadUserInfo(int userId) {
        this.mModel.loadUserBasic(userId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe((new ErrorHandleSubscriber<BaseMessageWrapper<AppUserInfoBasic>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AppUserInfoBasic> userInfoBasicResp) {
                        if (userInfoBasicResp != null && userInfoBasicResp.getSuccess()) {

                            mRootView.showUserBasic(userInfoBasicResp.getData());
                        }
                    }
                }));
    }


}
