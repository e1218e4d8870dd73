/*
 * Lets the user change how messages from strangers are shown. updateStrangeMsgShowType compares
 * the requested type with the cached current user and sends a change request only when it differs.
 * On a successful reply it writes the new type back to the cache and broadcasts the updated user
 * on the event bus. The fragment must be a MessageSettingFragment, and its host activity is kept
 * for toasts. onDestroy releases the load engine and drops the error handler.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.ItemStatusModel;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.MessageSettingModel;
import net.mitetec.live.ui.message.MessageSettingFragment;

import org.simple.eventbus.EventBus;

public class MessageSettingPresenter extends BasePresenter<ItemStatusModel, Object> {

    PictureSelectorLoadEngine loadEngine;
    RxErrorHandler errorHandler;
    private Activity activity;

    public MessageSettingPresenter(MessageSettingModel messageSettingModel, Fragment fragment) {
        super(messageSettingModel, (MessageSettingFragment) fragment);
        this.activity = fragment.getActivity();
        // the created instance is not kept
        new RxPermissions((FragmentActivity) this.activity);
    }

    public void updateStrangeMsgShowType(int type){
        MyUserInfo mine = CacheCenter.getCurrentUser();
        // An unchanged type sends no request. For example, a cached 1 with a requested 1 returns
        // here, while a cached 1 with a requested 2 goes on to the server.
        if (mine.getStrangeMsgShowType() == type) return;//类型未改变

        // The request runs on the io scheduler and its result arrives on the main thread. The
        // subscription is bound to the view's lifecycle, so it is disposed when that lifecycle
        // ends.
        mModel.changeStrangeMsgShowType(type).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper baseMessageWrapper) {
                if (baseMessageWrapper != null && baseMessageWrapper.getSuccess()){
                    // The user is read from the cache again rather than reusing the earlier
                    // object. It is then saved and posted under this tag, so event bus subscribers
                    // for the tag receive the user with the new type.
                    MyUserInfo mine = CacheCenter.getCurrentUser();
                    mine.setStrangeMsgShowType(type);
                    CacheCenter.updateUserInfo(mine);
                    EventBus.getDefault().post(mine, "tag_userinfo_strange_msg_change");
                    ToastUtils.showToastText(activity,  "提交成功");
                }else {
                    ToastUtils.showToastText(activity,  baseMessageWrapper.getErrorMessage());
                }
                AppLogger.logInfo("changeMyNickname==>" + baseMessageWrapper);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadEngine != null){
            loadEngine.release();
            loadEngine = null;
        }
        this.errorHandler = null;
    }

}
