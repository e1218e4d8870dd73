/*
 * Picks one concrete engine the first time any operation runs and forwards clearStickers,
 * setCVInfo, loadFaceMask and release to it unchanged. A GestureMaskEngine is built only when the
 * registry reports both body detection and skin enabled; otherwise a NoOpMaskEngine receives every
 * call. Filter, listener and config are captured at construction and used only if the gesture
 * engine is built.
 */
package com.mm.beauty.maskengine

import app.model.loader.config.ModelConfig
import com.galravan.beauty.module.process.ProcessCallback
import com.mm.beauty.expression.ExpressionStatusCallback
import com.mm.beauty.expression.FaceMaskProcessor
import com.mm.beauty.facerig.BeautyFuncDelegate
import com.mm.beauty.facerig.FeatureGestureRegistry
import com.momo.mcamera.cv.MMCVInfo
import com.momo.mcamera.mask.LightningEngineFilter
import java.io.File

class DelegatingMaskEngine(filter: LightningEngineFilter?,
                           gestureDetectedListener: FaceMaskProcessor.GestureDetectedListener,
                           config: ModelConfig?) : BaseMaskEngine(gestureDetectedListener) {
    /**
     * Evaluated once, so the two flags are read at first use; later changes to them never swap the
     * engine.
     */
    val delegate: BaseMaskEngine by lazy {
        if (BeautyFuncDelegate.usesBodyDetect()
                && FeatureGestureRegistry.isSkinEnabled()) {
            GestureMaskEngine(filter, gestureDetectedListener, config)
        } else {
            NoOpMaskEngine()
        }
    }

    override fun clearStickers() {
        delegate.clearStickers()
    }

    override fun setCVInfo(info: MMCVInfo?) {
        delegate.setCVInfo(info)
    }

    override fun loadFaceMask(faceMaskFilePath: File, callback: ProcessCallback, faceExpressionDetectStatusCallBack: ExpressionStatusCallback) {
        delegate.loadFaceMask(faceMaskFilePath, callback, faceExpressionDetectStatusCallBack)
    }

    override fun release() {
        delegate.release()
    }
}
