/*
 * Initializes the beauty SDK and decides whether its licence may be used, returning the outcome as
 * an AuthResult. init stores the model directory, sets up the shared context and config, and
 * optionally starts body detection before it runs the licence check. The check first reads an
 * encrypted revert flag kept in SharedPreferences. If that flag allows it, the licence goes to the
 * native checker, and the returned code is mapped to a status and a message. The create methods
 * return concrete modules behind the SDK's interface types.
 */
package com.galravan.beauty

import android.content.Context
import app.appinfo.AppInfoReporter
import app.beauty.core.appinfo.CipherHelper
import app.lorrifen.FaceModelPaths
import app.beauty.core.detect.BodyDetector
import app.beauty.core.prefs.SharedPrefs
import app.common.base.ByteCodec
import app.common.base.TextEncoder
import app.common.base.config.ConfigLoader
import app.common.base.context.AppContext
import app.common.base.task.TaskExecutor
import com.galravan.beauty.auth.FileUtils
import com.galravan.beauty.core.AuthResult
import com.galravan.beauty.module.beauty.AutoBeautyModule
import com.galravan.beauty.render.BeautyEngine
import com.galravan.beauty.process.FileProcessor
import com.mm.beauty.engine.FaceBeautyFilter
import com.mm.beauty.expression.FaceMaskProcessor
import com.mm.beauty.facerig.BeautyFuncDelegate
import com.mm.beauty.facerig.FeatureGestureRegistry
import com.mm.beauty.render.RenderModuleManager
import org.json.JSONObject
import java.security.MessageDigest
import javax.crypto.spec.SecretKeySpec

object BeautyLicence {

    /** 还原状态标记（SharedPreferences key） */
    val revertKey = "SHARED_REVERT"
    /** 还原状态时间标记（距上次记录时间超过24小时时执行上报） */
    val revertDurationKey = "SHARED_REVERT_DURATION"
    /** 美型SDK人脸检测模型存放目录 */
    lateinit var cvModelPath: FaceModelPaths

    /**
     * SDK初始化
     * @param context 上下文
     * @param license 授权码
     * @param modelPath 美型SDK人脸检测模型存放目录
     * */
    fun init(context: Context, license: String, modelPath: String): AuthResult {
        // The application context is passed to every initializer below instead of the caller's
        // context, so an Activity given here is not handed on.
        val appContext = context.applicationContext
        // cvModelPath is lateinit, so reading it before init has run throws.
        BeautyLicence.cvModelPath = FaceModelPaths(modelPath)
        // 初始化内部上下文
        AppContext.init(appContext)
        // 初始化配置
        ConfigLoader.init(appContext)
        // 初始化肢体检测
        if (BeautyFuncDelegate.usesBodyDetect()) {
            BodyDetector.init(appContext)
        }

        // The order matters: checkLicence reads SharedPrefs through AppContext.getContext(), so
        // AppContext.init must already have run.
        return checkLicence(license)
    }

    /**
     * 判断license
     * */
    private fun checkLicence(licence: String) : AuthResult {
        // license状态码
        var status = -1011
        // An empty licence returns -1011 at once, before the daily report or the revert check
        // runs.
        if (licence.isEmpty()) {
            return AuthResult(false, -1011, "licence is empty")
        }
        val engine = FeatureGestureRegistry
        // 还原状态处理
        val revertDuration = SharedPrefs.getInstance(AppContext.getContext()).get(revertDurationKey, 0L) as Long
        // 86400000 ms is 24 hours. With no stored time the default 0 makes the difference large,
        // so a first run always schedules the report.
        if (System.currentTimeMillis() - revertDuration >= 86400000) {
            // 上报后台
            TaskExecutor.execute(2, AppInfoReporter.instance)
        }
        val sharedRevert = SharedPrefs.getInstance(AppContext.getContext()).get(revertKey, "") as String
        // canContinue is true when no revert string is stored. Otherwise it comes from decrypting
        // that string and reading its revert field.
        val canContinue = if (sharedRevert.isEmpty()) true else {
            // 还原状态初始化
            if (CipherHelper.instance == null) {
                // The helper is created lazily and then shared, so later checks reuse the same
                // cipher and IV.
                CipherHelper.instance = CipherHelper()
            }
            val helper: CipherHelper = CipherHelper.instance!!
            // 具体还原方法是解密SharedPreference存放字符串
            val keySource = TextEncoder.encode(AppContext.getContext().packageName)
            if (sharedRevert.isEmpty()) {
                throw Exception("Empty string")
            }
            var data: String? = null
            var keyBytes: ByteArray? = null
            try {
                try {
                    val digest = MessageDigest.getInstance("SHA-256")
                    digest.update(keySource.toByteArray())
                    keyBytes = digest.digest()
                } catch (e: Exception) {
                }
                // 获取AES密钥
                val keySpec = SecretKeySpec(keyBytes, "AES")
                // Mode 2 is Cipher.DECRYPT_MODE. The stored string goes through ByteCodec.decode
                // before doFinal decrypts it.
                helper.cipher.init(2, keySpec, helper.ivSpec)
                // 解码
                val decode = helper.cipher.doFinal(
                    ByteCodec.decode(sharedRevert.toByteArray())
                )
                data = String(decode)
            } catch (e: Exception) {
            }
            // Only a JSON revert value of exactly 1 blocks the licence. A missing field, a non-Int
            // value, a failed decryption or null data all end in the catch and yield true, so the
            // check goes on.
            try {
                (JSONObject(data!!).get("revert") as Int) != 1
            } catch (e : Exception) {
                e.printStackTrace()
                true
            }
        }
        // A revert value of 1 gives -1013 without calling into the native library.
        if (!canContinue)
            status = -1013
        else {
            // 用户license授权码校验
            val fileUtils = engine.fileUtils
            val context = AppContext.getContext()
            // If the native library failed to load in FileUtils' companion init, the result is
            // -1012 and no native call is made.
            if (!FileUtils.libraryLoaded) {
                status = -1012
            } else {
                // A non-zero handle from an earlier successful check is passed to l before a is
                // called again. nativeHandle is only replaced when the new result is 0.
                val handle = fileUtils.nativeHandle
                if (handle != 0L) {
                    fileUtils.l(handle)
                }
                val result = fileUtils.a(context, licence)
                // The raw native result is stored on the FileUtils instance held by
                // FeatureGestureRegistry, so that instance's isActive reflects this check
                // afterwards.
                fileUtils.status = result
                if (result == 0) {
                    fileUtils.nativeHandle = fileUtils.aa()
                    status = 0
                } else if (result != fileUtils.errorLicenceInvalid && result != fileUtils.errorLicenceRevoked) {
                    if (result == fileUtils.errorPackageMismatchA || result == fileUtils.errorPackageMismatchB) {
                        status = -1010
                    } else if (result == fileUtils.errorExpired) {
                        status = -1007
                    } else if (result != fileUtils.errorNoLicence) {
                        status = -2000
                    }
                }
            }
        }
        // -2000 and any other unlisted status fall to the generic unknown-error message.
        val message =
            when (status) {
                0 -> "Success"
                -1007 -> "授权过期"
                -1010 -> "包名不匹配"
                -1011 -> "licence不合法"
                -1012 -> "so加载失败"
                -1013 -> "licence revert"
                else -> "未知错误"
            }

        // The success flag is derived from the status alone, so it is true exactly when the code
        // is 0.
        return AuthResult(status == 0, status, message)
    }

    /**
     * 创建自动美型模块
     * */
    fun createBeautyModule() : AutoBeautyModule {
        // Each call builds a new FaceBeautyFilter and exposes it only as AutoBeautyModule.
        return FaceBeautyFilter()
    }

    /**
     * 创建特效模块
     * */
    fun createEffectModule() : BeautyEngine {
        // Each call returns a new RenderModuleManager typed as BeautyEngine.
        return RenderModuleManager()
    }

    /**
     * 创建滤镜模块
     * */
    fun createFilterModule(): FileProcessor {
        // Each call returns a new FaceMaskProcessor typed as FileProcessor.
        return FaceMaskProcessor()
    }

}
