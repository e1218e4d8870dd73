/*
 * Loads one avatar record for a nearby-list screen and hands it to the view. A login-success event
 * triggers a reload through refresh(true). The request is retried on failure, moved from an io
 * thread to the main thread, and bound to the view's lifecycle. doFinally then turns the view's
 * avatar loading indicator off.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.discover.AvatarResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.model_contract.model.MainNearbyListModel;
import net.mitetec.live.contract.AvatarModel;
import net.mitetec.live.contract.AvatarView;
import net.mitetec.live.ui.chatroom.MainNearbyListFragment;

import org.simple.eventbus.Subscriber;

public class MainNearbyListPresenter extends BasePresenter<AvatarModel, AvatarView> {


    /**
     * Used by the ErrorHandleSubscriber in loadAvatarInfo; onDestroy sets it to null.
     */
    RxErrorHandler errorHandler; //用于处理请求错误的帮助类

    private Activity activity;

    public MainNearbyListPresenter(MainNearbyListModel model, Fragment fragment) {
        super(model, (MainNearbyListFragment) fragment);
        activity = fragment.getActivity();
        new RxPermissions((FragmentActivity) activity);
    }

    private void hideLoading() throws Exception {
        mRootView.setAvatarLoading(false);
    }

    public void refresh(boolean isFirst) {
        // Only refresh(true) starts a request; refresh(false) does nothing.
        if (isFirst) {
            loadAvatarInfo();
        }
    }

    public void loadAvatarInfo() {
        // retryWhen comes before the scheduler compose, so up to 3 resubscriptions happen, with
        // the given delay, before errorHandler sees the failure.
        mModel.getAvatarInfo()
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AvatarResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AvatarResp> listBaseMessageWrapper) {
                        // A failed response or null data leaves the view as it was, apart from the
                        // loading indicator that doFinally turns off.
                        if (listBaseMessageWrapper.getSuccess() && listBaseMessageWrapper.getData() != null) {
                            mRootView.showAvatar(listBaseMessageWrapper.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(MyUserInfo user) {
        refresh(true);
    }
}
