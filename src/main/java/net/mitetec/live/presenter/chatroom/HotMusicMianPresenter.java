/*
 * Shows a paged music list without any search keyword, and lets the user collect or uncollect each
 * entry. loadMusic requests pages of 10 and takes the entries from the musics part of the
 * response. It appends them to musicList, the list the MusicAdapter from getAdapter was built on.
 * Child clicks on a row's collect view go through onCollectClick to collect or cancelCollect,
 * which update hasCollect only after a successful reply and then redraw. getAdapter has to run
 * before any response arrives, because every handler calls notifyDataSetChanged on the adapter
 * field.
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
import net.mitetec.live.entity.chatroom.music.MusicListResp;
import net.mitetec.live.entity.chatroom.music.MusicResp;
import net.mitetec.live.model_contract.model.HotMusicMianModel;
import net.mitetec.live.contract.HotMusicModel;
import net.mitetec.live.contract.HotMusicView;
import net.mitetec.live.ui.adapter.chatroom.MusicAdapter;
import net.mitetec.live.ui.chatroom.HotMusicMianActivity;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;

public class HotMusicMianPresenter extends BasePresenter<HotMusicModel, HotMusicView> {
    /**
     * The constructor does not assign this. onDestroy releases it once and then clears it.
     */
    PictureSelectorLoadEngine pictureLoadEngine;

    /**
     * Shared by every subscriber below to handle request failures. onDestroy sets it to null.
     */
    RxErrorHandler errorHandler;

    private Activity activity;
    /**
     * The adapter reads this same list. Loads only clear and append to it, and click positions
     * index it directly.
     */
    private List<MusicResp> musicList = new ArrayList<>();
    private MusicAdapter adapter;
    /**
     * Page sent on the next request. A refresh resets it to 1, and each successful response adds
     * one.
     */
    private int page = 1;

    public HotMusicMianPresenter(HotMusicMianModel model, Activity activity) {
        // The view must be a HotMusicMianActivity, otherwise this cast throws ClassCastException.
        super(model, (HotMusicMianActivity)activity);
        this.activity = activity;
    }

    /**
     * Ignores every child view except the collect view, and ignores that view too when it carries
     * a tag. hasCollect 0 leads to collect; any other value leads to cancelCollect.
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

    /**
     * Called from doFinally, so it runs after success, error or disposal of the list request, and
     * toggles the empty view to match musicList.
     */
    private void requireNotEmpty() throws Exception {
        mRootView.setEmptyVisible(musicList.isEmpty());
    }

    public void cancelCollect(MusicResp item){
        // io scheduler for the request and main thread for the result, bound to the view's
        // lifecycle so a late reply is dropped after the view ends.
        mModel.cancelCollectMusic(item.getItemId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper t) {
                        if (t != null && t.getSuccess()) {
                            AppLogger.logInfo("cancelCollectMusic==>" + t);
                            // On success only this item is set to 0 and the list redraws.
                            // Otherwise the server's error message is shown and nothing changes.
                            item.setHasCollect(0);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToastText(activity, t.getErrorMessage());
                        }
                    }
                });
    }

    /**
     * Sends mModel.collectMusic. After success the item is set to hasCollect 1 and the whole list
     * redraws.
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
        // Lazy single creation keeps the adapter and its listeners unique for this presenter.
        if (adapter == null) {
           adapter = new MusicAdapter(activity, musicList);
           // This handler is empty, so tapping a row body has no effect.
           adapter.setOnItemClickListener((view, item, position) -> {

           });
           adapter.setOnItemChildClickListener((adapter, view, position) -> {
               onCollectClick(adapter, view, position);
           });
        }
        return adapter;
    }

    public void loadMusic(boolean isRefresh){
       if (isRefresh) {
           // A refresh restarts paging at 1; a load-more reuses the page left by the previous
           // success.
           page = 1;
       }
       // Example: after a refresh, page 1 is requested and success sets page to 2. A following
       // load-more asks for page 2 of size 10. A failed request leaves page unchanged, so retrying
       // fetches the same page.
       mModel.fetchMusicList(page, 10)
               .compose(RxUtils.rxSchedulerIoToMain())
               .doFinally(this::requireNotEmpty)
               .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
               .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MusicListResp>>(errorHandler) {
                   @Override
                   public void onNext(BaseMessageWrapper<MusicListResp> value) {
                       AppLogger.logInfo("listMyDispatchOrder:" + value);
                       page++;
                       if (isRefresh) {
                           // Clearing waits until the reply arrives, so the current rows stay on
                           // screen during the request. A refresh with an empty reply leaves the
                           // list empty.
                           musicList.clear();
                       }
                       boolean loadMore = false;
                       if (value != null) {
                           if (value.getData() != null) {
                               // A reply without data or without a musics part adds nothing and
                               // keeps load-more disabled.
                               if (value.getData().getMusics() != null) {
                                   List<MusicResp> musics = value.getData().getMusics().getList();
                                   loadMore = musics.size() >= 10;
                                   musicList.addAll(musics);
                               }

                           }
                       }
                       // The has-more flag is handed to setLoadMoreEnabled. It is true only when the
                       // page held 10 or more items.
                       mRootView.setLoadMoreEnabled(loadMore);
                       adapter.notifyDataSetChanged();
                   }
               });
    }
}
