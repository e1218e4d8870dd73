/*
 * Shows a one-to-one chat screen. It reads the conversation type and target id from its arguments,
 * places a chat conversation fragment in the rong_content container, and gives both ids to the
 * presenter. Each time the screen resumes, it turns conversation-list observing off and asks the
 * presenter for the target user's detail. showUserInfo takes the answer: it stores the order
 * detail, hides the order and follow panels and, when a user is present, updates the host
 * activity's follow icon, video entry and title and the child's call and video options. Order
 * buttons call presenter actions, some behind a confirm dialog, or open the refund, comment,
 * report and appointment screens.
 */
package net.mitetec.live.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import io.rong.imlib.model.Conversation;

import my.rong.im.view.AnnouceView;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerFragmentComponent;
import net.mitetec.live.di.module.FragmentModule;
import net.mitetec.live.entity.message.ChatOrderDetailResp;
import net.mitetec.live.entity.user.AppUserInfoDetail;
import net.mitetec.live.im.ui.chat.ChatConversationFragment;
import net.mitetec.live.manager.ConversationListManager;
import net.mitetec.live.contract.ChatView;
import net.mitetec.live.presenter.ChatPresenter;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.ui.mine.OrderApplyRefundActivity;
import net.mitetec.live.ui.mine.UserCommentActivity;
import net.mitetec.live.ui.plaza.UserAppointmentActivity;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.widget.TimeLineView;
import net.mitetec.live.widget.dialog.DialogUtils;

public class ChatFragment extends BaseFragment<ChatPresenter> implements ChatView {

    /**
     * The fields below are filled by ChatFragment_ViewBinding from the views of fragment_chat;
     * each id is required, so binding throws if the layout lacks one.
     */
    @BindView(R.id.view_announce)
    AnnouceView mViewAnnouce;

    @BindView(R.id.time_line_view_boss)
    TimeLineView mTimeLineViewBoss;
    @BindView(R.id.tv_boss_service_type)
    TextView mTvBossServiceType;
    @BindView(R.id.tv_boss_service_time)
    TextView mTvBossServiceTime;
    @BindView(R.id.tv_refuse)
    TextView mTvRefuse;//拒单
    @BindView(R.id.tv_addtake)
    TextView mTvAddtake;//追单
    @BindView(R.id.tv_start_service)
    TextView mTvStartService;//开始服务
    @BindView(R.id.tv_finish_service)
    TextView mTvFinishService;//完成服务
    @BindView(R.id.ll_boss_order_detail)
    LinearLayout mLlBossOrderDetail;

    @BindView(R.id.time_line_view_user)
    TimeLineView mTimeLineViewUser;
    @BindView(R.id.tv_user_service_type)
    TextView mTvUserServiceType;
    @BindView(R.id.tv_user_service_time)
    TextView mTvUserServiceTime;
    @BindView(R.id.tv_cancel_order)
    TextView mTvCancelOrder;//取消订单
    @BindView(R.id.tv_apply_refund)
    TextView mTvApplyRefund;//申请退款
    @BindView(R.id.tv_sure_finish_service)
    TextView mTvSureFinishService;//确认完成
    @BindView(R.id.tv_comment_service)
    TextView mTvCommentService;//评论
    @BindView(R.id.ll_user_order_detail)
    LinearLayout mLlUserOrderDetail;

    @BindView(R.id.tv_sound_effect)
    TextView mTvSoundEffect;
    @BindView(R.id.tv_gold_time)
    TextView mTvGoldTime;

    @BindView(R.id.tv_start_order)
    TextView mTvStartOrder;//下单

    @BindView(R.id.rl_user_skill)
    RelativeLayout mRlUserSkill;
    @BindView(R.id.ll_following_he)
    LinearLayout mLlFollowingHe;
    @BindView(R.id.iv_del_follow)
    ImageView mIvDelFollow;
    @BindView(R.id.ll_following)
    LinearLayout mLlFollowing;
    @BindView(R.id.rong_content)
    FrameLayout mRongContent;


    /**
     * Last order detail given to showUserInfo. It is null until the first answer and whenever the
     * presenter passes null, and each handler that reads it checks for null first.
     */
    private ChatOrderDetailResp orderDetail;

    /**
     * The child chat view is kept across initData runs so the same instance goes back into
     * rong_content; showUserInfo and onBackPressed reach it through this field.
     */
    private ChatConversationFragment conversationFragment;

    /**
     * Both come from the arguments in initData; targetId is also parsed as an int for
     * loadUserDetail and for the comment and appointment screens.
     */
    private String conversationType;
    private String targetId;

    /**
     * Arguments are read in initData. A missing conversationType falls back to the PRIVATE type name.
     */
    public static ChatFragment newInstance(String conversationType, String targetId, String title) {
        Bundle args = new Bundle();
        args.putString("conversationType", conversationType);
        args.putString("targetId", targetId);
        args.putString("title", title);

        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 取消订单
     */
    private void showCancelOrderDialog(String orderNo) {
        // orderNo is captured when the dialog opens, so confirming cancels the order shown at tap
        // time even if orderDetail changes meanwhile; the cancel button does nothing.
        DialogUtils.showConfirmMessageDialog(getActivity(), null, "是否取消订单", "取消", "确认", new DialogUtils.DialogCallback() {
            @Override
            public void onDialogConfirm(View view) {
                mPresenter.cancelAgoraChatOrder(orderNo);
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }

    /**
     * 完成服务
     */
    private void showFinishServiceDialog(boolean isFinishOrder) {
        String msg = "请确认已经完成了本次服务";
        DialogUtils.showConfirmMessageDialog(getActivity(), null, msg, "取消", "确认", new DialogUtils.DialogCallback() {
            @Override
            public void onDialogConfirm(View view) {
                // orderDetail is read at confirm time, not when the dialog opened, so a detail
                // delivered in between is the one finished; with no detail, confirming does
                // nothing.
                if (orderDetail != null) {
                    // true comes from tv_finish_service and runs finishTakeOrderTask. false comes from
                    // tv_sure_finish_service and runs finishTakeOrder.
                    if (isFinishOrder) {
                        mPresenter.finishTakeOrderTask(orderDetail.getOrderNo(), orderDetail.getServiceTime());
                    } else {
                        // Only the user-side path also sends the anchor user id.
                        mPresenter.finishTakeOrder(orderDetail.getOrderNo(), orderDetail.getServiceTime(), orderDetail.getAnchorUserId());
                    }
                }
            }

            @Override
            public void onDialogCancel() {

            }
        });
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments there is no target to chat with, so a load-error toast suffixed with
        // ':03' is shown, the host activity is finished, and no ids or child fragment are set up.
        Bundle bundle = getArguments();
        if (bundle == null) {
            String error = getActivity().getResources().getString(R.string.load_error);
            ToastUtils.showToastText(getActivity(), error + ":03");
            getActivity().finish();
            return;
        }

        // Example: arguments holding only targetId give conversationType equal to the PRIVATE
        // type's name.
        conversationType = bundle.getString("conversationType", Conversation.ConversationType.PRIVATE.getName());
        targetId = bundle.getString("targetId");
        bundle.getString("title");

        // Both ids are written into the host activity's intent under the keys targetId and
        // ConversationType; if getIntent returns null, a new Intent receives them instead.
        Intent intent = getActivity().getIntent();

        if (null == intent) {
            intent = new Intent();
        }

        intent.putExtra("targetId", targetId);
        intent.putExtra("ConversationType", conversationType);

        // The child chat fragment is created once per ChatFragment and reused if initData runs again.
        if (conversationFragment == null) {
            conversationFragment = new ChatConversationFragment();
        }

        // replace removes whatever fragment already sits in rong_content, so a second initData
        // does not add the child twice; commit schedules the change rather than applying it at
        // once.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.rong_content, conversationFragment);
        transaction.commit();

        mPresenter.setTargetIds(targetId, conversationType);
    }

    @Override
    public View initView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the DI component from the app-wide component and a FragmentModule bound to this
        // fragment, then hands the fragment to visitChat.
        DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new FragmentModule(this));
        builder.build().visitChat(this);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToastText(getContext(), message);
    }

    @Override
    public void showUserInfo(AppUserInfoDetail detail, ChatOrderDetailResp timeLineView) {
        // The detail is stored even when null, which makes the order buttons do nothing until a
        // non-null detail arrives; all four panels are hidden on each call.
        orderDetail = timeLineView;
        mLlBossOrderDetail.setVisibility(View.GONE);
        mLlUserOrderDetail.setVisibility(View.GONE);
        mRlUserSkill.setVisibility(View.GONE);
        mLlFollowing.setVisibility(View.GONE);
        if (detail != null) {
            // The follow icon, video entry and title belong to ChatActivity, so they are set only
            // when that is the host.
            if (getActivity() instanceof ChatActivity) {
                ((ChatActivity) getActivity()).setFollowIcon(detail.isFollowed());
                ((ChatActivity) getActivity()).setVideoChatVisible(detail.getVideoPrice() > 0);
                ((ChatActivity) getActivity()).setTitle(detail.getNickname());
            }
            // Calls are allowed only when the follow is mutual. For example, followed true and
            // follower false gives false.
            boolean allowCall = detail.isFollowed() && detail.isFollower();
            // This uses the conversationFragment created in initData, so initData has to run before the first
            // showUserInfo.
            conversationFragment.setCallAllowed(allowCall);
            // Example: a video price of 0 hides the video button and any positive price shows it;
            // the host's video entry above uses the same test.
            conversationFragment.setVideoButtonVisible(detail.getVideoPrice() > 0);
        }
    }

    /**
     * Back is offered to the child chat first and its result is passed on, so the caller can tell
     * whether it was consumed; the result is false while no child exists.
     */
    public boolean onBackPressed() {
        if (conversationFragment != null) {
            return conversationFragment.onBackPressed();
        }
        return false;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Conversation-list observing is off only while this chat is in front, and is switched
        // back on when it leaves.
        ConversationListManager.getInstance().setObserveEnabled(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ConversationListManager.getInstance().setObserveEnabled(false);
        // User detail is requested on every resume, so coming back from another screen asks for
        // fresh data again.
        int user_code = CommonUtils.parseIntSafe(targetId);
        mPresenter.loadUserDetail(user_code);
    }

    @OnClick({R.id.tv_clear_network, R.id.iv_report, R.id.tv_refuse, R.id.tv_addtake, R.id.tv_start_service, R.id.tv_finish_service, R.id.tv_cancel_order, R.id.tv_apply_refund, R.id.tv_sure_finish_service, R.id.tv_comment_service, R.id.tv_start_order, R.id.ll_following_he, R.id.iv_del_follow})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear_network:
                // Opens a fixed help page in WebViewActivity.
                WebViewActivity.startWebViewActivity(getContext(), "https://www.live-app.example/expage/clearNetwordOnline.html", null);
                break;
            case R.id.iv_report:
                // The reported user is targetId, showpicselect is set to true, and 8 is passed to
                // ReportUserActivity.launch as is.
                Intent intent = new Intent();
                intent.putExtra("showpicselect", true);
                intent.putExtra("userId", targetId);
                ReportUserActivity.launch(getActivity(), 8, intent);
                break;
            case R.id.tv_refuse://拒单
                if (orderDetail != null) {
                    mPresenter.refuseTakeOrder(orderDetail.getOrderNo(), orderDetail.getUserId());
                }
                break;
            case R.id.tv_addtake://追单
                if (orderDetail != null) {
                    mPresenter.prepareOrder(orderDetail.getOrderNo(), orderDetail.getUserId());
                }
                break;
            case R.id.tv_start_service://开始服务
                if (orderDetail != null) {
                    mPresenter.startService(orderDetail.getOrderNo(), orderDetail.getUserId());
                }
                break;
            case R.id.tv_finish_service://完成服务
                // No null check here: the dialog always opens, and its confirm handler checks
                // orderDetail.
                showFinishServiceDialog(true);
                break;
            case R.id.tv_cancel_order://取消订单
                if (orderDetail != null) {
                    showCancelOrderDialog(orderDetail.getOrderNo());
                }
                break;
            case R.id.tv_apply_refund://申请退款
                if (orderDetail != null) {
                    // The refund screen gets only the order number; its second argument is null.
                    OrderApplyRefundActivity.start(getActivity(), null, orderDetail.getOrderNo());
                }
                break;
            case R.id.tv_sure_finish_service://确认完成
                showFinishServiceDialog(false);
                break;
            case R.id.tv_comment_service://服务评价
                if (null != orderDetail) {
                    Intent comment_intent = new Intent();
                    // The comment screen receives the target as an int under user_code and the
                    // order number under order_no.
                    comment_intent.putExtra("user_code", CommonUtils.parseIntSafe(targetId));
                    comment_intent.putExtra("order_no", orderDetail.getOrderNo());
                    UserCommentActivity.start(getActivity(), comment_intent);
                }
                break;

            case R.id.tv_start_order://下单
                Intent intentStartOrder = new Intent();
                intentStartOrder.putExtra("userCode", CommonUtils.parseIntSafe(targetId));
                UserAppointmentActivity.start(getActivity(), intentStartOrder);
                break;
            case R.id.ll_following_he://关注TA
                // Same presenter call as onFollowHeClick.
                mPresenter.toggleFollow();
                break;
            case R.id.iv_del_follow://隐藏关注
                // Hides the follow bar on screen only; no request is sent.
                mLlFollowing.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Public entry to the same follow toggle as the ll_following_he click, for callers outside
     * this fragment.
     */
    public void onFollowHeClick() {
        mPresenter.toggleFollow();
    }

    /**
     * Neither loading hook shows anything on this screen; both are empty.
     */
    @Override
    public void hideLoading() {
    }


    @Override
    public void showLoading() {
    }
}
