/*
 * Loads the recommended list of posts and live rooms for the fragment and handles taps, likes and
 * joining rooms. Pages of 9 fill one list shared with the adapter. A row of recommend type 1 opens
 * its post detail; any other row is treated as a live room that either asks for a password first
 * or goes straight to the audio-permission and login checks before joining. The like button sends
 * like or unlike depending on the current state and updates the count locally on success. Joining
 * shows a loading dialog, marks the room as password-protected on error code 4005, and hands every
 * response to the chatroom router.
 */
package net.mitetec.live.presenter.plaza;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.plaza.UserSharingRecommendListInfo;
import net.mitetec.live.model_contract.model.RecommendListModel;
import net.mitetec.live.contract.SharingRecommendView;
import net.mitetec.live.contract.SharingRecommendModel;
import net.mitetec.live.ui.adapter.RecommendAdapter;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.plaza.DynamicDetailActivity;
import net.mitetec.live.ui.plaza.RecommendListFragment;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

/**
 * 推荐列表
 */
public class RecommendListPresenter extends BasePresenter<SharingRecommendModel, SharingRecommendView> {

    @Inject
    RxErrorHandler errorHandler;

    /**
     * Used by checkPermissionAndJoin to ask for audio-recording permission.
     */
    private RxPermissions permissions;
    private Activity activity;
    private List<UserSharingRecommendListInfo> recommendList = new ArrayList<>();
    private RecommendAdapter adapter;

    private int pageNum = 1;

    public RecommendListPresenter(RecommendListModel model, Fragment fragment) {
        super(model, (RecommendListFragment) fragment);
        this.activity = fragment.getActivity();
        this.permissions = new RxPermissions((FragmentActivity) activity);
    }

    private void onItemClick(View v, Object itemData, int position) {
        // Repeated fast taps are dropped so one room is not opened or joined twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        UserSharingRecommendListInfo item = recommendList.get(position);
        if (item.getRecommendType() == 1) {  // 推荐类型1:动态
            Intent intent = new Intent();
            intent.putExtra("dynamicID", item.getId());
            DynamicDetailActivity.start(activity, intent);
        } else {
            //直播
            if (item.isHasPwd() && LiveDataCenter.getMyUserCode() != item.getRoomCode()) {
                showPasswordDialog(item.getId());
            } else {
                // A null password means joining without one.
                checkPermissionAndJoin(null, item.getId());
            }
        }
    }

    private void onItemChildClick(SuperBaseAdapter adapter, View v, int position) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        if(id == R.id.tv_praise_num){
            toggleLike(position,v);
        }
    }

    private void toggleLike(int position,View view) {
        // The button stays disabled until doFinally runs, so a second like cannot be sent while
        // one is pending.
        view.setClickable(false);
        UserSharingRecommendListInfo sharingRecommendListInfo = recommendList.get(position);
        Observable<BaseMessageWrapper> observable;
        // A liked item sends unlikeSharing and an unliked one sends likeSharing.
        if(sharingRecommendListInfo.isLiked()){
            observable = mModel.unlikeSharing(sharingRecommendListInfo.getId());
        }else{
            observable = mModel.likeSharing(sharingRecommendListInfo.getId());
        }
        observable          //发送请求
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(()->{
                    view.setClickable(true);
                })
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper baseMsg) {
                        if (baseMsg.getSuccess()) {
                            // The liked flag still holds the pre-request state here; e.g. 12 likes
                            // while liked becomes 11 and not liked, and 12 while not liked becomes
                            // 13 and liked.
                            if(sharingRecommendListInfo.isLiked()){
                                sharingRecommendListInfo.setLikes(sharingRecommendListInfo.getLikes()-1);
                            }else{
                                sharingRecommendListInfo.setLikes(sharingRecommendListInfo.getLikes()+1);
                            }
                            sharingRecommendListInfo.setLiked(!sharingRecommendListInfo.isLiked());
                            adapter.notifyDataSetChanged();
                        } else {
                            // On a failed response the count and flag stay unchanged and only the
                            // server's message is shown.
                            mRootView.showMessage(baseMsg.getErrorMessage());
                        }
                    }
                });
    }

    private void hideEmptyView() throws Exception {
        mRootView.setEmptyVisible(recommendList.isEmpty());
    }

    /**
     * This list uses a page size of 9, not 10.
     */
    public void loadData(boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }

        // The response is a plain list rather than a page object; doFinally updates the empty view
        // afterwards.
        mModel.getRecommendedSharingList(pageNum, 9)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::hideEmptyView)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<UserSharingRecommendListInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<UserSharingRecommendListInfo>> wrapper) {
                        // Advanced on every response, before the data check.
                        pageNum++;
                        if (refresh) {
                            recommendList.clear();
                        }

                        boolean hasNext = false;
                        if (wrapper != null && wrapper.getData() != null && wrapper.getData() != null) {
                            List<UserSharingRecommendListInfo> infos = wrapper.getData();
                            // 9 or more items keep load-more on; e.g. 9 items on page 1 lead to a
                            // request for page 2, while 5 items turn it off.
                            if (infos.size() >= 9) {
                                hasNext = true;
                            }
                            recommendList.addAll(infos);
                        }

                        mRootView.setLoadMoreEnabled(hasNext);

                        adapter.notifyDataSetChanged();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.adapter = null;
        this.recommendList = null;
    }

    public RecommendAdapter getAdapter() {
        if (adapter == null) {
            // Built once; the row and child listeners route back into this presenter's click
            // handlers.
            adapter = new RecommendAdapter(activity, recommendList,1);
            adapter.setOnItemClickListener((v, d, p)-> onItemClick(v, d, p));

            adapter.setOnItemChildClickListener((baseAdapter, v, position) ->
                    onItemChildClick(baseAdapter, v, position));
        }
        return adapter;
    }

    /**
     * Shows an input dialog; confirming an empty or whitespace-only password does nothing,
     * otherwise the trimmed password goes on to the permission and join checks.
     */
    private void showPasswordDialog(int sharingId) {
        String title = CommonUtils.getStringRes(activity, R.string.enter_the_password);
        String hint = CommonUtils.getStringRes(activity, R.string.password_entry_prompt);
        String okString = CommonUtils.getStringRes(activity, R.string.confirm);
        String cancelString = CommonUtils.getStringRes(activity, R.string.cancel);

        DialogUtils.showInputDialog(activity, title, hint, okString, cancelString,
                new DialogUtils.DialogCallbackAdapter() {
                    @Override
                    public void onDialogConfirm(View dialogView) {
                        // Only an EditText confirm view yields a password; any other view is
                        // ignored.
                        if (dialogView instanceof EditText) {
                            String password = ((EditText) dialogView).getText().toString().trim();
                            if (TextUtils.isEmpty(password)) {
                                return;
                            }

                            checkPermissionAndJoin(password, sharingId);

                        }
                    }
                });
    }

    /**
     * Audio permission is required before joining, and with no current user the login screen opens
     * instead; a permanent denial opens the settings dialog with request code 10101, and a plain
     * denial shows a toast.
     */
    public void checkPermissionAndJoin(String password, int sharingId) {
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.start(activity, null);
                    return;
                }
                joinChatroom(password, sharingId);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedList) {
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> blockedList) {
                ToastUtils.showLongToast(activity, R.string.hint_permissions);
            }
        }, permissions, errorHandler);
    }

    private void joinChatroom(String password, int sharingId) {
        // The loading dialog opens before the request and closes in doFinally on any outcome.
        DialogUtils.getInstance().showLoading(activity);
        mModel.joinChatroom(password, sharingId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    DialogUtils.getInstance().dismissLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> wrapper) {
                        // On error 4005 the matching row is flagged as password-protected, so the
                        // next tap asks for a password; only the first row with that id is
                        // updated.
                        if (!wrapper.getSuccess() && "4005".equals(wrapper.getErrorCode())) {
                            //错误码4005时，将列表中该房间标记为有密码
                            for (UserSharingRecommendListInfo item : recommendList) {
                                if (item.getId() == sharingId) {
                                    item.setHasPwd(true);
                                    adapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }

                        // The click guard is reset so the next tap is not treated as a fast
                        // repeat, and the wrapper goes to the router whether or not the join
                        // succeeded.
                        ClickUtils.resetLastClick();
                        BaseRouter.startChatroom(activity, wrapper);
                    }
                });
    }
}
