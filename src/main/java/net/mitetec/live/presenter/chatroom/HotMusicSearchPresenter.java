/*
 * Runs a search screen with three result lists: albums, artists and music. Each is filled from the
 * same searchMusic request with a keyword and page size 10, read from a different part of the
 * response. Each load method appends to its own list, updates the shared empty view for that list
 * when the request ends, and redraws its own adapter. That adapter must already exist through the
 * matching getter. All three loaders read and advance one shared page counter. Album and artist
 * taps open a screen for the tapped name, and music rows support collect and uncollect.
 */
package net.mitetec.live.presenter.chatroom;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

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
import net.mitetec.live.entity.chatroom.music.AlbumResp;
import net.mitetec.live.entity.chatroom.music.ArtistResp;
import net.mitetec.live.entity.chatroom.music.MusicListResp;
import net.mitetec.live.entity.chatroom.music.MusicResp;
import net.mitetec.live.model_contract.model.HotMusicSearchModel;
import net.mitetec.live.contract.HotMusicSearchDataSource;
import net.mitetec.live.contract.HotMusicSearchView;
import net.mitetec.live.ui.adapter.chatroom.AlbumAdapter;
import net.mitetec.live.ui.adapter.chatroom.ArtistAdapter;
import net.mitetec.live.ui.adapter.chatroom.MusicAdapter;
import net.mitetec.live.ui.chatroom.HotMusicAlbumActivity;
import net.mitetec.live.ui.chatroom.HotMusicAritistActivity;
import net.mitetec.live.ui.chatroom.HotMusicSearchFragment;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ToastUtils;

public class HotMusicSearchPresenter extends BasePresenter<HotMusicSearchDataSource, HotMusicSearchView> {
    /**
     * Given to every ErrorHandleSubscriber here to route request failures. onDestroy clears it.
     */
    RxErrorHandler errorHandler;

    private Activity activity;
    private AlbumAdapter albumAdapter;
    private ArtistAdapter artistAdapter;
    private MusicAdapter musicAdapter;
    /**
     * Each of these three lists is handed to its adapter when that adapter is built. Loads change
     * them only in place, and click positions index them directly.
     */
    private List<MusicResp> musics = new ArrayList<>();
    private List<AlbumResp> albums = new ArrayList<>();
    private List<ArtistResp> artists = new ArrayList<>();

    /**
     * One counter for all three loaders. Example: loadAlbums(true, w) requests page 1 and then
     * leaves page at 2. A following loadArtists(false, w) requests artist page 2, so switching
     * kinds without a refresh continues from where the previous kind stopped.
     */
    private int page = 1;


    public HotMusicSearchPresenter(HotMusicSearchModel model, Fragment fragment) {
        // Casts to HotMusicSearchFragment, so any other fragment type throws ClassCastException.
        super(model, (HotMusicSearchFragment) fragment);
        // The activity is captured once, at construction. Fragment.getActivity returns null while
        // the fragment is not attached.
        this.activity = fragment.getActivity();
    }

    private void openAlbum(View view, Object item, int position){
        // position indexes albums. Only the album name, with a null second argument, is passed to
        // the album screen.
        AlbumResp albumResp = albums.get(position);
        HotMusicAlbumActivity.start(activity, null, albumResp.getAlbumName());

    }

    private void openArtist(View view, Object item, int position){
        // position indexes artists. The artist screen receives null and the artist name.
        ArtistResp resp = artists.get(position);
        HotMusicAritistActivity.launchArtist(activity, null, resp.getArtistName());
    }

    /**
     * These three checks all drive one empty view. Each is a doFinally action that looks only at
     * its own list, so the request that finishes last decides what is shown.
     */
    private void requireAlbumsNotEmpty() throws Exception {
        mRootView.setEmptyVisible(albums.isEmpty());
    }

    private void requireArtistsNotEmpty() throws Exception {
        mRootView.setEmptyVisible(artists.isEmpty());
    }

    private void requireMusicsNotEmpty() throws Exception {
        mRootView.setEmptyVisible(musics.isEmpty());
    }

    /**
     * The word is sent as given, and only the albums part of the reply is used. A refresh resets
     * the shared page to 1 for this request.
     */
    public void loadAlbums(boolean isRefresh, String word) {
        if (isRefresh) {
            page = 1;
        }
        mModel.searchMusic(word, page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::requireAlbumsNotEmpty)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MusicListResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MusicListResp> value) {
                        AppLogger.logInfo("listMyDispatchOrder:" + value);
                        page++;
                        if (isRefresh) {
                            // The old albums stay on screen until the reply arrives. A refresh
                            // whose reply has no albums leaves the list empty.
                            albums.clear();
                        }
                        boolean loadMore = false;
                        if (value != null) {
                            if (value.getData() != null) {
                                if (value.getData().getAlbums() != null) {
                                    List<AlbumResp> albumResps = value.getData().getAlbums().getList();
                                    // Load-more stays on only after a full page: 10 albums enable
                                    // it and fewer disable it.
                                    loadMore = albumResps.size() >= 10;
                                    albums.addAll(albumResps);
                                }
                            }
                        }
                        mRootView.setLoadMoreEnabled(loadMore);
                        // albumAdapter must exist by now, so getAlbumAdapter has to have been
                        // called before loadAlbums.
                        albumAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Same request as loadAlbums, but only the artists part of the reply is read. The shared page
     * is reset only when isRefresh is true.
     */
    public void loadArtists(boolean isRefresh, String word) {
        if (isRefresh) {
            page = 1;
        }
        mModel.searchMusic(word, page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::requireArtistsNotEmpty)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MusicListResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MusicListResp> value) {
                        AppLogger.logInfo("listMyDispatchOrder:" + value);
                        // Advances the counter the other loaders also use. An error skips this, so
                        // a retry asks for the same page.
                        page++;
                        if (isRefresh) {
                            artists.clear();
                        }
                        boolean loadMore = false;
                        if (value != null) {
                            if (value.getData() != null) {
                                if (value.getData().getArtists() != null) {
                                    List<ArtistResp> musics = value.getData().getArtists().getList();
                                    // A full page of 10 artists enables load-more; anything less
                                    // disables it.
                                    loadMore = musics.size() >= 10;
                                    artists.addAll(musics);
                                }
                            }
                        }
                        mRootView.setLoadMoreEnabled(loadMore);
                        // getArtistAdapter has to have run first, because this handler uses
                        // artistAdapter.
                        artistAdapter.notifyDataSetChanged();
                    }
                });
    }
    /**
     * Same request again, reading only the musics part of the reply into musics.
     */
    public void loadMusics(boolean isRefresh, String word) {
        if (isRefresh) {
            page = 1;
        }
        mModel.searchMusic(word, page, 10)
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::requireMusicsNotEmpty)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<MusicListResp>>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper<MusicListResp> value) {
                        AppLogger.logInfo("listMyDispatchOrder:" + value);
                        page++;
                        if (isRefresh) {
                            musics.clear();
                        }
                        boolean loadMore = false;
                        if (value != null) {
                            if (value.getData() != null) {
                                if (value.getData().getMusics() != null) {
                                    List<MusicResp> datas = value.getData().getMusics().getList();
                                    // Example: 10 songs enable load-more, and 4 songs disable it.
                                    // The songs are appended either way.
                                    loadMore = datas.size() >= 10;
                                    musics.addAll(datas);
                                }
                            }
                        }
                        mRootView.setLoadMoreEnabled(loadMore);
                        // getMusicAdapter has to have run before the reply arrives.
                        musicAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void cancelCollect(MusicResp item){
        // Sent on the io scheduler, with the result handled on the main thread and tied to the
        // view's lifecycle.
        mModel.cancelCollectMusic(item.getItemId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper>(errorHandler) {
                    @Override
                    public void onNext(BaseMessageWrapper t) {
                        if (t != null && t.getSuccess()) {
                            AppLogger.logInfo("cancelCollectMusic==>" + t);
                            // hasCollect changes only after a successful reply, and only
                            // musicAdapter is redrawn because only music rows show the collect
                            // state.
                            item.setHasCollect(0);
                            musicAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToastText(activity, t.getErrorMessage());
                        }
                    }
                });
    }

    public void collect(MusicResp item){
        // On success the item's hasCollect becomes 1. On failure the server's error message is
        // shown and the item stays unchanged.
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
                            musicAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showToastText(activity, t.getErrorMessage());
                        }
                    }
                });
    }


    public AlbumAdapter getAlbumAdapter() {
        // Built lazily once, on the albums list, with item clicks going to openAlbum.
        if (albumAdapter == null) {
            albumAdapter = new AlbumAdapter(activity, albums);
            albumAdapter.setOnItemClickListener((view, item, position) -> {
                openAlbum(view, item, position);
            });
        }
        return albumAdapter;
    }

    public ArtistAdapter getArtistAdapter() {
        // Built lazily once, on the artists list, with item clicks going to openArtist.
        if (artistAdapter == null) {
            artistAdapter = new ArtistAdapter(activity, artists);
            artistAdapter.setOnItemClickListener((view, item, position) -> {
                openArtist(view, item, position);
            });
        }
        return artistAdapter;
    }

    public MusicAdapter getMusicAdapter() {
       if (musicAdapter == null) {
           musicAdapter = new MusicAdapter(activity, musics);
           // Tapping a music row body does nothing; only the collect child view reacts.
           musicAdapter.setOnItemClickListener((view, item, position) -> {

           });
           musicAdapter.setOnItemChildClickListener(new SuperBaseAdapter.OnItemChildClickListener(){

               @Override
               public void onItemChildClick(SuperBaseAdapter adapter, View view, int position) {
                   // position indexes musics. The collect view counts only while its tag is null,
                   // and hasCollect 0 sends collect while any other value sends cancelCollect.
                   MusicResp data = musics.get(position);
                   int id = view.getId();
                   if (id == R.id.tv_music_collect && view.getTag() == null) {
                       if (data.getHasCollect() == 0) {
                           collect(data);
                       } else {
                           cancelCollect(data);
                       }
                   }
               }
           });
       }

       return musicAdapter;
    }

    public void onItemClicked(int position) {

    }
}
