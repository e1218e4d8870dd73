/*
 * Fetches the current user's active dress-ups and the full dress-up catalogue and passes them to
 * the dress-up view. The user code is read once from CacheCenter at construction.
 * refreshUserDressUps replaces the local LitePal copy of the active dress-ups, updates the cached
 * user, broadcasts the change on EventBus and keeps the list for getUserDressUps2. loadAllDressUps
 * only forwards the catalogue to the view.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.DressUpDetailModel;
import net.mitetec.live.contract.DressUpView;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.entity.user.ListAllDressUpWithStatusResp;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.PersonalGroomModel;
import net.mitetec.live.ui.mine.PersonalGroomFragment;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;

public class PersonalGroomPresenter extends BasePresenter<DressUpDetailModel, DressUpView> {
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Null until refreshUserDressUps receives a successful reply; after that it holds the last
     * list received, which may itself be null or empty.
     */
    private List<AppUserActiveDressUpResp> userDressUps;

    /**
     * Stays 0 when no user is cached at construction, and it is not read again afterwards.
     */
    private int userCode;
    @Inject
    public PersonalGroomPresenter(PersonalGroomModel model, Fragment fragment) {
        super(model, (PersonalGroomFragment) fragment);
        fragment.getActivity();
        MyUserInfo currentUser = CacheCenter.getCurrentUser();
        if(currentUser != null) {
            userCode = currentUser.getUserCode();
        }
    }

    public List<AppUserActiveDressUpResp> getUserDressUps2() {
        return userDressUps;
    }

    /**
     * 获取用户个性
     */
    public void refreshUserDressUps() {
        // Only a non-null reply whose success flag is true changes anything; failures go to
        // errorHandler and leave the local state as it was.
        mModel.fetchUserDetail(userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AppUserInfoDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AppUserInfoDetail> response) {
                        if(response != null && response.getSuccess()){
                            List<AppUserActiveDressUpResp> userDressUps = response.getData().getUserDressUps();
                            // Every stored dress-up row is deleted before the new ones are saved,
                            // so the table holds only rows from this reply; a null or empty list
                            // leaves the table empty.
                            LitePal.deleteAll(AppUserActiveDressUpResp.class);
                            if(userDressUps != null && !userDressUps.isEmpty()) {
                                for (AppUserActiveDressUpResp dressUpInfo : userDressUps) {
                                    boolean result = dressUpInfo.save();
                                    AppLogger.logInfo("保存个性结果==" + result );
                                }
                            }
                            // The cached user is updated and posted under tag_userinfo_change. A
                            // plain true is also posted under the separate tag_user_info_change,
                            // even when no user is cached, so listeners on either tag hear of the
                            // change.
                            MyUserInfo currentUser = CacheCenter.getCurrentUser();
                            if(currentUser != null) {
                                currentUser.setUserDressUps(userDressUps);
                                CacheCenter.updateUserInfo(currentUser);
                                EventBus.getDefault().post(currentUser, "tag_userinfo_change");
                            }
                            EventBus.getDefault().post(true, "tag_user_info_change");
                            mRootView.showActiveDressUp(userDressUps);
                            // The local list shadows the field, so the outer instance is named
                            // explicitly to store it.
                            PersonalGroomPresenter.this.userDressUps = userDressUps;
                        }
                    }
                });
    }

    /**
     * 加载所有DressUp详情
     */
    public void loadAllDressUps() {
        mModel.fetchAllDressUp()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ListAllDressUpWithStatusResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ListAllDressUpWithStatusResp> response) {
                        // A failed or null reply leaves the view unchanged.
                        if(response != null && response.getSuccess()){
                            mRootView.showAllDressUp(response.getData());
                        }
                    }
                });
    }
}
