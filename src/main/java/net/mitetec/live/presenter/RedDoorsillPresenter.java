/*
 * Drives a screen with two gift grids, filled by separate requests, where a single gift is
 * selected across both. Each adapter is built on first use over its own list; a tap highlights the
 * item in its grid, clears the other grid's highlight by passing -1, and records the tapped gift
 * as the selection getSelectedGift returns. requestGifts picks the source by type and replaces the
 * matching list on success, or shows the server's error as a toast.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.entity.chatroom.SysChatGift;
import net.mitetec.live.model_contract.model.GiftListModel;
import net.mitetec.live.contract.GiftModel;
import net.mitetec.live.contract.GiftListView;
import net.mitetec.live.ui.adapter.SysChatGiftAdapter;
import net.mitetec.live.ui.mine.RedDoorsillActivity;
import net.mitetec.live.util.ToastUtils;

public class RedDoorsillPresenter extends BasePresenter<GiftModel, GiftListView> {
    RxErrorHandler errorHandler;
    private SysChatGiftAdapter rightAdapter;
    private SysChatGiftAdapter leftAdapter;
    private List<SysChatGift> rightGifts = new ArrayList<>(); // 右侧礼物列表
    private List<SysChatGift> leftGifts;  // 左侧礼物列表
    private Activity activity;

    /**
     * Null until the first tap; reloading either list does not reset it.
     */
    private SysChatGift selectedGift; // 当前选中礼物

    public RedDoorsillPresenter(GiftListModel model, Activity activity) {
        super(model, (RedDoorsillActivity) activity);
        this.activity = activity;
        leftGifts = new ArrayList<>();
    }

    private void onLeftGiftClick(View v, Object item, int pos) {
        // Passing -1 clears the right grid's highlight, so only one item across both grids appears
        // selected.
        rightAdapter.setSelectedPosition(-1);
        leftAdapter.setSelectedPosition(pos);
        // Taken from leftGifts by position, not from the item argument, so the list and adapter
        // rows must stay in step.
        selectedGift = leftGifts.get(pos);
    }

    private void onRightGiftClick(View v, Object item, int pos) {
        leftAdapter.setSelectedPosition(-1);
        rightAdapter.setSelectedPosition(pos);
        selectedGift = rightGifts.get(pos);
    }

    public SysChatGiftAdapter getLeftAdapter() {
        if (leftAdapter == null) {
            // Created once on first call over leftGifts; later calls return the same instance.
            leftAdapter = new SysChatGiftAdapter(activity, 1, leftGifts);
            leftAdapter.setOnItemClickListener((v, item, pos) -> {
                onLeftGiftClick(v, item, pos);
            });
        }
        return leftAdapter;
    }

    public SysChatGiftAdapter getRightAdapter() {
        if (rightAdapter == null) {
            rightAdapter = new SysChatGiftAdapter(activity, 2, rightGifts);
            rightAdapter.setOnItemClickListener((v, item, pos) -> {
                onRightGiftClick(v, item, pos);
            });
        }
        return rightAdapter;
    }

    public SysChatGift getSelectedGift() {
        return this.selectedGift;
    }

    /**
     * Type 1 loads system gifts into the left list and type 2 loads hutao coin gifts into the right.
     * Any other value returns without a request.
     */
    public void requestGifts(final int type) {
        Observable<BaseMessageWrapper<List<SysChatGift>>> ob = null;
        if (type == 1) {
            ob = mModel.getSysGifts();
        } else if (type == 2) {
            ob = mModel.getHutaoCoinGifts();
        }
        if (ob == null) {
            return;
        }
        // Fetched on an io thread, delivered on the main thread and bound to the view's lifecycle.
        ob
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<SysChatGift>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<SysChatGift>> wrapper) {
                        if (wrapper.getSuccess()) {
                            // Only types 1 and 2 reach this point, so the else branch handles type
                            // 1.
                            if (type == 2) {
                                // Cleared before the null check, so a successful response with no
                                // data leaves the right grid empty.
                                rightGifts.clear();
                                List<SysChatGift> result = wrapper.getData();
                                if (result != null) {
                                    rightGifts.addAll(result);
                                }
                                // rightAdapter is used directly, so getRightAdapter must run
                                // before the response arrives.
                                rightAdapter.notifyDataSetChanged();
                            } else {
                                leftGifts.clear();
                                List<SysChatGift> result = wrapper.getData();
                                if (result != null) {
                                    leftGifts.addAll(result);
                                }
                                // Likewise needs getLeftAdapter to have run first.
                                leftAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // On failure the current list is kept unchanged.
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                        }
                    }
                });
    }
}
