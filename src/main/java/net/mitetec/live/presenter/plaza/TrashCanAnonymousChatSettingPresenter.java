/*
 * Drives one settings screen for a group: fetchMessageStatus reads the current message status and
 * changeMessageStatus writes a new one, both through the model. Each request runs on an IO thread,
 * delivers on the main thread and is bound to the view's lifecycle. Both methods report their
 * results through the same showChatStatus call.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.contract.TrashCanAnonymousChatSettingView;
import net.mitetec.live.contract.TrashCanAnonymousChatSettingContract;
import net.mitetec.live.entity.plaza.GroupStatus;
import net.mitetec.live.model_contract.model.TrashCanAnonymousChatSettingModel;
import net.mitetec.live.ui.plaza.TrashCanAnonymousChatSettingActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;

/**
 * Presenter for a group's anonymous chat setting. It reads one integer message status, changes it,
 * and hands it to the view through showChatStatus.
 */
public class TrashCanAnonymousChatSettingPresenter extends BasePresenter<TrashCanAnonymousChatSettingContract,TrashCanAnonymousChatSettingView> {

    /**
     * Given to each ErrorHandleSubscriber so that stream errors go to it instead of to onNext.
     */
    RxErrorHandler errorHandler;
    private Activity activity;

    public TrashCanAnonymousChatSettingPresenter(TrashCanAnonymousChatSettingModel model, Activity activity) {
        // The cast requires the activity to be a TrashCanAnonymousChatSettingActivity, which also
        // acts as the view; any other Activity throws ClassCastException here.
        super(model,(TrashCanAnonymousChatSettingActivity)activity);
        this.activity=activity;
    }

    /**
     * On success the view gets the status that was requested, not one read back from the server.
     * On failure the server's error text is toasted and the view is left unchanged.
     */
    public void changeMessageStatus(String groupId,int status){//变更消息设置
        mModel.changeMessageStatus(groupId,status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        AppLogger.logInfo("changeMessageStatus==>"+baseMessageWrapper);
                        if(baseMessageWrapper!=null&&baseMessageWrapper.getSuccess()){
                            mRootView.showChatStatus(status);
                            ToastUtils.showToastText(activity, "设置成功");
                        }else {
                            ToastUtils.showToastText(activity,baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Only a successful response updates the view; an unsuccessful one is just logged, with
     * nothing shown to the user.
     */
    public void fetchMessageStatus(String groupId){//获取当前的设置状态
        mModel.getMessageStatus(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<GroupStatus>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<GroupStatus> baseMessageWrapper) {
                        if(baseMessageWrapper!=null&&baseMessageWrapper.getSuccess()){
                            mRootView.showChatStatus(baseMessageWrapper.getData().getStatus());
                        }
                        AppLogger.logInfo("getMessageStatus==>"+baseMessageWrapper);
                    }
                });
    }
}
