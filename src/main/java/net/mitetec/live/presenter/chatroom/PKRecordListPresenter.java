/*
 * Loads a paged history of PK records for one room into one of two lists, chosen by room type.
 * Type 0 reads in-room records and every other type reads multi-room records. Each list has its
 * own adapter, built once around that same list instance, so adding rows and calling
 * notifyDataSetChanged is enough to update the screen. One page counter is shared by both kinds,
 * so a caller that switches kinds should pass refresh true to restart at page 1. When each request
 * ends, the view's empty state is set from the list that was just loaded.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.ListStateView;
import net.mitetec.live.contract.PKRoomModel;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKInRoomListResp;
import net.mitetec.live.entity.chatroom.pk.ChatroomPKMultiRoomListResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.model_contract.model.PKRecordListModel;
import net.mitetec.live.ui.adapter.chatroom.ChatroomPkInRoomAdapter;
import net.mitetec.live.ui.adapter.chatroom.ChatroomPkMultiRoomAdapter;
import net.mitetec.live.ui.chatroom.PKRecordListFragment;

public class PKRecordListPresenter extends BasePresenter<PKRoomModel, ListStateView> {
    RxErrorHandler errorHandler;
    PictureSelectorLoadEngine pictureLoadEngine;
    private Activity activity;
    private List<ChatroomPKInRoomListResp> inRoomList = new ArrayList<>();
    private ChatroomPkInRoomAdapter inRoomAdapter;
    private List<ChatroomPKMultiRoomListResp> multiRoomList = new ArrayList<>();
    private ChatroomPkMultiRoomAdapter multiRoomAdapter;
    /**
     * Next page to request, counting from 1. It is reset to 1 on refresh and incremented after
     * every successful response, whatever that response contains.
     */
    private int page = 1;

    /**
     * The fragment must be a PKRecordListFragment or the cast throws ClassCastException. Its
     * activity is kept for building adapters, and getActivity returns null if the fragment is not
     * attached yet.
     */
    public PKRecordListPresenter(PKRecordListModel model, Fragment fragment) {
        super(model, (PKRecordListFragment) fragment);
        this.activity = fragment.getActivity();
    }

    /**
     * Called from doFinally, so the empty view is updated after success, after an error and after
     * disposal alike.
     */
    private void checkInRoomListEmpty() throws Exception {
        mRootView.setEmptyVisible(inRoomList.isEmpty());
    }

    private void checkMultiRoomListEmpty() throws Exception {
        mRootView.setEmptyVisible(multiRoomList.isEmpty());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.pictureLoadEngine != null) {
            this.pictureLoadEngine.release();
            this.pictureLoadEngine = null;
        }
        this.errorHandler = null;
    }

    /**
     * Built on first call and bound to inRoomList itself. loadRecords notifies this field
     * directly, so this getter must run before the first in-room response arrives.
     */
    public ChatroomPkInRoomAdapter getInRoomAdapter() {
        if (this.inRoomAdapter == null) {
            this.inRoomAdapter = new ChatroomPkInRoomAdapter(this.activity, this.inRoomList);
        }
        return this.inRoomAdapter;
    }

    public ChatroomPkMultiRoomAdapter getMultiRoomAdapter() {
        if (this.multiRoomAdapter == null) {
            this.multiRoomAdapter = new ChatroomPkMultiRoomAdapter(this.activity, this.multiRoomList);
        }
        return this.multiRoomAdapter;
    }

    /**
     * roomType 0 selects the in-room source and every other value falls through to the multi-room
     * source. Both request 10 rows per page.
     */
    public void loadRecords(final boolean refresh, int roomId, int roomType) {
        if (refresh) {
            this.page = 1;
        }
        if (roomType == 0) {
            this.mModel.getPKInRoomList(roomId, this.page, 10).compose(RxUtils.rxSchedulerIoToMain()).doFinally(() -> {
                checkInRoomListEmpty();
            }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ChatroomPKInRoomListResp>>>(this.errorHandler) {
                        @Override
                        public void onNext(BaseMessageWrapper<PageInfo<ChatroomPKInRoomListResp>> dto) {
                            AppLogger.logInfo("inRoomPkHistory:" + dto);
                            // The page advances even when the reply has no list, so an empty reply
                            // still moves the next request forward.
                            PKRecordListPresenter.this.page++;
                            // Clearing here, rather than before the request, keeps the old rows on
                            // screen until new data arrives.
                            if (refresh) {
                                PKRecordListPresenter.this.inRoomList.clear();
                            }
                            boolean hasMoreList = false;
                            if (!(dto == null || dto.getData() == null || dto.getData().getList() == null)) {
                                List<ChatroomPKInRoomListResp> list = dto.getData().getList();
                                // A full page is read as a sign that more may follow. For example,
                                // 10 rows enables load-more and 7 disables it. A total that is an
                                // exact multiple of 10 therefore costs one more request before
                                // load-more turns off.
                                if (list.size() >= 10) {
                                    hasMoreList = true;
                                }
                                PKRecordListPresenter.this.inRoomList.addAll(list);
                            }
                            PKRecordListPresenter.this.mRootView.setLoadMoreEnabled(hasMoreList);
                            PKRecordListPresenter.this.inRoomAdapter.notifyDataSetChanged();
                        }
                    });
            // Returning here stops the in-room branch from also starting the multi-room request
            // below.
            return;
        }
        // Multi-room branch, with the same paging, clearing and load-more rules as above, applied
        // to multiRoomList and its adapter.
        this.mModel.getPKMultiRoomList(roomId, this.page, 10).compose(RxUtils.rxSchedulerIoToMain()).doFinally(() -> {
            checkMultiRoomListEmpty();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<ChatroomPKMultiRoomListResp>>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<ChatroomPKMultiRoomListResp>> dto) {
                        AppLogger.logInfo("multiRoomPkHistory:" + dto);
                        PKRecordListPresenter.this.page++;
                        if (refresh) {
                            PKRecordListPresenter.this.multiRoomList.clear();
                        }
                        boolean hasMoreList = false;
                        if (!(dto == null || dto.getData() == null || dto.getData().getList() == null)) {
                            List<ChatroomPKMultiRoomListResp> list = dto.getData().getList();
                            if (list.size() >= 10) {
                                hasMoreList = true;
                            }
                            PKRecordListPresenter.this.multiRoomList.addAll(list);
                        }
                        PKRecordListPresenter.this.mRootView.setLoadMoreEnabled(hasMoreList);
                        PKRecordListPresenter.this.multiRoomAdapter.notifyDataSetChanged();
                    }
                });
    }
}
