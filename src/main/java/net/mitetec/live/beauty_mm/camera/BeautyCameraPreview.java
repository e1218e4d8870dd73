/*
 * Renders a Camera1 preview through OpenGL ES onto a TextureView, optionally through a beauty SDK,
 * and hands each result texture to a callback as an Agora video frame. When the view's surface
 * appears, an EGL context with a window surface is built and the camera streams into an external
 * OES texture. Each onFrameAvailable updates that texture, builds a crop-to-fill projection once
 * per size, runs processFrame, then draws and swaps. initBeautyEngine must run before the camera
 * opens, since it sets the activity the orientation step reads. Surface destruction or release
 * tears everything down in one place.
 */
package net.mitetec.live.beauty_mm.camera;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewTreeObserver;

import com.galravan.beautyutils.RotateFilter;

import io.agora.capture.framework.gles.ProgramTexture2d;
import io.agora.capture.framework.gles.core.EglCore;
import io.agora.capture.framework.gles.core.GlUtil;
import io.agora.rtc.video.AgoraVideoFrame;

import java.nio.ByteBuffer;

import net.mitetec.live.app.live.LiveConfig;
import net.mitetec.live.beauty_mm.beauty.BeautyLoader2;
import net.mitetec.live.util.AppLogger;

public class BeautyCameraPreview implements TextureView.SurfaceTextureListener, SurfaceTexture.OnFrameAvailableListener, ViewTreeObserver.OnGlobalLayoutListener {
    private final String tag = BeautyCameraPreview.class.getName();

    private TextureView textureView;
    private EglCore eglCore;
    /**
     * OES texture the camera writes into, created on the offscreen context in
     * onSurfaceTextureAvailable.
     */
    private int cameraTexture;
    private Camera camera;
    /**
     * The camera's texture, not the view's; its frame listener drives all rendering.
     */
    private SurfaceTexture surfaceTexture;
    private ProgramTexture2d textureProgram;
    /**
     * 1×1 surface made current first so GL objects can be created before the window surface
     * exists.
     */
    private EGLSurface offscreenSurface;
    private EGLSurface windowSurface;
    /**
     * Initial size from LiveConfig; it is read again on each openCamera.
     */
    private int videoWidth = LiveConfig.getVideoWidth();
    private int videoHeight = LiveConfig.getVideoHeight();
    private int viewWidth;
    private int viewHeight;
    /**
     * Filled from SurfaceTexture on every frame.
     */
    private float[] transformMatrix = new float[16];
    /**
     * Aspect scaling, rebuilt whenever matrixReady is false.
     */
    private float[] projectionMatrix = new float[16];
    // 矩阵是否设置完毕
    private boolean matrixReady = false;
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    // 相机是否在预览中
    private boolean previewing = false;
    // 这个相机的旋转方向
    private int displayRotation = 90;
    /**
     * Receives the SDK init result and every frame; release clears it.
     */
    private FrameCallback callback;
    // 是否启用美颜
    private boolean beautyEnabled = true;

    /**
     * Set on surface destruction so that frames still queued after teardown are ignored.
     */
    private boolean released;
    // 美颜逻辑组件
    private BeautyLoader2 beautyEngine = new BeautyLoader2();
    private Activity activity;

    /**
     * Runs on the thread started by initBeautyEngine, so onSDKResult is called off the main
     * thread.
     */
    private void notifySdkResult(Activity activity) {
        boolean initSdk = beautyEngine.initSdk(activity);
        if (callback != null) {
            callback.onSDKResult(initSdk);
        }
    }

    private void releaseCamera() {
        // previewing is reset even when there was no camera.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        previewing = false;
    }

    private BeautyRenderFilter frameFilter;

    /**
     * 处理每一帧
     *
     * @param cameraTextureId 摄像头的纹理id
     * @return 处理后的 textureId
     */
    public int processFrame(int cameraTextureId, int videoWidth, int videoHeight, boolean isFront, int orientation) {
        // Created lazily on the GL thread because it owns GL objects; releaseFilters destroys it.
        if (frameFilter == null) {
            frameFilter = new BeautyRenderFilter();
        }

        // 基础渲染
        int textureId = frameFilter.renderFrame(cameraTextureId, videoWidth, videoHeight);
        int mWidth;
        int mHeight;
        // Example: 1280×720 frames with orientation 90 give mWidth 720 and mHeight 1280, the
        // rotated size used by the beauty step.
        if (orientation == 90 || orientation == 270) {
            mWidth = videoHeight;
            mHeight = videoWidth;
        } else {
            mWidth = videoWidth;
            mHeight = videoHeight;
        }
        // 使用美颜
        textureId = applyBeauty(textureId, mWidth, mHeight, isFront);

        return textureId;
    }

    private RotateFilter rotateFilter;
    private RotateFilter restoreRotateFilter;
    private com.galravan.beautyutils.PixelReader beautyProcessor;
    private byte[] frameBytes;

    /**
     * 应用美颜
     */
    private int applyBeauty(int textureId, int mWidth, int mHeight, boolean isFront) {
        // A disabled or uninitialized engine returns the copied texture unchanged, so the preview
        // still renders before the SDK is ready.
        if (beautyEngine == null || !beautyEnabled) {
            return textureId;
        }
        com.galravan.beauty.render.BeautyEngine sdk = beautyEngine.getSdk();
        if (!beautyEngine.isInitialized() || sdk == null) {
            return textureId;
        }
        // All three helpers are created together on first use and destroyed together in
        // releaseFilters.
        if (beautyProcessor == null) {
            rotateFilter = new RotateFilter(1);
            restoreRotateFilter = new RotateFilter(3);
            beautyProcessor = new com.galravan.beautyutils.PixelReader();
        }
        // The texture is rotated before its pixels are read, and the SDK output passes through
        // restoreRotateFilter before it is returned.
        int rotatedId = rotateFilter.render(textureId, mWidth, mHeight);
        beautyProcessor.read(rotatedId, scaleSize(mWidth), scaleSize(mHeight));
        ByteBuffer byteBuffer = beautyProcessor.buffer;
        if (byteBuffer != null) {
            // Reallocated only when the buffer size changes, so a steady frame size reuses one
            // array.
            if (frameBytes == null || frameBytes.length != byteBuffer.remaining()) {
                frameBytes = new byte[beautyProcessor.buffer.remaining()];
            }
            beautyProcessor.buffer.get(frameBytes);
            com.galravan.beauty.core.mode.MutableMode mode = new com.galravan.beauty.core.mode.MutableMode();
            mode.setFlipped(isFront);
            com.galravan.beauty.core.Frame frame = new com.galravan.beauty.core.Frame(mode, frameBytes, scaleSize(mWidth), scaleSize(mHeight), mWidth, mHeight, 4, 1.0F);
            int processId = sdk.process(rotatedId, frame);
            textureId = restoreRotateFilter.render(processId, mWidth, mHeight);
        }
        return textureId;
    }

    private int scaleSize(int v) {
        // Multiplies by 1.0 and truncates, so v comes back as is; for example 720 stays 720.
        return (int) (v * 1.0F);
    }

    public void openCamera() {
        try {
            // Any open camera is released first, so calling this again reopens cleanly.
            releaseCamera();
            camera = Camera.open(cameraFacing);
            videoWidth = LiveConfig.getVideoWidth();
            videoHeight = LiveConfig.getVideoHeight();

            Camera.Parameters params = camera.getParameters();
            Camera.Size previewSize = com.galravan.camera.PreviewSizes
                    .choose(params.getSupportedVideoSizes(),
                            params.getSupportedPreviewSizes(), videoWidth, videoHeight);
            params.setPreviewSize(previewSize.width, previewSize.height);
            // 设置FPS
            for (int[] range : params.getSupportedPreviewFpsRange()) {
                // Ranges are in frames per second times 1000. With a frame rate of 15, the first
                // range starting at 15000 is taken; if none matches, the camera's default range
                // stays.
                if (range[0] == LiveConfig.CAPTURE_FRAME_RATE * 1000) {
                    params.setPreviewFpsRange(range[0], range[1]);
                    break;
                }
            }

            camera.setParameters(params);
            camera.setPreviewTexture(surfaceTexture);
            // Reads activity, which only initBeautyEngine sets.
            updateCameraOrientation();
            camera.startPreview();
            previewing = true;
            // Forces the projection to be rebuilt on the next frame for the new camera.
            matrixReady = false;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修复方向，记录顺时针旋转的度数
     */
    private void updateCameraOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int result = 0;
        int count = android.hardware.Camera.getNumberOfCameras();
        int cameraId = cameraFacing;
        // 找到指定的相机
        for (int i = 0; i < count; i++) {
            if (info.facing == cameraFacing) {
                cameraId = i;
            }
        }
        Camera.getCameraInfo(cameraId, info);

        int rotation = activity.getWindowManager().getDefaultDisplay()
                .getRotation();

        switch (rotation) {
            case Surface.ROTATION_0:
                break;
            case Surface.ROTATION_90:
                result = 90;
                break;
            case Surface.ROTATION_180:
                result = 180;
                break;
            case Surface.ROTATION_270:
                result = 270;
                break;
        }

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // 修复前相右转角度应该这么计算
            result = (info.orientation + result) % 360;
            result = (360 - result) % 360;
        } else {
            // Back camera example: sensor orientation 90 and display rotation 90 give
            // (90−90+360)%360 = 0.
            result = (info.orientation - result + 360) % 360;
        }
        // Also passed to processFrame as the orientation that decides whether width and height
        // swap.
        this.displayRotation = result;
        camera.setDisplayOrientation(result);

    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (released) {
            return;
        }
        // updateTexImage and the drawing below need this EGL context current on the calling
        // thread.
        if (!eglCore.isCurrent(windowSurface)) {
            eglCore.makeCurrent(windowSurface);
        }
        // 用于使SurfaceTexture更新纹理图像
        try {
            this.surfaceTexture.updateTexImage();
            this.surfaceTexture.getTransformMatrix(transformMatrix); // 旋转后的矩阵
        } catch (Exception e) {
            // After an exception the frame still renders, using whatever transform was last
            // stored.
            e.printStackTrace();
        }

        if (!matrixReady) {
            // Crop-to-fill: the wider axis is scaled up. Example with video 1280×720 and view
            // 1080×2160: videoRatio 0.5625 ≥ viewRatio 0.5, so w = 640 and x is scaled by 720/640
            // = 1.125.
            float videoRatio = (float) videoHeight / videoWidth;
            float viewRatio = (float) viewWidth / viewHeight;

            Matrix.setIdentityM(projectionMatrix, 0);

            // 旋转后矩阵
            if (videoRatio >= viewRatio) {
                float w = videoWidth * viewRatio;
                float ratio = videoHeight / w;
                Matrix.scaleM(projectionMatrix, 0, ratio, 1, 1);
            } else {
                // Example with view 1080×1440: viewRatio 0.75 > 0.5625, so h = 960 and y is scaled
                // by 1280/960 ≈ 1.33.
                float h = videoHeight / viewRatio;
                float ratio = videoWidth / h;
                Matrix.scaleM(projectionMatrix, 0, 1, ratio, 1);
            }
            matrixReady = true;
        }
        int textureId = processFrame(cameraTexture, videoWidth, videoHeight, cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT, displayRotation);

        // The viewport follows the view size, which onGlobalLayout may update between frames.
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        // 显示到屏幕中
        textureProgram.drawFrame(textureId, transformMatrix, projectionMatrix);
        eglCore.swapBuffers(this.windowSurface);
        if (callback != null) {
            // Built only when a callback exists. It carries the processed texture together with
            // the EGL context it belongs to.
            AgoraVideoFrame frame = new AgoraVideoFrame();
            frame.textureID = textureId; // 纹理id
            frame.format = 10;
            frame.transform = transformMatrix;
            frame.stride = videoHeight; // 旋转了，所以宽高相反
            frame.height = videoWidth; // 旋转了，所以宽高相反
            frame.eglContext14 = eglCore.getEGLContext();
            // Wall-clock milliseconds taken after the frame was drawn to the screen.
            frame.timeStamp = System.currentTimeMillis();
            callback.onAgoraVideoFrame(frame);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int w, int h) {
        // beautyEngine is null after an earlier teardown, so it is recreated and reinitialized
        // with the stored activity.
        if (beautyEngine == null) {
            beautyEngine = new BeautyLoader2();
            initBeautyEngine(activity);
        }
        // Cleared so frames render again on this new surface.
        this.released = false;
        this.viewWidth = w;
        this.viewHeight = h;
        eglCore = new EglCore();
        offscreenSurface = eglCore.createOffscreenSurface(1, 1);
        eglCore.makeCurrent(offscreenSurface);

        cameraTexture = GlUtil.createTextureObject(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        SurfaceTexture texture = new SurfaceTexture(cameraTexture);
        texture.setOnFrameAvailableListener(this);
        this.surfaceTexture = texture;

        // Here surfaceTexture is the parameter, the view's own texture, so the window surface
        // targets the screen while the field holds the camera texture.
        windowSurface = eglCore.createWindowSurface(surfaceTexture);
        textureProgram = new ProgramTexture2d();

        // Opens the camera only when none is running; otherwise it just logs.
        if (camera == null && !previewing) {
            openCamera();
        } else {
            AppLogger.logDebugWithTag(tag, "Camera preview has been started");
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int w, int h) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        AppLogger.logDebugWithTag(tag, "onSurfaceTextureDestroyed");
        try {
            // Set first so that frames arriving during teardown return early.
            this.released = true;
            releaseCamera();
            if (this.surfaceTexture != null) {
                this.surfaceTexture.release();
            }
            matrixReady = false;
            if (textureProgram != null) {
                textureProgram.release();
            }
            if (this.eglCore != null) {
                this.eglCore.releaseSurface(offscreenSurface);
                this.eglCore.releaseSurface(windowSurface);
                this.eglCore.release();
            }
            releaseFilters();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true tells TextureView it may release its own SurfaceTexture.
        return true;
    }

    private void releaseFilters() {
        if (frameFilter != null) {
            frameFilter.destroy();
            frameFilter = null;
        }
        if (beautyProcessor != null) {
            beautyProcessor.destroy();
            beautyProcessor = null;
        }
        if (rotateFilter != null) {
            rotateFilter.destroy();
            rotateFilter = null;
        }
        if (restoreRotateFilter != null) {
            restoreRotateFilter.destroy();
            restoreRotateFilter = null;
        }
        frameBytes = null;
        if (beautyEngine != null) {
            // The engine is released and then nulled, which makes the next
            // onSurfaceTextureAvailable rebuild it.
            beautyEngine.release();
        }
        beautyEngine = null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public void onGlobalLayout() {
        if (textureView == null) {
            return;
        }
        // A size change makes the next frame rebuild the projection.
        if (viewWidth != textureView.getMeasuredWidth() || viewHeight != textureView.getMeasuredHeight()) {
            viewWidth = textureView.getMeasuredWidth();
            viewHeight = textureView.getMeasuredHeight();

            // if view size changed, should reset projection matrix
            matrixReady = false;
        }
    }

    /**
     * Only registers listeners; no camera or GL work happens until the surface becomes available.
     */
    public BeautyCameraPreview(final TextureView textureView) {
        this.textureView = textureView;
        textureView.setSurfaceTextureListener(this);
        this.textureView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public BeautyLoader2 getBeautyEngine() {
        return beautyEngine;
    }

    public void release() {
        try {
            // Cleared first so no frame reaches the receiver during teardown.
            callback = null;
            // Same teardown as the view's destruction callback, after which the listeners are
            // detached from the view.
            onSurfaceTextureDestroyed(surfaceTexture);
            if (textureView != null) {
                textureView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                textureView.setSurfaceTextureListener(null);
                textureView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 美颜配置
     */
    public void refreshBeauty() {
        if (beautyEngine != null) {
            beautyEngine.restoreConfig();
        }
    }

    public interface FrameCallback {

        /**
         * 初始化SDK的结果
         */
        void onSDKResult(boolean isSuccess);

        /**
         * 视频数据回调
         */
        void onAgoraVideoFrame(AgoraVideoFrame frame);
    }

    public void setCallback(FrameCallback callback) {
        this.callback = callback;
    }

    public void setBeautyEnabled(boolean isEnabled) {
        this.beautyEnabled = isEnabled;
    }

    /**
     * 初始化美颜引擎结果
     */
    public void initBeautyEngine(final Activity activity) {
        // Stored before the thread starts so that updateCameraOrientation can read it once the
        // surface appears.
        this.activity = activity;
        // SDK init runs on its own thread, and applyBeauty passes frames through unchanged until
        // isInitialized reports true.
        new Thread(new Runnable() {
            @Override
            public void run() {
                notifySdkResult(activity);
            }
        }).start();
    }
}
