/*
 * Turns camera frames into a processed output texture. It keeps a list of filter modules attached
 * to one pipeline whose last filter is a LightningEngineFilter. On each frame, process() calls
 * buildCvInfo(), which may run face detection, face-rig tracking and body-landmark warping. It
 * passes the result to every FileProcessor module and then renders the pipeline. start() loads the
 * model files and can register a gravity sensor whose angle feeds the rotation. release() stops
 * frame processing and frees the detectors. All of these share the module list, the detector
 * processors and the sensor data.
 */
package com.mm.beauty.render

import android.hardware.SensorManager
import android.opengl.EGL14
import android.text.TextUtils
import android.util.Log
import com.galravan.beauty.BeautyLicence
import com.galravan.beauty.ServiceLocator
import com.galravan.beauty.core.Frame
import com.galravan.beauty.core.mode.MutableMode
import com.galravan.beauty.module.beauty.AutoBeautyModule
import com.galravan.beauty.module.beauty.BodyBeautyModule
import com.galravan.beauty.module.makeup.IMakeupBeautyModule
import com.galravan.beauty.render.BeautyEngine
import com.galravan.beauty.render.FilterState
import com.galravan.beauty.process.FileProcessor
import com.galravan.beauty.util.DeviceUtil
import com.mm.beauty.detector.BodyProcessor
import com.mm.beauty.detector.FaceProcessor
import com.mm.beauty.detector.FaceProcessorInitTask
import com.mm.beauty.engine.BodyBeauty
import com.mm.beauty.expression.FaceMaskProcessor
import com.mm.beauty.facerig.BeautyFuncDelegate
import com.mm.beauty.facerig.BeautyModuleTracker
import com.mm.beauty.facerig.BeautyRenderPipeline
import com.mm.beauty.facerig.FeatureGestureRegistry
import com.mm.beauty.makeup.MakeupFilterModule
import com.momo.mcamera.cv.MMCVInfo
import com.momo.mcamera.cv.MMFrameInfo
import com.momo.mcamera.cv.MMParamsInfo
import com.momo.mcamera.glcore.EGL14Wrapper
import com.momo.mcamera.mask.LightningEngineFilter
import com.momo.mcamera.util.FacerigHelper
import com.momo.mcamera.util.SegmentHelper
import com.momocv.bodylandmark.BodyLandmarkPostInfo
import lib.base.common.app.IMMAppHelper
import lib.base.common.thread.ThreadUtils
import app.lorrifen.LorriFenProcessor
import lib.beauty.common.sensor.SensorHelper
import lib.beauty.common.sensor.SensorData
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList

class RenderModuleManager : BeautyEngine {

    /**
     * Copied into each FaceMaskProcessor when it is attached, so a module attached before start()
     * gets the value current at attach time, which starts as null.
     */
    private var modelCallback: BeautyEngine.Callback? = null

    //保存当前渲染线程，规定所有模块在一个gl线程内进行渲染
    private var renderThreadId:Long = 0
    /**
     * Sent to the face detector as its single-frame setting on every frame that runs face
     * detection.
     */
    @Volatile
    private var detectSingleFrame:Boolean = false
    @Volatile
    private var asyncFaceDetect:Boolean = true

    /**
     * Set in start(); it receives the detected face count on every frame that takes the face path,
     * or 0 when that frame produced no face info.
     */
    private var faceCountCallback: BeautyEngine.ProgressListener2? = null
    private val MODEL_COUNT: Int by lazy {
        BeautyFuncDelegate.getModelKeys().size
    }

    /**
     * Lazy, so it is first built after init has created lightningFilter; building it earlier would
     * fail on the non-null assertion.
     */
    private val filterChainOperator by lazy {
        // filter组执行的根节点
        BeautyRenderPipeline().apply {
            //作为renderOperator的结束filter组的最后一个filter
            rootGroup.addEndFilter(lightningFilter!!)
        }
    }

    /**
     * Once set by release() it is never cleared, so every later process() call returns its input
     * texture unchanged.
     */
    @Volatile
    private var released: Boolean = false
    /**
     * Shared by process() and release(), so the detectors cannot be freed while a frame is being
     * processed.
     */
    private val renderLock = Any()

    private val mFaceDetectProcessor: FaceProcessor by lazy { FaceProcessor() }
    private val bodyDetectProcessor: BodyProcessor by lazy { BodyProcessor() }

    /**
     * A copy-on-write list, so process() can iterate it while attachState/detachState change it on
     * other threads; each loop sees a fixed snapshot.
     */
    private val modules: CopyOnWriteArrayList<FilterState> by lazy { CopyOnWriteArrayList<FilterState>() }
    /**
     * Given the same list instance, so the tracker's modules always reflect the current
     * attachments.
     */
    private val moduleCheck: BeautyModuleTracker by lazy { BeautyModuleTracker(modules) }

    /**
     * Defaults to true, but the rotation stays 0 until start() creates sensorData.
     */
    private var sensorEnabled = true
    private var sensorData: SensorData? = null
    private var sensorHelper: SensorHelper? = null

    private var lightningFilter: LightningEngineFilter? = null

    /**
     * The filter needs a current EGL context. When the constructing thread has none, a dummy
     * screen EGL is created and made current on that thread before the filter is built.
     */
    init {
        if (EGL14.eglGetCurrentContext() == EGL14.EGL_NO_CONTEXT) {
            val egL14Wrapper = EGL14Wrapper()
            egL14Wrapper.createDummyScreenEgl()
            egL14Wrapper.makeCurrent()
        }
        // 需要在EGL环境准备好之后再创建
        lightningFilter = LightningEngineFilter()
    }

    /////////////////////////////////render-pipeline////////////////////////

    override fun process(inputTexture: Int, renderFrameParams: Frame): Int {
        // The whole frame runs under renderLock, so it cannot overlap release() or another
        // process() call.
        return synchronized(renderLock) {
        if (released) {
            Log.e("beauty-render","IMMRenderModuleManager has released,please use a new one")
            return inputTexture
        }
        if (!FeatureGestureRegistry.fileUtils.isActive) {
            return inputTexture
        }
        //判断是否是同一渲染线程
        if (renderThreadId != 0L && renderThreadId != Thread.currentThread().id) {
            Log.e("beauty-render","和上一次渲染线程 ID 不一致，请检查逻辑")
        }
        renderThreadId =  Thread.currentThread().id
        try {
            // May be null when no face or body work ran; the FileProcessor modules then receive
            // null.
            var cvInfo = buildCvInfo(renderFrameParams)
            for (module in modules) {
                if (module is FileProcessor) {
                    module.onCvInfo(cvInfo)
                }
            }
            filterChainOperator.renderFrame(inputTexture, renderFrameParams, cvInfo)
        } catch (e: Throwable) {
            e.printStackTrace()
            return inputTexture
        }
        // The output is the texture of the end filter, not a value returned by renderFrame.
        return filterChainOperator.modulesEndFilter.textureId
        }
    }

    /**
     * Locks on this, not renderLock, so it can run while a frame is rendering. A module that is
     * already attached is ignored.
     */
    override fun attachState(module: FilterState) {
        synchronized(this) {
            if (!modules.contains(module)) {
                // The module is bound before it is added, so a process() loop that sees the module
                // also sees it bound.
                module.bind(lightningFilter!!, filterChainOperator.rootGroup)
                modules.add(module)
                if (module is FaceMaskProcessor) {
                    module.listener = modelCallback
                }
                // attachState and detachState both report the module to moduleCheck. buildCvInfo
                // recomputes hasFaceTarget and hasBodyTarget only while the tracker's dirty flags
                // are set.
                moduleCheck.trackModule(module)
            }
        }
    }

    /**
     * Uses the same monitor as attachState (this), so attaching and detaching never interleave. A
     * module that is not attached is ignored, and clear() runs before the module leaves the list.
     */
    @Synchronized
    override fun detachState(module: FilterState) {
        if (modules.contains(module)) {
            module.clear()
            modules.remove(module)
            moduleCheck.trackModule(module)
        }
    }

    /**
     * Callbacks are stored first, then a key-to-path map is built for the model loader.
     */
    override fun start(enableSensor: Boolean, modelCallback: BeautyEngine.Callback?, faceCountCallback: BeautyEngine.ProgressListener2?) {
        this.sensorEnabled = enableSensor
        this.modelCallback = modelCallback
        this.faceCountCallback = faceCountCallback
        val modelMap = HashMap<String, String>()
        for (modelKey in BeautyFuncDelegate.getModelKeys()) {
            // The licence must provide a model path before start(), or reading it throws.
            val modelPath = BeautyLicence.cvModelPath
            var filePath: String? = null
            // Keys that match none of these branches keep a null path and are left out of the map.
            when {
                modelKey.equals(ServiceLocator.faKey()) -> {
                    filePath = modelPath.faModelPath
                }
                modelKey.equals(ServiceLocator.fdSmallKey()) -> {
                    filePath = modelPath.fdSmallModelPath
                }
                modelKey.equals(ServiceLocator.fdBigKey()) -> {
                    filePath = modelPath.fdBigModelPath
                }
                modelKey.equals(ServiceLocator.odKey()) -> {
                    filePath = modelPath.odModelPath
                }
                modelKey.equals(ServiceLocator.faceRigKey()) -> {
                    filePath = modelPath.faceRigModelPath
                }
                modelKey.equals(ServiceLocator.segKey()) -> {
                    filePath = modelPath.segModelPath
                }
                modelKey.equals(ServiceLocator.bodyLandmarkKey()) -> {
                    filePath = modelPath.bodyLandmarkModelPath
                }
            }

            // Only paths that are non-empty and point to an existing file are passed on. For
            // example, an empty segModelPath leaves the seg key out of modelMap.
            if (!TextUtils.isEmpty(filePath) && File(filePath!!).exists()) {
                modelMap[modelKey] = filePath
            }
        }
        BeautyFuncDelegate.loadModels(modelMap, mFaceDetectProcessor, bodyDetectProcessor)
        // The sensor is set up only once: calling start again while sensorData exists does not
        // register a second listener.
        if (enableSensor && sensorData == null) {
            sensorData = SensorData()
            val helper = SensorHelper(IMMAppHelper.getApp())
            val data = sensorData
            val sensor = helper.sensor
            // The helper is linked to sensorData only when both a sensor and a manager exist;
            // otherwise sensorData keeps its initial angle.
            if (sensor != null && helper.sensorManager != null) {
                helper.sensorData = data
            }
            if (!helper.isRegistered && sensor != null) {
                val manager = helper.sensorManager
                if (manager != null) {
                    // isRegistered is set before registering, and release() reads it to decide
                    // whether to unregister.
                    helper.isRegistered = true
                    manager.registerListener(helper.sensorListener, sensor, SensorManager.SENSOR_DELAY_UI)
                }
            }
            sensorHelper = helper
        }
    }

    ///////////////////////////处理cv结果///////////////////////

    private fun buildCvInfo(renderFrameParams: Frame): MMCVInfo? {
        //取重力感应的旋转角度
        var rotation = if (sensorEnabled && sensorData != null) sensorData!!.angle.toInt() else 0
        // With a MutableMode, the flip flag is read and then reset to false on the mode on every
        // frame. An unflipped frame with rotation 90 becomes 360 - 90 = 270.
        if (renderFrameParams.getMode() is MutableMode) {
            val isFlipped = renderFrameParams.getMode().isFlipped()
            (renderFrameParams.getMode() as MutableMode).setFlipped(false)
            if (!isFlipped && rotation != 0) {
                //后置摄像头
                rotation = 360 - rotation
            }
        } else if (rotation == 0) {
            rotation = renderFrameParams.getMode().getQuality()
        } else {
            rotation = 270 - rotation
        }
        // Index 0 is the camera degree and index 1 is the restore degree; both the face path and
        // the body path use this pair.
        val degrees = intArrayOf(rotation, renderFrameParams.getMode().getQuality())

        //是否有人脸相关模块
        val tracker = moduleCheck
        // The face-target flag is recomputed only after a change was tracked. It is true when any
        // FaceMaskProcessor, AutoBeautyModule or IMakeupBeautyModule is attached.
        if (tracker.faceTargetDirty) {
            tracker.faceTargetDirty = false
            tracker.hasFaceTarget = tracker.modules.any {
                it is FaceMaskProcessor || it is AutoBeautyModule || it is IMakeupBeautyModule
            }
        }
        var cvInfo: MMCVInfo? = null
        // Without a face target, or with smile disabled, no face work runs, cvInfo stays null and
        // faceCountCallback is not called.
        if (tracker.hasFaceTarget && FeatureGestureRegistry.isSmileEnabled()) {
            val faceProcessor = mFaceDetectProcessor
            val cameraDegree = degrees[0]
            val restoreDegree = degrees[1]
            val isAttachExpModules = moduleCheck.modules.any { it is FaceMaskProcessor && it.expressionEnabled }
            // Read only in the accelerated branch below, where it turns frame skipping off.
            val hasMakeupFilterInGroup = modules.any { it is MakeupFilterModule && it.filter?.containMakeup() == true }
            val scale = renderFrameParams.getScale()
            // When either model is missing, the frame logs and yields null face info.
            if (faceProcessor.faModel != null && faceProcessor.fdModel != null) {
                // The first frame with both models present schedules FaceProcessorInitTask in the
                // background. isModelLoading keeps later frames from scheduling it again, and
                // those frames return null until isModelReady is true.
                if (!faceProcessor.isModelLoading && !faceProcessor.isModelReady) {
                    faceProcessor.isModelLoading = true
                    ThreadUtils.execute(2, FaceProcessorInitTask(faceProcessor))
                }
                if (faceProcessor.isModelReady) {
                    val info = MMCVInfo()
                    info.setWidth(renderFrameParams.getWidth())
                    info.setHeight(renderFrameParams.getHeight())
                    info.restoreDegree = restoreDegree
                    info.setCameraDegree(cameraDegree)
                    info.setFrameData(renderFrameParams.getFrameData())
                    info.isFrontCamera = renderFrameParams.getMode().isFlipped()
                    // This frameInfo object belongs to the processor and is refilled on every
                    // frame.
                    val frameInfo = faceProcessor.frameInfo
                    frameInfo.setFormat(renderFrameParams.getRotation())
                    frameInfo.setWidth(renderFrameParams.getWidth())
                    frameInfo.setHeight(renderFrameParams.getHeight())
                    frameInfo.setDataPtr(ByteBuffer.wrap(renderFrameParams.getFrameData()).array())
                    frameInfo.setDataLen(renderFrameParams.getFrameData().size)
                    // The row step depends on the rotation value. With a width of 720, values 4 or
                    // 5 give 2880, 24 or 25 give 2160, and every other value gives 720.
                    frameInfo.setStep_(
                        when (renderFrameParams.getRotation()) {
                            4, 5 -> renderFrameParams.getWidth() * 4
                            17, 18 -> renderFrameParams.getWidth()
                            24, 25 -> renderFrameParams.getWidth() * 3
                            else -> renderFrameParams.getWidth()
                        }
                    )
                    // paramsInfo is reused across frames; a setting that this frame does not write
                    // keeps its previous value.
                    val paramsInfo = faceProcessor.paramsInfo
                    paramsInfo.setRotateDegree(cameraDegree)
                    paramsInfo.setPoseEstimationType(1)
                    paramsInfo.setRestoreDegree(restoreDegree)
                    paramsInfo.setFlipedShow(renderFrameParams.getMode().isFlipped())
                    paramsInfo.setAsynchronousFaceDetect(asyncFaceDetect)
                    paramsInfo.setBeautySwitch(false)
                    paramsInfo.setSkinSwitch(false)
                    paramsInfo.setWarpType(9)
                    paramsInfo.setWarpLevel1(0.0f)
                    paramsInfo.setWarpLevel2(0.0f)
                    paramsInfo.setFaceAlignmentVersion(2)
                    paramsInfo.setUse_npd(false)
                    paramsInfo.setMouth_sg(true)
                    paramsInfo.setExpressionSwitch(isAttachExpModules)
                    paramsInfo.setEyeClassifySwitch(isAttachExpModules)
                    info.detectExpress = isAttachExpModules
                    paramsInfo.setFov(45.0)
                    paramsInfo.setzFar(2000.0)
                    paramsInfo.setzNear(0.01)
                    paramsInfo.setDetect_single_frame(detectSingleFrame)
                    paramsInfo.setFaceWarpGradualSwitch(false)
                    // On accelerated devices the frame skip is 0 with makeup and 2 without, and
                    // the interval is 15. The other branch sets only the interval to 8, so frame
                    // skip and acceleration keep whatever the reused paramsInfo already holds.
                    if (DeviceUtil.shouldAccelerate(IMMAppHelper.getApp())) {
                        paramsInfo.setNpdAccelerate(true)
                        //有美妆时不跳帧
                        paramsInfo.setFrameSkip(if (hasMakeupFilterInGroup) 0 else 2)
                        paramsInfo.getFaceParams().frame_interval_ = 15
                    } else {
                        paramsInfo.getFaceParams().frame_interval_ = 8
                    }
                    paramsInfo.setScaleFactor(scale)
                    // Detection fills info's video info, which the face count below reads.
                    faceProcessor.videoProcessor.ProcessFrame(frameInfo.getFrame(), paramsInfo.getVideoParams(), info.getVideoInfo())
                    info.adjustMMCVInfo(9)
                    // Face-rig tracking runs only when the delegate, the helper and the registry
                    // all allow it; it gets the raw frame array directly.
                    if (BeautyFuncDelegate.usesFaceRig() && FacerigHelper.isUseFacerig() && FeatureGestureRegistry.isFaceRigEnabled()) {
                        val faceRigParams = faceProcessor.faceRigParamsInfo
                        faceRigParams.setRotateDegree(cameraDegree)
                        faceRigParams.setRestoreDegree(restoreDegree)
                        faceRigParams.setFlipedShow(renderFrameParams.getMode().isFlipped())
                        val faceRigFrame = faceProcessor.faceRigFrameInfo
                        faceRigFrame.setFormat(renderFrameParams.getRotation())
                        faceRigFrame.setWidth(renderFrameParams.getWidth())
                        faceRigFrame.setHeight(renderFrameParams.getHeight())
                        faceRigFrame.setDataPtr(renderFrameParams.getFrameData())
                        faceRigFrame.setDataLen(renderFrameParams.getFrameData().size)
                        faceRigFrame.setStep_(
                            when (renderFrameParams.getRotation()) {
                                4, 5 -> renderFrameParams.getWidth() * 4
                                17, 18 -> renderFrameParams.getWidth()
                                24, 25 -> renderFrameParams.getWidth() * 3
                                else -> renderFrameParams.getWidth()
                            }
                        )
                        info.setSingleFaceRigInfo(FacerigHelper.process(faceProcessor.faceRigFrameInfo, faceProcessor.faceRigParamsInfo))
                    }
                    // These static SegmentHelper values are updated on every frame that reaches
                    // this point.
                    SegmentHelper.setIsFrontCamera(renderFrameParams.getMode().isFlipped())
                    SegmentHelper.setRestoreDegree(restoreDegree)
                    SegmentHelper.setRotateDegree(cameraDegree)
                    info.scaleFactor = scale
                    cvInfo = info
                } else {
                    cvInfo = null
                }
            } else {
                Log.v("beauty-model", "fd or fa model is invalid,fd:${faceProcessor.fdModel},fa:${faceProcessor.faModel}")
                cvInfo = null
            }
            // Applied whenever the face path runs, even when detection produced nothing.
            lightningFilter?.setWarpScaleFactor(renderFrameParams.getScale())
            // A null info or null attributes gives a count of 0.
            val faceCount = cvInfo?.videoInfo?.faces_attributes_?.size
            if (faceCount != null) {
                faceCountCallback?.onProgress(faceCount)
            } else {
                faceCountCallback?.onProgress(0)
            }
        }
        // Cleared here and set to true only when the body warp below runs.
        cvInfo?.transBodyInfo = false
        //是否有美体模块
        val bodyTracker = moduleCheck
        // The body-target flag is recomputed only while its dirty flag is set; it is true when a
        // BodyBeautyModule is attached.
        if (bodyTracker.bodyTargetDirty) {
            bodyTracker.bodyTargetDirty = false
            bodyTracker.hasBodyTarget = bodyTracker.modules.any { it is BodyBeautyModule }
        }
        if (bodyTracker.hasBodyTarget) {
            // The first BodyBeauty with a non-zero slimming or long-leg level drives the warp. If
            // every level is 0, no body processing runs on this frame.
            val warpFilter = moduleCheck.modules.filterIsInstance<BodyBeauty>()
                .firstOrNull { instance ->
                    instance.slimmingLevel != 0f || instance.longLegLevel != 0f
                }

            var warpPar:FloatArray? = null
            if (warpFilter != null) {
                warpPar = floatArrayOf(warpFilter.slimmingLevel,warpFilter.longLegLevel)
            }
            if (warpPar != null) {
                val bodyProcessor = bodyDetectProcessor
                val cameraDegree = degrees[0]
                val restoreDegree = degrees[1]
                val paramsInfo = MMParamsInfo(5)
                // frameInfo, postInfo and lorriFenProcessor are created on first use and then
                // reused for every later frame. paramsInfo is built fresh per frame.
                if (bodyProcessor.frameInfo == null) {
                    bodyProcessor.frameInfo = MMFrameInfo()
                }
                val frameInfo = bodyProcessor.frameInfo
                if (frameInfo != null) {
                    frameInfo.setFormat(renderFrameParams.getRotation())
                    frameInfo.setWidth(renderFrameParams.getWidth())
                    frameInfo.setHeight(renderFrameParams.getHeight())
                    frameInfo.setDataPtr(ByteBuffer.wrap(renderFrameParams.getFrameData()).array())
                    frameInfo.setDataLen(renderFrameParams.getFrameData().size)
                    frameInfo.setStep_(
                        when (renderFrameParams.getRotation()) {
                            4, 5 -> renderFrameParams.getWidth() * 4
                            17, 18 -> renderFrameParams.getWidth()
                            24, 25 -> renderFrameParams.getWidth() * 3
                            else -> renderFrameParams.getWidth()
                        }
                    )
                }
                // These are rewritten on every frame because paramsInfo is new each time.
                paramsInfo.setRotateDegree(cameraDegree)
                paramsInfo.setRestoreDegree(restoreDegree)
                paramsInfo.setFlipedShow(renderFrameParams.getMode().isFlipped())
                paramsInfo.setUseTracking(true)
                if (bodyProcessor.postInfo == null) {
                    bodyProcessor.postInfo = BodyLandmarkPostInfo()
                }
                // With no bodyLandHelper, landmark processing is skipped, but the warp below still
                // runs with the existing postInfo.
                bodyProcessor.bodyLandHelper?.process(bodyProcessor.frameInfo, paramsInfo, bodyProcessor.postInfo)
                if (bodyProcessor.lorriFenProcessor == null) {
                    bodyProcessor.lorriFenProcessor = LorriFenProcessor()
                }
                // The order of arguments is slimming level, the processor's warpFactor, then
                // long-leg level.
                bodyProcessor.lorriFenProcessor?.setBodyParams(warpPar[0], bodyProcessor.warpFactor, warpPar[1])
                // Reuses the face result when there is one. Otherwise, for example with no face
                // target and slimming at 0.5, a new MMCVInfo is created, so the body warp alone
                // still returns a non-null info.
                val info = cvInfo ?: MMCVInfo()
                val width = renderFrameParams.getWidth()
                val height = renderFrameParams.getHeight()
                val isFront = renderFrameParams.getMode().isFlipped()
                bodyProcessor.lorriFenProcessor?.applyWarp(info, width, height, cameraDegree, restoreDegree, isFront, bodyProcessor.postInfo)
                info.transBodyInfo = true
                cvInfo = info
            }
        }
        return cvInfo
    }

    override fun release() {
        // Takes renderLock, so it waits for any frame in progress; every process() call after this
        // returns its input.
        synchronized(renderLock) {
        released = true
        if (sensorHelper != null) {
            val helper = sensorHelper
            if (helper != null) {
                if (helper.isRegistered) {
                    helper.unregisterListener()
                }
                helper.unregisterListener()
                // Drops the helper's sensor references and stops its handler's looper after the
                // listener is unregistered.
                helper.sensorManager = null
                helper.sensorListener = null
                helper.sensor = null
                helper.handler?.looper?.quit()
                helper.handler = null
                helper.sensorData = null
            }
        }
        // The face and body processors are lazy, so releasing them here creates them if no frame
        // or start() has used them yet.
        mFaceDetectProcessor.videoProcessor.Release()
        val bodyProcessor = bodyDetectProcessor
        bodyProcessor.bodyLandHelper?.release()
        bodyProcessor.lorriFenProcessor?.release()
        }
    }

}
