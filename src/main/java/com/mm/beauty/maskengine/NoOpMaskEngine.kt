/*
 * Each override here is empty except loadFaceMask, and the gesture listener handed to the base
 * class ignores both of its events.
 */
package com.mm.beauty.maskengine

import com.galravan.beauty.module.process.ProcessCallback
import com.galravan.beauty.process.Bounds
import com.mm.beauty.expression.ExpressionStatusCallback
import com.mm.beauty.expression.FaceMaskProcessor
import java.io.File

/** Used when the licence allows no face effects: nothing is loaded. */
class NoOpMaskEngine : BaseMaskEngine(object : FaceMaskProcessor.GestureDetectedListener {
    override fun onGestureLost() {}
    override fun onGestureDetected(name: String, bounds: Bounds) {}
}) {
    override fun clearStickers() {}

    override fun loadFaceMask(faceMaskFilePath: File, callback: ProcessCallback, faceExpressionDetectStatusCallBack: ExpressionStatusCallback) {
        // The callback still fires, at once and with null, so the load finishes without the file
        // being read.
        callback.onLoaded(null)
    }

    override fun release() {}
}
