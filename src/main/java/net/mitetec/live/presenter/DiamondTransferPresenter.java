/*
 * Runs a two-step diamond transfer for DiamondTransferActivity. A verify request fetches details
 * for a confirmation dialog, and a second request performs the transfer. Both responses are
 * handled on the main thread and bound to the view's lifecycle. A successful transfer shows a
 * dialog whose confirm finishes the activity, while a failed verify shows the server's message in
 * a dialog.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.entity.user.DiamondTransferVerifyResp;
import net.mitetec.live.model_contract.model.DiamondTransferModel;
import net.mitetec.live.contract.DiamondTransferModel2;
import net.mitetec.live.ui.mine.DiamondTransferActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DiamondTransferConfirmDialog;
import net.mitetec.live.widget.dialog.DialogUtils;

/**
 * Transfer happens in two steps. verifyTransfer shows a confirmation dialog, and only its tv_confirm
 * click calls transfer with the same amount and type.
 */
public class DiamondTransferPresenter extends BasePresenter<DiamondTransferModel2, Object> {
    RxErrorHandler errorHandler;

    private Activity activity;

    /**
     * The activity must be a DiamondTransferActivity, which is cast and used as the view; the
     * plain Activity reference is kept for dialogs and string resources.
     */
    public DiamondTransferPresenter(DiamondTransferModel model, Activity activity) {
        super(model, (DiamondTransferActivity) activity);
        this.activity = activity;
    }

    /**
     * Makes no check of its own; the amount and type are sent exactly as given.
     */
    public void transfer(double amount, int transferType) {
        mModel.transferDiamond(amount, transferType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if(wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("diamondTransfer==>"+wrapper);

                            // Both texts come from string resources; confirming the dialog closes
                            // the transfer screen.
                            String positive = CommonUtils.getStringRes(activity, 2131821078);
                            String msg = CommonUtils.getStringRes(activity, 2131821545);
                            DialogUtils.showOptionalCancelDialog(activity, "", msg, "", positive, new DialogUtils.DialogCallbackAdapter(){
                                @Override
                                public void onDialogConfirm(View v) {
                                    activity.finish();
                                }
                            });

                        }else {
                            // Transfer failures are shown as a toast, unlike verify failures,
                            // which use a dialog.
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }

                    }
                });
    }

    /**
     * amount and transferType are captured by the confirm listener, so the later transfer sends
     * exactly the verified values.
     */
    public void verifyTransfer(double amount, int transferType) {
        mModel.getTransferVerifyInfo(amount, transferType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<DiamondTransferVerifyResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<DiamondTransferVerifyResp> wrapper) {
                        if(wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("diamondTransferVerify==>"+wrapper);
                            DiamondTransferConfirmDialog dialog = new DiamondTransferConfirmDialog(activity, wrapper.getData());
                            // The listener compares view ids, so any view other than tv_confirm
                            // that reaches it does nothing and no transfer is sent.
                            dialog.setConfirmListener(view -> {
                                //确认后提交转账
                                if(view.getId() == R.id.tv_confirm) {
                                    DiamondTransferPresenter.this.transfer(amount, transferType);
                                }
                            });
                            dialog.show();
                        }else {
                            // On failure the server's message is shown with a single confirm
                            // button whose callback does nothing further.
                            String positive = CommonUtils.getStringRes(activity, 2131821078);
                            DialogUtils.showOptionalCancelDialog(activity, "", wrapper.getErrorMessage(), "", positive, new DialogUtils.DialogCallbackAdapter() {
                                @Override
                                public void onDialogConfirm(View v) {
                                }
                            });
                        }
                    }
                });
    }

}
