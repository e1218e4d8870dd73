/*
 * Backs a screen showing jackpot rewards in two grids, one normal and one rare. Each grid's
 * adapter is created lazily over a list this presenter owns, so loadRewards refills those lists in
 * place and then notifies both adapters. A click in either grid goes through an item-click handler
 * that also resets the other grid. Both adapter getters must run before loadRewards delivers a
 * result.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.view.View;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.contract.CashcowGiftListView;
import net.mitetec.live.contract.UserJackpotModel;
import net.mitetec.live.entity.chatroom.cashcow.CashcowRewardsResp;
import net.mitetec.live.entity.chatroom.cashcow.ListJackpotRewardsResp;
import net.mitetec.live.model_contract.model.ChatroomCashcowModel;
import net.mitetec.live.ui.adapter.chatroom.CashcowRewardsAdapter;
import net.mitetec.live.ui.chatroom.CashcowGiftListActivity;

public class ChatroomCashcowGiftPresenter extends BasePresenter<UserJackpotModel, CashcowGiftListView> {

    private Activity activity;

    RxErrorHandler errorHandler;

    private CashcowRewardsAdapter normalAdapter;
    private CashcowRewardsAdapter rareAdapter;

    private List<CashcowRewardsResp> normalRewards = new ArrayList<>();
    private List<CashcowRewardsResp> rareRewards = new ArrayList<>();

    public ChatroomCashcowGiftPresenter(ChatroomCashcowModel model, Activity activity) {
        // The activity is cast to CashcowGiftListActivity to serve as the view, so any other
        // activity type throws ClassCastException here.
        super(model, (CashcowGiftListActivity) activity);
        this.activity = activity;
    }

    /**
     * Passes -1 to the normal adapter's refresh and the clicked position to the rare one, so a
     * pick in the rare grid resets the normal grid. onNormalItemClick does the reverse.
     */
    private void onRareItemClick(View v, Object tag, int position) {
        normalAdapter.refresh(-1);
        rareAdapter.refresh(position);
    }

    private void onNormalItemClick(View v, Object tag, int position) {
        rareAdapter.refresh(-1);
        normalAdapter.refresh(position);
    }

    public CashcowRewardsAdapter getRareAdapter() {
        if (rareAdapter == null) {
            // Type 1 marks the rare grid. The adapter holds rareRewards itself, which is why
            // loadRewards changes that list's contents instead of replacing it.
            rareAdapter = new CashcowRewardsAdapter(activity, 1, rareRewards);
            rareAdapter.setOnItemClickListener((v, tag, pos) -> onRareItemClick(v, tag, pos));
        }
        return rareAdapter;
    }

    public CashcowRewardsAdapter getNormalAdapter() {
        if (normalAdapter == null) {
            normalAdapter = new CashcowRewardsAdapter(activity, 0, normalRewards);
            normalAdapter.setOnItemClickListener((v, tag, pos) -> onNormalItemClick(v, tag, pos));
        }
        return normalAdapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * 刷新奖池列表
     */
    public void loadRewards() {
        mModel.fetchJackpotRewards()
                .compose(RxUtils.rxSchedulerIoToMain())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<ListJackpotRewardsResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<ListJackpotRewardsResp> msg) {
                        if (msg.getSuccess()) {
                            // Both lists are cleared before the data check, so a successful
                            // response with no data empties both grids.
                            normalRewards.clear();
                            rareRewards.clear();
                            if (msg.getData() != null) {
                                normalRewards.addAll(msg.getData().getNormal());
                                rareRewards.addAll(msg.getData().getRare());
                            }
                            // Both adapters are dereferenced here, so getNormalAdapter and
                            // getRareAdapter must have been called before the response arrives.
                            normalAdapter.notifyDataSetChanged();
                            rareAdapter.notifyDataSetChanged();
                        } else {
                            // A failed response leaves the lists and grids untouched and only
                            // shows the server's message. Transport errors go to the error handler
                            // instead.
                            mRootView.showMessage(msg.getErrorMessage());
                        }
                    }
                });
    }
}
