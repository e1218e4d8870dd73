/*
 * Lists sharing notifications as a paged vertical list backed by SharingNotifyPresenter's adapter.
 * On initData it marks the SYSTEM conversation "sharing-notify-message" as read and requests the
 * first page. Pull-to-refresh and load-more call loadSharingMessages with true or false. The
 * presenter reports back through setEmptyVisible and setLoadMoreEnabled, which stop the spinners,
 * show a sharing-specific empty text and gate further paging.
 */
package net.mitetec.live.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.callkit.R;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.SharingNotifyView;
import net.mitetec.live.presenter.SharingNotifyPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class SharingNotifyActivity extends BaseActivity<SharingNotifyPresenter>
        implements SharingNotifyView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mImgOrderSet)
    ImageView mImgOrderSet;
    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Builds an explicit intent for this screen and copies any extras from the given intent,
     * skipping this when it is null. It then starts the screen and applies the entry animation on
     * the calling activity.
     */
    public static void start(Activity activity, Intent intent) {
        Intent intent1 = new Intent(activity, SharingNotifyActivity.class);
        if (null != intent) {
            intent1.putExtras(intent);
        }
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.live_share);
        // Clears the unread state of the SYSTEM conversation with this target id as soon as the
        // screen sets up; the null callback means the result is not observed.
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, "sharing-notify-message", null);

        RecyclerSetup.setupLinear(mRcyView, this, true, LinearLayoutManager.VERTICAL);
        mRcyView.setLoadingListener(this);
        // The presenter owns the list data, so its adapter is attached before onRefresh asks for
        // the first page.
        mRcyView.setAdapter(mPresenter.getSharingAdapter());
        onRefresh();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injects by passing this activity to visitSharingNotify on a component built from the app
        // component and an ActivityModule; initData calls mPresenter, so this must run first.
        DaggerAppComponent.builder().appComponent(appComponent).module(new ActivityModule(this)).build()
                .visitSharingNotify(this);
    }

    @Override
    public void onLoadMore() {
        mPresenter.loadSharingMessages(false);
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        if (null != mRcyView) {
            // Both spinners are stopped since this callback does not say which kind of load
            // finished.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            // The sharing empty text is set only when the panel is shown; hiding the panel leaves
            // the text as it was.
            if (empty) {
                tvEmpty.setText(R.string.empty_tip_shara);
            }
        }
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        if (null != mRcyView) {
            mRcyView.setLoadMoreEnabled(enabled);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadSharingMessages(true);
    }

    @OnClick({R.id.mImgBack})
    void onViewClick(View view) {
        // Only the back button is routed here, and it closes the screen.
        if (view.getId() == R.id.mImgBack) {
            finish();
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
