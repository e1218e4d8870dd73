/*
 * Shows a paged list of online music and downloads tracks to the audio storage folder. loadMusic
 * first builds, once, a map from music id to download state using the locally stored music (state
 * 2, progress 100), then requests the page. A play click on an untagged item starts a download;
 * progress, error and completion change that item's map entry and refresh the adapter. Completion
 * also stores the local path and posts the music id. getAdapter must be called before loadMusic,
 * and loadMusic must run before any download or exit check, because both use adapter and
 * downloadMap without null checks.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.app.utils.RxUtils;
import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.contract.MusicListView;
import net.mitetec.live.contract.MusicListModel;
import net.mitetec.live.entity.chatroom.DownloadBean;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.chatroom.UserMusic;
import net.mitetec.live.model_contract.model.OnlineMusicListModel;
import net.mitetec.live.ui.adapter.MusicListAdapter;
import net.mitetec.live.ui.chatroom.OnLineMusicListActivity;
import net.mitetec.live.utils.storage.StorageType;
import net.mitetec.live.utils.storage.StorageUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

import org.simple.eventbus.EventBus;

import zlc.season.rxdownload4.utils.HttpUtil;

public class OnLineMusicListPresenter extends BasePresenter<MusicListModel, MusicListView> {

    RxErrorHandler errorHandler;

    private Activity activity;
    /**
     * The next page to request. It starts at 1, is reset by a refresh and goes up by one on every
     * page response.
     */
    private int pageIndex = 1;
    private MusicListAdapter adapter;
    private List<UserMusic> musicList = new ArrayList<>();
    /**
     * Null until the first loadMusic. After that it is keyed by music id, and the same map is
     * given to the adapter, so changes made here show up after notifyDataSetChanged.
     */
    private Map<Integer, DownloadBean> downloadMap;

    public OnLineMusicListPresenter(OnlineMusicListModel model, Activity activity) {
        super(model, (OnLineMusicListActivity) activity);
        this.activity = activity;
        new RxPermissions((FragmentActivity) activity);
    }

    private void startDownload(UserMusic item) {
        // 构建保存的音频文件名称
        String youUrl = ImageUrlConfig.getGlobalUrl(item.getFile());
        // An empty URL is reported and nothing is added to downloadMap.
        if (TextUtils.isEmpty(youUrl)) {
            mRootView.showMessage("下载失败");
            return;
        }

        String saveFileName = HttpUtil.getFileNameFromUrl(youUrl);
        // The extension is cut from the first dot of saveFileName: name "Song" with "x.mp3" gives
        // "Song.mp3", and "x.b.mp3" gives "Song.b.mp3". A saveFileName without a dot gives no
        // extension.
        int dot = saveFileName.indexOf(".");
        String fileName = item.getName() + (dot < 0 ? "" : saveFileName.substring(dot));
        // 需要保存的文件夹
        String savePath = StorageUtils.getTypeDir(StorageType.TYPE_AUDIO);
        // Blocks item names that would resolve outside the audio folder. For example, savePath
        // "/a/audio" with name "../x.mp3" resolves to "/a/x.mp3", which does not start with
        // "/a/audio/", so the download is refused.
        if (!isInsideDir(savePath, fileName)) {
            mRootView.showMessage("下载失败");
            return;
        }

        // The entry is created at state 0, progress 0, before subscribing, so the progress
        // callbacks find it. Starting the same music id again replaces its entry.
        downloadMap.put(item.getMusicId(), new DownloadBean(0, 0));

        zlc.season.rxdownload4.task.Task downloadRequest = new zlc.season.rxdownload4.task.Task(youUrl, saveFileName, fileName, savePath);
        // The id is copied to a local so the callbacks do not call back into the item for it.
        int musicId = item.getMusicId();
        // addDispose ties the download subscription to the presenter's disposable container.
        addDispose(zlc.season.rxdownload4.RxDownload.download(downloadRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        downloadStatus -> onDownloadProgress(musicId, downloadStatus),
                        throwable -> onDownloadError(musicId, throwable),
                        () -> onDownloadComplete(musicId, savePath, fileName, item)
                )
        );

    }

    private static boolean isInsideDir(String dir, String name) {
        try {
            // Canonical paths resolve "." and ".." segments, so a name such as "../x" is compared
            // by where it really points, not by its text.
            String base = new File(dir, ".").getCanonicalPath();
            String target = new File(dir, name).getCanonicalPath();
            // A trailing separator makes the prefix test match whole folder names. Base "/a/audio"
            // does not accept "/a/audio2/x", because the prefix is "/a/audio/".
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            // If a path cannot be resolved, it counts as outside the folder and the download is
            // refused.
            return false;
        }
    }

    private void onMusicItemChildClick(SuperBaseAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_play) {
            Object tag = view.getTag();
            // Only a play icon without a tag starts a download; a tagged view is ignored here.
            if (tag == null) {
                startDownload(musicList.get(position));
            }
        }
    }

    /**
     * 加载已下载的本地音乐
     */
    private void loadLocalDownloads(ObservableEmitter emitter) throws Exception {
        // 初始化下载状态的数据
        if (downloadMap == null) {
            // Built only once per presenter, so a later refresh keeps the in-memory download
            // states instead of reading storage again.
            downloadMap = new HashMap<>();
            List<UserMusic> downloadMusics = LitePalUtil.getLocalMusicByAll();
            if (downloadMusics != null) {
                for (UserMusic downloadMusic : downloadMusics) {
                    downloadMap.put(downloadMusic.getMusicId(), new DownloadBean(2, 100));
                }
            }
            adapter.setDownloadMap(downloadMap);
        }
        // No item is emitted, only completion. concat then moves on to the page request, so onNext
        // receives only page responses.
        emitter.onComplete();
    }

    /**
     * 更新按钮的状态
     */
    private void updateButtonState() throws Exception {
        // 按钮状态的更新
        mRootView.setEmptyVisible(musicList.isEmpty());
    }

    /**
     * Every progress event refreshes the whole adapter, even for an id that is not in the map.
     */
    private void onDownloadProgress(int musicId, zlc.season.rxdownload4.Progress taskStatus) throws Exception {
        DownloadBean downloadBean = downloadMap.get(musicId);
        if (downloadBean != null) {
            downloadBean.setState(1);
            // The percent is truncated to an int; for example, 42.9 becomes 42.
            downloadBean.setProgress((int) taskStatus.percent());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 下载异常
     */
    private void onDownloadError(int musicId, Throwable throwable) throws Exception {
        DownloadBean downloadBean = downloadMap.get(musicId);
        if (downloadBean != null) {
            // A failure resets the entry to state 0 and the adapter is refreshed.
            downloadBean.setState(0);
        }
        adapter.notifyDataSetChanged();
        // The failure message is shown even when no map entry exists for the id.
        mRootView.showMessage("下载失败");
    }

    /**
     * 下载完成，更新下载的状态
     */
    private void onDownloadComplete(int musicId, String path, String name, UserMusic music) throws Exception {
        // The path is saved only if the music is still in musicList. If a refresh replaced the
        // list during the download, the state becomes 2 but no path is stored.
        DownloadBean downloadBean = downloadMap.get(musicId);
        if (downloadBean != null) {
            downloadBean.setState(2);
            for (UserMusic userMusic : musicList) {
                if (userMusic.getMusicId() == musicId) {
                    userMusic.setLocalPath(new File(path, name).getAbsolutePath());
                    userMusic.save();
                    break;
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The event is posted whether or not a map entry was found.
        EventBus.getDefault().post(Integer.valueOf(music.getMusicId()), "tag_music_select_change");
    }

    /**
     * 分页加载在线音乐列表
     */
    public void loadMusic(final boolean isRefresh) {
        if (isRefresh) pageIndex = 1;
        // 确保本地音乐数据和在线音乐的获取放在一起，先加载本地音乐缓存，再加载在线音乐
        Observable.concat(Observable.create(this::loadLocalDownloads), mModel.loadMusicList("", pageIndex, 10))
                .compose(RxUtils.rxSchedulerIoToMain())
                .doFinally(this::updateButtonState)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseMessageWrapper<PageInfo<UserMusic>>>(errorHandler) {

                    @Override
                    public void onNext(BaseMessageWrapper<PageInfo<UserMusic>> wrapper) {
                        // The page index advances even when the response has no data, so the next
                        // load asks for the following page.
                        pageIndex++;
                        // A refresh clears the list only once the new page arrives, so the old
                        // rows stay visible during the request.
                        if (isRefresh) musicList.clear();
                        boolean hasMore = false;
                        if (wrapper != null && wrapper.getData() != null && wrapper.getData().getList() != null) {
                            List<UserMusic> data = wrapper.getData().getList();
                            // A full page means there may be more. Ten items turn load-more on and
                            // seven turn it off. A last page of exactly ten leads to one more
                            // request, which returns fewer and turns it off.
                            hasMore = data.size() >= 10;
                            musicList.addAll(data);
                        }
                        mRootView.setLoadMoreEnabled(hasMore);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public void checkDownloadingAndExit() {
        Set<Map.Entry<Integer, DownloadBean>> entries = downloadMap.entrySet();
        for (Map.Entry<Integer, DownloadBean> entry : entries) {
            DownloadBean bean = entry.getValue();
            if (bean == null) continue;
            // The first entry still in state 1 asks for confirmation. Confirming closes the screen
            // and cancelling keeps it open. If no entry is in state 1, the screen closes right
            // away.
            if (bean.getState() == 1) {
                DialogUtils.showConfirmMessageDialog(activity, null, "有正在下载中的任务，是否取消下载?", "取消", "确定", new DialogUtils.DialogCallback() {
                    @Override
                    public void onDialogConfirm(View v) {
                        activity.finish();
                    }

                    @Override
                    public void onDialogCancel() {

                    }
                });
                return;
            }
        }
        activity.finish();
    }

    public MusicListAdapter getAdapter() {
        if (adapter == null) {
            // Created once over musicList, so the list changes made by loadMusic reach this
            // adapter.
            adapter = new MusicListAdapter(activity, musicList);
            adapter.setOnItemChildClickListener((adapter, view, position) ->
                    onMusicItemChildClick(adapter, view, position));
        }
        return adapter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy the handler reference is dropped; later calls on this presenter would
        // build subscribers with a null handler.
        errorHandler = null;
    }
}
