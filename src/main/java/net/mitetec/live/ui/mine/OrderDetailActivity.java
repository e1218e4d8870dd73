/*
 * Shows one order's details and offers the actions that fit its status. initData takes the order
 * number from the "orderNo" extra, or from a "pushData" JSON extra when one is present. onResume
 * and the order-state event then ask the presenter to load that order. showChatOrder receives a
 * detail, stores it, hides every status panel, fills the fields and reopens only the panels for
 * the current status. onViewClick and the two confirmation dialogs read the stored detail to call
 * presenter actions or open other screens.
 */
package net.mitetec.live.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.opensource.svgaplayer.SVGAImageView;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.entity.PushData;
import net.mitetec.live.entity.message.ChatOrderDetailResp;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.contract.ChatOrderView;
import net.mitetec.live.presenter.OrderDetailPresenter;
import net.mitetec.live.ui.plaza.UserAppointmentActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.util.DressUpViews;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.widget.MyRatingBar;
import net.mitetec.live.widget.TimeLineView;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.Subscriber;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements ChatOrderView {


    @BindView(R.id.tv_main_title)
    TextView tvTitle;

    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.sv_head)
    SimpleDraweeView mSvHead;
    @BindView(R.id.iv_head_image)
    SVGAImageView ivHeadImage;

    @BindView(R.id.myRatingbar)
    MyRatingBar mMyRatingbar;
    @BindView(R.id.cl_go_user_detail)
    ConstraintLayout mClGoUserDetail;
    @BindView(R.id.ll_start_chat)
    LinearLayout mLlStartChat;
    @BindView(R.id.tv_skill_name)
    TextView mTvSkillName;
    @BindView(R.id.tv_seric_time)
    TextView mTvSericeTime;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_expenses)
    TextView mTvExpenses;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_all_price)
    TextView mTvAllPrice;
    @BindView(R.id.tv_order_count)
    TextView mTvOrderCount;
    @BindView(R.id.ll_order_wait_pay)
    LinearLayout mLlOrderWaitPay;
    @BindView(R.id.tv_start_pay)
    TextView mTvStartPay;
    @BindView(R.id.tv_paid_cancel_order)
    TextView mTvPaidCancelOrder;
    @BindView(R.id.tv_back_god)
    TextView mTvBackGod;
    @BindView(R.id.ll_order_cancel)
    LinearLayout mLlOrderCancel;
    @BindView(R.id.tv_apply_refund)
    TextView mTvApplyRefund;
    @BindView(R.id.tv_sure_order_finish)
    TextView mTvSureOrderFinish;
    @BindView(R.id.ll_order_state)
    LinearLayout mLlOrderState;
    @BindView(R.id.time_line_view)
    TimeLineView mTimeLineView;
    @BindView(R.id.rl_user_to_pay)
    LinearLayout mRlUserToPay;
    @BindView(R.id.rl_user_user_paid)
    LinearLayout mRlUserUserPaid;
    @BindView(R.id.rl_user_in_service)
    LinearLayout mRlUserInService;
    @BindView(R.id.rl_user_comment)
    LinearLayout mRlUserComment;
    @BindView(R.id.rl_user_commented)
    LinearLayout mRlUserCommented;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_again_order)
    TextView mTvAgainOrder;

    /**
     * Last detail passed to showChatOrder. It stays null until the first one arrives, and
     * onViewClick checks for that before acting.
     */
    private ChatOrderDetailResp orderDetail;

    /**
     * Order shown by this screen. Each load, the state-change event filter, refund, comment,
     * cancel and finish use this value.
     */
    private String orderNo;

    /**
     * Opens the detail screen for one order. Extras from referedIntent are copied first, so the
     * orderNo put afterwards wins over any orderNo they carry. A "pushData" extra copied along
     * still replaces it later in initData.
     */
    public static void startOrderDetail(Activity activity, Intent referedIntent, String orderNo) {

        Intent intent = new Intent(activity, OrderDetailActivity.class);
        if (referedIntent != null) {
            intent.putExtras(referedIntent);
        }
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);

        // 转场动画
        ChangePageUtils.changeViewInAnim(activity);
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent
                .builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitOrderDetail(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.order_detail);
        // The plain extra comes first, and a pushData extra below overrides it.
        orderNo = getIntent().getStringExtra("orderNo");
        if (getIntent().getExtras() != null && getIntent().getExtras().get("pushData") != null) {
            Gson gson = new Gson();
            // The extra is read through toString and parsed as JSON into PushData. Its order
            // number then replaces the one from "orderNo", even if that one was set. A malformed
            // JSON value makes Gson throw here.
            PushData pushData = gson.fromJson(getIntent().getExtras().get("pushData").toString(), PushData.class);
            if (pushData != null) {
                orderNo = pushData.getOrderNo();
            }
        }
    }

    @Override
    public void showChatOrder(ChatOrderDetailResp orderDetail) {
        // Stored before the views change, so click handlers and dialogs always act on the detail
        // now on screen.
        this.orderDetail = orderDetail;

        // all hide
        mLlOrderWaitPay.setVisibility(View.GONE);
        // Every status panel is hidden first, so a reload after a status change does not leave the
        // previous status's panel visible. The switch below reopens only the panels for the
        // current status.
        mRlUserToPay.setVisibility(View.GONE);
        mRlUserUserPaid.setVisibility(View.GONE);
        mRlUserInService.setVisibility(View.GONE);
        mRlUserComment.setVisibility(View.GONE);
        mRlUserCommented.setVisibility(View.GONE);
        // all hide
        mLlOrderCancel.setVisibility(View.GONE);
        mLlOrderState.setVisibility(View.GONE);
        // bind fields
        mTvUserName.setText(orderDetail.getNickname());
        DressUpViews.bindLevelLabel(mTvAge, this, orderDetail.getSex(), orderDetail.getAge());
        FrescoUtils.loadAvatar(mSvHead,
                ImageUrlConfig.getGlobalUrl(orderDetail.getAvatar()));
        // dress up view
        DressUpViews.clearSvgaDressUp(this, orderDetail.getUserDressUps(), ivHeadImage);
        // The score string is parsed as a double and the cast truncates toward zero, so "4.8"
        // selects 4. A null or non-numeric score throws.
        mMyRatingbar.setSelectedNumber((int) Double.parseDouble(orderDetail.getScore()));
        mTvSkillName.setText(orderDetail.getOrderDesc());
        mTvSericeTime.setText(orderDetail.getCreatedTime() + " | " + orderDetail.getServiceTime());
        mTvRemark.setText(orderDetail.getRemark());
        // Each of the three amount rows is the raw value with the coin unit appended and no number
        // formatting.
        mTvExpenses.setText(orderDetail.getFeeScale() + "金币");
        mTvDiscount.setText(orderDetail.getGiveGold() + "金币");
        mTvAllPrice.setText(orderDetail.getGold() + "金币");
        // %d formats getGold as a whole number, so 120 gives "合计: 120金币". A non-integer value type
        // would make String.format throw.
        mTvOrderCount.setText(String.format("合计: %d金币", orderDetail.getGold()));
        // bind timeline
        if (orderDetail.getStatus() != 0 && orderDetail.getStatus() != 9) {
            String[] stepString = {"待确定","待服务","进行中","待评价","评价完成"};
            TimeLineView.Builder builder = mTimeLineView.builder();
            builder.steps(stepString,
                    orderDetail.getStatus());
            builder.build();
        }
        // Status 0 shows the payment panel and starts the countdown. Statuses 1 and 2 show the
        // paid panel, 3 the in-service panel, 4 the comment panel and 5 the commented panel, each
        // together with the state row. Status 9 shows the cancel panel, and any other value leaves
        // everything hidden.
        switch (orderDetail.getStatus()) {
            case 0:
                mLlOrderWaitPay.setVisibility(View.VISIBLE);
                mRlUserToPay.setVisibility(View.VISIBLE);
                // The rest time is multiplied by 1000 before it is handed to the countdown, so a
                // rest time of 90 becomes 90000. mTvTime is passed along with it.
                mPresenter.startCountdown(orderDetail.getRestTime() * 1000, mTvTime);
                break;
            case 1:
            case 2:
                mLlOrderState.setVisibility(View.VISIBLE);
                mRlUserUserPaid.setVisibility(View.VISIBLE);
                break;
            case 3:
                mLlOrderState.setVisibility(View.VISIBLE);
                mRlUserInService.setVisibility(View.VISIBLE);
                // Refund is offered throughout status 3, while the finish button appears only when
                // takeStatus is 4.
                if (orderDetail.getTakeStatus() == 4) {
                    mTvApplyRefund.setVisibility(View.VISIBLE);
                    mTvSureOrderFinish.setVisibility(View.VISIBLE);
                } else {
                    mTvApplyRefund.setVisibility(View.VISIBLE);
                    mTvSureOrderFinish.setVisibility(View.GONE);
                }
                break;
            case 4:
                mLlOrderState.setVisibility(View.VISIBLE);
                mRlUserComment.setVisibility(View.VISIBLE);
                break;
            case 5:
                mLlOrderState.setVisibility(View.VISIBLE);
                mRlUserCommented.setVisibility(View.VISIBLE);
                break;
            case 9:
                mLlOrderCancel.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs after super.onCreate, so the content view must already contain
        // this layout by then. Otherwise the required lookups fail.
        ButterKnife.bind(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the refund, comment or other screens shows
        // fresh state. This relies on initData having set orderNo first.
        mPresenter.loadChatOrderDetail(orderNo);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Receives order-state-change events posted under this tag. It reloads only when the posted
     * order number equals this screen's orderNo.
     */
    @Subscriber(tag = "tag_order_state_change")
    public void onEventOrderStateChange(String orderNo) {
        if (this.orderNo.equals(orderNo)) {
            mPresenter.loadChatOrderDetail(orderNo);
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_start_chat, R.id.cl_go_user_detail, R.id.tv_start_pay, R.id.tv_paid_cancel_order,
            R.id.tv_back_god, R.id.tv_apply_refund, R.id.tv_sure_order_finish, R.id.tv_comment, R.id.tv_again_order})
    void onViewClick(View view) {
        // Every click except back does nothing until the first detail has arrived, because
        // most branches read orderDetail.
        if (orderDetail == null && view.getId() != R.id.iv_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_pay:
                // Payment is confirmed with the order number taken from the loaded detail, not
                // from the orderNo field.
                mPresenter.confirmAgoraChatOrder(orderDetail.getOrderNo(), orderDetail.getAnchorUserId(), orderDetail.getUserCode());
                break;
            case R.id.tv_paid_cancel_order:
                showCancelOrderDialog();
                break;
            case R.id.ll_start_chat:
                // The user code is turned into a String before the private chat opens.
                ImManager.getInstance().startPrivateChat2(this, String.valueOf(orderDetail.getUserCode()), orderDetail.getNickname());
                break;
            case R.id.tv_back_god:
                // Opens the user's profile and closes this screen. The cl_go_user_detail branch
                // below opens the same profile but keeps this screen open.
                UserDetailActivity.start(this, null, orderDetail.getUserCode());
                finish();
                break;
            case R.id.tv_sure_order_finish:
                showConfirmFinishDialog();
                break;
            case R.id.tv_comment:
                // The comment screen gets the user code and order number in a fresh Intent, under
                // the keys "user_code" and "order_no".
                Intent intent = new Intent();
                intent.putExtra("user_code", orderDetail.getUserCode());
                intent.putExtra("order_no", orderNo);
                UserCommentActivity.start(this, intent);
                break;
            case R.id.tv_apply_refund:
                // Opens the refund request for this orderNo. When the user comes back, onResume
                // reloads the detail.
                OrderApplyRefundActivity.start(this, null, orderNo);
                break;
            case R.id.cl_go_user_detail:
                UserDetailActivity.start(this, null, orderDetail.getUserCode());
                break;
            case R.id.tv_again_order:
                Intent intent2 = new Intent();
                // Starts a new appointment with the same user, passed under the "userCode" extra,
                // and closes this screen.
                intent2.putExtra("userCode",orderDetail.getUserCode());
                UserAppointmentActivity.start(this,intent2);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Confirming calls cancelOrder with this order and the user code; dismissing does nothing.
     * orderDetail is read when confirm is tapped, so it reflects the latest load.
     */
    private void showCancelOrderDialog() {
        DialogUtils.showConfirmMessageDialog(this,
                null,
                "是否取消订单",
                "取消",
                "确认",
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onDialogConfirm(View view) {
                        mPresenter.cancelOrder(orderNo,
                                orderDetail.getUserCode());
                    }

                    @Override
                    public void onDialogCancel() {

                    }
                });
    }

    /**
     * Confirming calls finishOrder with orderNo plus the service time and anchor user id, which
     * are read from the latest detail at the moment of the tap. Cancelling does nothing.
     */
    private void showConfirmFinishDialog() {
        DialogUtils.showConfirmMessageDialog(this,
                null,
                "请确认已经完成了本次服务",
                "取消",
                "确认",
                new DialogUtils.DialogCallback() {
                    @Override
                    public void onDialogConfirm(View view) {
                        mPresenter.finishOrder(orderNo,
                                orderDetail.getServiceTime(),
                                orderDetail.getAnchorUserId());
                    }

                    @Override
                    public void onDialogCancel() {

                    }
                });
    }
}
