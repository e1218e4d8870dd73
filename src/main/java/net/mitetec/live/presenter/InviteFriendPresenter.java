/*
 * Serves two screens: it attaches to InviteFriendActivity or InviteIncomeListActivity as the view,
 * loads the user's invite info, binds a superior invite code, and fetches a share token that
 * becomes a link in a share dialog. The paged list depends on type, set through setType: 2 selects
 * invite records and 1 selects income, and both getAdapter and loadList branch on it. Both lists
 * share one page counter, which a refresh resets to 1 and each delivered page of 10 advances.
 * setType and getAdapter must run before loadList, since the load callbacks notify the adapter
 * that getAdapter creates.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.InviteModel;
import net.mitetec.live.contract.InviteView;
import net.mitetec.live.entity.ShareInfo;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.InviteIncomeResp;
import net.mitetec.live.entity.user.InviteRecordResp;
import net.mitetec.live.entity.user.MyInviteInfoResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.InviteFriendModel;
import net.mitetec.live.ui.adapter.InviteIncomeAdapter;
import net.mitetec.live.ui.adapter.InviteRecordAdapter;
import net.mitetec.live.ui.mine.InviteFriendActivity;
import net.mitetec.live.ui.mine.InviteIncomeListActivity;
import net.mitetec.live.widget.dialog.MyShareDialog;

public class InviteFriendPresenter extends BasePresenter<InviteModel, InviteView> {


    /**
     * Injected handler given to each subscription here, so request failures reach it instead of
     * onNext.
     */
    @Inject
    RxErrorHandler errorHandler;

    //    收益或不是
    private int type;
    /**
     * Next page to request; a refresh sets it back to 1 and each delivered response adds one.
     */
    private int page = 1;
    private Activity activity;

    /**
     * Lists handed to the adapters; loads append to them, or clear them first on refresh.
     */
    private List<InviteIncomeResp> incomeList = new ArrayList<>();
    private List<InviteRecordResp> recordList = new ArrayList<>();

    private InviteIncomeAdapter incomeAdapter;
    private InviteRecordAdapter recordAdapter;


    /**
     * attach is used instead of the two-argument super constructor so either activity can be the
     * view; any other activity type skips attach and only the activity field is set.
     */
    public InviteFriendPresenter(InviteFriendModel model, Activity activity) {
        if (activity instanceof InviteFriendActivity) {
            attach(model, (InviteFriendActivity) activity);
        } else if (activity instanceof InviteIncomeListActivity) {
            attach(model, (InviteIncomeListActivity) activity);
        }
        this.activity = activity;
    }

    /**
     * Passes true to setEmptyVisible while no records are held, and false once any row exists.
     */
    private void verifyRecordList() throws Exception {
        if (recordList.isEmpty()) {
            mRootView.setEmptyVisible(true);
        } else {
            mRootView.setEmptyVisible(false);
        }
    }

    /**
     * Run from doFinally, so the empty state is updated after success, error or disposal alike.
     */
    private void verifyIncomeList() throws Exception {
        if (incomeList.isEmpty()) {
            mRootView.setEmptyVisible(true);
        } else {
            mRootView.setEmptyVisible(false);
        }
    }

    private void loadRecords(boolean refresh) {
        if (refresh) {
            page = 1;
        }

        // Page size is fixed at 10; doFinally runs verifyRecordList however the request ends,
        // keeping the empty view in line with recordList.
        mModel.getInviteRecords(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::verifyRecordList)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<InviteRecordResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<InviteRecordResp>> infoWrapper) {

                        // The page advances on every response, even an empty one, and clearing on
                        // refresh happens only once new data has arrived, so old rows stay visible
                        // while loading.
                        ++page;
                        if (refresh) {
                            recordList.clear();
                        }

                        List<InviteRecordResp> listTemp = null;
                        int listSize = 0;
                        if (infoWrapper.getData() != null && infoWrapper.getData().getList() != null) {
                            listTemp = infoWrapper.getData().getList();
                            listSize = listTemp.size();
                            recordList.addAll(listTemp);
                        }
                        // A full page suggests more rows may exist; for example, 10 rows enables
                        // load more, while 7 rows or a null list disables it.
                        mRootView.setLoadMoreEnabled(listSize >= 10);

                        recordAdapter.notifyDataSetChanged();

                    }
                });
    }

    /**
     * Mirrors loadRecords for income rows, with verifyIncomeList as the final empty check.
     */
    private void loadIncome(boolean refresh) {
        if (refresh) {
            page = 1;
        }

        mModel.getInviteIncome(page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::verifyIncomeList)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<InviteIncomeResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<InviteIncomeResp>> messageWrapper) {

                        ++page;
                        if (refresh) {
                            incomeList.clear();
                        }

                        List<InviteIncomeResp> listTemp = null;
                        int listSize = 0;
                        if (messageWrapper.getData() != null && messageWrapper.getData().getList() != null) {
                            listTemp = messageWrapper.getData().getList();
                            listSize = listTemp.size();
                            incomeList.addAll(listTemp);
                        }
                        mRootView.setLoadMoreEnabled(listSize >= 10);
                        incomeAdapter.notifyDataSetChanged();

                    }
                });
    }

    /**
     * Any type other than 1 or 2 loads nothing.
     */
    public void loadList( boolean refresh) {
        if (type == 2) {
            loadRecords(refresh);
        } else if (type == 1) {
            loadIncome(refresh);
        }
    }

    public void bindSuperior(String superiorInviteCode) {

        // On success a fixed confirmation text is shown; otherwise the server's error message, or
        // a fixed failure text when that message is empty.
        mModel.bindInviteCode(superiorInviteCode).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper messageWrapper) {
                        if (null!=messageWrapper && messageWrapper.getSuccess()){
                            AppLogger.logInfo("bindSuperior==>"+messageWrapper);
                            ToastUtils.showToastText(activity,"\u7ed1\u5b9a\u6210\u529f");
                        }else{
                            if (TextUtils.isEmpty(messageWrapper.getErrorMessage())){
                                ToastUtils.showToastText(activity,"\u7ed1\u5b9a\u5931\u8d25");
                            }else{
                                ToastUtils.showToastText(activity,messageWrapper.getErrorMessage());
                            }

                        }
                    }


                });
    }

    /**
     * Returns null for any type other than 1 or 2; each adapter is created once and wraps the list
     * this presenter fills.
     */
    public SuperBaseAdapter getAdapter() {

        if (type == 2) {
            if (recordAdapter == null) {
                recordAdapter = new InviteRecordAdapter(activity, recordList);
            }
            return recordAdapter;
        } else if (type == 1) {
            if (incomeAdapter == null) {
                incomeAdapter = new InviteIncomeAdapter(activity, incomeList);
            }
            return incomeAdapter;
        } else {
            return null;
        }
    }


    public void loadInviteInfo() {

        // On success the returned info goes straight to the view; on failure the server's error
        // message is toasted.
        mModel.getMyInviteInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MyInviteInfoResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MyInviteInfoResp> messageWrapper) {

                        if (messageWrapper.getSuccess()) {
                            mRootView.showInviteInfo(messageWrapper.getData());
                        } else {
                            ToastUtils.showToastText(activity, messageWrapper.getErrorMessage());
                        }
                    }
                });

    }

    /**
     * The type parameter shadows the field: it is sent with the link request and placed in the
     * share link, and it does not change which list is shown.
     */
    public void fetchShareToken(int id,int type){
        mModel.getInviteLink(id,type)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<String>>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<String> messageWrapper) {
                        if (null != messageWrapper && messageWrapper.getSuccess()) {
                            if (null!=messageWrapper&&messageWrapper.getSuccess()){
                                AppLogger.logInfo("getShareToken==>"+messageWrapper);

                                showInviteShareDialog(type,messageWrapper.getData());
                            }
                        }

                    }

                });
    }


    public void setType(int type) {
        this.type = type;
    }

    private void showInviteShareDialog(int type,String token) {

        // The invite URL from the stored start settings is used only when it is non-empty and
        // begins with http; otherwise a built-in template page is used.
        StartSetting startSetting = LitePalUtil.getStartSetting();

        String shareUrl;
        if (startSetting != null && !TextUtils.isEmpty(startSetting.getInviteUrl()) && startSetting.getInviteUrl().startsWith("http")) {
            // Both branches append the same query; for example, type 1 and token abc give
            // ?type=1&token=abc.
            shareUrl = startSetting.getInviteUrl() + "?type=" + type + "&token=" + token;
        } else {
            shareUrl = "https://www.app-host.example/template/invite.html" + "?type=" + type + "&token=" + token;
        }
        MyShareDialog shareDialog = new MyShareDialog(activity);

        // The share carries a fixed image path and description alongside the link.
        ShareInfo shareInfo = ShareInfo.obtain(shareUrl, "/image/mitetec.png");
        shareInfo.setDesc("Super fun online dating platform");
        shareDialog.setShareInfo(shareInfo);
        shareDialog.show();
    }

}
