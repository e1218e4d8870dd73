/*
 * Wraps the native licence library. The library is loaded once, when the companion object is first
 * initialized, and the class exposes its native entry points together with named feature-check
 * wrappers. BeautyLicence's check writes status and nativeHandle on an instance. isActive then
 * reports true only when the library loaded and that status is 0.
 */
package com.galravan.beauty.auth

import android.content.Context
import android.util.Log
import app.common.base.context.AppContext
import com.getkeepsafe.relinker.ReLinker

internal class FileUtils {
    /**
     * 授权校验结果
     * */
    var status = -1
    /**
     * 授权实例句柄
     * */
    var nativeHandle = 0L
    /**
     * so加载状态
     * */
    companion object {
        @JvmField
        var libraryLoaded = false

        /**
         * The load runs in the companion's static initializer, so it happens once per process. A
         * failure is logged and leaves libraryLoaded false instead of propagating, and
         * BeautyLicence turns that into -1012.
         */
        init {
            try {
                ReLinker.loadLibrary(AppContext.getContext(), "mmlic")
                libraryLoaded = true
            } catch (e: Throwable) {
                Log.e("beauty-render", "mmlic load failed!!")
                e.printStackTrace()
            }
        }
    }

    /**
     * c++ 错误码
     * */

    val errorLicenceInvalid = -101
    /**
     * These codes are compared with the native result in BeautyLicence.checkLicence, where 0 means
     * success and each code picks a status.
     */
    val errorLicenceRevoked = -102
    val errorPackageMismatchA = -103
    val errorPackageMismatchB = -104
    val errorExpired = -105
    val errorNoLicence = -106

    external fun a(context: Context, licence: String): Int
    external fun aa(): Long

    external fun b(handle: Long, flag: Int): Boolean

    external fun c(handle: Long): Boolean

    external fun d(handle: Long, flag: Int): Boolean

    external fun e(handle: Long, flag: Int): Boolean

    external fun f(handle: Long): Boolean

    external fun g(handle: Long): Boolean

    external fun h(handle: Long, flag: Int): Boolean

    external fun i(handle: Long): Boolean

    external fun j(handle: Long): Boolean

    external fun k(handle: Long): Boolean

    external fun l(handle: Long)

    external fun m(handle: Long): Boolean

    external fun n(handle: Long): Boolean

    external fun o(handle: Long): Boolean



    /**
     * 授权是否有效
     * */
    val isActive get() = libraryLoaded && status == 0

    // Named feature checks over the natives above, taken in declaration order.
    fun checkBeautyFeature(handle: Long, id: Int) = b(handle, id)
    /**
     * Each wrapper forwards its handle, and its id where it takes one, unchanged to a single
     * native function and returns that function's Boolean.
     */
    fun checkBodyFeature(handle: Long, id: Int) = d(handle, id)
    fun checkStyleFeature(handle: Long, id: Int) = e(handle, id)
    fun checkTriggerFeature(handle: Long, id: Int) = h(handle, id)
    fun checkFaceFeature(handle: Long) = c(handle)
    fun checkSticker(handle: Long) = f(handle)
    fun checkSmile(handle: Long) = g(handle)
    fun checkHead(handle: Long) = i(handle)
    fun checkEye(handle: Long) = j(handle)
    fun checkLip(handle: Long) = k(handle)
    fun checkFaceShape(handle: Long) = m(handle)
    fun checkSkin(handle: Long) = n(handle)
    fun checkFaceRig(handle: Long) = o(handle)
}
