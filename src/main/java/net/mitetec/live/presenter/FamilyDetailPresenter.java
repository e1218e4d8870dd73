/*
 * Drives the family screens. It loads a family's basic info and a paged member list from the
 * model, pushes the results to the bound view, and sends edits back to the server: free join,
 * notification, and quitting. Each request delivers on the main thread and is bound to the view's
 * lifecycle. The members list is shared with the adapter that getAdapter builds, so getAdapter
 * must run before loadMembers delivers a page. familyInfo is filled by loadFamilyInfo and later
 * changed in place by showFreeJoinDialog and updateNotification, so those need a prior successful
 * load.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.family.FamilyBasicInfo;
import net.mitetec.live.entity.family.FamilyMemberResp;
import net.mitetec.live.model_contract.model.FamilyDetailModel;
import net.mitetec.live.contract.FamilyDetailView;
import net.mitetec.live.contract.FamilyManageModel;
import net.mitetec.live.ui.adapter.FamilyMemberAdapter;
import net.mitetec.live.ui.mine.FamilyDetailActivity;
import net.mitetec.live.ui.mine.FamilyMembersListActivity;
import net.mitetec.live.ui.mine.FamilySettingActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

public class FamilyDetailPresenter extends BasePresenter<FamilyManageModel, FamilyDetailView> {

    @Inject
    PictureSelectorLoadEngine imageEngine;
    @Inject
    RxErrorHandler errorHandler;
    private Activity activity;
    /**
     * Passed to the adapter in getAdapter. loadMembers only clears and appends to it and never
     * reassigns the field.
     */
    private List<FamilyMemberResp> members = new ArrayList<>();
    private FamilyMemberAdapter adapter;
    /**
     * Next page to request, starting at 1. loadMembers advances it after each delivered reply and
     * resets it when asked to refresh.
     */
    private int pageIndex = 1;
    /**
     * Set only by a successful loadFamilyInfo and null until then.
     */
    private FamilyBasicInfo familyInfo;

    /**
     * The activity type decides which view gets attached. For any other activity type no attach
     * call is made, but the activity is still stored for toasts and navigation.
     */
    @Inject
    public FamilyDetailPresenter(FamilyDetailModel model, Activity activity) {
        // Several family screens share this presenter; bind whichever one hosts it.
        if (activity instanceof FamilyDetailActivity) {
            attach(model, (FamilyDetailActivity) activity);
        } else if (activity instanceof FamilyMembersListActivity) {
            attach(model, (FamilyMembersListActivity) activity);
        } else if (activity instanceof FamilySettingActivity) {
            attach(model, (FamilySettingActivity) activity);
        }
        this.activity = activity;
    }

    /**
     * pos indexes members directly, so the adapter's positions must follow the list's order. The
     * member's user code opens their detail screen.
     */
    private void onMemberClick(View view, Object obj, int pos) {
        FamilyMemberResp fan = members.get(pos);
        UserDetailActivity.start(activity, null, fan.getUserCode());
    }

    /**
     * Declared to throw Exception so it fits as the doFinally Action in loadMembers.
     */
    private void checkMembersEmpty() throws Exception {
        // Lets the view show its empty state.
        mRootView.setEmptyVisible(members.isEmpty());
    }

    /**
     * The loading dialog is dismissed in doFinally on completion, error or disposal, and again in
     * onNext. Only a successful reply shows the toast and closes the activity. A failed reply does
     * nothing here, and request errors go to the error handler.
     */
    public void quitFamily() {
        DialogUtils.getInstance().showLoading(activity);
        mModel.quitFamily()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {
                        if (messageWrapper != null && messageWrapper.getSuccess()) {
                            AppLogger.logInfo("saveFamily==>" + messageWrapper);
                            ToastUtils.showToast(activity, R.string.saved);
                            activity.finish();
                        }
                        DialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Sends the whole FamilyBasicInfo. On success the view shows the copy returned by the server
     * rather than the argument. A failed reply toasts the server's error message.
     */
    public void updateFamilyInfo(final FamilyBasicInfo familyInfo) {
        DialogUtils.getInstance().showLoading(activity);
        mModel.updateFamilyInfo(familyInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FamilyBasicInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<FamilyBasicInfo> messageWrapper) {
                        if (messageWrapper != null && messageWrapper.getSuccess()) {
                            AppLogger.logInfo("saveFamily==>" + messageWrapper);
                            ToastUtils.showToast(activity, R.string.saved);
                            mRootView.showFamilyInfo(messageWrapper.getData());
                        } else {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                        }
                        DialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * btnTwo turns free join on and btnOne turns it off. Any other confirming view leaves the flag
     * unchanged. In every case the current familyInfo is then sent to the server, so it must have
     * been loaded first.
     */
    public void showFreeJoinDialog() {
        DialogUtils.showThreeOptionDialog(activity, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View clickView) {
                if (clickView.getId() == R.id.btnTwo) {
                    familyInfo.setFreeJoin(true);
                } else if (clickView.getId() == R.id.btnOne) {
                    familyInfo.setFreeJoin(false);
                }
                updateFamilyInfo(familyInfo);
            }
        });
    }

    /**
     * The flag is written into the cached familyInfo, and the view refreshed from it, only after
     * the server accepts the change. A failed request leaves local state as it was.
     */
    public void updateNotification(final boolean notification) {
        DialogUtils.getInstance().showLoading(activity);
        mModel.setFamilyNotification(notification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {
                        if (messageWrapper != null && messageWrapper.getSuccess()) {
                            AppLogger.logInfo("saveFamily==>" + messageWrapper);
                            familyInfo.setNotification(notification);
                            mRootView.showFamilyInfo(familyInfo);
                            ToastUtils.showToast(activity, R.string.saved);
                        } else {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                        }
                        DialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * Both fields are nulled after teardown, so a repeated call skips the engine release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (imageEngine != null) {
            imageEngine.release();
            imageEngine = null;
        }
        errorHandler = null;
    }

    /**
     * No loading dialog here. A successful reply's data becomes the cached familyInfo and is
     * shown. A failed reply changes nothing.
     */
    public void loadFamilyInfo(int familyId) {
        mModel.fetchFamilyInfo(familyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<FamilyBasicInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<FamilyBasicInfo> messageWrapper) {
                        if (messageWrapper != null && messageWrapper.getSuccess()) {
                            AppLogger.logInfo("familybBasicInfo==>" + messageWrapper);
                            familyInfo = messageWrapper.getData();
                            mRootView.showFamilyInfo(messageWrapper.getData());
                        }
                    }
                });
    }

    /**
     * Built lazily on the first call. Later calls return the same instance and ignore pos, so the
     * first pos passed is the one used.
     */
    public FamilyMemberAdapter getAdapter(int pos) {
        if (adapter == null) {
            adapter = new FamilyMemberAdapter(activity, members, pos);
            adapter.setOnItemClickListener((view, obj, position) -> onMemberClick(view, obj, position));
        }
        return adapter;
    }

    public FamilyBasicInfo getFamilyInfo() {
        return familyInfo;
    }

    /**
     * balanceEanbled acts as a refresh flag. True restarts at page 1 and clears the list once that
     * page arrives; false appends the next page.
     */
    public void loadMembers(int familyId, boolean balanceEanbled) {
        if (balanceEanbled) {
            pageIndex = 1;
        }
        // Requests pages of 10, the same size the hasMore test below compares against.
        mModel.fetchFamilyMembers(familyId, 0, pageIndex, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkMembersEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<FamilyMemberResp>>>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<FamilyMemberResp>> messageWrapper) {
                        AppLogger.logInfo("listMyDispatchOrder:" + messageWrapper);
                        // Advances on any delivered reply, even one that carries no list.
                        pageIndex++;
                        // Clearing here rather than before the request keeps the old rows visible
                        // until the new first page arrives.
                        if (balanceEanbled) {
                            members.clear();
                        }
                        boolean hasMore = false;
                        if (messageWrapper != null && messageWrapper.getData() != null && messageWrapper.getData().getList() != null) {
                            List<FamilyMemberResp> datas = messageWrapper.getData().getList();
                            // A full page suggests more may follow. For example, 10 rows enable
                            // load-more and the next call asks for page 2, while 7 rows disable
                            // it. If the last page holds exactly 10 rows, load-more stays on until
                            // the next call returns an empty page.
                            if (datas.size() >= 10) {
                                hasMore = true;
                            }
                            members.addAll(datas);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
