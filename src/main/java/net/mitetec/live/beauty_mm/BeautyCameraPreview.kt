/*
 * Runs a camera preview that, only while recording, turns each NV21 preview frame into a GL
 * texture, optionally passes it through the beauty SDK and draws it to a SurfaceView. attach
 * registers the surface callbacks, and recording starts the camera on its own HandlerThread. The
 * frame callback creates the EGL context, window surface and renderers lazily on the thread that
 * delivers frames. The surface callbacks supply the holder and size that this lazy setup reads,
 * and pause or restart the camera. release tears down EGL on the camera thread before that
 * thread's looper quits.
 */
package net.mitetec.live.beauty_mm

import android.app.Activity
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.opengl.EGLSurface
import android.os.Handler
import android.os.HandlerThread
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.util.Size
import com.galravan.beauty.core.Frame
import com.galravan.beauty.core.mode.QualityMode
import com.galravan.camera.CameraController
import com.galravan.camera.CameraManager
import net.mitetec.live.beauty_mm.beauty.BeautyLoader
import net.mitetec.live.beauty_mm.gl.render.FboHelper
import net.mitetec.live.beauty_mm.gl.render.FrameRenderer
import net.mitetec.live.beauty_mm.gl.egl.EglCore
import net.mitetec.live.beauty_mm.gl.egl.EglUtils

class BeautyCameraPreview : SurfaceHolder.Callback {
    private var activity: Activity? = null
    private var overlayView: View? = null

    // Camera Config - 支持竖屏 9:16 (横向宽度720，竖向高度1280)
    private val previewWidth = 720
    /**
     * Portrait output size handed to FrameRenderer and the SDK frame, while the camera itself is
     * asked for landscape 1280x720.
     */
    private val previewHeight = 1280 // 竖屏录制

    // Engine Components
    private lateinit var cameraManager: CameraManager
    /**
     * Stays null until recording first starts, so release uses it to tell whether any camera or
     * EGL state exists.
     */
    private var cameraHandler: Handler? = null
    private var surfaceTexture: SurfaceTexture? = null
    private var frontCamera: Boolean = true

    private lateinit var fboHelper: FboHelper
    private var frameRenderer: FrameRenderer? = null

    private val beautyLoader = BeautyLoader()

    private var textureId = 0
    private var eglCore: EglCore? = null
    private lateinit var eglSurface: EGLSurface
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    private var recording = false
    /**
     * Written from the surface and camera-release callbacks and read in onFrame, so it is
     * volatile.
     */
    @Volatile
    private var paused = false
    private var transformMatrix = FloatArray(16)
    private var surfaceHolder: SurfaceHolder? = null

    fun onResume() {
    }

    fun setOverlayView(view: View) {
        this.overlayView = view
    }

    /**
     * Turning recording on resets the SDK config and starts the camera; turning it off only stops
     * drawing, and the camera keeps running.
     */
    fun setRecording(isRecording: Boolean) {
        this.recording = isRecording
        if (isRecording) {
            // 每次录制时重启美颜SDK
            beautyLoader.sdkApi.restoreConfig()
            // 在录制时启动相机
            startCameraThread()
        }
    }
    fun release() {
        try {
            val handler = cameraHandler
            if (handler == null) {
                beautyLoader.release(true)
                return
            }
            // Pending messages are dropped first, so the posted EGL teardown is the next work on
            // the camera thread; quitSafely still lets that queued post run before the looper
            // exits.
            handler.removeCallbacksAndMessages(null)
            handler.post {
                eglCore?.let {
                    if (this::eglSurface.isInitialized) it.releaseSurface(eglSurface)
                    it.release()
                }
                eglCore = null
            }
            handler.looper.quitSafely()
            beautyLoader.release(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun stopRecording() {
        recording = false
    }
    fun startRecording() {
        recording = true
        // 每次录制时重启美颜SDK
        beautyLoader.sdkApi.restoreConfig()
        startCameraThread()
    }
    fun attach(context: Activity, surfaceView: SurfaceView) {
        activity = context
        beautyLoader.attachContext(context)
        surfaceView.holder?.addCallback(this)
    }

    fun getBeautyLoader(): BeautyLoader {
        return beautyLoader
    }

    /**
     * Runs at most once, because the initialized cameraManager makes later calls return at once,
     * so one HandlerThread serves every recording session.
     */
    private fun startCameraThread() {
        if (this::cameraManager.isInitialized) return
        val name = activity?.javaClass?.name
        val handlerThread = HandlerThread(name)
        handlerThread.start()
        cameraHandler = Handler(handlerThread.looper)
        cameraManager = CameraManager(cameraHandler!!)
        cameraManager.attach(activity!!)
        initCamera()
    }

    /**
     * The view stays unclickable until the switch completes, which blocks overlapping switches;
     * frontCamera and the FBO orientation are then updated together on the UI thread.
     */
    fun bindSwitchCamera(view: View) {
        view.isClickable = false
        cameraManager.switchCamera(object : CameraController.Listener {
            override fun onComplete() {
                activity?.runOnUiThread {
                    overlayView?.visibility = View.VISIBLE
                    frontCamera = !frontCamera
                    if (this@BeautyCameraPreview::fboHelper.isInitialized) fboHelper.setup(frontCamera, cameraManager.rotationOf(cameraManager.cameraId()))
                    view.isClickable = true
                }
            }
        })
    }

    /**
     * Each call creates a new texture and SurfaceTexture; surfaceCreated calls it again after
     * surfaceDestroyed released the old SurfaceTexture.
     */
    private fun initCamera() {
        // 1. 创建纹理
        textureId = EglUtils.createTexture()
        surfaceTexture = SurfaceTexture(textureId)

        // 2. 设置相机参数
        cameraManager.setFront(frontCamera)
        // The preview is requested in landscape (1280x720), and the rotation from rotationOf plus
        // fboHelper map it to the 720x1280 portrait output.
        cameraManager.setPreviewSize(Size(1280, 720))
        cameraManager.setFpsRange(30, 30)

        // Clears the pause set by surfaceDestroyed's release callback, so frames render again
        // after the surface comes back.
        paused = false

        // 3. 启动预览
        cameraManager.startPreview(surfaceTexture!!, object : CameraManager.PreviewCallback {
            override fun onFrame(data: ByteArray) {
                // Frames are dropped until the camera reports a preview size or while paused; when
                // not recording they are received but not drawn.
                if (cameraManager.previewSize() == null || paused) return

                if (recording) {
                // --- 在相机线程处理数据 (需要 EGL Context) ---

                // 1. 初始化 EGL (如果需要)
                if (eglCore == null) {
                    // 在当前线程初始化 EGL
                    eglCore = EglCore()
                    // The EGL context must be current on the frame-delivering thread before any
                    // texture or FBO work in the steps below.
                    eglCore?.makeCurrent()
                }

                // 2. 初始化 Renderers (如果需要)
                if (frameRenderer == null) {
                    // 使用 eglCore 创建 Surface
                    eglSurface = eglCore!!.createWindowSurface(surfaceHolder)!!
                    // 确保当前绑定到这个 Surface
                    eglCore!!.makeCurrent(eglSurface)

                    // Uses the size last reported by surfaceChanged, so a frame arriving before
                    // that callback builds the FBO at 0x0.
                    fboHelper = FboHelper(surfaceWidth, surfaceHeight)
                    fboHelper.setup(
                        frontCamera,
                        cameraManager.rotationOf(cameraManager.cameraId()))
                    frameRenderer = FrameRenderer(previewWidth, previewHeight,
                        surfaceWidth, surfaceHeight)
                }

                // 3. 渲染
                val rotation = cameraManager.rotationOf(cameraManager.cameraId())
                //处理图像数据
                val texture = fboHelper.renderFrame(data, rotation, cameraManager.previewSize())

                // 开始处理帧数据
                var finalTexture = texture
                // 使用美颜SDK处理帧
                if (beautyLoader.isVisible
                    && beautyLoader.sdkApi.isInitialized
                    && beautyLoader.sdkApi.sdk != null) {
                    // 把图像数据给美颜SDK
                    finalTexture = beautyLoader.sdkApi.sdk?.process(texture,
                        Frame(
                            QualityMode(frontCamera),
                            data,
                            cameraManager.previewSize()!!.width,
                            cameraManager.previewSize()!!.height,
                            previewWidth,
                            previewHeight,
                            ImageFormat.NV21
                        )
                    )!!
                }

                // Without a visible, initialized SDK instance, the FBO texture is drawn as is.
                surfaceTexture?.getTransformMatrix(transformMatrix) //做变换矩阵
                frameRenderer?.draw(finalTexture)
                eglCore!!.swapBuffers(eglSurface)

                // 第一帧渲染完成，隐藏预览背景
                if (overlayView?.visibility != View.GONE) {
                    // The visibility check runs off the UI thread, so this hide may be posted more
                    // than once before the UI thread applies it.
                    activity?.runOnUiThread {
                        overlayView?.visibility = View.GONE
                    }
                }

                }
            }
        })
    }

    // --- SurfaceHolder.Callback ---
    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceHolder = holder
        // Surface创建后，如果相机已初始化则启动预览
        if (this::cameraManager.isInitialized) {
            // Restarts the camera only if recording already built cameraManager; before that, the
            // holder is just stored for the later EGL surface.
            initCamera()
        }
    }

    /**
     * Width and height are only stored here; renderers already built keep their old size until
     * frameRenderer is reset to null.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        surfaceWidth = width
        surfaceHeight = height
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (!this::cameraManager.isInitialized) return
        cameraManager.stopPreview()
        cameraManager.release(object : CameraController.Listener {
            override fun onComplete() {
                // Nulling the renderer makes the next recorded frame create a new window surface
                // and FBO from the new holder, while eglCore itself is kept.
                frameRenderer = null
                paused = true
            }
        })
        surfaceTexture?.release()
    }
}
