package net.mitetec.live.ui.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.integration.AppManager;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import io.rong.common.RLog;
import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.contract.RefreshView;
import net.mitetec.live.presenter.MainMessagePresenter;
import net.mitetec.live.ui.base.ContentView;
import net.mitetec.live.ui.base.ViewStateHelper;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.widget.decoration.RecyclerSetup;

import org.simple.eventbus.Subscriber;

public class MainMessageFragment extends BaseFragment<MainMessagePresenter>
        implements RefreshView,
        SuperRecyclerView.LoadingListener, ContentView {

    @BindView(2131299397)
    TextView tvOfficialUnreadNum;
    @BindView(2131299578)
    TextView tvSharingNotifyUnreadNum;
    @BindView(2131297989)
    SuperRecyclerView mRcyView;
    @BindView(2131298077)
    RelativeLayout rlEmpty;
    @BindView(io.rong.callkit.R.id.tv_empty)
    TextView tvEmpty;

    @BindView(R.id.rc_status_bar_image)
    ImageView headerNetWorkImage;
    @BindView(R.id.rc_status_bar_text)
    TextView headerNetWorkText;
    @BindView(R.id.rc_status_bar)
    LinearLayout headerNetWorkView;

    private int type = 1;

    public static Fragment newInstance(int type) {
        Fragment fragment = new MainMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getArguments().getInt("type");

        RecyclerSetup.setupLinear(mRcyView, mContext, true, 0);

        mRcyView.setLoadingListener(this);
        mRcyView.setRefreshEnabled(true);
        mRcyView.setLoadMoreEnabled(false);
        mRcyView.setAdapter(mPresenter.getConversationAdapter(type));
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493306, container, false);

    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .visitMainMessage(this);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        if (mRcyView != null) {
            mRcyView.completeRefresh();
            mRcyView.completeLoadMore();
            rlEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            if (isEmpty) {
                tvEmpty.setText(2131820671);
            }
        }
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        ViewStateHelper.setLoading(this, visible);
    }

    @Override
    public void showErrorView() {
        if (mRcyView == null) {
            return;
        }
        mRcyView.scrollToPosition(0);
    }

    @Override
    public void showEmptyView() {
        ViewStateHelper.resetState(this);
    }

    @Override
    public void onLoadMore() {

    }

    @OnClick({2131297384, 2131297439, 2131298077})
    void onViewClick(View v) {
        switch (v.getId()) {
            case 2131297384:
                // go official notification
                SysNotificationMsgActivity.start(getActivity(), null, 1);
                break;
            case 2131297439:
                // go sharing notification
                SharingNotifyActivity.start(getActivity(), null);
                break;
            case 2131298077:
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.clearConversationListener();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscriber(tag = "tag_official_notify_msg_unread_count_change")
    public void onEventOfficialNotifyUnreadNum(int num) {
        if (num > 0) {
            tvOfficialUnreadNum.setVisibility(View.VISIBLE);
            if (num > 99) {
                tvOfficialUnreadNum.setText("99+");
            } else {
                tvOfficialUnreadNum.setText(num + "");
            }
        } else {
            tvOfficialUnreadNum.setVisibility(View.INVISIBLE);
        }
    }

    @Subscriber(tag = "tag_sharing_notify_msg_unread_count_change")
    public void onEventSharingNotifyUnreadNum(int num) {
        if (num > 0) {
            tvSharingNotifyUnreadNum.setVisibility(View.VISIBLE);
            if (num > 99) {
                tvSharingNotifyUnreadNum.setText("99+");
            } else {
                tvSharingNotifyUnreadNum.setText(num + "");
            }
        } else {
            tvSharingNotifyUnreadNum.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.refreshConversationList();
        }
        updateConnectionStatus(RongIM.getInstance().getCurrentConnectionStatus());
    }

    @Override
    public void showLoading() {
    }

    @Subscriber(tag = "tag_connect_im_success")
    public void onEventIMConnectSuccess(String conStatus) {
        updateConnectionStatus(RongIM.getInstance().getCurrentConnectionStatus());
    }


    private void updateConnectionStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {

        String title = null;
        if (!getResources().getBoolean(io.rong.callkit.R.bool.rc_is_show_warning_notification)) {
            RLog.e(TAG, "rc_is_show_warning_notification is disabled.");
            return;
        }

        if (status.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE)) {
            title = getResources().getString(io.rong.callkit.R.string.rc_notice_network_unavailable);
        } else if (status.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT)) {
            title = getResources().getString(io.rong.callkit.R.string.rc_conversation_list_notice_kicked);
        } else if (status.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)) {
            headerNetWorkView.setVisibility(View.GONE);
        } else if (status.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED)) {
            title = getResources().getString(io.rong.callkit.R.string.rc_conversation_list_notice_disconnect);
        } else if (status.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING)) {
            title = getResources().getString(io.rong.callkit.R.string.rc_conversation_list_notice_connecting);
        }

        if (title != null) {
            if (headerNetWorkView != null) {
                if (headerNetWorkView.getVisibility() == View.GONE) {
                    // show the bar with a delay, posted on the main activity's handler
                    for (Activity activity : AppManager.getAppManager().getActivityList()) {
                        if (activity instanceof MainActivity) {
                            final String finalTitle = title;

                            ((MainActivity) activity).getHandler().postDelayed(
                                    () -> showNetworkStatus(finalTitle)
                                    , 4000);
                            return;
                        }
                    }
                } else {
                    headerNetWorkText.setText(title);
                    if (RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING)) {
                        headerNetWorkImage.setImageResource(R.drawable.rc_notification_connecting_animated);
                    } else {
                        headerNetWorkImage.setImageResource(R.drawable.rc_notification_network_available);
                    }
                }
            }
        }
    }


    private void showNetworkStatus(String title) {
        if (RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED)
                || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (headerNetWorkView != null && headerNetWorkText != null && headerNetWorkImage != null) {
            headerNetWorkView.setVisibility(View.VISIBLE);
            headerNetWorkText.setText(title);

            if (RongIMClient.getInstance().getCurrentConnectionStatus().equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING)) {
                headerNetWorkImage.setImageResource(R.drawable.rc_notification_connecting_animated);
            } else {
                headerNetWorkImage.setImageResource(R.drawable.rc_notification_network_available);
            }
        }
    }
}
