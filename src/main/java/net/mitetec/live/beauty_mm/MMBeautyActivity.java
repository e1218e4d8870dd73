/*
 * Full-screen camera beauty screen. Once the camera permission is granted, it builds a preview
 * presenter on the surface view and lets the presenter's beauty loader supply a panel fragment. It
 * then feeds that loader the sticker list. Stickers come from the local LitePal table when it has
 * rows; otherwise one network page is fetched, stored and read back. Sticker downloads reported by
 * FaceMMResService are forwarded to the loader by type id, and the listener is removed in
 * onDestroy. Lifecycle callbacks start and stop recording only once the presenter exists.
 */
package net.mitetec.live.beauty_mm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.BitmapUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.R;
import net.mitetec.live.api.BaseMessageWrapper;
import net.mitetec.live.app.service.FaceMMResService;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.entity.beauty.StickerInfo;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.util.ScreenUtils;
import net.mitetec.live.model_contract.model.MMBeautyModel;

import org.litepal.LitePal;

public class MMBeautyActivity extends BaseActivity implements FaceMMResService.MMResDownListener {

    @BindView(R.id.surface_view)
    SurfaceView surfaceView;
    @BindView(R.id.iv_cover)
    ImageView ivCover;

    /**
     * Subscription for the network sticker fetch. It is disposed in onDestroy so its io-thread
     * callbacks stop with the screen.
     */
    private Disposable loadDisposable;
    /**
     * Assigned from a successful server response, even an empty list. While it is still null,
     * loadStickers reads every stored row instead.
     */
    private List<StickerInfo> stickers;
    /**
     * Value of the "index" extra, 0 when absent. A value of 1 makes the panel open its sticker
     * page after attaching.
     */
    private int sourceIndex;

    /**
     * Extras from the given intent are copied over, so the "index" extra read in initView can come from
     * the caller.
     */
    public static void start2(Activity context, final Intent intent) {
        Intent intents = new Intent(context, MMBeautyActivity.class);
        if (intent != null) {
            intents.putExtras(intent);
        }
        context.startActivity(intents);
        ChangePageUtils.changeViewInAnim(context);
    }

    /**
     * Stays null until the camera permission is granted, which is why every lifecycle and click
     * path checks it first.
     */
    private BeautyCameraPreview presenter;
    private RxErrorHandler errorHandler;

    /**
     * 延迟设置面板
     */
    private Unit attachPanelDelayed() {
        // Fragment transactions need the main thread. runOnUiThread runs this at once when already
        // there and posts it otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPanel();
            }
        });
        // Example: started with index 1, the panel is attached first and switched to its sticker
        // page 500 ms later. Any other index leaves the panel as attached.
        if (sourceIndex == 1) {
            surfaceView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startPanel();
                }
            }, 500);
        }
        return null;
    }

    /**
     * Set only in showPanel. Until then, taps on the set button are ignored.
     */
    private boolean panelReady;

    private void showPanel() {
        panelReady = true;
        replaceFragment(presenter.getBeautyLoader().getPanelFragment());
    }

    private void startPanel() {
        com.galravan.extension.ui.PanelFragment fragment = presenter.getBeautyLoader().getPanelFragment();
        // getPanelFragment can yield null here, in which case nothing is opened.
        if (fragment == null) {
            return;
        }
        fragment.showStickerPage();
    }


    private void initPresenter() {
        // Guard so a second permission grant neither builds a second presenter nor registers the
        // download listener twice.
        if (presenter == null) {
            presenter = new BeautyCameraPreview();
            presenter.attach(this, surfaceView);
            presenter.setOverlayView(ivCover);
            presenter.getBeautyLoader().initBeautyData(true);
            // The loader calls back when its data is ready, and that callback is what attaches the
            // panel.
            presenter.getBeautyLoader().setCallback(() -> attachPanelDelayed());
            FaceMMResService.getInstance().addListener(this);
            // The sticker list is applied through the presenter, so it loads once the permission is granted.
            loadStickerData();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        // Obtained before checkPermissions because it is passed into the permission request.
        errorHandler = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        checkPermissions();
        // Decoded and scaled to the screen size once; ivCover is later handed to the presenter as
        // its overlay view.
        Bitmap bgBitmap = BitmapUtils.scale(BitmapFactory.decodeResource(this.getResources(), R.drawable.bg_55_percent_black), ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this));
        ivCover.setImageBitmap(bgBitmap);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Keeps the display on while the camera preview runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        if (intent != null) {
            sourceIndex = intent.getIntExtra("index", 0);
        }
        // Returns the layout resource id that the base activity inflates.
        return R.layout.activity_mm_beauty;
    }

    /**
     * 检测全限，并初始化 presenter
     */
    public void checkPermissions() {
        // Both failure callbacks are empty, so a refusal leaves presenter null and only the cover
        // is shown.
        com.jess.arms.utils.PermissionUtil.launchCamera(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                initPresenter();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissionsRequest) {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissionsNeverAsk) {

            }
        }, new com.tbruyelle.rxpermissions2.RxPermissions(this), errorHandler);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }

    private void replaceFragment(androidx.fragment.app.Fragment fragment) {
        // No commit once the activity is finishing. commitAllowingStateLoss lets this
        // callback-driven commit go through even after state has been saved, though the
        // transaction is then not restored.
        if (!isFinishing()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.panelContainer, fragment);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if the permission was never granted.
        if (presenter != null) {
            presenter.release();
        }
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        // Unregisters the listener added in initPresenter; this also runs when it was never added.
        FaceMMResService.getInstance().removeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.startRecording();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.stopRecording();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @OnClick({R.id.close_iv, R.id.set})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                if (presenter != null) {
                    presenter.bindSwitchCamera(view);
                }
                break;
            case R.id.set: // 设置素材面板
                // panelReady is set only through the presenter's callback, so past this check
                // presenter is non-null.
                if (!panelReady) {
                    return;
                }
                com.galravan.extension.ui.PanelFragment fragment = presenter.getBeautyLoader().getPanelFragment();
                if (fragment == null) {
                    return;
                }
                fragment.togglePanel();
                break;
        }
    }

    /**
     * 加载美妆数据
     */
    public void loadStickerData() {
        // When the table already has rows, the network is skipped and the stickers load on a plain
        // background thread.
        if (LitePal.isExist(StickerInfo.class)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadStickers();
                }
            }).start();
            return;
        }
        // Fetches page 1 with up to 100 items; both saving and loading run on io threads.
        loadDisposable = new MMBeautyModel(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).repositoryManager())
                .getStickerList(1, 100)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .doFinally(() -> loadStickers())
                .subscribe(pageInfoBaseMessageWrapper -> saveStickerList(pageInfoBaseMessageWrapper), Throwable::printStackTrace);
    }

    private void saveStickerList(BaseMessageWrapper<PageInfo<StickerInfo>> pageInfoBaseMessageWrapper) throws Exception {
        // Only a successful response with data changes stickers. Rows are replaced only for a
        // non-empty list, so an empty list keeps the table, yet stickers becomes that empty list,
        // and loadStickers applies it instead of reading the table.
        if (pageInfoBaseMessageWrapper.getSuccess() && pageInfoBaseMessageWrapper.getData() != null) {
            stickers = pageInfoBaseMessageWrapper.getData().getList();
            if (stickers != null && !stickers.isEmpty()) {
                // Deleting before saving leaves the table holding exactly the latest page.
                LitePal.deleteAll(StickerInfo.class);
                LitePal.saveAll(stickers);
            }
        }
    }

    /**
     * 载入美妆数据
     */
    private void loadStickers() {
        // Null on the table path and after a failed fetch, since doFinally still calls this after
        // an error.
        if (stickers == null) {
            stickers = LitePal.findAll(StickerInfo.class);
        }
        // Runs on a background thread in both load paths. The entries are converted to engine data
        // and applied together with the raw list.
        List<com.galravan.config_type.StickerData> list = net.mitetec.live.beauty_mm.json_load.StickerDataLoader.loadStickerList(this, stickers);
        presenter.getBeautyLoader().applyStickers(list, stickers);
    }

    @Override
    public void onDownComplete(StickerInfo data) {
        if (data == null) {
            return;
        }
        if (presenter != null) {
            presenter.getBeautyLoader().onStickerDownloaded(data.getTypeId());
        }
    }
}
