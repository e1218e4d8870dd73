/*
 * Drives a paged list of online users with a filter drawer. getScreenTypeAdapter builds the filter
 * tabs, and a tap on a tab stores its type in screenType and reloads from page one.
 * requestOnlineUsers fetches ten users per page into the onlineUsers list behind the user adapter.
 * Tapping an item opens that user's detail screen, and tapping the greet button sends the text of
 * a caller-supplied EditText through greetUser. getOnlineUsersAdapter must be called before any
 * page response arrives, because onNext refreshes onlineUsersAdapter.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.entity.ReportBase;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.OnlineUserInfo;
import net.mitetec.live.entity.user.OnlineUsersScreenType;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.OnlineUsersListModel;
import net.mitetec.live.contract.OnlineUserListView;
import net.mitetec.live.contract.OnlineUserModel;
import net.mitetec.live.ui.adapter.OnlineUserAdapter;
import net.mitetec.live.ui.adapter.ReportReasonAdapter;
import net.mitetec.live.ui.message.OnlineUsersListFragment;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.ToastUtils;

/**
 *  在线用户列表
 */
public class OnlineUsersListPresenter extends BasePresenter<OnlineUserModel, OnlineUserListView>  {

    /**
     * Passed to every ErrorHandleSubscriber created here and set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine imageLoader;

    private Activity activity;
    private OnlineUserAdapter onlineUsersAdapter;
    private ReportReasonAdapter screenTypeAdapter;
    /**
     * Backing list for onlineUsersAdapter: adapter click positions index into it, and
     * requestOnlineUsers clears it and appends to it.
     */
    private List<OnlineUserInfo> onlineUsers = new ArrayList<>();

    /**
     * Next page to request, counted from 1. A reset sets it back to 1 and each successful response
     * adds one, so after a failed request the same page is asked for again.
     */
    private int pageIndex = 1;
    /**
     * Current filter type, taken from the tapped tab's getType and reused by refreshOnlineUsers.
     */
    private int screenType = 1;

    public OnlineUsersListPresenter(OnlineUsersListModel model, Fragment rootView) {
        // The cast requires rootView to be an OnlineUsersListFragment, otherwise the constructor
        // throws ClassCastException.
        super(model, (OnlineUsersListFragment) rootView);

        activity = rootView.getActivity();
    }

    private void openUserDetail(View view, Object obj, int pos) {
        // pos indexes onlineUsers directly, and the detail screen is opened with a null second
        // argument and the user's code.
        OnlineUserInfo onlineUserInfo = onlineUsers.get(pos);
        UserDetailActivity.start(activity, null, onlineUserInfo.getUserCode());
    }

    /**
     * A greet is sent only when all of these hold: the click is not a fast repeat, it is on
     * greetedTv, the user is not already greeted, and the input text is not empty. An empty input
     * only shows a toast.
     */
    private void onGreetChildClick(EditText etContent, SuperBaseAdapter adapter, View view, int pos) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.greetedTv) {
            // 打招呼
            OnlineUserInfo onlineUserInfo = onlineUsers.get(pos);
            if (!onlineUserInfo.isGreeted()) {
                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToastText(activity, activity.getString(R.string.eidttext_no_data3));
                } else {
                    greetUser(onlineUserInfo, content);
                }
            }
        }
    }

    /**
     * The tab list follows the order of OnlineUsersScreenType.values(), so pos picks the tapped
     * entry and its type becomes the new filter. The drawer closes before the list reloads from
     * page 1.
     */
    private void onScreenTypeSelected(DrawerLayout drawerLayout, List tabs, View view, Object obj, int pos) {
        drawerLayout.closeDrawer(GravityCompat.START);
        ReportBase screenTypeTab = (ReportBase) tabs.get(pos);
        screenType = screenTypeTab.getType();
        refreshOnlineUsers(true);
    }

    /**
     * Runs from doFinally, so the empty view is updated after both success and error; it declares
     * throws Exception so it can serve as that Action.
     */
    private void checkEmptyList() throws Exception{
        mRootView.setEmptyVisible(onlineUsers.isEmpty());
    }

    /**
     * The server call comes first. Only when the wrapper reports success are the greeted flag set,
     * the list redrawn and the same content sent as a private IM text to the user code as a
     * String. A failed wrapper shows the server's error message instead.
     */
    public void greetUser(OnlineUserInfo onlineUserInfo, String content) {
        //bindToLifecycle 防止请求发出但尚未收到服务器返回时而 Activity 被终止所引起的内存泄漏
        mModel.greetUser(onlineUserInfo.getUserCode(), content)
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper.getSuccess()) {
                            onlineUserInfo.setGreeted(true);
                            onlineUsersAdapter.notifyDataSetChanged();
                            ImManager.getInstance().sendPrivateText(String.valueOf(onlineUserInfo.getUserCode()), content);
                            ToastUtils.showToast(activity, R.string.hint_send_success);
                        } else {
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Created only once, so the etContent from the first call is the one the child-click listener
     * keeps, and later arguments are ignored.
     */
    public OnlineUserAdapter getOnlineUsersAdapter(EditText etContent) {
        if (onlineUsersAdapter == null) {
            onlineUsersAdapter = new OnlineUserAdapter(activity, onlineUsers);
            onlineUsersAdapter.setOnItemClickListener((view, obj, position) -> openUserDetail(view, obj, position));
            onlineUsersAdapter.setOnItemChildClickListener((adapter, view, position)-> onGreetChildClick(etContent, adapter, view, position));
        }
        return onlineUsersAdapter;
    }

    public ReportReasonAdapter getScreenTypeAdapter(DrawerLayout drawerLayout) {
        if (screenTypeAdapter == null) {
            // One tab per OnlineUsersScreenType constant, in declaration order, holding its type
            // and resolved label; the click listener closes over this same list.
            List tabs = new ArrayList();
            for (OnlineUsersScreenType type : OnlineUsersScreenType.values()) {
                tabs.add(new ReportBase(type.getType(), activity.getString(type.getName())));
            }

            screenTypeAdapter = new ReportReasonAdapter(activity, tabs);
            screenTypeAdapter.setOnItemClickListener((view, obj, position) -> onScreenTypeSelected(drawerLayout, tabs, view, obj, position));
        }
        return screenTypeAdapter;
    }

    /**
     * Reloads with the stored filter: pass true to start again at page 1, or false to fetch the
     * next page.
     */
    public void refreshOnlineUsers(boolean reset) {
        requestOnlineUsers(screenType, reset);
    }

    public void requestOnlineUsers(int screenType, boolean reset) {
        // Only the page number resets here; the list is cleared in onNext, so the old rows stay
        // visible until the new page arrives.
        if (reset) {
            pageIndex = 1;
        }
        mModel.fetchOnlineUsers(screenType, pageIndex, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkEmptyList())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<OnlineUserInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<OnlineUserInfo>> wrapper) {
                        AppLogger.logInfo("listMyDispatchOrder:" + wrapper);
                        pageIndex++;
                        if (reset) {
                            onlineUsers.clear();
                        }

                        boolean hasMore = false;
                        if (wrapper != null && wrapper.getData() != null && wrapper.getData().getList() != null) {
                            List<OnlineUserInfo> list = wrapper.getData().getList();
                            // The page size is 10, so a page of 10 users enables load more and a
                            // page of 7 disables it. A null wrapper, data or list adds nothing and
                            // also disables it.
                            hasMore = list.size() >= 10;
                            onlineUsers.addAll(list);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        onlineUsersAdapter.notifyDataSetChanged();
                    }
                });
    }

    public void refreshScreenTypeSelection() {
        if (screenTypeAdapter != null) {
            screenTypeAdapter.setSelectedPosition(screenType);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the image loader only if one was set, then drops it along with the error
        // handler.
        if (imageLoader != null) {
            imageLoader.release();
            imageLoader = null;
        }

        errorHandler = null;
    }
}
