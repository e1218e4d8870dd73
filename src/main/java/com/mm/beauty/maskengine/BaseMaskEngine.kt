/*
 * Sets out what every mask engine does: clear stickers, load a face-mask folder and report to a
 * process callback and an expression status callback, release resources, and optionally take CV
 * frame info.
 */
package com.mm.beauty.maskengine

import app.model.loader.BeautyConfigBase
import com.galravan.beauty.module.process.ProcessCallback
import com.mm.beauty.expression.ExpressionStatusCallback
import com.mm.beauty.expression.FaceMaskProcessor
import com.momo.mcamera.cv.MMCVInfo
import java.io.File

abstract class BaseMaskEngine(gestureDetectedListener: FaceMaskProcessor.GestureDetectedListener) : BeautyConfigBase() {
    /**
     * Ignores the info by default; an engine without a detector needs no override.
     */
    open fun setCVInfo(info: MMCVInfo?) {}
    abstract fun clearStickers()
    abstract fun loadFaceMask(faceMaskFilePath: File, callback: ProcessCallback, faceExpressionDetectStatusCallBack: ExpressionStatusCallback)
    abstract fun release()
}
