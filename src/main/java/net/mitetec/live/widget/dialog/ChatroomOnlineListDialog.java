/*
 * Shows a chatroom's online users in a pull-to-refresh list, fetched ten per page through
 * ChatroomDialogApi. Real users are paged first; when a page returns fewer than ten, the dialog
 * switches to the robot list at its page 1 and appends those entries after the real ones, flagged
 * as robots. setApi and setRoomId must be called before the first show, because onCreate binds the
 * views and requests page 1 straight away. Tapping a user passes it to OnlineListCallback and
 * closes the dialog, and dismissing clears any request still in flight.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.DeviceUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.ChatroomDialogApi;
import net.mitetec.live.entity.chatroom.ChatroomUserInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;
import net.mitetec.live.widget.dialog.adapter.ChatroomUserAdapter;

public class ChatroomOnlineListDialog extends Dialog {

    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    /**
     * Holds the adapter's rows, real users first and then robots; click positions index straight
     * into this list.
     */
    private List<ChatroomUserInfo> users = new ArrayList<>();
    private ChatroomUserAdapter adapter;
    private Activity activity;

    private int roomId;
    /**
     * Next page to request, starting at 1; it is reset on reload and on the switch to robots, and
     * advanced only after a successful response.
     */
    private int page = 1;
    /**
     * Selects which endpoint loadData calls; it is set once real users run out and cleared by
     * every reload.
     */
    private boolean robotMode;
    private ChatroomDialogApi api;
    /**
     * Created on the first addDisposable and cleared rather than disposed on dismiss, so the
     * container can still accept later requests.
     */
    protected CompositeDisposable disposables;

    private OnlineListCallback listener;

    public ChatroomOnlineListDialog(Activity context) {
        super(context, R.style.TransparentDialogStyle);
        this.activity = context;
    }

    /**
     * The adapter is attached before the first loadData because both response handlers call
     * notifyDataSetChanged on it.
     */
    private void setupViews() {
        RecyclerSetup.setupLinear(mRcyView, activity, true, 1);
        adapter = new ChatroomUserAdapter(activity, users);
        mRcyView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SuperBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // Without a listener the tap is ignored and the dialog stays open.
                if (listener != null) {
                    listener.onUserSelected(users.get(position));
                    dismiss();
                }
            }
        });
        mRcyView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }

            @Override
            public void onLoadMore() {
                loadData(false);
            }
        });
        loadData(true);
    }

    /**
     * Issues one request for the current page and mode. A reload restarts the real-user list at
     * page 1, so pulling to refresh always leaves robot mode. Errors are only logged, and
     * doFinally ends the refresh and load-more indicators on success, error or disposal.
     */
    private void loadData(boolean reload) {
        if (reload) {
            page = 1;
        }
        if (reload) {
            robotMode = false;
        }
        if (robotMode) {
            addDisposable(api.getRobotUserList(roomId, page, 10)
                    .compose(RxUtils.rxSchedulerIoToMain())
                    .doFinally(() -> finishRobotLoad())
                    .subscribe(resp -> onRobotPageLoaded(reload, resp), it -> AppLogger.logInfo(it.getMessage())));
        } else {
            addDisposable(api.getOnlineUserList(roomId, page, 10)
                    .compose(RxUtils.rxSchedulerIoToMain())
                    .doFinally(() -> finishLoad())
                    .subscribe(resp -> onPageLoaded(reload, resp), it -> AppLogger.logInfo(it.getMessage())));
        }
    }

    /**
     * A full page of ten means more real users may follow, so load-more stays on and the server
     * total is reported. A short page switches to robots: 14 real users arrive as 10 and then 4,
     * and the page of 4 sets robotMode, resets page to 1 and chains a robot request that appends
     * after them. On failure the error code is toasted and page stays put, so the next attempt
     * repeats the same page.
     */
    private void onPageLoaded(boolean reload, BaseMessageWrapper<PageInfo<ChatroomUserInfo>> resp) throws Exception {
        boolean hasMore = false;
        if (resp.getSuccess()) {
            page += 1;
            if (reload) {
                users.clear();
            }
            if (resp.getData() != null && resp.getData().getList() != null) {
                List<ChatroomUserInfo> newUsers = resp.getData().getList();
                hasMore = newUsers.size() >= 10;
                this.users.addAll(newUsers);
            }
            if (!hasMore) {
                // Real users are exhausted, continue with the robot list.
                robotMode = true;
                page = 1;
                loadData(false);
            } else {
                setLoadMoreEnabled(hasMore);
                if (listener != null) {
                    listener.onCountChanged(resp.getData().getTotal());
                }
            }
            // The chained robot request is asynchronous, so the real users are drawn before any
            // robots arrive.
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToastText(activity, resp.getErrorCode());
        }
    }

    /**
     * Flags each fetched entry as a robot before appending it, then reports the robot total plus
     * the real users already listed. Continuing the example, 14 real users and a robot response
     * whose total is 25 report 39. Load-more stays on only while robot pages come back full.
     */
    private void onRobotPageLoaded(boolean reload, BaseMessageWrapper<PageInfo<ChatroomUserInfo>> resp) throws Exception {
        boolean hasMore = false;
        if (resp.getSuccess()) {
            page += 1;
            if (reload) {
                users.clear();
            }
            if (resp.getData() != null && resp.getData().getList() != null) {
                List<ChatroomUserInfo> newUsers = resp.getData().getList();
                for (ChatroomUserInfo it : newUsers) {
                    it.setRobot(true);
                }
                hasMore = newUsers.size() >= 10;
                this.users.addAll(newUsers);
            }
            // Real users are counted by the robot flag, so robots from earlier pages are not
            // counted twice.
            int count = 0;
            for (ChatroomUserInfo it : users) {
                if (!it.isRobot()) {
                    count += 1;
                }
            }
            setLoadMoreEnabled(hasMore);
            adapter.notifyDataSetChanged();
            if (listener != null) {
                // A null data block counts as zero robots.
                listener.onCountChanged((resp.getData() == null ? 0 : resp.getData().getTotal()) + count);
            }
        } else {
            ToastUtils.showToastText(activity, resp.getErrorCode());
        }
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    private void finishLoad() throws Exception {
        finishLoading(users.isEmpty());
    }

    private void finishRobotLoad() throws Exception {
        finishLoading(users.isEmpty());
    }

    private void onDismissed(DialogInterface di) {
        disposeRequests();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.dialog_chatroom_online_list, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setupViews();
        setOnDismissListener((DialogInterface da) -> onDismissed(da));
    }

    @OnClick({R.id.ll_root, R.id.btn_close})
    void onViewClick(View view) {
        // Both cases fall through to the same dismiss, so a tap on either the root layout or the
        // close button closes the dialog.
        switch (view.getId()) {
            case R.id.ll_root:
                break;

            case R.id.btn_close:
                break;
        }
        dismiss();
    }

    /**
     * Returns quietly when the list view is not bound; otherwise it stops both indicators, since
     * callers do not track which one was running.
     */
    public void finishLoading(boolean showError) {
        if (mRcyView == null) {
            return;
        }
        mRcyView.completeRefresh();
        mRcyView.completeLoadMore();
    }

    @Override
    public void show() {
        // The window setup comes before super.show so the displayed window already uses it; the
        // 36dp side padding keeps the dialog clear of the screen edges.
        DialogUtils.configureDialogWindow(this, R.style.DialogAnimation, Gravity.CENTER, true);
        int margin = DeviceUtils.dpToPixel(activity, 36);
        getWindow().getDecorView().setPadding(margin, 0, margin, 0);
        super.show();
    }

    public void setLoadMoreEnabled(boolean enabled) {
        if (mRcyView == null) {
            return;
        }
        mRcyView.setLoadMoreEnabled(enabled);
    }

    public void setApi(ChatroomDialogApi apiService) {
        this.api = apiService;
    }

    public void setListener(OnlineListCallback listener) {
        this.listener = listener;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void disposeRequests() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public interface OnlineListCallback {

        void onUserSelected(ChatroomUserInfo user);

        /**
         * In real-user mode this is the server total; after the switch to robots it is the robot
         * total plus the real users loaded.
         */
        void onCountChanged(int total);
    }
}
