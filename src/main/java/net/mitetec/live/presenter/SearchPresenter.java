/*
 * Drives a search screen that looks up users, sharings and rooms by keyword, pages through the
 * results, and lets a tapped recommended room be entered. search sends the stored keyword and page
 * to the model, clears and refills three result lists held here, and tells the view which tabs may
 * load more. The getters hand out those same lists. loadRecommendRooms fills roomList, which backs
 * the adapter from getRoomAdapter. A room tap can go through a password dialog to enterRoom, which
 * requests audio permission, sends a logged-out user to login, and otherwise joins and opens the
 * chatroom. Call setKeyword before search, or the empty initial keyword is sent.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.contract.CommonActionView;
import net.mitetec.live.contract.UserOrRoomSearchModel;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.ListRoomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.discover.UserSharingListInfo;
import net.mitetec.live.entity.plaza.SearchUserOrRoomResp;
import net.mitetec.live.entity.user.AppUserInfoBasic;
import net.mitetec.live.model_contract.model.SearchModel;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.plaza.SearchActivity;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.HorizScroll.HorizRoomAdapter;
import net.mitetec.live.widget.dialog.DialogUtils;

public class SearchPresenter extends BasePresenter<UserOrRoomSearchModel, CommonActionView> {
    @Inject
    RxErrorHandler errorHandler;
    /**
     * Next page to request, starting at 1. A fresh search resets it and every response advances
     * it, so repeated non-fresh searches step forward ten items at a time.
     */
    private int pageNum = 1;
    private String keyword = "";

    private Activity activity;

    /**
     * Built lazily by getRoomAdapter and reused afterwards.
     */
    private HorizRoomAdapter roomAdapter;
    /**
     * Handed to the HorizRoomAdapter when it is built. loadRecommendRooms only clears and refills
     * this list and never reassigns the field.
     */
    private List<ListRoomInfo> roomList = new ArrayList<>();

    /**
     * Results for the three search tabs. They accumulate across pages and the getters below return
     * these same instances.
     */
    List<AppUserInfoBasic> searchUsers = new ArrayList<>();
    List<UserSharingListInfo> searchSharings = new ArrayList<>();
    List<ListRoomInfo> searchRooms = new ArrayList<>();

    /**
     * Created once from the host activity and passed to PermissionUtil by each enterRoom call.
     */
    private RxPermissions rxPermissions;

    @Inject
    public SearchPresenter(SearchModel searchModel, Activity activity) {
        // The activity must be a SearchActivity because it serves as the view; any other Activity
        // throws ClassCastException here and at the FragmentActivity cast below.
        super(searchModel, (SearchActivity) activity);
        this.activity = activity;
        rxPermissions = new RxPermissions((FragmentActivity) activity);
    }

    /**
     * Runs from doFinally after every search, on success or error. When all three lists are empty
     * it shows the history and a query-failure message; otherwise it hides the history.
     */
    private void checkEmptyResults() throws Exception {
        mRootView.setHistoryVisible(searchRooms.isEmpty() &&
                searchUsers.isEmpty() && searchSharings.isEmpty());
        if (searchRooms.isEmpty() &&
                searchUsers.isEmpty() && searchSharings.isEmpty()) {
            mRootView.showMessage(activity.getString(R.string.find_query_failure));
        }
    }

    public void loadRecommendRooms(){
        // Always requests page 1 with size 10. RetryWithDelay resubscribes up to 3 times, 2000 ms
        // apart, before the error handler receives the failure.
        mModel.fetchRooms(1,10).
                retryWhen(new RetryWithDelay(3, 2000)).
                compose(RxUtils.rxSchedulerIoToMain()).
                compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ListRoomInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<ListRoomInfo>> messageWrapper) {
                        if (messageWrapper.getSuccess()){
                            // A successful response clears the list even when it has no rooms, but
                            // the loading dialog is dismissed only when at least one room arrived.
                            roomList.clear();
                            if (messageWrapper.getData() != null && !messageWrapper.getData().getList().isEmpty()){
                                roomList.addAll(messageWrapper.getData().getList());
                                mRootView.dismissLoadingDialog();
                            }
                        }
                    }
                });

    }

    /**
     * isNext true marks a fresh search. searchTab picks which list a fresh search clears: 0 users,
     * 1 sharings, 2 rooms, any other value all three. requestTab goes to the model unchanged. For
     * example, search(true, 2, 2) requests page 1 and replaces searchRooms, and a following
     * search(false, 2, 2) requests page 2 and appends to it.
     */
    public void search(boolean isNext, int searchTab, int requestTab) {
        if (isNext == true) {
            this.pageNum = 1;
        }
        mModel.searchUsersOrRooms(this.keyword,
                this.pageNum, 10, requestTab
        ).compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkEmptyResults())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<SearchUserOrRoomResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<SearchUserOrRoomResp> searchUserOrRoomRespBaseMessageWrapper) {
                        pageNum++;//不论有无结果页数都自增
                        boolean loadUserMore = false;
                        boolean loadSharingMore = false;
                        boolean loadRoomMore = false;
                        // Clearing waits for the response, so the old results stay in place until
                        // new data arrives. A failed fresh search keeps them.
                        if (isNext == true) {
                            if (searchTab == 0) {
                                searchUsers.clear();
                            } else if (searchTab == 1) {
                                searchSharings.clear();
                            } else if (searchTab == 2) {
                                searchRooms.clear();
                            } else {
                                searchUsers.clear();
                                searchRooms.clear();
                                searchSharings.clear();
                            }
                        }

                        // A null wrapper or missing data skips the merge but still falls through
                        // and sets every load-more flag to false.
                        if (searchUserOrRoomRespBaseMessageWrapper != null
                                && searchUserOrRoomRespBaseMessageWrapper.getData() != null
                                && searchUserOrRoomRespBaseMessageWrapper.getData() != null) {
                            SearchUserOrRoomResp respObj = searchUserOrRoomRespBaseMessageWrapper.getData();
                            if (respObj.getUsers() != null) {
                                List<AppUserInfoBasic> searchUsersResult = respObj.getUsers().getList();
                                if (searchUsersResult != null) {
                                    // A full page of 10 means another page may exist. For example,
                                    // 10 users enable user load-more and 7 disable it. Each
                                    // category is judged on its own.
                                    loadUserMore = searchUsersResult.size() >= 10;
                                    searchUsers.addAll(searchUsersResult);
                                }
                            }

                            if (respObj.getSharings() != null) {
                                List<UserSharingListInfo> searchSharingsResult = respObj.getSharings().getList();
                                if (searchSharingsResult != null) {
                                    loadSharingMore = searchSharingsResult.size() >= 10;
                                    searchSharings.addAll(searchSharingsResult);
                                }
                            }
                            if (respObj.getRooms() != null) {
                                List<ListRoomInfo> searchRoomsResult = respObj.getRooms().getList();
                                if (searchRoomsResult != null) {
                                    loadRoomMore = searchRoomsResult.size() >= 10;
                                    searchRooms.addAll(searchRoomsResult);
                                }
                            }
                        }


                        // A category that is absent from the response keeps its flag at false,
                        // which disables its load-more.
                        mRootView.setUserLoadMoreEnabled(loadUserMore);
                        mRootView.setSharingLoadMoreEnabled(loadSharingMore);
                        mRootView.setRoomLoadMoreEnabled(loadRoomMore);

                        if (isNext == true){
                            mRootView.showLoadingDialog();
                        }
                    }
                });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public List<AppUserInfoBasic> getSearchUsers() {
        return searchUsers;
    }

    /**
     * The click listener is attached once, when the adapter is first built.
     */
    public HorizRoomAdapter getRoomAdapter() {
        if (roomAdapter == null) {
            roomAdapter = new HorizRoomAdapter(activity, roomList);
            roomAdapter.setOnRoomClickListener(new HorizRoomAdapter.OnRoomClickListener() {
                @Override
                public void onRoomClick(ListRoomInfo roomInfo) {
                    // A password prompt appears only when the room has a password and the current
                    // user is not its owner. Every other tap joins directly with a null password.
                    if (roomInfo.isHasPwd() == true &&
                            LiveDataCenter.getMyUserCode() != roomInfo.getOwnerCode()
                    ) {
                        showPasswordDialog(roomInfo);
                    } else {
                        enterRoom(null,roomInfo);
                    }
                }
            });
        }
        return roomAdapter;
    }

    public List<ListRoomInfo> getSearchRooms() {
        return searchRooms;
    }

    public List<UserSharingListInfo> getSearchSharings() {
        return searchSharings;
    }

    /**
     * Confirm acts only when the dialog passes back an EditText. Empty or whitespace-only input is
     * ignored, so nothing is joined.
     */
    private void showPasswordDialog(ListRoomInfo info) {
        DialogUtils.showInputDialog(activity, activity.getString(R.string.password),
                activity.getString(R.string.enter_chatroom_pwd), activity.getString(R.string.cancel),
                activity.getString(R.string.confirm), new DialogUtils.DialogCallbackAdapter() {
                    @Override
                    public void onDialogConfirm(View view) {
                        if (view instanceof EditText) {
                            String pwd = ((EditText) view).getText().toString().trim();
                            if (!TextUtils.isEmpty(pwd)) {
                                enterRoom(pwd,info);
                            }
                        }
                    }
                });
    }

    /**
     * Despite its name, keyword carries the room password from the dialog, or null when none is
     * needed. If the permission is denied, in either form, nothing happens.
     */
    public void enterRoom(String keyword,ListRoomInfo info) {
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Without a cached current user the login screen opens instead of joining, and the
                // join is not retried after login.
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.start(activity,null);
                } else {
                    joinChatroom(keyword,info);
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                //do nothing
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
            }
        }, rxPermissions, errorHandler);
    }

    private void joinChatroom(String keyword,ListRoomInfo info) {
        // The loading dialog is shown before the request starts. doFinally hides it after success,
        // error or disposal.
        DialogUtils.getInstance().showLoading(activity);

        mModel.joinChatroom(keyword,info).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        DialogUtils.getInstance().dismissLoading();
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> baseMessageWrapper) {
                        if (!baseMessageWrapper.getSuccess()){
                            // Only error code "4005" produces a toast with the server's message.
                            if ("4005".equals(baseMessageWrapper.getErrorCode())){
                                ToastUtils.showToastText(activity,baseMessageWrapper.getErrorMessage());
                            }
                        }
                        // Runs for failed responses too, so BaseRouter receives the whole wrapper
                        // whatever its outcome.
                        BaseRouter.startChatroom(activity,baseMessageWrapper);
                    }
                });
    }
}
