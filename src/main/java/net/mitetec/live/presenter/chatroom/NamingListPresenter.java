/*
 * Pages gift rankings from the model, forty per request, into a list that a lazily built adapter
 * shares, and opens the detail screen when a gift row is clicked. The page counter advances after
 * each response and pull-to-refresh resets it. getAdapter must have been called before the first
 * response, because onNext notifies the adapter directly.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.GiftRankModel;
import net.mitetec.live.contract.NamingView;
import net.mitetec.live.entity.chatroom.ListGiftAndTopNUsersResp;
import net.mitetec.live.model_contract.model.NamingListModel;
import net.mitetec.live.ui.adapter.chatroom.ChatroomGiftRankAdapter;
import net.mitetec.live.ui.chatroom.NamingDetailActivity;
import net.mitetec.live.ui.chatroom.NamingListActivity;

public class NamingListPresenter extends BasePresenter<GiftRankModel, NamingView> {
    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine loadEngine;
    private List<ListGiftAndTopNUsersResp> gifts = new ArrayList<>();
    private ChatroomGiftRankAdapter adapter;
    private int page = 1;
    private Activity activity;

    public NamingListPresenter(NamingListModel model, Activity activity) {
        // The activity must be the naming list screen, or this cast throws ClassCastException.
        super(model, (NamingListActivity) activity);
        this.activity = activity;
    }

    public ChatroomGiftRankAdapter getAdapter(RecyclerView recyclerView) {
        if (adapter == null) {
            adapter = new ChatroomGiftRankAdapter(activity, gifts);
            adapter.setOnItemClickListener((view, item, pos) -> onGiftItemClick(view, item, pos));
        }
        return adapter;
    }

    /**
     * A row with a null entry or no ranked users does nothing. Any other row launches the detail
     * screen with the gift's id, image and name as extras.
     */
    private void onGiftItemClick(View view, @SuppressWarnings("unused") Object item, int pos) {
        ListGiftAndTopNUsersResp resp = gifts.get(pos);
        if (resp == null || resp.getUsers() == null || resp.getUsers().isEmpty()) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("giftId", resp.getGiftId());
        data.putExtra("image", resp.getImage());
        data.putExtra("name", resp.getName());
        NamingDetailActivity.launch(activity, data);
    }

    private void checkGiftsEmpty() throws Exception {
        mRootView.setEmptyVisible(gifts.isEmpty());
    }


    /**
     * Releases the load engine if one was set, then drops the error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadEngine != null) {
            loadEngine.release();
            loadEngine = null;
        }
        this.errorHandler = null;
    }

    /**
     * Example: a refresh sets page to 1; a response with 40 gifts moves page to 2 and enables
     * load-more, while one with 25 disables it. The list is cleared only when a response arrives,
     * so a failed refresh keeps the old rows. doFinally updates the empty view either way.
     */
    public void loadGifts(boolean isPullToRefresh) {
        if (isPullToRefresh) {
            page = 1;
        }
        mModel.fetchTopUsers(page, 40)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::checkGiftsEmpty)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<List<ListGiftAndTopNUsersResp>>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<List<ListGiftAndTopNUsersResp>> resp) {
                        page++;
                        if (isPullToRefresh) {
                            gifts.clear();
                        }
                        boolean isLoadMore = false;
                        if (resp.getData() != null && !resp.getData().isEmpty()) {
                            List<ListGiftAndTopNUsersResp> l = resp.getData();
                            if (l.size() >= 40) {
                                isLoadMore = true;
                            }
                            gifts.addAll(l);
                        }
                        mRootView.setLoadingMore(isLoadMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

}
