/*
 * Shows a chatroom red packet before the user joins it. bindPrizeDrawResp fills in the total
 * coins, the packet count, either a gift section or a plain-packet label, and a buyer or seller
 * tip from the response. loadWallet, started in onCreate, fetches the user's wallet and writes the
 * gold, diamond and HuTao coin balances into one line. When the response marks the user as already
 * joined, the confirm button becomes unclickable and a one-second interval rewrites its text with
 * the seconds left, closing the dialog when the count runs out. Views are bound only in onCreate,
 * so bindPrizeDrawResp must be called after the dialog has been created.
 */
package net.mitetec.live.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.redbag.CurrentChatroomPrizeDrawResp;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.NumberFormatUtils;
import net.mitetec.live.util.ScreenUtils;

public class JoinRedpacketDialog extends Dialog {

    @BindView(R.id.tv_bag_coin)
    TextView tv_bag_coin;
    @BindView(R.id.tv_bag_count) TextView tv_bag_count;

    @BindView(R.id.tv_comfirm)
    TextView tv_comfirm;

    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;

    @BindView(R.id.ll_item_gift)
    LinearLayout ll_item_gift;

    @BindView(R.id.svGift)
    SimpleDraweeView svGift;

    @BindView(R.id.iv_coin_type)
    ImageView ivCoinType;

    @BindView(R.id.tvCoin)
    TextView tvCoin;

    @BindView(R.id.tv_redbag_type_count)
    TextView tv_redbag_type_count;

    @BindView(R.id.tvWallet)
    TextView tvWallet;

    @BindView(R.id.tvTips)
    TextView tvTips;

    /**
     * Source of every string and drawable used here, and the context from which the app component
     * is obtained.
     */
    private Activity activity;
    private JoinClickListener clickListener;

    private CurrentChatroomPrizeDrawResp prizeDrawResp;
    /**
     * Holds the running countdown subscription; it is null whenever no countdown is active.
     */
    private io.reactivex.disposables.Disposable countDownDisposable;

    private ChatroomModel chatroomModel;
    private RxErrorHandler errorHandler;

    private int joinType;

    public JoinRedpacketDialog(Activity activity, int joinType) {
        super(activity, R.style.dialog);
        this.activity = activity;
        this.joinType = joinType;

        // Wallet requests use the app-wide repository manager and error handler taken from the
        // activity's app component.
        AppComponent appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activity);
        errorHandler = appComponent.rxErrorHandler();
        chatroomModel = new ChatroomModel(appComponent.repositoryManager());
    }

    /**
     * Safe to call repeatedly: it disposes any running interval and nulls the field, so a later
     * bind starts without a stale countdown.
     */
    private void disposeCountDown() {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        countDownDisposable = null;
    }

    /**
     * Stops the countdown on every dismissal path (close, confirm or countdown end), so ticks no
     * longer touch a closed dialog.
     */
    private void onDialogDismiss(DialogInterface dialog) {
        disposeCountDown();
    }

    /**
     * tick counts up from 0, one per second, and the remaining time is leftTime minus tick. For
     * example, with leftTime 3, ticks 0 to 3 show 3, 2, 1 and 0, and tick 4 gives -1, which stops
     * the interval and dismisses.
     */
    private void tickCountDown(Long tick) throws Exception {
        try {
            // The confirm field is null once bindings are cleared, and the tick then does nothing.
            if (tv_comfirm == null) {
                return;
            }
            long time = prizeDrawResp.getLeftTime() - tick;
            // Zero is still displayed; only a negative value ends the countdown.
            if (time < 0) {
                disposeCountDown();
                this.dismiss();
                return;
            }
            String format =
                    activity.getResources().getString(R.string.join_redpacket_hint_time);
            tv_comfirm.setText(String.format(format, time));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The request runs on an IO thread and delivers on the main thread; failures go to the shared
     * RxErrorHandler through ErrorHandleSubscriber.
     */
    private void loadWallet() {
        Observable<BaseMessageWrapper<UserEWallet>> observable =
                chatroomModel.getChatroomApi().compose(RxUtils.rxSchedulerIoToMain());
        observable.subscribe(
                new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> message) {
                        // An unsuccessful response leaves the wallet text as it was.
                        if (message.getSuccess()) {
                            UserEWallet wallet = message.getData();
                            // The response may arrive after bindings are cleared or with no data,
                            // and either case is ignored.
                            if (tvWallet == null || wallet == null) {
                                return;
                            }
                            String walletPrefix =
                                    activity.getResources().getString(R.string.recharge_wallet);
                            String goldTemplate =
                                    activity.getResources()
                                            .getString(R.string.live_redbag_coin_count);
                            String diamondTemplate =
                                    activity.getResources()
                                            .getString(
                                                    R.string
                                                            .time_live_recharge_wallet_diamond);

                            String hutaoCoinTemplate =
                                    activity.getResources()
                                            .getString(R.string.wallet_hutao_coin);

                            // Each balance goes through roundToScale with scale 2 and is then cast
                            // to int, which drops any fractional part. The three amounts follow
                            // the prefix and ": ", separated by tabs.
                            String walletContent =
                                    walletPrefix
                                            + ": "
                                            + String.format(
                                            goldTemplate,
                                            (int)
                                                    NumberFormatUtils
                                                            .roundToScale(
                                                                    2,
                                                                    wallet
                                                                            .getGold()))
                                            + "\t"
                                            + String.format(
                                            diamondTemplate,
                                            (int)
                                                    NumberFormatUtils
                                                            .roundToScale(
                                                                    2,
                                                                    wallet
                                                                            .getDiamond()))
                                            +"\t"
                                            + String.format(
                                            hutaoCoinTemplate,
                                            (int)
                                                    NumberFormatUtils
                                                            .roundToScale(
                                                                    2,
                                                                    wallet
                                                                            .getHuTaoCoin()));

                            tvWallet.setText(walletContent);
                        }
                    }
                });
    }

    public void setClickListener(JoinClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * The response is stored even when null, but a null response leaves every view unchanged.
     * Views must already be bound.
     */
    public void bindPrizeDrawResp(CurrentChatroomPrizeDrawResp drawResp) {
        this.prizeDrawResp = drawResp;
        if (prizeDrawResp == null) {
            return;
        }
        String coinCountTemplate =
                activity.getResources().getString(R.string.live_redbag_coin_count);
        // The displayed total is per-packet gold times quantity; for example, gold 10 and quantity
        // 5 show 50.
        tv_bag_coin.setText(
                String.format(
                        coinCountTemplate, prizeDrawResp.getGold() * prizeDrawResp.getQuantity()));
        String bagCount = activity.getResources().getString(R.string.live_redbag_count);
        tv_bag_count.setText(String.format(bagCount, prizeDrawResp.getQuantity()));

        // 如果是礼物红包
        if (prizeDrawResp.getGiftId() != 0) {
            tv_redbag_type_count.setVisibility(View.GONE);
            ll_item_gift.setVisibility(View.VISIBLE);
            FrescoUtils.loadSizedAvatar(
                    svGift, prizeDrawResp.getGiftImage(), 300, 300);

            tvCoin.setText(String.valueOf(prizeDrawResp.getGiftGold()));
            // Coin type 1 shows the silver icon, and any other value shows the gram icon.
            if(drawResp.getCoinType()==1){
                ivCoinType.setImageDrawable(activity.getResources().getDrawable(R.mipmap.live_ic_silver));
            }else{
                ivCoinType.setImageDrawable(activity.getResources().getDrawable(R.mipmap.live_ic_gram));
            }
        }else {
            tv_redbag_type_count.setVisibility(View.VISIBLE);
            ll_item_gift.setVisibility(View.GONE);
            tv_redbag_type_count.setText(R.string.live_common_redbag);
        }

        // User type 0 selects the buyer tips, and any other value selects the seller tips.
        tvTips.setText(
                prizeDrawResp.getUserType() == 0
                        ? R.string.join_redpacket_buyer_tips
                        : R.string.join_redpacket_seller_tips);
        // The button is reset to clickable on every bind, so a joined state from an earlier bind
        // does not carry over.
        tv_comfirm.setClickable(true);
        // 已经价差红包，不能再点击
        if (prizeDrawResp.getHasJoin() == 2) {
            tv_comfirm.setClickable(false);
            String format =
                    activity.getResources().getString(R.string.join_redpacket_hint_time);
            // The remaining time is cast to int for the first display, before any tick arrives.
            tv_comfirm.setText(String.format(format, (int) prizeDrawResp.getLeftTime()));
        }

        // 已参与时每秒刷新倒计时，结束后关闭弹窗
        if (!tv_comfirm.isClickable()) {
            disposeCountDown();
            countDownDisposable =
                    Observable.interval(1L, TimeUnit.SECONDS)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(t -> tickCountDown(t));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens here, so the view fields are null until the dialog is created. The
        // button starts unclickable until a bind enables it.
        View root = View.inflate(activity, R.layout.dialog_join_redpacket, null);
        setContentView(root);
        ButterKnife.bind(this, root);
        tv_comfirm.setClickable(false);
        initViews();
        // Tying cleanup to dismissal means the countdown stops however the dialog closes.
        setOnDismissListener(d -> onDialogDismiss(d));

        // The wallet is fetched again each time the dialog is created.
        loadWallet();
    }

    public void initViews() {

    }

    /**
     * An unclickable confirm button receives no taps, so a user who has already joined can only
     * close the dialog. Confirm notifies the listener before dismissing.
     */
    @OnClick({R.id.tv_comfirm, R.id.iv_close})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_comfirm:
                if (clickListener != null) {
                    clickListener.onJoinClick();
                }
                this.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        // Style, gravity and window setup happen before super.show(). The 50dp padding on both
        // sides of the decor view narrows the dialog.
        DialogUtils.configureDialogWindow(this, R.style.local_popcontent_anim_style, Gravity.CENTER, true);
        int margin = ScreenUtils.dp2px(activity,50f);
        getWindow().getDecorView().setPadding(margin,0,margin,0);
        super.show();
    }

    /**
     * Invoked when confirm is tapped, just before the dialog dismisses itself.
     */
    public interface JoinClickListener {
        public void onJoinClick();
    }
}
