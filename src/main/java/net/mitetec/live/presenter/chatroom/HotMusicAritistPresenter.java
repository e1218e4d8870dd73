/*
 * Shows one paged list of music entries filtered by a keyword, and lets the user collect or
 * uncollect each entry. loadMusic asks the model for pages of 10 and appends them to musicList.
 * The MusicAdapter from getAdapter draws that same list, so each change reaches the screen through
 * notifyDataSetChanged. A tap on a row's collect view goes through onCollectClick to collect or
 * cancelCollect, which change hasCollect only after the server reports success. Call setKeyword
 * and getAdapter before loadMusic, because the request sends the current keyword and every
 * response handler uses the adapter field.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.music.MusicResp;
import net.mitetec.live.model_contract.model.HotMusicAritistModel;
import net.mitetec.live.contract.ArtistMusicView;
import net.mitetec.live.contract.ArtistMusicModel;
import net.mitetec.live.ui.adapter.chatroom.MusicAdapter;
import net.mitetec.live.ui.chatroom.HotMusicAritistActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;

public class HotMusicAritistPresenter extends BasePresenter<ArtistMusicModel, ArtistMusicView> {
    /**
     * The constructor does not set this. onDestroy releases it and drops the reference when it is
     * non-null.
     */
    PictureSelectorLoadEngine pictureLoadEngine;

    /**
     * Passed to every ErrorHandleSubscriber below so that failed requests go through it. onDestroy
     * clears it.
     */
    RxErrorHandler errorHandler;

    private Activity activity;
    /**
     * Given to the MusicAdapter when the adapter is built, and changed only in place with clear
     * and addAll. Click positions from the adapter index straight into it.
     */
    private List<MusicResp> musicList = new ArrayList<>();
    private MusicAdapter adapter;
    private String keyword;
    /**
     * Next page to request, starting at 1. A refresh resets it, and each successful response
     * advances it by one.
     */
    private int page = 1;

    public HotMusicAritistPresenter(HotMusicAritistModel model, Activity activity) {
        // The cast requires a HotMusicAritistActivity; any other Activity throws
        // ClassCastException here.
        super(model, (HotMusicAritistActivity)activity);
        this.activity = activity;
    }

    /**
     * Only the collect view reacts, and only while its tag is null. A hasCollect of 0 sends
     * collect, and any other value sends cancelCollect.
     */
    private void onCollectClick(SuperBaseAdapter adapter, View view, int position){
        MusicResp data = musicList.get(position);
        int id = view.getId();
        if (id == R.id.tv_music_collect && view.getTag() == null) {
            if (data.getHasCollect() == 0) {
                collect(data);
            } else {
                cancelCollect(data);
            }
        }
    }

    private void requireNotEmpty() throws Exception {
        // Runs as the doFinally action, so it fires when the list request ends in success, error
        // or disposal. The empty state shows exactly when musicList is empty.
        mRootView.setEmptyVisible(musicList.isEmpty());
    }

    public void cancelCollect(MusicResp item){
        // The request runs on the io scheduler and its result is handled on the main thread.
        // bindToLifecycle ends the subscription together with the view.
        mModel.cancelCollectMusic(item.getItemId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper t) {
                        if (t != null && t.getSuccess()) {
                            AppLogger.logInfo("cancelCollectMusic==>" + t);
                            // Only the local item changes, and only after a successful reply. A
                            // failed reply leaves hasCollect unchanged and shows the server's
                            // error text.
                            item.setHasCollect(0);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToastText(activity, t.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * This sends the request returned by mModel.collectMusic. After a successful response the item
     * is marked collected with hasCollect 1.
     */
    public void collect(MusicResp item){
        mModel.collectMusic(item.getItemId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper t) {
                        if (t != null && t.getSuccess()) {
                            AppLogger.logInfo("collectMusic==>" + t);
                            item.setHasCollect(1);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToastText(activity, t.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pictureLoadEngine != null) {
            pictureLoadEngine.release();
            pictureLoadEngine = null;
        }
        this.errorHandler = null;
    }

    public MusicAdapter getAdapter() {
        // The adapter is built lazily once, so the listeners are registered a single time and
        // later calls return the same instance.
        if (adapter == null) {
           adapter = new MusicAdapter(activity, musicList);
           // Plain item clicks get an empty handler; only child clicks do anything.
           adapter.setOnItemClickListener((view, item, position) -> {

           });
           adapter.setOnItemChildClickListener((adapter, view, position) -> {
               onCollectClick(adapter, view, position);
           });
        }
        return adapter;
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    public void loadMusic(boolean isRefresh){
       if (isRefresh) {
           // A load-more keeps the page value left by the last successful response.
           page = 1;
       }
       // Example: a refresh requests page 1 with size 10, and on success page becomes 2, so the
       // next load-more asks for page 2. An error skips onNext, so page does not advance and a
       // retry requests the same page.
       mModel.fetchMusicList(keyword, page, 10)
               .compose(RxUtils.rxSchedulerIoToMain())
               .doFinally(this::requireNotEmpty)
               .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
               .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<MusicResp>>>(errorHandler) {
                   @Override
                   public void onNext(BaseMessageWrapper<PageInfo<MusicResp>> value) {
                       AppLogger.logInfo("listMyDispatchOrder:" + value);
                       page++;
                       if (isRefresh) {
                           // Old items are cleared only when the new page arrives, so they stay
                           // visible while the request runs. A refresh whose response carries no
                           // data still empties the list.
                           musicList.clear();
                       }
                       boolean loadMore = false;
                       if (value != null) {
                           if (value.getData() != null) {
                               if (value.getData() != null) {
                                   List<MusicResp> musics = value.getData().getList();
                                   // Load-more is enabled only for a full page: 10 items enable it
                                   // and 7 disable it.
                                   loadMore = musics.size() >= 10;
                                   musicList.addAll(musics);
                               }
                           }
                       }
                        mRootView.setLoadMoreEnabled(loadMore);
                       adapter.notifyDataSetChanged();
                   }
               });
    }

}
