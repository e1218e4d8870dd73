/*
 * Shows a paged list of red packet entries for one fragment and decides what happens when the user
 * taps one. loadRedPackets fetches pages of 10 into the redPackets list. The adapter from
 * getAdapter holds that same list, so getAdapter must run before the first page arrives. Tapping
 * an entry either joins a room or opens a fan club screen. Joining may first ask for a password,
 * then asks for audio permission and checks login, then shows a loading dialog while the model
 * call runs, and opens the chatroom whatever the result.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.BaseRouter;
import net.mitetec.live.contract.RedPacketModel;
import net.mitetec.live.contract.RedPacketView;
import net.mitetec.live.entity.chatroom.JoinChatroomInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.redbag.SimpleRedPacket;
import net.mitetec.live.model_contract.model.MainChatroomHBListModel;
import net.mitetec.live.ui.adapter.RedPacketAdapter;
import net.mitetec.live.ui.chatroom.MainChatroomHBListFragment;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mine.FanClubActivity;
import net.mitetec.live.ui.mine.FanClubDetailActivity;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

public class MainChatroomHBListPresenter extends BasePresenter<RedPacketModel, RedPacketView> {

    /**
     * Passed to every subscriber and to the permission request, and set to null in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;

    private Activity activity;
    private RxPermissions permissions;

    /**
     * The next page to request, starting at 1. A refresh sets it back to 1, and it goes up by one
     * after each page that comes back.
     */
    private int pageIndex = 1;
    /**
     * The adapter shares this list and shows it directly. It is changed in place and never
     * replaced, so adapter.notifyDataSetChanged is enough to show new content.
     */
    private List<SimpleRedPacket> redPackets = new ArrayList<>();

    /**
     * The fragment must be a MainChatroomHBListFragment attached to a FragmentActivity, or one of
     * the casts throws a ClassCastException. The activity is read once here and used for every
     * dialog and screen launch.
     */
    public MainChatroomHBListPresenter(MainChatroomHBListModel model, Fragment fragment) {
        super(model, (MainChatroomHBListFragment) fragment);
        activity = fragment.getActivity();
        permissions = new RxPermissions((FragmentActivity) activity);
    }

    private RedPacketAdapter adapter;

    /**
     * Creates the adapter on the first call only, so every caller gets the same instance and the
     * same click listener.
     */
    public RedPacketAdapter getAdapter() {
        if (adapter == null) {
            adapter = new RedPacketAdapter(activity, redPackets);
            adapter.setOnItemClickListener(this::onHbItemClick);
        }
        return adapter;
    }

    /**
     * The position indexes redPackets directly, which is correct because the adapter shows that
     * same list. Entries of type 2 lead into a room. For any other type, the user goes to their
     * own fan club when the logged-in user's code matches the entry's code, and otherwise to the
     * detail screen for the entry's user id.
     */
    private void onHbItemClick(View view, Object obj, int position) {
        SimpleRedPacket hb = redPackets.get(position);
        if (hb.getType() == 2) {
            if (hb.isHasPassWord()) {
                showPasswordDialog(hb.getRoomId());
            } else {
                // 进入直播间
                joinWithPermission(null, redPackets.get(position).getRoomId(), null);
            }
        } else if (CacheCenter.getCurrentUser() != null && CacheCenter.getCurrentUser().getUserCode() == hb.getUserCode()) {
            // Only reached when a user is logged in and owns the entry. With no logged-in user,
            // the condition is false and the detail screen opens instead.
            FanClubActivity.start(activity, null);
        } else {
            FanClubDetailActivity.start(activity, null, hb.getUserId());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Builds an input dialog from string resources. The password is trimmed, and an empty result
     * returns without trying to join.
     */
    public void showPasswordDialog(int roomId) {
        String title = CommonUtils.getStringRes(activity, R.string.live_input_room_pwd);
        String hint = CommonUtils.getStringRes(activity, R.string.live_input_room_pwd_hint);
        String leftBtn = CommonUtils.getStringRes(activity, R.string.cancel);
        String rightBtn = CommonUtils.getStringRes(activity, R.string.confirm);

        DialogUtils.showInputDialog(activity, title, hint, leftBtn, rightBtn, new DialogUtils.DialogCallbackAdapter() {
            @Override
            public void onDialogConfirm(View contentView) {
                if (contentView instanceof EditText) {
                    String pwd = ((EditText) contentView).getText().toString().trim();
                    if (TextUtils.isEmpty(pwd)) return;
                    joinWithPermission(pwd, roomId, null);
                }
            }
        });
    }

    /**
     * Asks for audio recording permission before joining. If the user denied it permanently, a
     * settings dialog opens. A plain denial shows a toast. On success, a user who is not logged in
     * goes to the login screen and no join happens.
     */
    public void joinWithPermission(String password, int roomId, String followUserName) {
        // 申请权限后进入聊天室
        PermissionUtil.recordAudio(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> forbiddenPermissions) {
                DialogUtils.showPermissionSettingsDialog(activity, 10101);
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedPermissions) {
                ToastUtils.showLongToast(activity, R.string.grant_join_chatroom_permission);
            }

            @Override
            public void onRequestPermissionSuccess() {
                if (CacheCenter.getCurrentUser() == null) {
                    LoginBaseActivity.start(activity, null);
                    return;
                }
                joinChatroom(password, roomId, followUserName);
            }
        }, permissions, errorHandler);
    }

    /**
     * The loading dialog appears before the request starts. doFinally closes it on success, on
     * error, and when the lifecycle binding disposes the request.
     */
    private void joinChatroom(String password, int roomId, String followUserName) {
        DialogUtils.getInstance().showLoading(activity);
        mModel.joinChatroom(password, roomId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<JoinChatroomInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<JoinChatroomInfo> wrapper) {
                        // The follow name is stored on the join data so the chatroom screen gets
                        // it. When the data is null, this step is skipped but routing still
                        // happens.
                        JoinChatroomInfo resp = wrapper.getData();
                        if (resp != null) {
                            resp.setFollowUserName(followUserName);
                        }

                        // 成功或者失败都跳转进入聊天室

                        BaseRouter.startChatroom(activity, wrapper);
                    }
                });
    }

    /**
     * A refresh clears the old entries only when the new page arrives, so they stay on screen
     * until then. Example: page 1 returns 10 items, so pageIndex becomes 2 and load more is on.
     * Page 2 then returns 4 items, so pageIndex becomes 3 and load more is turned off.
     */
    public void loadRedPackets(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }
        mModel.fetchRedPacketHall(pageIndex, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkListEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<SimpleRedPacket>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<SimpleRedPacket>> response) {
                        // This runs even when the response carries no list.
                        pageIndex++;
                        if (isRefresh) {
                            redPackets.clear();
                        }
                        boolean isLoadingMore = false;
                        if (response.getData() != null && response.getData().getList() != null) {
                            List<SimpleRedPacket> data = response.getData().getList();
                            // A full page of 10 is taken as a sign that more pages may exist.
                            if (data.size() >= 10) {
                                isLoadingMore = true;
                            }
                            redPackets.addAll(data);
                        }

                        mRootView.setLoadMoreEnabled(isLoadingMore);

                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Called from doFinally, so the empty view is updated after success, after an error and on
     * disposal alike.
     */
    private void checkListEmpty() throws Exception {
        mRootView.setEmptyVisible(redPackets.isEmpty());
    }

}
