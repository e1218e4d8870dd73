/*
 * Loads club users for a stored keyword, lists them through a lazily built adapter, and sends a
 * request to join a club. setKeyword should run before loadClubUsers, since the request reads the
 * field at call time. getAdapter must run before the first reply, which notifies that adapter.
 * Replies arrive on the main thread, each request is tied to the view's lifecycle, and errors go
 * to the injected error handler.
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
import net.mitetec.live.entity.user.ClubUserResp;
import net.mitetec.live.manager.ConversationListManager;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.FamilylistModel;
import net.mitetec.live.contract.ClubModel;
import net.mitetec.live.contract.ClubUserView;
import net.mitetec.live.ui.adapter.ClubUserAdapter;
import net.mitetec.live.ui.plaza.FamilylistActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;

public class FamilylistPresenter extends BasePresenter<ClubModel, ClubUserView> {

    @Inject
    PictureSelectorLoadEngine imageEngine;
    @Inject
    RxErrorHandler errorHandler;
    private Activity activity;
    private List<ClubUserResp> clubUsers = new ArrayList<>();
    private ClubUserAdapter adapter;

    private String keyword;

    @Inject
    public FamilylistPresenter(FamilylistModel model, Activity activity) {
        // The cast requires the host to be a FamilylistActivity; any other activity throws
        // ClassCastException here.
        super(model, (FamilylistActivity) activity);
        this.activity = activity;
    }

    /**
     * pos indexes clubUsers directly, and that user's code opens their detail screen.
     */
    private void onUserClick(View view, Object obj, int pos) {
        ClubUserResp clubUser = clubUsers.get(pos);
        UserDetailActivity.start(activity, null, clubUser.getUserCode());
    }

    /**
     * Declared to throw Exception so it can serve as the doFinally Action in loadClubUsers.
     */
    private void checkUsersEmpty() throws Exception {
        // Lets the view show its empty state.
        mRootView.setEmptyVisible(clubUsers.isEmpty());
    }

    /**
     * Created once and reused. It is given the clubUsers list, which loadClubUsers only appends
     * to.
     */
    public ClubUserAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ClubUserAdapter(activity, clubUsers);
            adapter.setOnItemClickListener((view, obj, position) -> onUserClick(view, obj, position));
        }
        return adapter;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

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
     * Replies are appended without clearing first, so a second call adds to the rows already
     * listed.
     */
    public void loadClubUsers(boolean balanceEanbled) {
        mModel.fetchClubUsers(keyword)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkUsersEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ClubUserResp>>>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<List<ClubUserResp>> messageWrapper) {
                        AppLogger.logInfo("clubUserList:" + messageWrapper);
                        if (messageWrapper != null && messageWrapper.getData() != null) {
                            List<ClubUserResp> list = messageWrapper.getData();
                            for (ClubUserResp user : list) {
                                // Each user with the manager flag is also handed to the view on
                                // its own and still added to the list. With several such users,
                                // the view receives each in turn.
                                if (user.isClubManager()) {
                                    mRootView.showClubUser(user);
                                }
                                clubUsers.add(user);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * applicantId is not part of the request; it is used only afterwards as the sender id of the
     * IM apply message. On success the reply's data string goes into that message, the
     * conversation list reloads and the screen closes. Otherwise the server's error is toasted.
     */
    public void applyToJoinClub(final int applicantId, final int clubId, final String clubCode) {
        mModel.applyJoinClub(clubId, clubCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<String>>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<String> responseVoMessageWrapper) {
                        if (responseVoMessageWrapper != null && responseVoMessageWrapper.getSuccess()) {
                            AppLogger.logInfo("userApplyJoinClub==>" + responseVoMessageWrapper);
                            ToastUtils.showToast(activity, R.string.dispatch_info_sent);
                            ImManager.getInstance().sendClubApply(String.valueOf(applicantId), clubCode, clubId, 1, responseVoMessageWrapper.getData());
                            ConversationListManager.getInstance().loadConversations();
                            activity.finish();
                        } else {
                            ToastUtils.showToastText(activity, responseVoMessageWrapper.getErrorMessage());
                        }
                    }
                });
    }
}
