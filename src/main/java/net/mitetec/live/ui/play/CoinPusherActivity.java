/*
 * Plays a live WebRTC stream in a WsWebRTCSurfaceView, with a full-screen cover image shown until
 * the first packet arrives. initData scales the cover bitmap to the screen, configures and
 * initializes the view with the observer, then starts playback. The observer hides the cover on
 * the first packet and releases the stream on any error. releaseWebRTC stops and uninitializes the
 * view, and is called from both the error callback and onDestroy.
 */
package net.mitetec.live.ui.play;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.BitmapUtils;
import com.jess.arms.mvp.IView;
import com.alberio.libwswebrtc.WsWebRTCObserver;
import com.alberio.libwswebrtc.WsWebRTCParameters;
import com.alberio.libwswebrtc.WsWebRTCPortalReport;
import com.alberio.libwswebrtc.WsWebRTCSurfaceView;

import java.nio.ByteBuffer;

import net.mitetec.live.R;
import net.mitetec.live.di.component.DaggerAppComponent;
import net.mitetec.live.di.module.ActivityModule;
import net.mitetec.live.presenter.CoinPusherPresenter;
import net.mitetec.live.util.AppLogger;
import net.mitetec.live.util.ScreenUtils;

public class CoinPusherActivity extends BaseActivity<CoinPusherPresenter> implements IView {

    @BindView(R.id.webrtc_view)
    WsWebRTCSurfaceView webrtcView;
    @BindView(R.id.iv_cover)
    ImageView ivCover;

    /**
     * The only stream source; startStream passes it to the player parameters.
     */
    private String streamUrl = "http://203.0.113.60/pull.example/live/1.sdp";

    /**
     * A single observer instance is registered in startStream. Only the first-packet and error
     * callbacks act, and the rest are empty.
     */
    private final WsWebRTCObserver observer = new WsWebRTCObserver() {
        // The visibility check stops further posts once the cover is gone, and the null check
        // covers callbacks arriving after the field is cleared.
        @Override
        public void onFirstPacketReceived(int ssrc) {
            // Hide the placeholder cover once the stream starts delivering data
            if (ivCover != null && ivCover.getVisibility() == View.VISIBLE)
                ivCover.post(() -> hideCover());
        }

        @Override
        public void onWsWebrtcError(String errID, ErrCode errCode) {
            AppLogger.logInfo("onWsWebrtcError:"+errID+",errCode"+errCode.toString());
            // releaseWebRTC may therefore run twice, here and again in onDestroy, and its
            // try/catch absorbs any exception either call raises.
            releaseWebRTC();
        }

        @Override
        public void onEventSEIReceived(ByteBuffer sei) {
        }

        @Override
        public void onEventConnected() {
        }

        @Override
        public void onFirstFrameRendered() {
        }

        @Override
        public void onResolutionRatioChanged(int width, int height) {
        }

        @Override
        public void onNotifyCaton(int latency) {
        }

        @Override
        public void onPortalReport(WsWebRTCPortalReport report) {
        }
    };

    private void hideCover(){
        ivCover.setVisibility(View.GONE);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coin_pusher;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppComponent.builder().appComponent(appComponent).activityModule(new ActivityModule(this)).build().visitCoinPusher(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.titleBar(R.id.title_bar);
        bar.init();

        // The drawable is decoded at full size and then scaled to the exact screen width and
        // height, so its aspect ratio follows the screen.
        Bitmap bitmap = BitmapUtils.scale(BitmapFactory.decodeResource(getResources(), R.drawable.bg_toutiao), ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this));
        ivCover.setImageBitmap(bitmap);
        // startStream must run first, because it hands parameters and observer to initilize before
        // start begins playback.
        startStream();
        webrtcView.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Released before calling super.onDestroy; releaseWebRTC returns early if webrtcView is
        // already null.
        releaseWebRTC();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @OnClick({R.id.iv_back})
    void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void startStream(){
        WsWebRTCParameters parameters = new WsWebRTCParameters();
        parameters.setCustomerID("YOUR_CUSTOMER_ID");
        parameters.setStreamUrl(streamUrl);
        parameters.disableDTLS(false);
        parameters.enableHw(true);
        parameters.setAudioFormat(1);
        parameters.setConnTimeOutInMs(5000);
        parameters.setAudioJitterBufferMaxPackets(50);
        parameters.enableAudioJitterBufferFastAccelerate(true);
        parameters.setPortalReportPeriodInMs(1000);
        parameters.setLoggingLevel(1);
        webrtcView.initilize(parameters, observer);
    }

    private void releaseWebRTC(){
        try {
            if (webrtcView == null)
                return;
            // stop comes before uninitilize, reversing the initilize-then-start order used when
            // playback began.
            webrtcView.stop();
            webrtcView.uninitilize();
            AppLogger.logInfoWithTag(TAG, "releaseWebRTC");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
