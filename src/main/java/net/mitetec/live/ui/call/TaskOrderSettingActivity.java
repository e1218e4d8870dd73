/*
 * Shows a camera preview under a cover image and lets the user switch task orders on or off
 * through the presenter. initData styles the status bar, asks the presenter for the current switch
 * status, fetches the app's RxErrorHandler and then requests camera permission. Only a granted
 * request creates the BeautyCameraPreview, which the resume, pause and destroy callbacks start,
 * stop and release when callController is null. The presenter reports back through
 * setTaskOrderOpen, whose selected state onViewClick reads to choose turnOn or turnOff, and
 * through setCanDispatch, which decides whether that click toggles at all.
 */
package net.mitetec.live.ui.call;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.BitmapUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import net.mitetec.live.R;
import net.mitetec.live.app.utils.ChangePageUtils;
import net.mitetec.live.beauty_mm.BeautyCameraPreview;
import net.mitetec.live.beauty_mm.MMBeautyActivity;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.contract.TaskOrderSettingView;
import net.mitetec.live.preview.PreviewRenderer;
import net.mitetec.live.presenter.TaskOrderSettingPresenter;
import net.mitetec.live.util.ScreenUtils;

/**
 * Screen for turning task orders on or off over a beauty camera preview. Order state arrives
 * through setTaskOrderOpen, and permission to toggle arrives through setCanDispatch.
 */
public class TaskOrderSettingActivity extends BaseActivity<TaskOrderSettingPresenter> implements TaskOrderSettingView {

    @BindView(R.id.local_video)
    TextureView localVideo;
    @BindView(R.id.tv_task_order)
    TextView tvTaskOrder;
    @BindView(2131298695)
    SurfaceView surfaceView;
    @BindView(2131296910)
    ImageView ivCover;
    /**
     * Created lazily by initBeauty and null until camera permission is granted.
     */
    private BeautyCameraPreview beautyController;
    private PreviewRenderer callController;
    /**
     * False until the presenter calls setCanDispatch, so an earlier tap on the order button opens
     * ChargeSettingActivity instead of toggling.
     */
    private boolean canDispatch;
    private RxErrorHandler errorHandler;

    /**
     * The null check keeps a repeated permission success from creating a second preview. The
     * TextureView is hidden and the SurfaceView shown because the preview is attached to
     * surfaceView, with ivCover as its overlay.
     */
    private void initBeauty() {
        if (beautyController == null) {
            localVideo.setVisibility(View.GONE);
            surfaceView.setVisibility(View.VISIBLE);
            beautyController = new BeautyCameraPreview();
            beautyController.attach(this, surfaceView);
            beautyController.setOverlayView(ivCover);
            beautyController.getBeautyLoader().setVisible(false);
        }
    }

    /**
     * Extras from the given intent are copied first and isCanDispatch is written after them, so it
     * overrides any value under that key in the copied extras. A null intent yields only that
     * flag.
     */
    public static void launch(Activity context, Intent intent, boolean canDispatch) {
        Intent intent1 = new Intent(context, TaskOrderSettingActivity.class);
        if (intent != null) {
            intent1.putExtras(intent);
        }
        intent1.putExtra("isCanDispatch", canDispatch);
        context.startActivity(intent1);
        ChangePageUtils.changeViewInAnim(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        mPresenter.loadSwitchStatus();
        // Must be fetched before requestMediaPermissions, because that call passes it into the
        // permission request.
        errorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        requestMediaPermissions();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_call_bg);
        // The decoded background is scaled to the screen's width and height before it is shown in
        // ivCover.
        Bitmap scaledBitmap = BitmapUtils.scale(bitmap, ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this));
        ivCover.setImageBitmap(scaledBitmap);
    }


    @Override
    public void setTaskOrderOpen(boolean isOpen) {
        // The selected state also serves as the stored on/off value: onViewClick reads it back to
        // pick turnOff or turnOn.
        tvTaskOrder.setSelected(isOpen);
        tvTaskOrder.setText(isOpen ? R.string.openOrderSuccess : R.string.openOrder);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // initData calls mPresenter, so this component has to supply the presenter before initData
        // runs.
        DaggerAppComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .visitTaskOrderSetting(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//设置屏幕常亮
        // The returned id is the layout the base class inflates and whose views the binder then
        // looks up.
        return R.layout.activity_task_order_setting;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callController != null) {
            callController.start();
        } else if (beautyController != null) {
            beautyController.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each lifecycle callback prefers callController and falls back to beautyController. With
        // only the preview present, resume starts recording, pause stops it and destroy releases
        // it.
        if (callController != null) {
            callController.stop();
        } else if (beautyController != null) {
            beautyController.stopRecording();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (callController != null) {
            callController.pause();
        } else if (beautyController != null) {
            beautyController.startRecording();
        }
        // Runs on every resume, including the return from screens opened here, so the price
        // setting is reloaded each time.
        if (this.mPresenter != null) {
            this.mPresenter.loadPriceSetting();
        }
    }

    @OnClick({R.id.back, R.id.iv_setting, R.id.tv_task_order, R.id.tvMyPrice, 2131296488})
    void onViewClick(View view) {
        // Example: with canDispatch true and tvTaskOrder selected after setTaskOrderOpen(true), a
        // tap calls turnOff, and an unselected button calls turnOn. With canDispatch false the
        // same tap opens ChargeSettingActivity, just as tvMyPrice does.
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.tv_task_order:
                if (canDispatch) {
                    if (tvTaskOrder.isSelected()) {
                        mPresenter.turnOff(tvTaskOrder);
                    } else {
                        mPresenter.turnOn(tvTaskOrder);
                    }
                } else {
                    ChargeSettingActivity.launch(this, null);
                }
                break;
            case R.id.tvMyPrice:
                ChargeSettingActivity.launch(this, null);
                break;
            case R.id.iv_setting:
                MMBeautyActivity.start2(this, null);
                break;
            // When only the preview exists, the view bound under this numeric id is passed to
            // bindSwitchCamera.
            case 2131296488:
                if (callController != null) {
                    callController.release();
                } else if (beautyController != null) {
                    beautyController.bindSwitchCamera(view);
                }
                break;
        }
    }

    @Override
    public void setCanDispatch(boolean canDispatch) {
        this.canDispatch = canDispatch;
    }

    // The camera preview is set up only after the permission request succeeds
    public void requestMediaPermissions() {
        // Both denial callbacks are empty, so after a refusal beautyController stays null and its
        // lifecycle branches do nothing.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                initBeauty();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> denyList) {
            }

            @Override
            public void onRequestPermissionFailure(List<String> deniedForeverList) {
            }
        }, new RxPermissions(this), errorHandler);
    }
}
