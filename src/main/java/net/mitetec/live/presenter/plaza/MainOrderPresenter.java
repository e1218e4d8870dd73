/*
 * Fetches the home page data for the order fragment and keeps its skill entries in one list handed
 * to the view. refresh(true), called directly or by the login-success event, starts the fetch and
 * shows the empty-skill state before the asynchronous result comes back. A successful response
 * replaces the list and shows it, otherwise the server's error message is shown, and the loading
 * indicator is switched off when the request ends.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.plaza.HomePageResp;
import net.mitetec.live.entity.plaza.ListSkillBean;
import net.mitetec.live.entity.user.MyUserInfo;
import net.mitetec.live.model_contract.model.MainOrderModel;
import net.mitetec.live.contract.HomePageModel;
import net.mitetec.live.contract.SkillView;
import net.mitetec.live.ui.plaza.MainOrderFragment;

import org.simple.eventbus.Subscriber;

/**
 * 首页订单
 */
public class MainOrderPresenter extends BasePresenter<HomePageModel, SkillView> {
    @Inject
    RxErrorHandler errorHandler;

    /**
     * Returned as-is by getSkillList and passed to showSkills, so callers see the same list that
     * later loads clear and extend.
     */
    private List<ListSkillBean> skillList = new ArrayList<>();
    private Activity activity;

    public MainOrderPresenter(MainOrderModel model, Fragment fragment) {
        super(model, (MainOrderFragment) fragment);
        this.activity = fragment.getActivity();
        new RxPermissions((FragmentActivity) activity);
    }

    private void loadHomePage(boolean refresh) {
        // Retried up to 3 times with a 2000 ms delay before the error reaches the error handler;
        // e.g. a failing server means four attempts over roughly six seconds.
        mModel.fetchHomePage()
                .retryWhen(new RetryWithDelay(3, 2000))
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::hideEmptyView)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<HomePageResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<HomePageResp> wrapper) {
                        if (wrapper.getSuccess()) {
                            HomePageResp homePageResp = wrapper.getData();
                            // A successful response without data leaves the list and view
                            // untouched.
                            if (homePageResp == null) {
                                return;
                            }

                            // Only a refresh clears the list; otherwise new skills are appended to
                            // the existing ones.
                            if (refresh) {
                                skillList.clear();
                            }

                            skillList.addAll(homePageResp.getListSkill());
                            mRootView.showSkills(skillList);
                        } else {
                            mRootView.showMessage(wrapper.getErrorMessage());
                        }

                    }
                });
    }

    /**
     * Called from doFinally so the loading indicator stops after success, failure or disposal.
     */
    private void hideEmptyView() throws Exception {
        mRootView.setSkillLoading(false);
    }

    public List<ListSkillBean> getSkillList() {
        return skillList;
    }

    /**
     * 加载首页数据
     *
     * @param init 为 true 时才加载
     */

    public void refresh(boolean init) {
        // With false nothing happens; with true the empty state is shown at once, before the
        // asynchronous result arrives.
        if (init) {
            loadHomePage(init);
            mRootView.showSkillEmpty();
        }
    }

    /**
     * 用户登录成功，刷新首页数据
     *
     * @param user 登录成功数据
     */
    @Subscriber(tag = "tag_login_success")
    public void onEventLogin(MyUserInfo user) {
        // Reloads from scratch after a login event with this tag is posted on the event bus.
        refresh(true);
    }
}
