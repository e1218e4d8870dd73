/*
 * Keeps a list of local music entries that a lazily created adapter displays. loadLocalMusic reads
 * every stored entry on an IO thread and appends them on the main thread. A
 * tag_music_select_change event adds one entry by id unless it is already listed, and a child
 * click on a row deletes that entry. Each change ends in refreshView, which notifies the adapter
 * and tells the activity whether the list is empty. getAdapter must run before any load or event
 * reaches refreshView, because refreshView dereferences localMusicAdapter.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import io.rong.common.FileUtils;

import java.util.ArrayList;
import java.util.List;

import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.chatroom.UserMusic;
import net.mitetec.live.ui.adapter.MusicListAdapter;
import net.mitetec.live.ui.chatroom.LocalMusicListActivity;
import net.mitetec.live.util.AppLogger;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LocalMusicListPresenter extends BasePresenter {
    private LocalMusicListActivity activity;
    private MusicListAdapter localMusicAdapter;
    /**
     * The adapter is built on this same list instance, so adds and removes here change what it
     * shows once notified.
     */
    private List<UserMusic> musicList = new ArrayList<>();

    public LocalMusicListPresenter(Activity activity) {
        this.activity = (LocalMusicListActivity)activity;
    }

    private void deleteMusic(SuperBaseAdapter adapter, View view, int position){
        UserMusic music = musicList.get(position);
        // Subscribers to tag_music_del receive the entry before its file and stored row are
        // removed.
        EventBus.getDefault().post(music,  "tag_music_del");
        FileUtils.removeFile(music.getLocalPath());
        music.delete();
        // Removes by the same index used to read the entry above.
        musicList.remove(position);
        refreshView();
    }

    private void onMusicListLoaded(List<UserMusic> list) throws Exception {
        // Appends rather than replaces; a null result leaves the list as it was, but the view
        // still refreshes so the empty state is shown.
        if (list != null)
            musicList.addAll(list);
        refreshView();
    }

    private void refreshView() {
        localMusicAdapter.notifyDataSetChanged();
        activity.showEmpty(musicList.isEmpty());

    }

    public MusicListAdapter getAdapter() {
        if (localMusicAdapter == null) {
            // Built once, on musicList, and the delete listener is bound at the same time.
            localMusicAdapter = new MusicListAdapter(activity, musicList);
            localMusicAdapter.setOnItemChildClickListener((adapter, view, position) -> deleteMusic(adapter, view, position));
        }
        return localMusicAdapter;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscriber(tag = "tag_music_select_change")
    public void onMusicChange(int musicId){
        AppLogger.logInfo("musicId==>" + musicId);
        // A matching id returns early without refreshing, so an entry is never listed twice; an id
        // with no stored record still refreshes.
        for (UserMusic music : musicList) {
            if (music.getMusicId() == musicId)
                return;
        }
        UserMusic userMusic = LitePalUtil.getUserMusicById(musicId);
        if (userMusic != null)
            musicList.add(userMusic);

        refreshView();
    }


    public void loadLocalMusic(){
        // The LitePal query runs on the IO scheduler and its result is delivered on the main
        // thread because onMusicListLoaded touches the adapter; errors are only logged, and
        // addDispose registers the subscription with the presenter.
        addDispose(io.reactivex.Observable.<List<UserMusic>>create(e ->
                e.onNext(LitePalUtil.getLocalMusicByAll())).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onMusicListLoaded, throwable ->
                    AppLogger.logInfo(throwable.getMessage())));
    }
}
