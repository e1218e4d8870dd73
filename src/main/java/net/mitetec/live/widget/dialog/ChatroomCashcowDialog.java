/*
 * Drives a bottom dialog for a room's cash cow tree. It loads the tree's maturity state and the
 * fertilizer prices, shows a percentage or a countdown, and sells fertilizer in fixed or typed
 * amounts. The cached maturity is read by the icon, progress, tree-image and purchase code. It is
 * refreshed on open, by a seven-second timer, when a countdown ends and after a purchase, and
 * onStatusChanged patches it from an incoming message. A purchase runs showFertilizerDialog,
 * onFertilizerSelected, checkGoldAndApply and then collectReward, which shows the rewards and
 * sends them to the room.
 */
package net.mitetec.live.widget.dialog;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.opensource.svgaplayer.SVGAImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.RankListUrl;
import net.mitetec.live.entity.chatroom.cashcow.CashcowRewardsResp;
import net.mitetec.live.entity.chatroom.cashcow.MaturityResp;
import net.mitetec.live.entity.egg.EggPrice;
import net.mitetec.live.entity.user.UserEWallet;
import net.mitetec.live.im.message.CashCowChangeStatusMessage;
import net.mitetec.live.im.message.ChatroomCashcowAppMessage;
import net.mitetec.live.manager.ImManager;
import net.mitetec.live.model_contract.model.ChatroomCashcowModel;
import net.mitetec.live.ui.chatroom.CashcowGiftListActivity;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ClickUtils;
import net.mitetec.live.util.CommonUtils;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.svga.SvgaPlayer;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ChatroomCashcowDialog extends Dialog {

    private FragmentActivity activity;

    private RxErrorHandler errorHandler;

    private SvgaPlayer socket;

    protected CompositeDisposable disposables;

    @BindView(2131298815)
    SVGAImageView svgaApply;

    @BindViews({2131298970, 2131298971, 2131298972})
    List<TextView> tvApplyCount;

    @BindView(2131297176)
    GifImageView ivTree;

    @BindView(R.id.tv_progress)
    TextView tvProgress;

    @BindView(2131297636)
    ProgressBar progressBar;

    @BindView(2131297098)
    ImageView ivRankList;

    private ChatroomCashcowModel model;

    /**
     * Set by the last showFertilizerDialog call; collectReward sends it to applyFertilizer.
     */
    private int selectedCount = 1;

    private int cashcowId;

    private int roomId;

    private GifDrawable treeDrawable;

    /**
     * The resource id behind treeDrawable, so updateTreeImage reloads the GIF only when the chosen
     * id changes.
     */
    private int treeDrawableId;

    private List<EggPrice> eggPrices = new ArrayList<>();

    private MaturityResp maturity;

    private Disposable countdownDisposable;

    /**
     * Wall-clock milliseconds of the last maturity request; the refresh timer skips ticks that
     * come within two seconds of it.
     */
    private long lastRefreshTime;

    private Disposable refreshDisposable;

    /**
     * The model is built here from the app component's repository manager, so it exists before
     * onCreate starts loading.
     */
    public ChatroomCashcowDialog(FragmentActivity activity, int cashcowId, int roomId) {
        super(activity, 2131886307);
        this.activity = activity;
        this.cashcowId = cashcowId;
        this.roomId = roomId;
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        this.errorHandler = appComponent.rxErrorHandler();
        this.model = new ChatroomCashcowModel(appComponent.repositoryManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, 2131493111, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        DialogUtils.configureDialogWindow(this, 2131886312, Gravity.BOTTOM, true);
        // Both loads are asynchronous. Until they return, maturity is null and eggPrices is empty,
        // and a purchase attempt only shows a toast.
        loadMaturity();
        loadEggPrices();
        progressBar.setMax(100);
        // Observable.interval emits on the computation scheduler, so onRefreshTick runs there;
        // loadMaturity delivers its results on the main thread.
        refreshDisposable = Observable.interval(7, TimeUnit.SECONDS)
                .subscribe(this::onRefreshTick);
        // This runs before maturity arrives, so the status counts as 0 and the first GIF shown is
        // the status-0 one.
        updateTreeImage();
        RankListUrl rankListUrl = LitePalUtil.getRankListUrl();
        if (rankListUrl != null && !TextUtils.isEmpty(rankListUrl.getTreeRankUrl())) {
            // The URL is stored as the view's tag; onViewClick reads it back to open the web page.
            ivRankList.setTag(rankListUrl.getTreeRankUrl());
            ivRankList.setVisibility(View.VISIBLE);
        }
    }

    private void updateTreeImage() {
        try {
            // Example: null maturity or status 0 picks the first GIF; status 1, or any other
            // value, picks the second.
            int status = maturity == null ? 0 : maturity.getStatus();
            int drawableId = status == 0 ? 2131232001 : 2131232004;
            // A live drawable that already shows the wanted resource is kept, so periodic
            // refreshes do not restart the animation.
            if (treeDrawable != null && !treeDrawable.isRecycled() && drawableId == treeDrawableId) {
                return;
            }
            GifDrawable oldDrawable = treeDrawable;
            treeDrawable = new GifDrawable(activity.getResources(), drawableId);
            treeDrawableId = drawableId;
            ivTree.setImageDrawable(treeDrawable);
            treeDrawable.start();
            // The old drawable is recycled only after the new one is on the view, so the view
            // never holds a recycled image.
            if (oldDrawable != null) {
                oldDrawable.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (socket != null) {
            socket.setKeepAlive(false);
            socket.pause();
        }
        socket = null;
        // Timers and subscriptions stop here so that no later callback updates the views of a
        // detached dialog.
        stopTimers();
        cancelSubscriptions();
        if (treeDrawable != null) {
            treeDrawable.recycle();
        }
        super.onDetachedFromWindow();
    }

    @OnClick(value = {2131297295, 2131297296, 2131297297, 2131297299})
    void onModelCount(View v) {
        // The three fixed buttons give counts of 1, 10 and 50; the fourth asks for a typed count.
        if (v.getId() == 2131297295) {
            showFertilizerDialog(1);
        } else if (v.getId() == 2131297296) {
            showFertilizerDialog(10);
        } else if (v.getId() == 2131297297) {
            showFertilizerDialog(50);
        } else if (v.getId() == 2131297299) {
            String title = CommonUtils.getStringRes(activity, 2131821796);
            Dialog dialog = DialogUtils.showSimpleInputDialog(activity, title, "", new DialogUtils.DialogCallbackAdapter() {
                @Override
                public void onDialogConfirm(View layout) {
                    if (!(layout instanceof EditText)) {
                        return;
                    }
                    String input = ((EditText) layout).getText().toString().trim();
                    if (TextUtils.isEmpty(input)) {
                        return;
                    }

                    // Example: "0" becomes 1, "1000" passes, and "1001" shows the limit toast. The
                    // length filter allows at most four characters, so 9999 is the largest value
                    // that reaches this check.
                    int count = CommonUtils.parseIntSafe(input);
                    if (count < 1) {
                        count = 1;
                    }
                    if (count > 1000) {
                        String message = CommonUtils.getFormattedIntStringRes(activity, 2131822196, 1000);
                        ToastUtils.showToastText(activity, message);
                        return;
                    }
                    showFertilizerDialog(count);
                }
            });
            // Four characters with a numeric keyboard. The field is looked up only after the
            // input dialog exists.
            InputFilter[] inputFilters = {new InputFilter.LengthFilter(4)};
            ((EditText) dialog.findViewById(2131296726)).setFilters(inputFilters);
            ((EditText) dialog.findViewById(2131296726)).setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    private void showFertilizerDialog(int count) {
        // Both prices and maturity must be loaded first; otherwise only a toast appears.
        if (eggPrices.isEmpty() || maturity == null) {
            ToastUtils.showToast(activity, 2131820799);
            return;
        }
        int status = maturity.getStatus();
        // Status 0 uses the price of type 1 and status 1 the price of type 3. If several entries
        // match, the last one wins. Any other status, or no match, leaves the price at 0.
        int fertilizerPrice = 0;
        if (status == 0) {
            for (EggPrice eggData : eggPrices) {
                if (eggData.getType() != 1) {
                    continue;
                }
                fertilizerPrice = eggData.getPrice();
            }
        } else if (status == 1) {
            for (EggPrice eggData : eggPrices) {
                if (eggData.getType() != 3) {
                    continue;
                }
                fertilizerPrice = eggData.getPrice();
            }
        }
        this.selectedCount = count;
        ChatroomApplyFertilizerDialog dialog = new ChatroomApplyFertilizerDialog(activity);
        dialog.setApplyInfo(status, fertilizerPrice, count);
        // Copied into an effectively final local so the lambda can capture it.
        int finalFertilizerPrice = fertilizerPrice;
        dialog.setConfirmListener(view -> onFertilizerSelected(finalFertilizerPrice, count, view));
        dialog.show();
    }

    private void updateApplyCountIcons() {
        if (maturity == null
                || activity == null
                || activity.isFinishing()
                || tvApplyCount == null
                || ivTree == null) {
            return;
        }
        for (TextView tv : tvApplyCount) {
            // Every count button gets the same icon, chosen by status: status 1 uses the second
            // drawable, anything else the first.
            int drawableId = 2131231721;
            if (maturity.getStatus() == 1) {
                drawableId = 2131231723;
            }
            Drawable addWater = activity.getResources().getDrawable(drawableId);
            // setCompoundDrawables does not size the drawable itself, so its bounds are set to the
            // intrinsic size first.
            addWater.setBounds(0, 0, addWater.getIntrinsicWidth(), addWater.getIntrinsicHeight());
            tv.setCompoundDrawables(addWater, null, null, null);
        }
    }

    private void updateProgress() {
        if (maturity == null
                || activity == null
                || activity.isFinishing()
                || progressBar == null
                || tvProgress == null) {
            return;
        }
        // Status 1 switches to a seconds countdown. Otherwise the bar and text show the maturity
        // percentage, and any running countdown is stopped.
        if (maturity.getStatus() == 1) {
            startCountdown();
        } else {
            progressBar.setProgress(maturity.getMaturity());
            cancelCountdown();
            tvProgress.setText(maturity.getMaturity() + "%");
        }
    }

    private void collectReward() {
        if (eggPrices.isEmpty()) {
            ToastUtils.showToast(activity, 2131820799);
            return;
        }
        resetPending();
        // applyFertilizer's result is held back 3 seconds, so this 2.6-second timer shows the
        // loading indicator before the result arrives. doFinally disposes the timer and hides the
        // loading on any outcome.
        Disposable loadingTimer = Observable.just(1)
                .delay(2600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRewardTick);
        addDisposable(loadingTimer);
        model.applyFertilizer(cashcowId, selectedCount)
                .delay(3000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    loadingTimer.dispose();
                    DialogUtils.getInstance().dismissLoading();
                })
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<CashcowRewardsResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<CashcowRewardsResp>> response) {
                        if (response.getSuccess()) {
                            // A successful response with null data is treated as a failure: a
                            // toast is shown and maturity is not reloaded.
                            if (response.getData() == null) {
                                ToastUtils.showToast(activity, 2131820823);
                                return;
                            }
                            // Maturity is reloaded because the purchase changes the tree's state.
                            loadMaturity();
                            showRewardResult(response.getData());
                        } else {
                            ToastUtils.showToastText(activity, response.getErrorMessage());
                        }
                    }
                });
    }

    private void onRewardTick(Integer integer) throws Exception {
        DialogUtils.getInstance().showLoading(activity);
    }

    public void showRewardResult(List<CashcowRewardsResp> rewards) {
        ChatroomCashcowResultDialog dialog = new ChatroomCashcowResultDialog(activity);
        dialog.show();
        dialog.addRewards(rewards);
        // Only a non-empty reward list is sent to the room, addressed by the room id as a string.
        if (rewards != null && !rewards.isEmpty()) {
            ChatroomCashcowAppMessage message = ChatroomCashcowAppMessage.obtain(rewards);
            ImManager.getInstance().sendCashCow(String.valueOf(roomId), message);
        }
    }

    private void onCountdownTick(int totalSeconds, Long aLong) throws Exception {
        // Views cleared by unbinding stop the countdown instead of being written to.
        if (tvProgress == null || progressBar == null) {
            cancelCountdown();
            return;
        }
        // Example: with totalSeconds 60, tick 0 shows 58s and tick 58 shows 0s. Every later tick,
        // up to the last one at 62, also takes the zero branch and requests maturity again.
        long left = totalSeconds - aLong - 2;
        if (left <= 0) {
            progressBar.setProgress(0);
            tvProgress.setText("0s");
            loadMaturity();
            return;
        }
        // The percentage is measured against totalTime, which defaults to 120 seconds when the
        // server gives none. Example: left 30 with totalTime 120 gives 25%.
        int totalTime = maturity.getTotalTime();
        if (totalTime <= 0) {
            totalTime = 2 * 60;
        }

        int percent = (int) (((float) left / (totalTime * 1f)) * 100);
        progressBar.setProgress(percent);
        tvProgress.setText(left + "s");
    }

    public void startCountdown() {
        if (maturity == null) {
            return;
        }
        int seconds = maturity.getSeconds();
        // Each start replaces the previous countdown, so every status-1 update restarts it from
        // the new seconds value.
        cancelCountdown();
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds + 3)
                .compose(RxUtils.rxSchedulerIoToMain())
                .subscribe(aLong -> onCountdownTick(seconds, aLong), e -> AppLogger.logInfo(e.toString()), () -> AppLogger.logInfo("定时任务结束==="));
    }

    public void cancelCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        countdownDisposable = null;
    }

    public void cancelSubscriptions() {
        if (disposables != null) {
            disposables.clear();
        }
        // The field is nulled after clearing; addDisposable creates a fresh composite if anything
        // is added later.
        disposables = null;
    }

    public void addDisposable(Disposable subscription) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(subscription);
    }

    private void resetPending() {
    }

    @Override
    public void show() {
        // The window is set up with a style resource and bottom gravity before each call to
        // super.show.
        DialogUtils.configureDialogWindow(this, 2131886303, Gravity.BOTTOM, true);
        super.show();
    }

    private void loadEggPrices() {
        model.listEggPrices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<EggPrice>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<EggPrice>> info) {
                        if (info.getSuccess()) {
                            // The list is cleared only on success, so a failed reload keeps the
                            // previously loaded prices.
                            eggPrices.clear();
                            if (info.getData() != null) {
                                eggPrices.addAll(info.getData());
                            }
                        } else {
                            ToastUtils.showToastText(activity, info.getErrorMessage());
                        }
                    }
                });
    }

    public void stopTimers() {
        cancelCountdown();
        cancelRefreshTimer();
    }

    private void cancelRefreshTimer() {
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        refreshDisposable = null;
    }

    private void onRefreshTick(Long aLong) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();
        // loadMaturity also stamps lastRefreshTime, so a tick is skipped whenever any request
        // began less than two seconds ago, not just one from this timer.
        if (currentTimeMillis - this.lastRefreshTime < 2000) {
            return;
        }
        lastRefreshTime = currentTimeMillis;
        loadMaturity();
    }

    private void loadMaturity() {
        if (model == null) {
            return;
        }
        lastRefreshTime = System.currentTimeMillis();
        model.loadMaturity().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MaturityResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MaturityResp> info) {
                        if (info.getSuccess()) {
                            maturity = info.getData();
                            // The icons, progress and tree image all depend on maturity, so they
                            // are refreshed together after each successful load.
                            updateApplyCountIcons();
                            updateProgress();
                            updateTreeImage();
                        } else {
                            ToastUtils.showToastText(activity, info.getErrorMessage());
                        }
                    }
                });
    }

    public void onStatusChanged(CashCowChangeStatusMessage content) {
        // With nothing cached to patch, the full state is fetched instead.
        if (maturity == null || content == null) {
            loadMaturity();
            return;
        }

        // A message with the same status is ignored, even if its seconds or maturity differ.
        if (maturity.getStatus() == content.getStatus()) {
            return;
        }

        // The cached object is patched in place, and totalTime is kept from the last load.
        maturity.setStatus(content.getStatus());
        maturity.setSeconds(content.getSeconds());
        maturity.setMaturity(content.getMaturity());

        updateApplyCountIcons();
        updateProgress();
    }

    private void onFertilizerSelected(int fertilizerPrice, int count, View view) {
        // Only the confirm view's id goes on to the wallet check; other clicks in the purchase
        // dialog do nothing here.
        if (view.getId() == 2131299075) {
            // Example: price 20 with count 50 checks the wallet for 1000 gold.
            checkGoldAndApply(fertilizerPrice * count);
        }
    }

    private void checkGoldAndApply(int total) {
        DialogUtils.getInstance().showLoading(activity);
        model.loadMyWallet()
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> DialogUtils.getInstance().dismissLoading())
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<UserEWallet>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<UserEWallet> info) {
                        if (info.getSuccess()) {
                            // A total above the gold balance opens the recharge dialog instead of
                            // buying. If the wallet data is null, the purchase goes ahead.
                            if (info.getData() != null && total > info.getData().getGold()) {
                                RechargeDialog dialog = new RechargeDialog();
                                dialog.show(activity.getSupportFragmentManager(), null);
                            } else {
                                collectReward();
                            }
                        } else {
                            ToastUtils.showToastText(activity, info.getErrorMessage());
                        }
                    }
                });
    }

    @OnClick({2131297419, 2131297098, 2131296989, 2131299198, 2131297118, 2131299548, 2131297176})
    void onViewClick(View v) {
        switch (v.getId()) {
            case 2131296989:
            case 2131299198:
                // Two views open the same gift list screen.
                CashcowGiftListActivity.start(activity, null);
                break;
            case 2131297176: {
                // Fast repeated taps on the tree are ignored; otherwise the GIF restarts from its
                // first frame.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (treeDrawable != null) {
                    treeDrawable.reset();
                }
            }
            break;
            case 2131297098: {
                // The tag holds the rank URL set in onCreate; a missing or empty tag does nothing.
                if (v.getTag() == null) {
                    return;
                }
                String url = (String) v.getTag();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                WebViewActivity.startWebViewActivity(activity, url, null);
            }

            break;
            case 2131297118:
            case 2131299548: {
                ChatroomCashcowRuleDialog dialog = new ChatroomCashcowRuleDialog(activity);
                // The rule dialog gets the current price list, which is still empty if the prices
                // have not loaded.
                dialog.setPrices(eggPrices);
                dialog.show();
            }
            break;
            default:
                break;
        }
    }
}
