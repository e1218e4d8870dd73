/*
 * Shows a bottom-anchored, paged list of the user's greeting texts fetched through
 * OnlineUsersListModel, and lets the user pick one, edit one or add a new one. onCreate inflates
 * and binds the layout, then initView connects the SuperRecyclerView to the lazily built adapter
 * and starts the first refresh. loadData requests ten items per page into greetList, which the
 * adapter holds by reference, so the list is changed in place and then notifyDataSetChanged is
 * called. Picking an item hands its content to ContentSelectListener and dismisses; a successful
 * save in OnlineUsersGreetSaveDialog calls back here to reload from page one.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.GreetInfo;
import net.mitetec.live.model_contract.model.OnlineUsersListModel;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.widget.decoration.RecyclerSetup;

/**
 * greet 列表
 */
public class OnlineUsersGreetListDialog extends Dialog implements SuperRecyclerView.LoadingListener {

    /**
     * Filled by the view binding in onCreate, so this and the other bound views are null until
     * then and no method that touches them may run earlier.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rcy_view)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Serves as the context for inflation, the adapter, the screen-height lookup and every child
     * save dialog opened from here.
     */
    private Activity activity;
    private GreetAdapter adapter;
    private RxErrorHandler errorHandler;

    private OnlineUsersListModel model;
    /**
     * Shared with the adapter by reference; it is only cleared and appended to, never reassigned,
     * so the adapter always renders the current contents.
     */
    private List<GreetInfo> greetList = new ArrayList<>();
    /**
     * Next page to request, counting from 1; reset to 1 on refresh and incremented after each
     * delivered response, so after the first page loads it is 2.
     */
    private int pageNum = 1;

    /**
     * Optional; when null, picking an item just dismisses.
     */
    private ContentSelectListener contentListener;

    public interface ContentSelectListener {
        void onContentSelected(final String content);
    }

    /**
     * Pulls the error handler and repository manager from the app component reachable from the
     * given Activity, and builds a model of its own for the list requests.
     */
    public OnlineUsersGreetListDialog(Activity context) {
        super(context, R.style.dialog_centerView);
        this.activity = context;
        final AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(context);
        errorHandler = appComponent.rxErrorHandler();
        model = new OnlineUsersListModel(appComponent.repositoryManager());
    }

    /**
     * Needs the views bound, so it runs only from onCreate; it ends with onRefresh so page one
     * loads as soon as the dialog is created.
     */
    private void initView() {
        mTvTitle.setText(R.string.online_users_title_get_greet);

        RecyclerSetup.setupLinear(mRcyView, activity, true, 1);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(getAdapter());
        onRefresh();
    }

    /**
     * Renders each GreetInfo's content in one item layout; taps on the edit view reach
     * onItemChildClick through the listener set in getAdapter.
     */
    class GreetAdapter extends com.superrecycleview.superlibrary.adapter.SuperBaseAdapter<GreetInfo> {

        public GreetAdapter(Activity context, List<GreetInfo> data) {
            super(context, data);
        }

        @Override
        protected int getItemViewLayoutId(int position, GreetInfo data) {
            return R.layout.item_online_users_greet;
        }

        @Override
        protected void convert(BaseViewHolder holder, GreetInfo data, int position) {
            holder.setText(io.rong.callkit.R.id.tv_content, data.getContent());
            holder.setOnClickListener(R.id.tv_edit, new ChildViewClickListener());
        }

        @Override
        protected void convertChangeItem(BaseViewHolder holder, GreetInfo data, int position) {

        }
    }

    /**
     * Reads the item from greetList by the adapter position, so that position must index greetList
     * directly; the listener gets the content before dismiss runs.
     */
    private void onItemClick(View view, Object data, int position) {
        final GreetInfo greetInfo = greetList.get(position);
        if (contentListener != null) {
            contentListener.onContentSelected(greetInfo.getContent());
        }
        dismiss();
    }

    /**
     * Only the edit view is handled: it opens the save dialog prefilled with the tapped item,
     * whose id makes the save an update, and reloads this list once that save succeeds.
     */
    private void onItemChildClick(com.superrecycleview.superlibrary.adapter.SuperBaseAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_edit) {
            final OnlineUsersGreetSaveDialog dialog = new OnlineUsersGreetSaveDialog(activity, greetList.get(position));
            dialog.setSaveListener(() -> OnlineUsersGreetListDialog.this.onGreetSaved());
            dialog.show();
        }
    }

    /**
     * Runs from doFinally after every load, on success or error, so it both stops the loading
     * indicators and shows or hides the empty view; it declares Exception to fit the Rx Action
     * signature.
     */
    private void checkEmpty() throws Exception {
        showEmptyState(greetList.isEmpty());
    }

    /**
     * Saving and adding both reload from page one instead of patching greetList, so the list shows
     * what the server returns.
     */
    private void onGreetSaved() {
        onRefresh();
    }

    private void onGreetAdded() {
        onRefresh();
    }

    /**
     * Appends the next page without clearing; it can fire only while load more is enabled, which
     * loadData turns on after a full page.
     */
    @Override
    public void onLoadMore() {
        loadData(false);
    }

    /**
     * Built once and reused; loadData calls notifyDataSetChanged on this field directly, so the
     * adapter must exist before the first response arrives, which initView ensures.
     */
    public GreetAdapter getAdapter() {
        if (adapter == null) {
            adapter = new GreetAdapter(activity, greetList);
            adapter.setOnItemClickListener((view, data, position) -> onItemClick(view, data, position));
            adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        }
        return adapter;
    }

    /**
     * setContentView must come before binding, and binding before initView, because initView and
     * the first load touch the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View contentView = View.inflate(activity, R.layout.dialog_get_greet_list, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        DialogUtils.configureDialogWindow(this, 2131886312, Gravity.BOTTOM, true);

        initView();
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    /**
     * Runs on every show after onCreate, so these settings override the earlier window setup:
     * bottom-aligned, full width and 64% of screen height, e.g. a 1280 px screen gives (int) 819.2
     * = 819 px.
     */
    @Override
    public void onStart() {
        super.onStart();
        final Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            final WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = (int) (ScreenUtils.getScreenHeight(activity) * 0.64);

            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.dialog_bottomView_anim);
            dialogWindow.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            dialogWindow.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    /**
     * Back only dismisses; add opens the save dialog with no GreetInfo, so it sends id 0 and
     * reloads this list on success.
     */
    @OnClick({R.id.iv_back, R.id.tv_add})
    void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            dismiss();
        } else if (view.getId() == R.id.tv_add) {
            final OnlineUsersGreetSaveDialog dialog = new OnlineUsersGreetSaveDialog(activity, null);
            dialog.setSaveListener(() -> OnlineUsersGreetListDialog.this.onGreetAdded());
            dialog.show();
        }
    }

    /**
     * Serves as the single completion point of loadData, so it always stops both the refresh and
     * load-more indicators; rlEmpty and tvEmpty are used without a check and so must already be
     * bound.
     */
    public void showEmptyState(boolean isEmpty) {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
        }
        rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (isEmpty) {
            tvEmpty.setText(R.string.empty_view_msg);
        }
    }

    /**
     * Ignored before binding, when mRcyView is still null.
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        if (mRcyView != null) {
            mRcyView.setLoadMoreEnabled(loadMoreEnabled);
        }
    }

    /**
     * Requests page pageNum with page size 10 on an IO thread and handles the result on the main
     * thread. On refresh the page resets to 1, but greetList is cleared only when the response
     * arrives, so the old rows stay visible until then. Errors go to the shared RxErrorHandler,
     * and checkEmpty runs either way.
     */
    public void loadData(final boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        model.listGreetInfo(pageNum, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> OnlineUsersGreetListDialog.this.checkEmpty())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<GreetInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<GreetInfo>> result) {
                        AppLogger.logInfo("listGreetInfo:" + result);

                        // Incremented even when the body or its list is null, so the next
                        // load-more asks for the following page regardless.
                        ++pageNum;
                        if (isRefresh) {
                            greetList.clear();
                        }
                        boolean loadMore = false;
                        if (result != null) {
                            PageInfo<GreetInfo> gifts = result.getData();
                            if (gifts != null) {
                                List<GreetInfo> list = gifts.getList();
                                if (list != null) {
                                    // Load more stays on only after a full page: 10 items enables
                                    // it, 7 disables it, and a missing list leaves it false.
                                    loadMore = list.size() >= 10;
                                    greetList.addAll(list);
                                }
                            }
                        }
                        setLoadMoreEnabled(loadMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Replaces any earlier listener; pass null to stop reporting selections.
     */
    public void setContentListener(ContentSelectListener contentListener) {
        this.contentListener = contentListener;
    }

    /**
     * Sets up the window before super.show, which on the first call also creates the dialog, so
     * onCreate and onStart run after this configuration.
     */
    @Override
    public void show() {
        DialogUtils.configureDialogWindow(this, R.style.dialog_bottomView_anim, Gravity.BOTTOM, true);
        super.show();
    }

}
