/*
 * Sends a new nickname to the server. On success it writes the name into the cached current user,
 * broadcasts the changed user on the "tag_userinfo_change" EventBus tag, shows a success toast,
 * hides the keyboard and closes the activity. On failure it shows the server's message and leaves
 * the screen open.
 */
package net.mitetec.live.presenter;

import android.app.Activity;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.contract.NickNameModel;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.NickNameEditorModel;
import net.mitetec.live.ui.mine.NickNameEditorActivity;

import org.simple.eventbus.EventBus;

public class NickNameEditorPresenter extends BasePresenter<NickNameModel, Object> {

    RxErrorHandler errorHandler;

    private Activity activity;

    /**
     * The activity must be a NickNameEditorActivity, or the cast for the view throws.
     */
    public NickNameEditorPresenter(NickNameEditorModel model, Activity activity) {
        super(model, (NickNameEditorActivity) activity);
        this.activity = activity;
    }

    public void submitNickName(String name) {
        mModel.changeNickName(name)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMessageWrapper) {
                        if (baseMessageWrapper.getSuccess()) {
                            MyUserInfo userInfo = CacheCenter.getCurrentUser();
                            // If there is no cached user, the method returns without a toast and
                            // without closing the screen, even though the server accepted the
                            // change.
                            if (userInfo == null) return;
                            userInfo.setNicknameUpdate(name);
                            // The cache is updated before the event is posted, so subscribers that
                            // read CacheCenter see the new name.
                            CacheCenter.updateUserInfo(userInfo);
                            EventBus.getDefault().post(userInfo, "tag_userinfo_change");
                            ToastUtils.showToast(activity, R.string.toast_submit_success);
                            DeviceUtils.hideSoftInput(activity);
                            activity.finish();
                        } else {
                            // A failed change keeps the screen open so the name can be edited and
                            // submitted again.
                            ToastUtils.showToastText(activity, baseMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }
}
