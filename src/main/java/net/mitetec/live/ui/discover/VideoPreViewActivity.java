/*
 * Plays one video whose address and cover image arrive as the intent extras videoUrl and
 * videoCover. playOrDownload builds a local path from the video directory and the file name taken
 * from the address. An existing file plays at once; otherwise RxDownload fetches it on an io
 * thread, results are observed on the main thread, and completion plays the downloaded file.
 * Download subscriptions go into a lazily created CompositeDisposable that onDestroy clears.
 * onResume and onPause change Jzvd's static orientation settings.
 */
package net.mitetec.live.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.common.glideload.GlideEngine;
import net.mitetec.live.utils.storage.StorageType;
import net.mitetec.live.utils.storage.StorageUtils;
import net.mitetec.live.widget.dialog.DialogUtils;

public class VideoPreViewActivity extends BaseActivity {

    @BindView(R.id.mJzvdStd)
    JzvdStd mJzvdStd;
    /**
     * Created on the first addDisposable call; null means nothing was ever subscribed.
     */
    protected CompositeDisposable compositeDisposable;
    /**
     * startActivity
     *
     * @param activity 当前页面
     * @param bundle   传递参数
     */
    public static void start(Activity activity, Intent bundle) {
        Intent intent = new Intent(activity, VideoPreViewActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
        ChangePageUtils.changeViewInAnim(activity);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets the status bar to black before the player starts.
        setStatusBar(Color.parseColor("#000000"));
        playOrDownload(getIntent().getStringExtra("videoUrl"), getIntent().getStringExtra("videoCover"));
    }

    /**
     * Nothing is injected for this page.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


    /**
     * Closes the loading dialog shown before the download, then sets the file up in normal screen
     * mode, loads the cover into the poster view and starts playback.
     */
    private void loadDownloadedVideo(File file, String coverUrl) throws Exception {
        DialogUtils.getInstance().dismissLoading();
        mJzvdStd.setUp(file.getAbsolutePath(), "", Jzvd.SCREEN_NORMAL);
        mJzvdStd.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideEngine.createGlideEngine().loadImage(VideoPreViewActivity.this, coverUrl, mJzvdStd.posterImageView);
        mJzvdStd.startVideo();//立即开始播放视频
    }

    public void playOrDownload(String url, String coverUrl) {
        // The same file name is used to look up the cache and as the download's target name, so a
        // finished download is found by the existing-file check the next time.
        String fileName = zlc.season.rxdownload4.utils.HttpUtil.getFileNameFromUrl(url);
        String destPath = StorageUtils.getTypeDir(StorageType.TYPE_VIDEO);
        File file = new File(destPath, fileName);
        if (file.exists()) {
            // Follows the same steps as loadDownloadedVideo without closing a dialog, since none
            // is shown on this path.
            mJzvdStd.setUp(file.getAbsolutePath(), "", Jzvd.SCREEN_NORMAL);
            mJzvdStd.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideEngine.createGlideEngine().loadImage(VideoPreViewActivity.this, coverUrl, mJzvdStd.posterImageView);
            mJzvdStd.startVideo();//立即开始播放视频
        } else {
            // 本地没有缓存时先下载再播放
            DialogUtils.getInstance().showLoading(VideoPreViewActivity.this);
            // The disposable is kept so onDestroy can cancel a download still running. The
            // throwable lambda closes the loading dialog, shows a message and plays nothing, and the
            // last lambda plays the file at the path checked above.
            addDisposable(zlc.season.rxdownload4.RxDownload.download(new zlc.season.rxdownload4.task.Task(url, fileName, fileName, destPath))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(progress -> {
                    }, throwable -> {
                        DialogUtils.getInstance().dismissLoading();
                        Toast.makeText(VideoPreViewActivity.this, "视频加载失败", Toast.LENGTH_SHORT).show();
                    }, () -> {
                        loadDownloadedVideo( file, coverUrl);
                    }));
        }
    }


    /**
     * clear disposes every tracked subscription but keeps the container usable for later
     * additions.
     */
    public void disposeAll() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposeAll();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the page and is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every Jzvd player, then leaves static orientation values that apply to the next
        // player shown: landscape by sensor in fullscreen, portrait otherwise.
        Jzvd.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While this page is visible, fullscreen playback stays in portrait, like normal playback.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @OnClick({R.id.iv_back})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

}
