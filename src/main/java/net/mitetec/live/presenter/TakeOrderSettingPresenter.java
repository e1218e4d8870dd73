/*
 * Shows the user's skills as a paged list for take-order settings and sends dispatch settings to
 * the server. getAdapter lazily builds a UserSkillAdapter over the shared skills list, and
 * loadDispatchOrders fills that list ten items at a time while advancing pageNum. A child click
 * inside a row either flips that skill's canDispatch flag locally or opens a price dialog wired
 * with this presenter's model, view and error handler. updateSkillDispatch sends one skill's
 * settings, and setAllDispatch sends every skill's current settings followed by the global
 * dispatch flag. Replies are observed on the main thread and bound to the view's lifecycle.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.OptionView;
import net.mitetec.live.contract.SkillModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.MyStatisticResp;
import net.mitetec.live.entity.user.MyUserSkillResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.TakeOrderSettingModel;
import net.mitetec.live.ui.adapter.UserSkillAdapter;
import net.mitetec.live.ui.message.TakeOrderSettingFragment;
import net.mitetec.live.widget.dialog.ServicePriceSettingDialog;

public class TakeOrderSettingPresenter extends BasePresenter<SkillModel, OptionView> {

    /**
     * Handed to every ErrorHandleSubscriber created here, which routes stream errors to it;
     * onDestroy sets it to null.
     */
    RxErrorHandler errorHandler;
    /**
     * Only touched in onDestroy, where it is released and dropped if present.
     */
    PictureSelectorLoadEngine pictureSelectorLoadEngine;

    private Activity activity;
    /**
     * Backing list for the adapter; it is only cleared and appended to, never reassigned, so the
     * adapter keeps referring to the same list.
     */
    private List<MyUserSkillResp> skills = new ArrayList<>();
    private UserSkillAdapter adapter;
    /**
     * One-based number of the next page to request; reset to 1 on a refresh and incremented after
     * each delivered page.
     */
    private int pageNum = 1;

    public TakeOrderSettingPresenter(TakeOrderSettingModel model, Fragment fragment) {
        // The cast requires the fragment to be a TakeOrderSettingFragment, otherwise it throws
        // ClassCastException; getActivity returns null if the fragment is not yet attached,
        // leaving activity null.
        super(model, (TakeOrderSettingFragment) fragment);
        this.activity = fragment.getActivity();

    }

    /**
     * position indexes skills directly, so it must match the adapter's row order; both clicks act
     * only when the clicked view carries no tag.
     */
    private void onItemChildClick(SuperBaseAdapter adapter, View view, int position) {
        MyUserSkillResp skillResp = this.skills.get(position);

        if (view.getId() == R.id.sc_switch && view.getTag() == null) {
            // Only the local flag changes; nothing is sent to the server until updateSkillDispatch
            // or setAllDispatch runs.
            skillResp.setCanDispatch(!skillResp.isCanDispatch());
        } else if (view.getId() == R.id.iv_logo && view.getTag() == null) {
            ServicePriceSettingDialog dialog = new ServicePriceSettingDialog(activity, skillResp);
            dialog.setPriceModel(this.mModel);
            dialog.setPresenter(this.mRootView);
            dialog.setErrorHandler(this.errorHandler);
            // The confirm listener only dismisses; any saving is left to the dialog, which has
            // been given the model and error handler.
            dialog.setOnConfirmListener(view1 -> {
                dialog.dismiss();
            });
            dialog.show();
        }
    }

    /**
     * Declared to throw Exception so it can be called from the doFinally Action lambda.
     */
    private void notifyEmpty() throws Exception {
        this.mRootView.showEmpty(skills.isEmpty());
    }


    /**
     * Sends the skill's dispatch flag, price level, both coupon flags and id; a successful reply
     * is only logged and the local list is not changed.
     */
    public void updateSkillDispatch(MyUserSkillResp skillResp) {

        mModel.updateOnlineStatus(
                skillResp.isCanDispatch(),
                skillResp.getCurrentPriceLevel(),
                skillResp.isSupportCoupon80(),
                skillResp.isSupportCoupon50(),
                skillResp.getUserSkillId()
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe((new ErrorHandleSubscriber<BaseMessageWrapper>(this.errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("refuseTakeOrder==>" + wrapper);
                        }
                    }
                }));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pictureSelectorLoadEngine != null) {
            this.pictureSelectorLoadEngine.release();
            this.pictureSelectorLoadEngine = null;
        }

        this.errorHandler = null;
    }

    /**
     * Created once on first call and reused; it must exist before loadDispatchOrders delivers a
     * page, because onNext calls adapter.notifyDataSetChanged.
     */
    public UserSkillAdapter getAdapter() {
        if (this.adapter == null) {
            this.adapter = new UserSkillAdapter(activity, this, this.skills);
            this.adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                this.onItemChildClick(adapter1, view, position);
            });
        }
        return this.adapter;
    }


    /**
     * Reads the statistics and passes only their canDispatch flag to the view; an unsuccessful
     * reply leaves the view unchanged.
     */
    public void loadUserInfoDetail() {
        this.mModel.getStatistic()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe((new ErrorHandleSubscriber<BaseMessageWrapper<MyStatisticResp>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MyStatisticResp> userInfoDetailResp) {
                        if (userInfoDetailResp != null && userInfoDetailResp.getSuccess()) {
                            AppLogger.logInfo("getUserInfoDetail==>" + userInfoDetailResp);
                            mRootView.showCanDispatch(userInfoDetailResp.getData().isCanDispatch());
                        }
                    }
                }));
    }

    /**
     * Example: loadDispatchOrders(true) resets pageNum to 1 and requests page 1 of size 10; ten
     * items arrive, pageNum becomes 2, the list is replaced and load-more is enabled. A later
     * loadDispatchOrders(false) requests page 2; four items are appended and load-more is
     * disabled.
     */
    public void loadDispatchOrders(boolean clearExists) {
        if (clearExists) {
            pageNum = 1;
        }

        this.mModel.getUserSkills(pageNum, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the empty view is
                    // updated from the list even when the request fails.
                    notifyEmpty();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<MyUserSkillResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<MyUserSkillResp>> wrapperPageInfo) {
                        AppLogger.logInfo("listMyDispatchOrder:" + wrapperPageInfo);
                        // Incremented before the payload is checked, so a reply with no data still
                        // moves to the next page.
                        pageNum++;
                        if (clearExists) {
                            // Clearing here instead of before the request keeps the old items
                            // visible until the replacement page has arrived.
                            skills.clear();
                        }

                        boolean nextPage = false;
                        if (wrapperPageInfo != null && wrapperPageInfo.getData() != null && wrapperPageInfo.getData().getList() != null) {
                            List<MyUserSkillResp> userSkillResps = wrapperPageInfo.getData().getList();
                            // A full page of 10 is taken as a sign of more; if exactly 10 items
                            // remain, the next request returns an empty page and then disables
                            // load-more.
                            if (userSkillResps.size() >= 10) {
                                nextPage = true;
                            }
                            skills.addAll(userSkillResps);
                        }
                        mRootView.setLoadMoreEnabled(nextPage);
                        adapter.notifyDataSetChanged();
                    }

                });
    }

    /**
     * Each skill is sent with its own isCanDispatch value, not with the dispatch argument, which
     * is used only for the global flag below; the loop walks a copy of skills.
     */
    public void setAllDispatch(boolean dispatch) {
        List<MyUserSkillResp> skillsSub = new ArrayList<>(this.skills);
        Iterator<MyUserSkillResp> iterator = skillsSub.listIterator();
        while (iterator.hasNext()) {
            MyUserSkillResp skill = iterator.next();
            this.updateSkillDispatch(skill);
        }

        // Sets the account-wide dispatch flag; success shows hint_request_success, any other reply
        // shows the server's error message.
        this.mModel.setCanDispatch(dispatch)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe((new ErrorHandleSubscriber<BaseMessageWrapper>(this.errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper != null && wrapper.getSuccess()) {
                            AppLogger.logInfo("refuseTakeOrder==>" + wrapper);

                            ToastUtils.showToast(activity, R.string.hint_request_success);
                        } else {
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                    }
                }));
    }
}
