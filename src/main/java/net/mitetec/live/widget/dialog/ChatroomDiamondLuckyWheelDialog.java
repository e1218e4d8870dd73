/*
 * Shows a bottom dialog with two prize wheels, page 0 and page 1, chosen by tab or by horizontal
 * swipe, and runs paid draws on them. On creation it fetches both prize lists and lays one view
 * per prize around a circle over a coloured sector view; switchPage restyles the views and sets
 * the cost of one draw. A draw passes from a count button to an apply dialog, then a wallet check,
 * the lottery request, a rotation animation, and finally a result dialog plus an IM message. The
 * shared spinning flag stops page switches and new draws while a draw is pending or animating.
 */
package net.mitetec.live.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.common.MobPushUtil;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.chatroom.lucky.ListOfPrizesResp;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.im.message.ChatroomLuckyWheelAppMessage;
import net.mitetec.live.model_contract.model.ChatroomLuckyWheelModel;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.widget.GestureDetectorLayout;
import net.mitetec.live.widget.SectorView;
import net.mitetec.live.widget.livegiftview.GiftAnimator;

public class ChatroomDiamondLuckyWheelDialog extends Dialog {
    @BindView(R.id.ll_root)
    GestureDetectorLayout rlRoot;
    @BindView(2131296926)
    ImageView ivArrow;
    @BindView(2131297195)
    ImageView ivWheel;
    /**
     * Draws the coloured sectors under the prize views; rebuildWheel sets its colours and rotation
     * to match the prize count.
     */
    @BindView(2131298303)
    SectorView sectorView;
    /**
     * The four count buttons. The first three map to 1, 10 and 50 draws and the fourth asks for a
     * number; all four are restyled per page.
     */
    @BindViews({2131298970, 2131298971, 2131298972, 2131298975})
    List<TextView> tvApplyCount;
    /**
     * Holds one inflated view per prize of the current page and is emptied on every rebuild.
     */
    @BindView(2131298165)
    RelativeLayout rlRootArc;
    /**
     * The view whose rotation is animated to land on the won prize; it is reset to 0 on each page
     * switch and before each spin.
     */
    @BindView(2131298245)
    RelativeLayout rotationView;
    @BindView(2131297486)
    MagicIndicator magicIndicator;
    @BindView(2131299473)
    TextView tvRankListAll;

    /**
     * Prize lists for page 0 and page 1, in wheel slot order. onCreate creates them before
     * loadPrizeLists appends to them.
     */
    private List<ListOfPrizesResp> normalPrizes;
    private List<ListOfPrizesResp> bonusPrizes;

    /**
     * Either 0 or 1. It selects the prize list, the styling, the per-draw cost and which draw
     * endpoint is called.
     */
    private int pageIndex;
    /**
     * Set when a lottery request is sent and cleared on any failure or after the result dialog
     * opens; clicks, swipes and tab taps are ignored while it is true.
     */
    private boolean spinning;
    /**
     * Number of draws chosen for the next request; multiplied by coinsPerSpin for the balance
     * check and sent to the draw endpoint.
     */
    private int spinCount = 1;
    /**
     * Cost of one draw on the current page, read from the start settings in switchPage, with 20
     * used when the value is not positive.
     */
    private int coinsPerSpin;

    /**
     * Room id passed to the draw endpoints and to the record and gift list dialogs; targetId is
     * the IM target for the result message.
     */
    private int roomId;
    private int targetId;

    /**
     * Subscription of the running lottery request, stored on subscribe so releaseResources can
     * dispose it.
     */
    private Disposable pendingTask;

    private String[] pageTitles;
    /**
     * Created on first addDisposable; holds the delayed result task and is cleared and dropped by
     * cancelSubscriptions.
     */
    protected CompositeDisposable disposables;
    private RxErrorHandler errorHandler;
    /**
     * Keeps the tab indicator in step with page changes made by swipes and tab taps.
     */
    private final FragmentContainerHelper navigatorHelper = new FragmentContainerHelper();
    /**
     * Taken from the start settings and left at 0 when none are stored; setMarqueeLocked acts only
     * when it is 1.
     */
    private int marqueeFlag;
    private ChatroomLuckyWheelModel luckyWheelModel;
    private FragmentActivity activity;

    /**
     * Reads both page titles, takes the error handler and repository from the app component to
     * build the model, and caches the marquee flag.
     */
    public ChatroomDiamondLuckyWheelDialog(FragmentActivity context, int roomId, int targetId) {
        super(context, 2131886307);
        pageTitles = new String[]{context.getResources().getString(2131820976), context.getResources().getString(2131820978)};
        this.activity = context;
        this.roomId = roomId;
        this.targetId = targetId;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        this.errorHandler = appComponent.rxErrorHandler();
        this.luckyWheelModel = new ChatroomLuckyWheelModel(appComponent.repositoryManager());
        StartSetting startSetting = LitePalUtil.getStartSetting();
        if (startSetting != null) {
            this.marqueeFlag = startSetting.getMarqueeFlag();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493131, null);
        setContentView(view);

        // Binding must come first, because every later step here touches bound views.
        ButterKnife.bind(this, view);
        DialogUtils.configureDialogWindow(this, 2131886312, Gravity.BOTTOM, true);

        // The lists must exist before loadPrizeLists, whose callbacks append to them, and before
        // switchPage, whose rebuild checks them.
        normalPrizes = new ArrayList<>();
        bonusPrizes = new ArrayList<>();

        loadPrizeLists();

        initIndicator();

        // Selects the first tab without animation. switchPage(0) then styles page 0, and its
        // rebuild returns early until the first list arrives.
        navigatorHelper.handlePageSelected(0, false);
        switchPage(0);

        // A left swipe moves page 0 to page 1 and a right swipe moves page 1 to page 0. Swipes
        // past either edge or made while spinning are ignored.
        rlRoot.setListener(new GestureDetectorLayout.SwipeListener() {
            @Override
            public void onSwipeLeft() {
                AppLogger.logInfo("GestureDetectorLayout==right,pageIndex=" + pageIndex);
                if (pageIndex == 0 && !spinning) {
                    switchPage(1);
                    navigatorHelper.handlePageSelected(1, true);
                }
            }

            @Override
            public void onSwipeRight() {
                AppLogger.logInfo("GestureDetectorLayout==left,pageIndex=" + pageIndex);
                if (pageIndex == 1 && !spinning) {
                    switchPage(0);
                    navigatorHelper.handlePageSelected(0, true);
                }
            }
        });
    }

    /**
     * Disposes the pending lottery request, whose dispose hook unlocks the marquee, and the
     * delayed result task, so neither runs against a detached dialog.
     */
    @Override
    public void onDetachedFromWindow() {
        releaseResources();
        cancelSubscriptions();
        super.onDetachedFromWindow();
    }

    /**
     * Each count button opens the apply dialog with its draw count; while a draw runs, a toast is
     * shown instead.
     */
    @OnClick({2131298970, 2131298971, 2131298972, 2131298975})
    void onModelCount(View view) {
        if (spinning) {
            ToastUtils.showToast(activity, 2131823479);
            return;
        }
        if (view.getId() == 2131298970) {
            showApplyDialog(1);
        } else if (view.getId() == 2131298971) {
            showApplyDialog(10);
        } else if (view.getId() == 2131298972) {
            showApplyDialog(50);
        } else if (view.getId() == 2131298975) {
            String title = CommonUtils.getStringRes(activity, 2131821796);
            Dialog dialog = DialogUtils.showSimpleInputDialog(activity, title, "", new DialogUtils.DialogCallbackAdapter() {
                @Override
                public void onDialogConfirm(View view) {
                    if (view instanceof EditText) {
                        String value = ((EditText) view).getText().toString().trim();
                        if (TextUtils.isEmpty(value)) {
                            return;
                        }
                        // The custom count must lie in 1..1000. For example, "0" shows the minimum
                        // message, "2500" cannot be typed past four digits, and "250" opens the
                        // apply dialog for 250 draws.
                        int number = CommonUtils.parseIntSafe(value);
                        if (number < 1) {
                            String text = CommonUtils.getFormattedIntStringRes(activity, 2131821927, 1);
                            ToastUtils.showLongToastText(activity, text);
                            return;
                        }
                        if (number > 1000) {
                            String text = CommonUtils.getFormattedIntStringRes(activity, 2131822197, 1000);
                            ToastUtils.showLongToastText(activity, text);
                            return;
                        }
                        showApplyDialog(number);
                    }
                }
            });
            // Four characters let 1000 be typed, and the number input type accepts no sign.
            InputFilter[] filters = {new InputFilter.LengthFilter(4)};
            ((EditText) dialog.findViewById(2131296726)).setFilters(filters);
            ((EditText) dialog.findViewById(2131296726)).setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Ignored while spinning or on a too-fast repeat tap. Each branch opens a dialog for the
     * current page, passing 0 or 1, the page index or that page's prize list.
     */
    @OnClick({2131297419, 2131297098, 2131296989, 2131299198, 2131299548, 2131297051, 2131299320, 2131299473, 2131296926})
    void onViewClick(View view) {
        if (spinning) {
            return;
        }
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == 2131296989 || id == 2131299198) {
            ChatroomLuckyGiftListDialog dialog = new ChatroomLuckyGiftListDialog(activity);
            dialog.show();
            dialog.addPrizes(pageIndex == 0 ? normalPrizes : bonusPrizes);
        } else if (id == 2131297098) {
            // The link view carries its URL as a tag. With no tag, or an empty one, nothing opens.
            if (view.getTag() == null) {
                return;
            }
            String url = (String) view.getTag();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            WebViewActivity.startWebViewActivity(activity, url, null);
        } else if (id == 2131299548) {
            new ChatroomLuckyRuleDialog(activity, pageIndex == 0 ? 0 : 1).show();
        } else if (id == 2131297051 || id == 2131299320) {
            new ChatroomLuckyRecordDialog(activity, roomId, pageIndex == 0 ? 0 : 1).show();
        } else if (id == 2131299473) {
            new ChatroomGiftListDialog(activity, roomId, pageIndex).show();
        } else if (id == 2131296926) {
            // The arrow acts as the first count button, which onModelCount maps to a single draw.
            onModelCount(tvApplyCount.get(0));
        }
    }

    /**
     * Sends two independent requests, run on the io scheduler and observed on the main thread, one
     * for each page. A success appends its data and rebuilds the wheel, a failed response toasts
     * the server message, and errors go to the error handler.
     */
    private void loadPrizeLists() {
        if (luckyWheelModel == null) {
            return;
        }
        luckyWheelModel
                .smallListRewards()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListOfPrizesResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<ListOfPrizesResp>> listBaseMessageWrapper) {
                        if (listBaseMessageWrapper.getSuccess()) {
                            if (listBaseMessageWrapper.getData() != null) {
                                normalPrizes.addAll(listBaseMessageWrapper.getData());
                            }
                            rebuildWheel();
                        } else {
                            ToastUtils.showLongToastText(activity, listBaseMessageWrapper.getErrorMessage());
                        }
                    }
                });
        luckyWheelModel
                .luckyListRewards()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListOfPrizesResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<ListOfPrizesResp>> listBaseMessageWrapper) {
                        if (listBaseMessageWrapper.getSuccess()) {
                            if (listBaseMessageWrapper.getData() != null) {
                                bonusPrizes.addAll(listBaseMessageWrapper.getData());
                            }
                            rebuildWheel();
                        } else {
                            ToastUtils.showLongToastText(activity, listBaseMessageWrapper.getErrorMessage());
                        }
                    }
                });

    }

    /**
     * pageIndex is stored first because rebuildWheel and every styling line below read it.
     */
    private void switchPage(int pageIndex) {
        this.pageIndex = pageIndex;
        rebuildWheel();
        for (TextView tvApply : tvApplyCount) {
            tvApply.setBackground(activity.getResources().getDrawable(this.pageIndex == 0 ? 2131231910 : 2131231909));
            tvApply.setTextColor(Color.parseColor(this.pageIndex == 0 ? "#54B2DB" : "#F63983"));
        }
        rlRoot.setBackground(activity.getResources().getDrawable(this.pageIndex == 0 ? 2131230985 : 2131230984));
        ivWheel.setImageDrawable(activity.getResources().getDrawable(this.pageIndex == 0 ? 2131231906 : 2131231905));
        ivArrow.setImageDrawable(activity.getResources().getDrawable(this.pageIndex == 0 ? 2131231900 : 2131231899));
        magicIndicator.setBackgroundResource(this.pageIndex == 0 ? 2131233386 : 2131233385);
        tvRankListAll.setBackground(activity.getResources().getDrawable(this.pageIndex == 0 ? 2131231976 : 2131231977));

        // With no stored settings the previous cost is kept. On the first call that is 0, so the
        // fallback below applies.
        StartSetting startSetting = LitePalUtil.getStartSetting();
        if (startSetting != null) {
            if (this.pageIndex == 0) {
                coinsPerSpin = CommonUtils.parseIntSafe(startSetting.getSmallLuckyWheelCoin());
            } else if (this.pageIndex == 1) {
                coinsPerSpin = CommonUtils.parseIntSafe(startSetting.getLuckyWheelCoin());
            }
        }

        // A missing, zero or negative configured cost becomes 20. For example, a setting that
        // parses to 0 gives 20 coins per draw.
        if (coinsPerSpin <= 0) {
            coinsPerSpin = 20;
        }

        // Puts the wheel back to rest so the new page starts at slot 0.
        rotationView.setRotation(0);
    }

    /**
     * Forwards the lock state to the marquee only when the start settings enabled it with flag 1;
     * otherwise it does nothing.
     */
    private void setMarqueeLocked(boolean flag) {
        if (this.marqueeFlag == 1) {
            MobPushUtil.lockMarquee(flag);
        }
    }

    /**
     * Both containers are cleared first, so an empty list for the current page leaves a blank
     * wheel.
     */
    private void rebuildWheel() {
        rlRootArc.removeAllViews();
        sectorView.setColors(null);
        if ((pageIndex == 0 && (normalPrizes == null || normalPrizes.isEmpty()))
                || (pageIndex == 1 && (bonusPrizes == null || bonusPrizes.isEmpty()))) {
            return;
        }

        List<ListOfPrizesResp> list = pageIndex == 0 ? this.normalPrizes : this.bonusPrizes;
        int color1 = Color.parseColor(pageIndex == 0 ? "#FFF1B3" : "#FF99BC");
        int color2 = Color.parseColor(pageIndex == 0 ? "#B3E5FF" : "#FFEBEA");
        int textColor = Color.parseColor(pageIndex == 0 ? "#636059" : "#FFFFFF");
        List<Integer> sectorColors = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ListOfPrizesResp item = list.get(i);
            // A null entry gets no view and adds no colour, but still uses its index, so later
            // slots keep their angles.
            if (item == null) {
                continue;
            }
            View layout = LayoutInflater.from(activity).inflate(2131493196, null);
            SimpleDraweeView ivGift = layout.findViewById(2131296985);
            ivGift.setOnClickListener(v -> {
                GiftAnimator.createAnimator(v).start();
            });
            FrescoUtils.loadImage(ivGift, item.getGiftImage());
            TextView tvGift = layout.findViewById(io.rong.callkit.R.id.tv_content);
            tvGift.setText(item.getGiftGold() + "\n" + activity.getResources().getString(2131820677));
            tvGift.setTextColor(textColor);
            // Slot i sits at i times 360/n degrees; with 6 prizes the slots are at 0, 60, 120,
            // 180, 240 and 300.
            layout.setRotation((360.0f / list.size()) * i);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layout.setLayoutParams(params);

            rlRootArc.addView(layout);
            // With an even count, the sector colours alternate by index. With an odd count, only
            // one colour is added, at index 0.
            if (list.size() % 2 == 0) {
                sectorColors.add(i % 2 == 0 ? color1 : color2);
            } else if (i == 0) {
                sectorColors.add(Color.parseColor(pageIndex == 0 ? "#B3E5FF" : "#FF99BC"));
            }
        }

        sectorView.setColors(sectorColors.toArray(new Integer[0]));
        // Turns the sectors so their borders fall between prize views; with 8 prizes this is 22.5
        // - 90 = -67.5 degrees.
        sectorView.setRotation(360.0f / list.size() / 2 - 90);
    }

    /**
     * The result dialog opens even for a null or empty list. Only a non-empty list is broadcast to
     * targetId as a lucky-wheel IM message.
     */
    public void showResultDialog(List<ListOfPrizesResp> prizes) {
        ChatroomLuckyResultDialog dialog = new ChatroomLuckyResultDialog(activity);
        dialog.show();
        dialog.addPrizes(prizes);

        if (prizes == null || prizes.isEmpty()) {
            return;
        }

        ChatroomLuckyWheelAppMessage message = ChatroomLuckyWheelAppMessage.obtain(prizes);
        ImManager.getInstance().sendLuckyWheel(String.valueOf(targetId), message);
    }

    /**
     * Stores the chosen count, then shows its cost and the count for confirmation; confirming goes
     * to onApplyClick.
     */
    private void showApplyDialog(int spinCount) {
        this.spinCount = spinCount;
        ChatroomApplyLuckyDialog dialog = new ChatroomApplyLuckyDialog(activity);
        dialog.setApplyInfo(coinsPerSpin, this.spinCount);
        dialog.setConfirmListener(view -> onApplyClick(view));
        dialog.show();
    }

    private void onApplyClick(View view) {
        // Only the confirm view starts a draw; the coins needed are coinsPerSpin * spinCount, for
        // example 20 * 10 = 200.
        if (view.getId() == 2131299075) {
            // 请求接口 抽奖
            checkBalance(coinsPerSpin * spinCount);
        }
    }

    /**
     * Shows loading until the wallet call ends. If the gold is below the required coins, a
     * recharge dialog opens; otherwise the draw is requested. For 200 required, 150 gold opens
     * recharge and 200 gold draws. A wallet response without data also goes on to the draw.
     */
    private void checkBalance(int requireCoins) {
        DialogUtils.getInstance().showLoading(activity);
        luckyWheelModel
                .getMyWallet()
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> wallet) {
                        if (wallet.getSuccess()) {
                            if (wallet.getData() != null && requireCoins > wallet.getData().getGold()) {
                                new RechargeDialog().show(activity.getSupportFragmentManager(), null);
                            } else {
                                requestLottery();
                            }
                        } else {
                            ToastUtils.showLongToastText(activity, wallet.getErrorMessage());
                        }
                    }
                });
    }

    private void requestLottery() {

        List<ListOfPrizesResp> prizes = pageIndex == 0 ? normalPrizes : bonusPrizes;
        // An empty prize list stops here, before the marquee is locked or spinning is set.
        if (prizes.isEmpty()) {
            ToastUtils.showLongToast(activity, 2131820799);
            return;
        }

        DialogUtils.getInstance().showLoading(activity);
        // The marquee stays locked from the request to the end of the animation, and spinning is
        // set from the request on, so no page switch or second draw comes while it is pending.
        // Every failure path below unlocks the marquee and clears spinning.
        setMarqueeLocked(true);
        spinning = true;
        (pageIndex == 0 ? luckyWheelModel.smallDrawALottery(roomId, spinCount) : luckyWheelModel.luckyDrawALottery(roomId, spinCount))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnDispose(() -> setMarqueeLocked(false))
                .doOnSubscribe(d -> pendingTask = d)
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListOfPrizesResp>>>(errorHandler) {
                    // Network and other errors go to the error handler through super, then the
                    // wheel is unlocked for new draws.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        setMarqueeLocked(false);
                        spinning = false;
                    }

                    // A successful, non-empty result starts the animation, which keeps spinning
                    // set until the result dialog opens.
                    @Override
                    public void onNext(BaseMessageWrapper<List<ListOfPrizesResp>> prizes) {
                        if (prizes.getSuccess()) {
                            List<ListOfPrizesResp> prize = prizes.getData();
                            if (prize == null || prize.isEmpty()) {
                                ToastUtils.showLongToast(activity, 2131820753);
                                setMarqueeLocked(false);
                                spinning = false;
                                return;
                            }
                            spinToPrize(prize);
                        } else {
                            ToastUtils.showLongToastText(activity, prizes.getErrorMessage());
                            setMarqueeLocked(false);
                            spinning = false;
                        }
                    }
                });
    }

    /**
     * Picks the result with the highest giftGold, keeping the first on ties, then finds its slot
     * in the current page's list by giftId. If no slot matches, a toast is shown and the wheel is
     * released.
     */
    private void spinToPrize(List<ListOfPrizesResp> resultPrizes) {

        ListOfPrizesResp resp = null;
        for (ListOfPrizesResp item : resultPrizes) {
            if (resp == null) {
                resp = item;
            }
            if (item.getGiftGold() > resp.getGiftGold()) {
                resp = item;
            }
        }

        List<ListOfPrizesResp> list = pageIndex == 0 ? this.normalPrizes : this.bonusPrizes;
        int prizeIndex = -1;
        if (resp != null) {
            if (!list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getGiftId() == resp.getGiftId()) {
                        prizeIndex = i;
                        break;
                    }
                }
            }
        }
        if (prizeIndex == -1) {
            ToastUtils.showLongToast(activity, 2131820753);
            setMarqueeLocked(false);
            spinning = false;
            return;
        }
        // Together with the next line this reduces to 1800 - 360k/n: five full turns minus slot
        // k's angle, bringing slot k to where slot 0 starts. For n=8 and k=2: 1710 - 135 + 22.5 +
        // 90 + 22.5 = 1710.
        float rq = 1710 - 360.0f / list.size() * (prizeIndex + 1) + (360.0f / list.size() / 2) + 90;
        rq += 360.0f / list.size() / 2;
        // The rotation is reset so every spin animates from 0 to the computed angle.
        rotationView.setRotation(0);
        rotationView.animate()
                .setInterpolator(new DecelerateInterpolator(1.5f))
                .setDuration(4900)
                .setUpdateListener(animation -> {})
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // spinning, set when the request was sent, is set again here and cleared
                        // after the result dialog opens.
                        spinning = true;
                        setMarqueeLocked(true);
                    }

                    // The marquee is unlocked at once. The result dialog opens 500 ms later on the
                    // main thread, through addDisposable so cancelSubscriptions can drop it, and
                    // spinning clears only after the dialog opens.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        setMarqueeLocked(false);
                        addDisposable(Observable
                                .just(1)
                                .delay(500, TimeUnit.MILLISECONDS)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(tick -> {
                                    showResultDialog(resultPrizes);
                                    spinning = false;
                                }));
                    }
                })
                .rotation(rq)
                .start();
    }

    /**
     * Disposes only the lottery request; the delayed result task is handled by
     * cancelSubscriptions.
     */
    public void releaseResources() {
        cancelPendingTask();
    }

    /**
     * Disposing a request that is still running fires its dispose hook, which unlocks the marquee.
     * The field is then nulled, so repeat calls do nothing.
     */
    private void cancelPendingTask() {
        if (pendingTask != null) {
            pendingTask.dispose();
        }
        pendingTask = null;
    }

    // -------- [Disposable] Auto --------

    /**
     * 取消订阅
     */
    public void cancelSubscriptions() {
        // Disposes the held tasks and drops the container; a later addDisposable builds a new one.
        if (disposables != null) {
            disposables.clear();
        }
        disposables = null;
    }

    /**
     * auto dispose.
     */
    public void addDisposable(Disposable disposable) {
        // The container is created on first use, including after cancelSubscriptions dropped it.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * Builds one tab per page title, using a pill-shaped indicator inset 2 dp on each side. A tab
     * tap switches page only when no draw is running.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return pageTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float height = DeviceUtils.dpToPixel(activity, 40);
                float padding = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.0);
                // The line is 40 dp minus twice the 2 dp inset, with half that as its radius. At
                // density 3 that is 120 - 12 = 108 px, with a radius of 54.
                height = height - padding * 2;
                indicator.setLineHeight(height);
                indicator.setRoundRadius(height / 2f);
                indicator.setYOffset(padding);
                indicator.setXOffset(padding);
                indicator.setColors(Color.parseColor("#FFE281"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(pageTitles[index]);
                clipPagerTitleView.setTextSize(DeviceUtils.dpToPixel(activity, 14));
                clipPagerTitleView.setTextColor(Color.parseColor("#EFD271"));
                clipPagerTitleView.setClipColor(Color.parseColor("#636059"));
                clipPagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                clipPagerTitleView.setOnClickListener(v -> {
                    if (!spinning) {
                        navigatorHelper.handlePageSelected(index);
                        switchPage(index);
                    }
                });
                return clipPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        navigatorHelper.attachMagicIndicator(magicIndicator);
    }

    @Override
    public void show() {
        // Reapplies the bottom window configuration, with its style resource, before every show.
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }
}
