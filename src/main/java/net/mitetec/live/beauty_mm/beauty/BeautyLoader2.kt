/*
 * Wraps a beauty SDK engine for the live camera. initSdk licenses the SDK, then creates and starts
 * the engine and attaches the beauty and sticker modules to it. The setters pass user choices to
 * those modules. setAutoBeauty, setBeautyValue and a successful setStickerPath also record their
 * values in BeautyParamsManager, so restoreConfig can replay them. Sticker paths are resolved
 * under ConfigLoader.STICKER_ROOT, and a missing file starts a download instead of being applied.
 * release detaches the modules, frees the engine and clears the initialized flag, after which
 * initSdk can run again.
 */
package net.mitetec.live.beauty_mm.beauty

import android.content.Context
import com.galravan.beauty.BeautyLicence
import com.galravan.beauty.callback.BeautyCallback
import com.galravan.beauty.filter.BeautyType
import com.galravan.beauty.module.beauty.AutoBeautyModule
import com.galravan.beauty.module.beauty.AutoBeautyType
import com.galravan.beauty.module.beauty.BeautyBodyType
import com.galravan.beauty.module.beauty.BodyBeautyModule
import com.galravan.beauty.module.beauty.MakeupType
import com.galravan.beauty.module.beauty.SimpleBeautyType
import com.galravan.beauty.module.makeup.IMakeupBeautyModule
import com.galravan.beauty.module.process.ProcessCallback
import com.galravan.beauty.process.Bounds
import com.galravan.beauty.process.FileProcessor
import com.galravan.beauty.render.BeautyEngine
import com.momo.mcamera.mask.MaskModel
import net.mitetec.live.api.cache.CacheCenter
import net.mitetec.live.app.service.FaceMMResService
import net.mitetec.live.beauty_mm.json_load.ConfigLoader
import net.mitetec.live.entity.beauty.StickerInfo
import net.mitetec.live.util.AppLogger
import java.io.File

/**
 * Holds the SDK handle and its modules. Every module call is a safe call, so calls made before
 * initSdk succeeds or after release do nothing, though the BeautyParamsManager writes still happen.
 */
class BeautyLoader2 {
    /**
     * License key passed to BeautyLicence.init together with the MMCV resource root path.
     */
    private val sdkKey = "WTN1Qm11VkJWRmlyTUlHZE1BMEdDU3FHU0liM0RRRUJBUVVBQTRHTEFEQ0JCY1Jod0tCZ1FESTZOTmFxT09MUGhMQ2lUN3BoajNtK2hjenIvaDEvCmJCK2xlWE5SdmVsV0FQK0VtcTFveEcyMUNlM3JubnpFVWlocFdJejY2cU8rUlo0b3lZMXduYnduRXM5NzA5OHhMenRVckYxYlFYVmNKWVZZbzVuYS8Kd0NOc3lLMDUxSC9saWRiNkpXZW45cmp5d1VSaTdwbU8zMjJ1NHdBZTJPMzdGU3lzTTdVQzRtbEM3d2l4b0lrSTNZd1FCcHJCOENkWnoybzA5aTJQWWhvQ3FnUEdBRTBXK01lM3BqUjEyUWJ0SlE5U1hxN1FsM0sKZE5lQTRncWtKMWlKUUxoUVpRSUJBd3I4MXErWmU4MHAxa3lIeWRtekp2Wm1RVnNQN2ZLb2l3ZFJSZTlGQWJlRys1dmd3cFAzeExJMHdvRE1wMUNPVjJKTStLT3VlU0ZCUT0="
    private var detector: BeautyCallback? = null
    private var stickerModule: FileProcessor? = null

    var sdk: BeautyEngine? = null
        private set
    var makeupModule: IMakeupBeautyModule? = null
        private set
    var beautyModule: AutoBeautyModule? = null
        private set
    private var bodyModule: BodyBeautyModule? = null
    private var stickers: List<StickerInfo>? = null


    /**
     * Set only when BeautyLicence.init succeeds. It makes later initSdk calls return true without
     * licensing again, and release clears it.
     */
    private var initialized = false
    val isInitialized: Boolean get() = initialized

    private val detectListener = NoOpDetectListener()
    private val valueListener = NoOpValueListener()

    /**
     * Called from initSdk after the engine is created. The null check keeps modules from being
     * created when there is no engine to attach them to.
     */
    private fun initModules() {
        if (sdk == null) return
        initBeautyModule()
        initDetector()
        initMakeupModule()
        initStickerModule()
        initBodyModule()
    }

    private fun initBeautyModule() {
        beautyModule = BeautyLicence.createBeautyModule()
        sdk?.attachState(beautyModule!!)
    }

    private fun initBodyModule() {
    }

    private fun initStickerModule() {
        stickerModule = BeautyLicence.createFilterModule()
        sdk?.attachState(stickerModule!!)
    }

    private fun initMakeupModule() {
    }

    private fun initDetector() {
    }

    /**
     * Plain string join, for example "pack/a" becomes STICKER_ROOT + "/pack/a". The original
     * relative path is the one stored and matched elsewhere.
     */
    private fun resolvePath(path: String) = "${ConfigLoader.STICKER_ROOT}/$path"

    fun setStickers(stickers: List<StickerInfo>?) {
        this.stickers = stickers
    }

    fun setMakeupPath(path: String) {
        makeupModule?.setStyle(path)
    }

    fun setStickerPath(path: String) {
        AppLogger.logDebugWithTag("BeautyLoader", "添加贴纸==> $path")
        val pathFile = resolvePath(path)
        val file = File(pathFile)

        // When the resolved file is missing, the first StickerInfo whose stickerDownPath is a
        // substring of path starts a download. Both branches return without applying the sticker
        // or saving the path, and with no list or no match nothing happens at all.
        if(!file.exists()) {
            // 寻找
            stickers?.forEach {
                if(path.contains(it.stickerDownPath)) {
                    FaceMMResService.getInstance().startDownSticker(it)
                    return
                }
            }
            return
        }

        val sticker = file
        // NoOpMaskListener ignores the loaded MaskModel, so this method gets no signal about
        // whether processing worked.
        stickerModule?.process(sticker, NoOpMaskListener)

        // The unresolved path is stored, so restoreConfig can pass it straight back to
        // setStickerPath.
        BeautyParamsManager.getInstance().config.stickerPath = path
    }

    fun startDetection() {
        detector?.reset()
    }

    fun clearMakeup() {
        makeupModule?.reset()
    }

    fun clearSticker() {
        stickerModule?.release()
        // The empty string makes restoreConfig take its clearSticker branch on the next replay.
        BeautyParamsManager.getInstance().config.stickerPath = ""
    }

    fun initSdk(context: Context): Boolean {
        if (initialized) return true

        val res = BeautyLicence.init(
            context.applicationContext, sdkKey, ConfigLoader.MMCV_ROOT.absolutePath
        )
        if (res.isSuccess()) {
            if (sdk == null) {
                sdk = BeautyLicence.createEffectModule()
                // Started with the no-op listeners, so the engine's ready, load and progress
                // callbacks are dropped.
                sdk?.start(true, detectListener, valueListener)
            }
            initModules()

            initialized = true
        }
        // Mirrors the licensing result on every call that gets past the initialized check, whether
        // it succeeds or fails.
        CacheCenter.enableMMBeauty = res.isSuccess()
        if(!res.isSuccess()) {
            AppLogger.logDebugWithTag("SdkApi", "授权失败 ${res.msg}")
        }
        return res.isSuccess()
    }

    /**
     * Replays the values stored in BeautyParamsManager. Stored names go through valueOf, which throws
     * IllegalArgumentException for a name not in the enum.
     */
    fun restoreConfig() {
        val config = BeautyParamsManager.getInstance().config
        val autoBeauty = config?.autoBeauty
        // A missing or empty stored name falls back to AUTOBEAUTY_NULL.
        if (autoBeauty.isNullOrEmpty()) {
            setAutoBeauty(AutoBeautyType.AUTOBEAUTY_NULL)
        } else {
            setAutoBeauty(AutoBeautyType.valueOf(autoBeauty))
        }

        // setBeautyValue puts the same key back into this map during the loop, replacing the
        // existing entry rather than adding one.
        BeautyParamsManager.getInstance().simpleBeautyMap?.forEach { (key, value) ->
            if (key.isEmpty()) return@forEach
            val type = SimpleBeautyType.valueOf(key)
            setBeautyValue(type, value)
        }
        // An empty path clears the sticker. Otherwise setStickerPath may start a download instead
        // of applying it if the file is missing.
        val path = config?.stickerPath
        if (path.isNullOrEmpty()) {
            clearSticker()
        } else setStickerPath(path)
    }

    /**
     * Modules are handed to sdk.detachState before sdk.release(). Everything is then nulled and initialized
     * is reset, so initSdk can run again.
     */
    fun release() {
        if (detector != null) sdk?.detachState(detector!!)
        if (makeupModule != null) sdk?.detachState(makeupModule!!)
        if (beautyModule != null) sdk?.detachState(beautyModule!!)
        if (stickerModule != null) sdk?.detachState(stickerModule!!)
        if (bodyModule != null) sdk?.detachState(bodyModule!!)

        sdk?.release()
        sdk = null
        detector = null
        makeupModule = null
        beautyModule = null
        stickerModule = null
        bodyModule = null

        initialized = false
    }

    fun setMakeupStyle(style: MakeupType) {
        makeupModule?.applyMakeup(style)
    }

    fun setAutoBeauty(autoBeautyType: AutoBeautyType) {
        beautyModule?.applyAuto(autoBeautyType)

        // The enum name is stored so restoreConfig can rebuild the value with valueOf.
        BeautyParamsManager.getInstance().config.autoBeauty = autoBeautyType.name
    }

    fun setInnerBeautyType(innerType: Int) {
        // Ids missing from innerEnumMap do nothing, and a mapped value outside WHITETYPE and
        // RUDDYTYPE is only logged. For example, 100302 maps to RUDDY_T1 and goes to setRuddy.
        // Nothing here is stored for restoreConfig.
        BeautyTypeMappings.innerEnumMap[innerType]?.let { type ->
            when (type) {
                is BeautyType.WHITETYPE -> beautyModule?.setWhite(type)
                is BeautyType.RUDDYTYPE -> beautyModule?.setRuddy(type)
                else -> {
                    AppLogger.logDebugWithTag("setBeautyInnerTypeValue", type.name)
                }
            }
        }
    }

    fun setBeautyValue(type: SimpleBeautyType, value: Float) {
        beautyModule?.setSimple(type, value)
        // The key is the enum name, matching the SimpleBeautyType.valueOf lookup in restoreConfig.
        BeautyParamsManager.getInstance().simpleBeautyMap.put(type.name, value)
    }

    /**
     * Unlike setBeautyValue, the body, makeup and detector setters store nothing in
     * BeautyParamsManager, so restoreConfig does not replay them.
     */
    fun setBodyValue(type: BeautyBodyType, value: Float) {
        bodyModule?.adjustBody(type, value)
    }

    fun setDetectorModel(path: String) {
        detector?.load(path)
    }

    fun setDetectorIntensity(value: Float) {
        detector?.setStrength(value)
    }

    fun setMakeupValue(type: MakeupType, value: Float) {
        makeupModule?.setMakeupStrength(type, value)
    }

    /**
     * Empty callbacks handed to sdk.start in initSdk.
     */
    class NoOpDetectListener : BeautyEngine.Callback {
        override fun onReady() {}
        override fun onLoad(name: String, bounds: Bounds) {}
    }

    class NoOpValueListener : BeautyEngine.ProgressListener2 {
        override fun onProgress(progress: Int) {}
    }

    /**
     * Stateless, so one shared instance serves every stickerModule.process call.
     */
    private object NoOpMaskListener : ProcessCallback {
        override fun onLoaded(model: MaskModel?) {}
    }
}
