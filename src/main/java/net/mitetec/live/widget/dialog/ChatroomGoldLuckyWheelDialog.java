/*
 * Runs a bottom-sheet prize wheel for a chat room. It loads the prize list for the current wheel
 * type and lays one rotated item per prize around the wheel. A spin runs through selectSpinCount,
 * onSpinButtonClick, checkBalanceThenSpin, requestSpin, startSpinAnimation and showResultDialog:
 * check the wallet, request the draw, animate the wheel to the best prize, then show the results.
 * The spinning flag is set while the animation runs and cleared after the result delay, and it
 * blocks the count and action buttons. When marqueeFlag is 1, a MobPushUtil marquee lock is held
 * from the draw request until the animation ends.
 */
package net.mitetec.live.widget.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.graphics.Color;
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.common.MobPushUtil;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.entity.chatroom.lucky.ListOfPrizesResp;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.FrescoUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.im.message.ChatroomLuckyWheelAppMessage;
import net.mitetec.live.model_contract.model.ChatroomLuckyWheelByGoldModel;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.widget.GestureDetectorLayout;
import net.mitetec.live.widget.SectorView;
import net.mitetec.live.widget.livegiftview.GiftAnimator;

/**
 * wheelType selects whether goldPrizes or diamondPrizes is used for the wheel, the draw and the
 * prize list; spinCost times spinCount gives the gold needed for one spin.
 */
public class ChatroomGoldLuckyWheelDialog extends Dialog {
    private static final int TYPE_GOLD = 0;
    private static final int TYPE_DIAMOND = 1;
    /**
     * Length of the wheel spin animation in milliseconds, passed to the view animator in
     * startSpinAnimation.
     */
    private static final long DURATION = 4900L;

    /**
     * Bound in this order, so index 0 is the single-draw button that the arrow click reuses.
     */
    @BindViews({R.id.tv_apply_count1, R.id.tv_apply_count2, R.id.tv_apply_count3, R.id.tv_apply_count_input})
    List<TextView> tvApplyCount;
    /**
     * Copied from the stored StartSetting; only the value 1 makes setMarqueeLocked act, and it
     * stays 0 when no setting is stored.
     */
    private int marqueeFlag;
    private RxErrorHandler errorHandler;
    /**
     * Number of draws per spin, set by selectSpinCount from the 1, 10 or 50 presets or a typed
     * number.
     */
    private int spinCount = 1;
    private int wheelType;
    /**
     * Gold per single draw, read in switchWheelType with a fallback of 20.
     */
    private int spinCost;

    /**
     * True from animation start until the result dialog is shown; both click handlers return early
     * while it is set.
     */
    private boolean spinning;

    @BindView(R.id.rl_root_arc)
    RelativeLayout rlRootArc;

    @BindView(R.id.rotation_view)
    RelativeLayout rotationView;

    @BindView(R.id.sectorView)
    SectorView sectorView;

    @BindView(R.id.iv_wheel)
    ImageView ivWheel;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.magicIndicator3)
    MagicIndicator magicIndicator;

    @BindView(R.id.tv_rank_list_all)
    TextView tvRankListAll;

    @BindView(R.id.ll_root)
    GestureDetectorLayout rlRoot;

    private final FragmentContainerHelper indicatorHelper = new FragmentContainerHelper();

    private ChatroomLuckyWheelByGoldModel luckyWheelModel;
    private FragmentActivity activity;
    /**
     * Handle to the in-flight draw request, captured in doOnSubscribe so cancelSpinSubscription
     * can dispose it.
     */
    private Disposable spinSubscription;
    private int roomId;
    private int targetId;
    /**
     * Created in onCreate before anything reads them; loadPrizes appends to them, and renderWheel,
     * requestSpin and startSpinAnimation index into them.
     */
    private List<ListOfPrizesResp> goldPrizes;
    private List<ListOfPrizesResp> diamondPrizes;
    /**
     * Created lazily by addDisposable and dropped by clearDisposables; holds the delayed result
     * callbacks scheduled after each spin.
     */
    protected CompositeDisposable compositeDisposable;

    public ChatroomGoldLuckyWheelDialog(FragmentActivity activity, int roomId, int targetId) {
        super(activity, R.style.WheelDialog);
        activity.getResources().getString(R.string.lucky_wheel_support_percent_hint);
        activity.getResources().getString(R.string.absolute_reward_hint);
        this.activity = activity;
        this.roomId = roomId;
        this.targetId = targetId;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        errorHandler = appComponent.rxErrorHandler();
        luckyWheelModel = new ChatroomLuckyWheelByGoldModel(appComponent.repositoryManager());
        StartSetting startSetting = LitePalUtil.getStartSetting();
        if (startSetting != null) {
            marqueeFlag = startSetting.getMarqueeFlag();
        }
    }

    /**
     * Rebuilds the wheel for the current type. It clears the old items and colors, then adds one
     * item per prize rotated by i × 360/n, so with 8 prizes item 3 sits at 135 degrees. An empty
     * or missing list leaves the wheel blank. Null entries are skipped but still count in n, which
     * leaves an empty slot.
     */
    private void renderWheel() {
        rlRootArc.removeAllViews();
        sectorView.setColors(null);
        if(wheelType==TYPE_GOLD){
            if (goldPrizes == null || goldPrizes.isEmpty()) {
                return;
            }
        }
        if(wheelType==TYPE_DIAMOND){
            if (diamondPrizes == null || diamondPrizes.isEmpty()) {
                return;
            }
        }
        List<ListOfPrizesResp> prizes;
        if(wheelType==TYPE_GOLD){
            prizes = goldPrizes;
        }else{
            prizes = diamondPrizes;
        }
        List<Integer> colors = new ArrayList<>();
        // Colors 1 and 2 alternate on even-sized wheels; color 3 is the dark text color.
        int wheelColor1 = Color.parseColor(wheelType==TYPE_GOLD? "#FFF1B3": "#6F21E7");
        int wheelColor2 = Color.parseColor(wheelType==TYPE_GOLD? "#B3E5FF" : "#E9E0FF");
        int wheelColor3 = Color.parseColor(wheelType==TYPE_GOLD? "#636059" : "#636059");

        for (int i = 0; i < prizes.size(); i++) {
            ListOfPrizesResp prize = prizes.get(i);
            if (prize == null) {
                continue;
            }
            View root = LayoutInflater.from(activity).inflate(R.layout.layout_rotation_giftitem_view, null);
            SimpleDraweeView imageView = root.findViewById(R.id.iv_gift);
            root.findViewById(R.id.iv_circle).setVisibility(View.GONE);
            imageView.setOnClickListener(v ->
                    GiftAnimator.pulse(v).start());
            FrescoUtils.loadAvatar(imageView , prize.getGiftImage());
            TextView tvContent = root.findViewById(io.rong.callkit.R.id.tv_content);
            tvContent.setText(prize.getGiftName().replace("\\n", "\n"));
            root.setRotation(i * (360f / prizes.size()));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            root.setLayoutParams(layoutParams);
            rlRootArc.addView(root);
            if (prizes.size() % 2 == 0) {
                //2分的扇形才需要无限使用一样的两种颜色 给 sectorView
                int wheelColor;
                if (i % 2 == 0) {
                    wheelColor=wheelColor1;
                }else{
                    wheelColor=wheelColor2;
                }
                colors.add(wheelColor);
                // On the gold wheel the even slices, which use light color 1, get dark text; all
                // other slices get white.
                tvContent.setTextColor(i % 2 == 0 && wheelType == TYPE_GOLD ? wheelColor3 : Color.WHITE);
            } else {
                //多分的扇形只好第一个用 2种中一种颜色， 其他都用一样颜色 ； 或者简单点，第一个颜色非得用相应的颜色
                if (i == 0) {
                    colors.add(Color.parseColor(wheelType==TYPE_GOLD? "#B3E5FF" : "#E9E0FF"));
                }
                tvContent.setTextColor(wheelColor3);
            }
        }
        sectorView.setColors(colors.toArray(new Integer[0]));
        // With 8 prizes this is 22.5 − 90 = −67.5 degrees.
        sectorView.setRotation(360f / prizes.size()/ 2 - 90);//起始角度 让扇形的中间是0度
    }

    /**
     * Asks the server for spinCount draws on the current wheel type: smallDrawALotteryByGold for
     * gold and luckyDrawALotteryByGold for diamond. The loading dialog and marquee lock go up
     * before the call. The lock is released on error, a failed reply, an empty result or disposal;
     * otherwise it stays until the animation ends.
     */
    private void requestSpin() {
        List<ListOfPrizesResp> prizes;
        if(wheelType==TYPE_GOLD){
            prizes = goldPrizes;
        }else{
            prizes = diamondPrizes;
        }
        // The lists are non-null after onCreate, so only emptiness is checked here.
        if (prizes.isEmpty()) {
            ToastUtils.showLongToast(activity, R.string.chatroom_lucky_wheel_no_prizes);
            return;
        }
        DialogUtils.getInstance().showLoading(activity);
        setMarqueeLocked(true);
        Observable<BaseMessageWrapper<List<ListOfPrizesResp>>> spinRequest = wheelType==TYPE_GOLD ?
                luckyWheelModel.smallDrawALotteryByGold(roomId, spinCount) :
                luckyWheelModel.luckyDrawALotteryByGold(roomId, spinCount);
        spinRequest
                .subscribeOn(Schedulers.io())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(() -> setMarqueeLocked(false))
                .doOnSubscribe(d -> spinSubscription = d).subscribe(
                        new ErrorHandleSubscriber<BaseMessageWrapper<List<ListOfPrizesResp>>>(errorHandler) {

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                setMarqueeLocked(false);
                            }

                            @Override
                            public void onNext(BaseMessageWrapper<List<ListOfPrizesResp>> response) {
                                if (response.getSuccess()) {
                                    List<ListOfPrizesResp> results = response.getData();
                                    if (results == null || results.isEmpty()) {
                                        ToastUtils.showLongToast(activity, R.string.chatroom_lucky_wheel_data_loading_error);
                                        setMarqueeLocked(false);
                                        return;
                                    }
                                    // On success the marquee stays locked; startSpinAnimation
                                    // releases it when the wheel stops.
                                    startSpinAnimation(results);
                                } else {
                                    ToastUtils.showLongToastText(activity, response.getErrorMessage());
                                    setMarqueeLocked(false);
                                }
                            }
                        }
                );
    }

    /**
     * Has no effect unless marqueeFlag is 1, so the calls on every path do nothing when the
     * feature is off.
     */
    private void setMarqueeLocked(boolean locked) {
        if (marqueeFlag == 1) {
            MobPushUtil.lockMarquee(locked);
        }
    }

    @OnClick({R.id.tv_apply_count1, R.id.tv_apply_count2, R.id.tv_apply_count3, R.id.tv_apply_count_input})
    void onModelCount(View v) {
        if (spinning) {
            ToastUtils.showToast(activity, R.string.lucky_wheel_spinning_tip);
            return;
        }
        if (v.getId() == R.id.tv_apply_count1) {
            selectSpinCount(1);
        } else if (v.getId() == R.id.tv_apply_count2) {
            selectSpinCount(10);
        } else if (v.getId() == R.id.tv_apply_count3) {
            selectSpinCount(50);
        } else if (v.getId() == R.id.tv_apply_count_input) {
            String title = CommonUtils.getStringRes(activity, R.string.chatroom_lucky_wheel_input_number_title);
            Dialog dialog = DialogUtils.showSimpleInputDialog(activity, title, "", new DialogUtils.DialogCallbackAdapter() {
                @Override
                public void onDialogConfirm(View view) {
                    if (view instanceof EditText) {
                        String msg = ((EditText) view).getText().toString().trim();
                        // An empty entry returns without a toast.
                        if (TextUtils.isEmpty(msg)) {
                            return;
                        }
                        int res = CommonUtils.parseIntSafe(msg);
                        // The accepted range is 1 to 1000. The four-digit field still allows up to
                        // 9999, so a value such as 1500 is rejected here with the maximum hint.
                        if (res < 1) {
                            String tips = CommonUtils.getFormattedIntStringRes(activity, R.string.chatroom_lucky_wheel_input_number_hint, 1);
                            ToastUtils.showLongToastText(activity, tips);
                            return;
                        }
                        final int maxSpinCount = 1000;
                        if (res > maxSpinCount) {
                            String tips = CommonUtils.getFormattedIntStringRes(activity, R.string.chatroom_lucky_wheel_max_spin, maxSpinCount);
                            ToastUtils.showLongToastText(activity, tips);
                            return;
                        }
                        selectSpinCount(res);
                    }
                }
            });
            // Input is limited to four characters and numeric entry.
            InputFilter[] inputFilters = new InputFilter[]{new InputFilter.LengthFilter(4)};
            ((EditText) dialog.findViewById(R.id.et_name)).setFilters(inputFilters);
            ((EditText) dialog.findViewById(R.id.et_name)).setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @OnClick({R.id.tv_goldictionary_gold, R.id.tv_apply_coin, R.id.iv_balance_recharge, R.id.tv_view_prizes, R.id.tv_lucky_wheel_rule, R.id.iv_record, R.id.iv_record_all, R.id.tv_rank_list_all, R.id.iv_arrow,})
    void onViewClick(View view) {
        if (spinning) {
            return;
        }
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_apply_coin) {
            // The coin link URL is read from the view's tag; a missing or empty tag does nothing.
            if (view.getTag() == null) {
                return;
            }
            String url = (String) view.getTag();
            if (TextUtils.isEmpty(url))
                return;
            WebViewActivity.startWebViewActivity(activity, url, null);
        } else if (id == R.id.iv_balance_recharge || id == R.id.tv_view_prizes) {
            ChatroomLuckyGiftListDialog dialog = new ChatroomLuckyGiftListDialog(activity);
            dialog.show();
            // Prizes are added after show(), passing the list for the current wheel type.
            dialog.addPrizes(wheelType==TYPE_GOLD? goldPrizes : diamondPrizes);
        } else if (id == R.id.iv_record || id == R.id.iv_record_all) {
            // The record dialog takes 0 for gold and 1 for diamond, matching the TYPE constants.
            ChatroomLuckyRecordDialog chatroomLuckyRecordDialog = new ChatroomLuckyRecordDialog(activity, roomId, (wheelType == TYPE_GOLD ? 0 : 1));
            chatroomLuckyRecordDialog.setModel(luckyWheelModel);
            chatroomLuckyRecordDialog.show();
        } else if (id == R.id.tv_rank_list_all) {
            ChatroomGiftListDialog rankListAllDialog = new ChatroomGiftListDialog(activity, roomId, wheelType);
            rankListAllDialog.setLotteryModel(luckyWheelModel);
            rankListAllDialog.show();
        } else if (id == R.id.iv_arrow) {
            // Reuses the preset handler with the first bound view, which selects one draw.
            onModelCount(tvApplyCount.get(0));
        } else if (id == R.id.tv_lucky_wheel_rule) {
            ChatroomLuckyRuleDialog luckyRuleDialog = new ChatroomLuckyRuleDialog(activity, 3);
            luckyRuleDialog.show();
        }
    }

    @Override
    public void show() {
        // On the first show, super.show() also runs onCreate, which configures the window again
        // with another style after this call.
        DialogUtils.configureDialogWindow(this, R.style.WheelDialogAnim, Gravity.BOTTOM, true);
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lists are created before switchWheelType and loadPrizes because both render from
        // them. The dialog opens on the diamond wheel, so the first render is blank until the
        // diamond prizes arrive.
        super.onCreate(savedInstanceState);
        View dialogContentView = View.inflate(activity, R.layout.dialog_chatroom_lucky_wheel2, null);
        setContentView(dialogContentView);
        ButterKnife.bind(this, dialogContentView);
        DialogUtils.configureDialogWindow(this, R.style.WheeSelectModelDialog, Gravity.BOTTOM, true);
        goldPrizes = new ArrayList<>();
        diamondPrizes = new ArrayList<>();
        indicatorHelper.handlePageSelected(0, false);
        switchWheelType(TYPE_DIAMOND);
        loadPrizes();
    }

    /**
     * Clears pending work and drops the container; addDisposable creates a new one on demand, so
     * adding still works after a clear.
     */
    public void clearDisposables() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        compositeDisposable = null;
    }

    /**
     * Fetches the prize list for the current type only and appends it to that type's list before
     * re-rendering. A successful reply with no data still re-renders. A failed reply shows the
     * server message, and transport errors go to the shared error handler.
     */
    private void loadPrizes() {
        if (luckyWheelModel == null) {
            return;
        }
        if (wheelType==TYPE_GOLD) {
            luckyWheelModel.smallListRewardsByGold()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListOfPrizesResp>>>(errorHandler) {
                        @Override
                        public void onNext(BaseMessageWrapper<List<ListOfPrizesResp>> response) {
                            if (response.getSuccess()) {
                                if (response.getData() != null) {
                                    goldPrizes.addAll(response.getData());
                                }
                                renderWheel();
                            } else {
                                ToastUtils.showLongToastText(activity, response.getErrorMessage());
                            }
                        }
                    });
        }
        if (wheelType==TYPE_DIAMOND) {
            luckyWheelModel.luckyListRewardsByGold().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListOfPrizesResp>>>(errorHandler) {
                        @Override
                        public void onNext(BaseMessageWrapper<List<ListOfPrizesResp>> response) {
                            if (response.getSuccess()) {
                                if (response.getData() != null) {
                                    diamondPrizes.addAll(response.getData());
                                }
                                renderWheel();
                            } else {
                                ToastUtils.showLongToastText(activity, response.getErrorMessage());
                            }
                        }
                    });
        }
    }

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling the draw also releases the marquee lock via doOnDispose. Clearing the
        // disposables drops any pending result delay, so the result dialog for that delay is not
        // shown.
        cancelSpinSubscription();
        clearDisposables();
        super.onDetachedFromWindow();
    }

    public void cancelSpinSubscription() {
        disposeSpinSubscription();
    }

    private void disposeSpinSubscription() {
        if (this.spinSubscription != null) {
            this.spinSubscription.dispose();
        }
        this.spinSubscription = null;
    }

    /**
     * Stores the count first so the confirm dialog and the later cost calculation both use it;
     * confirming routes to onSpinButtonClick.
     */
    private void selectSpinCount(int spinCount) {
        this.spinCount = spinCount;
        ChatroomApplyLuckyDialog dialog = new ChatroomApplyLuckyDialog(activity);
        dialog.setApplyInfo(spinCost, this.spinCount);
        dialog.setConfirmListener(v -> onSpinButtonClick(v));
        dialog.show();
    }

    /**
     * Uses the drawn prize with the highest giftGold as the wheel's stop; on a tie the first one
     * wins, so golds 5, 20, 20 stop on the first 20. The prize is matched by giftId in the current
     * list, and an unmatched prize aborts with a toast and releases the marquee lock.
     */
    private void startSpinAnimation(List<ListOfPrizesResp> results) {
        ListOfPrizesResp result = null;
        for (ListOfPrizesResp resp : results) {
            if (result == null) {
                result = resp;
            }
            if (resp.getGiftGold() > result.getGiftGold()) {
                result = resp;
            }
        }
        List<ListOfPrizesResp> prizes;
        if(wheelType==TYPE_GOLD){
            prizes = goldPrizes;
        }else{
            prizes = diamondPrizes;
        }
        int foundIndex = -1;
        if (result != null && !prizes.isEmpty()) {
            for (int i = 0; i < prizes.size(); i++) {
                if (prizes.get(i).getGiftId() == result.getGiftId()) {
                    foundIndex = i;
                    break;
                }
            }
        }
        if (foundIndex == -1) {
            ToastUtils.showLongToast(activity, R.string.chatroom_lucky_wheel_data_loading_error);
            setMarqueeLocked(false);
            return;
        }
        final int fThumb = foundIndex;
        final float fRotation = 360f / prizes.size() / 2;
        final float fDegreeOfGift = 360f / prizes.size();
        // The terms reduce to 1800 − idx × 360/n: five full turns minus the angle renderWheel gave
        // that item. With 8 prizes and index 2 this is 1710 − 135 + 22.5 + 90 + 22.5 = 1710
        // degrees.
        float rotationValue = 1710f - fDegreeOfGift * (fThumb + 1) + 360f / prizes.size() / 2 + 90 + fRotation;
        // Reset to 0 so the absolute target above is measured from the same start on every spin.
        rotationView.setRotation(0);
        rotationView.animate()
                .setInterpolator(new DecelerateInterpolator(1.5f))
                .setDuration(DURATION)
                .setUpdateListener(animation -> {
                })
                .setListener(new AnimatorListenerAdapter() {
                    // Shows all drawn results, not only the stop prize, then lets the buttons work
                    // again.
                    private void onSpinResult(List result, Integer aLong) throws Exception {
                        showResultDialog(result);
                        spinning = false;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The marquee is released at once, but spinning stays true through the 500
                        // ms pause before the results appear.
                        setMarqueeLocked(false);
                        addDisposable(
                                Observable.just(1).delay(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(aLong -> {
                                            onSpinResult(results, aLong);
                                        }));
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        spinning = true;
                        setMarqueeLocked(true);
                    }
                })
                .rotation(rotationValue)
                .start();
    }

    private void onSpinButtonClick(View v) {
        // Only the apply dialog's confirm button starts a spin. The cost is the per-draw price
        // times the draw count, for example 20 × 50 = 1000 gold.
        if (v.getId() == R.id.tv_btn_lucky_apply) {
            int totalSpendGold = this.spinCost * this.spinCount;
            checkBalanceThenSpin(totalSpendGold);
        }
    }

    /**
     * Fetches the wallet and spins only if its gold covers spendGold. A reply without wallet data
     * is treated as enough, and too little gold opens the recharge dialog instead.
     */
    private void checkBalanceThenSpin(int spendGold) {
        DialogUtils.getInstance().showLoading(activity);
        luckyWheelModel.getMyWallet()
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> {
                    DialogUtils.getInstance().dismissLoading();
                }).subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(errorHandler) {
            @Override
            public void onNext(BaseMessageWrapper<UserEWallet> wrapper) {
                if (wrapper.getSuccess()) {
                    if (wrapper.getData() == null || spendGold <= wrapper.getData().getGold()) {
                        requestSpin();
                    } else {
                        new RechargeDialog().show(activity.getSupportFragmentManager(), null);
                    }
                } else {
                    ToastUtils.showLongToastText(activity, wrapper.getErrorMessage());
                }
            }
        });
    }

    /**
     * Sets the type, redraws the wheel and reloads the per-draw cost from the stored settings.
     * With no stored setting the previous cost is kept, and a cost of 0 or less becomes 20. The
     * wheel angle is reset so the next spin starts from 0.
     */
    private void switchWheelType(int type) {
        wheelType = type;
        renderWheel();
        StartSetting startSetting = LitePalUtil.getStartSetting();
        if (startSetting != null) {
            if (wheelType == TYPE_GOLD) {
                spinCost = CommonUtils.parseIntSafe(startSetting.getLuckyGoldWheelCoin());
            } else if (wheelType == TYPE_DIAMOND) {
                spinCost = CommonUtils.parseIntSafe(startSetting.getLuckyGoldWheelCoin());
            }
        }
        if (spinCost <= 0) {
            spinCost = 20;
        }
        rotationView.setRotation(0);
    }

    /**
     * Shows the drawn prizes and, when there are any, sends them in a lucky-wheel app message to
     * the conversation with targetId.
     */
    public void showResultDialog(List<ListOfPrizesResp> result) {
        ChatroomLuckyResultDialog resultDialog = new ChatroomLuckyResultDialog(activity);
        resultDialog.show();
        resultDialog.addPrizes(result);
        if (result != null && !result.isEmpty()) {
            ChatroomLuckyWheelAppMessage appMessage = ChatroomLuckyWheelAppMessage.obtain(result);
            ImManager.getInstance().sendLuckyWheel(String.valueOf(targetId), appMessage);
        }
    }
}
