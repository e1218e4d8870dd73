/*
 * Deprecated camera preview screen. It keeps the display awake, asks for camera permission when
 * its data is set up, and passes lifecycle and button events to a PreviewRenderer when one is
 * present. Every renderer call first checks for null, so without a renderer these events do
 * nothing.
 */
package net.mitetec.live.ui.call;

import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.R;
import net.mitetec.live.preview.PreviewRenderer;

@Deprecated
public class FUBeautyActivity extends BaseActivity {

    @BindView(R.id.localVideo)
    TextureView localVideo;

    private PreviewRenderer beautyController;
    private RxErrorHandler errorHandler;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Set here, while the layout is being chosen, so the screen stays on for as long as the
        // activity window lives.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_fu_beauty;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // Fetched before checkPermissions because the permission request is given this handler.
        errorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        checkPermissions();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    /**
     * A tap on the preview view reaches this method but has no action; the init-camera button
     * releases the renderer when one exists.
     */
    @OnClick({R.id.ivBackImg, R.id.tvInitCamera, R.id.localVideo})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivBackImg:
                finish();
                break;
            case R.id.tvInitCamera:
                if (beautyController != null) {
                    beautyController.release();
                }
                break;
            case R.id.localVideo:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (beautyController != null) {
            beautyController.resume();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (beautyController != null) {
            beautyController.start();
            throw null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (beautyController != null) {
            beautyController.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (beautyController != null) {
            beautyController.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (beautyController != null) {
            beautyController.resume();
        }
    }

    private void onPermissionsGranted() {
    }

    public void checkPermissions() {
        // A successful camera grant calls onPermissionsGranted. Denial, including never-ask-again,
        // runs the empty callbacks and leads to no further step.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                FUBeautyActivity.this.onPermissionsGranted();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {
            }
        }, new RxPermissions(this), errorHandler);
    }
}
