/*
 * Shows either official or system notifications as a paged vertical list, chosen by the type extra
 * that start writes. initData reads that type once into msgType, sets the title, clears unread
 * status on the matching SYSTEM conversation and requests the first page. Later refreshes,
 * load-mores and empty texts all use that same msgType. SysNotificationMsgPresenter supplies the
 * adapter and the records, and it reports back through setEmptyVisible and setLoadMoreEnabled.
 */
package net.mitetec.live.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import net.mitetec.live.contract.PushRecordView;
import net.mitetec.live.presenter.SysNotificationMsgPresenter;
import net.mitetec.live.widget.decoration.RecyclerSetup;

public class SysNotificationMsgActivity extends BaseActivity<SysNotificationMsgPresenter>
        implements PushRecordView, SuperRecyclerView.LoadingListener {

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRcyView)
    SuperRecyclerView mRcyView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    // 1 = official notifications, anything else = system notifications
    private int msgType;

    public static void start(Activity activity, Intent intent,int msgType) {
        Intent intent1 = new Intent(activity, SysNotificationMsgActivity.class);
        if (null != intent) {
            intent1.putExtras(intent);
        }
        // This is written after the copied extras, so msgType replaces any "type" value already in
        // the given intent.
        intent1.putExtra("type",msgType);
        activity.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(activity);
    }



    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_sys_notify_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra reads as 0 and takes the system branch. For example, start(activity,
        // null, 1) gives msgType 1, the official title and target id "official-notify-message".
        msgType = getIntent().getIntExtra("type",0);
        if(msgType== 1){
            mTvTitle.setText(R.string.official_notify);
            RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, "official-notify-message", null);
        }else{
            mTvTitle.setText(R.string.system_norify);
            RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, "system-notify-message", null);
        }
        RecyclerSetup.setupLinear(mRcyView, this, true, LinearLayoutManager.VERTICAL);
        mRcyView.setLoadingListener(this);
        mRcyView.setAdapter(mPresenter.getAdapter());
        // This runs after msgType is set, so the first load already asks for the right kind of
        // record.
        onRefresh();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injects by passing this activity to visitSysNotificationMsg on a component built from
        // the app component and an ActivityModule.
        DaggerAppComponent.builder().appComponent(appComponent).module(new ActivityModule(this)).build().visitSysNotificationMsg(this);
    }


    @Override
    public void onLoadMore() {
        // Skips the request when mPresenter is null instead of throwing; the same guard is used in
        // onRefresh.
        if (null != mPresenter) {
            mPresenter.loadRecords(false,msgType);
        }
    }

    @Override
    public void setEmptyVisible(boolean empty) {
        if (null != mRcyView) {
            // Both spinners are stopped because the callback does not say whether a refresh or a
            // load-more finished.
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            // The empty text follows msgType: 1 shows the official tip and any other value shows
            // the system tip. The text is left untouched when the list has data.
            if(empty){
                if(msgType==1){
                    tvEmpty.setText(R.string.empty_tip_sys_offical);
                }else{
                    tvEmpty.setText(R.string.empty_tip_sys_notify);
                }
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
    public void onRefresh() {
        if (null != mPresenter) {
            mPresenter.loadRecords(true,msgType);
        }
    }

    @OnClick({R.id.mImgBack})
    void onViewClick(View view) {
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
