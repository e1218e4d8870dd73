/*
 * Presents one music album's song list. Pages of the album's songs, selected by albumId, are added
 * to musicList, which MusicAdapter shares. Tapping a row's add button toggles whether the song is
 * collected. Each delivered page is also passed whole to the view through showAlbumMusic.
 * setAlbumId should come before loadAlbumMusic, and getMusicAdapter before any response, because
 * the callbacks notify the adapter.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.PictureSelectorLoadEngine;
import net.mitetec.live.contract.AlbumMusicModel;
import net.mitetec.live.contract.AlbumMusicView;
import net.mitetec.live.entity.chatroom.music.AlbumMusicResp;
import net.mitetec.live.entity.chatroom.music.MusicResp;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;
import net.mitetec.live.model_contract.model.HotMusicAlbumModel;
import net.mitetec.live.ui.adapter.chatroom.MusicAdapter;
import net.mitetec.live.ui.chatroom.HotMusicAlbumActivity;

public class HotMusicAlbumPresenter extends BasePresenter<AlbumMusicModel, AlbumMusicView> {
    @Inject
    RxErrorHandler errorHandler; //用于管理RxJava错误
    @Inject
    PictureSelectorLoadEngine pictureLoadEngine;

    private MusicAdapter musicAdapter;
    private List<MusicResp> musicList = new ArrayList<>();

    private int pageNum = 1;//页数
    private Activity activity;

    private String albumId;

    public HotMusicAlbumPresenter(HotMusicAlbumModel model, Activity rootView) {
        // rootView must be a HotMusicAlbumActivity, or the cast throws.
        super(model, (HotMusicAlbumActivity) rootView);
        activity = rootView;
    }

    /**
     * Acts only on the tv_add child and only when that view has no tag. A hasCollect of 0 sends a
     * collect request; any other value cancels the collect.
     */
    private void onMusicChildClick(SuperBaseAdapter adapter, View view, int position) {
        MusicResp info = musicList.get(position);
        if (view.getId() == R.id.tv_add && view.getTag() == null) {
            if (info.getHasCollect() == 0) {
                collectMusic(info);
            } else {
                cancelCollect(info);
            }
        }
    }

    private void checkMusicListNotEmpty() throws Exception {
        mRootView.setEmptyVisible(musicList.isEmpty());
    }

    /**
     * On success the song's hasCollect is set to 0 locally and the list is refreshed. A failed
     * response shows its error message and leaves the state as it was.
     */
    public void cancelCollect(MusicResp info) {
        mModel.cancelCollectMusic(info.getItemId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper == null || !wrapper.getSuccess()) {
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                            return;
                        }
                        AppLogger.logInfo("cancelCollectMusic==>" + wrapper);
                        info.setHasCollect(0);
                        musicAdapter.notifyDataSetChanged();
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

    /**
     * The counterpart of cancelCollect. On success it sets hasCollect to 1 locally.
     */
    public void collectMusic(MusicResp info) {
        mModel.collectMusic(info.getItemId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper wrapper) {
                        if (wrapper == null || !wrapper.getSuccess()) {
                            ToastUtils.showToastText(activity, wrapper.getErrorMessage());
                            return;
                        }
                        AppLogger.logInfo("collectMusic==>" + wrapper);
                        info.setHasCollect(1);
                        musicAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Built once around musicList. Row clicks do nothing, and only child-view clicks are handled,
     * by onMusicChildClick.
     */
    public MusicAdapter getMusicAdapter() {
        if (musicAdapter == null) {
            musicAdapter = new MusicAdapter(activity, musicList);
            musicAdapter.setOnItemClickListener((view, data, position) -> {
               });
            musicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                onMusicChildClick(adapter, view, position);
            });
        }
        return musicAdapter;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    /**
     * Requests 10 songs per page for albumId. A full page keeps load-more on. A refresh sets
     * pageNum to 1, and musicList is cleared only once the response arrives.
     */
    public void loadAlbumMusic( boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        mModel.fetchAlbumMusic(albumId, pageNum, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(() -> checkMusicListNotEmpty())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<AlbumMusicResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<AlbumMusicResp> pageInfoBaseMessageWrapper) {
                        AppLogger.logInfo("listMyDispatchOrder:" + pageInfoBaseMessageWrapper);
                        pageNum++;
                        if (isRefresh) {
                            musicList.clear();
                        }
                        boolean hasMore = false;
                        if (pageInfoBaseMessageWrapper != null && pageInfoBaseMessageWrapper.getData() != null && pageInfoBaseMessageWrapper.getData().getMusicList() != null) {
                            // The rows sit inside the response's music-list page.
                            List<MusicResp> list = pageInfoBaseMessageWrapper.getData().getMusicList().getList();
                            if (list.size() >= 10) {
                                hasMore = true;
                            }
                            musicList.addAll(list);
                        }
                        // Called for every delivered page, not only on refresh, with the response
                        // data as received.
                        mRootView.showAlbumMusic(pageInfoBaseMessageWrapper.getData());
                        mRootView.setLoadMoreEnabled(hasMore);
                        musicAdapter.notifyDataSetChanged();
                    }
                });
    }
}
