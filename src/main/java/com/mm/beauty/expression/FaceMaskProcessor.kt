/*
 * Feeds face-mask folders to a lazily built mask engine and passes gesture events from that engine
 * on to the outer listener. process hands the engine the folder, the callback and this object, so
 * the engine can later call setEnabled to set expressionEnabled. Gesture events come back through
 * GestureCallbackAdapter as onLoad or onReady on listener. clear empties stickers, runs the base
 * clear, then releases the engine.
 */
package com.mm.beauty.expression

import com.galravan.beauty.process.Bounds
import com.galravan.beauty.process.FileProcessor
import com.galravan.beauty.module.process.ProcessCallback
import com.galravan.beauty.render.BeautyEngine.Callback
import com.mm.beauty.maskengine.BaseMaskEngine
import com.mm.beauty.maskengine.DelegatingMaskEngine
import com.momo.mcamera.cv.MMCVInfo
import java.io.File

class FaceMaskProcessor : FileProcessor(), ExpressionStatusCallback {
    interface GestureDetectedListener {
        fun onGestureLost()
        fun onGestureDetected(name: String, bounds: Bounds)
    }

    var listener: Callback? = null

    /**
     * Lazy, so the adapter and the processor exist together before the engine needs them.
     */
    private val gestureListenerAdapter: GestureDetectedListener by lazy {
        GestureCallbackAdapter(this)
    }
    /**
     * Built on first use, so engineFilter and operator must be ready by then.
     */
    val engine: BaseMaskEngine by lazy {
        DelegatingMaskEngine(engineFilter, gestureListenerAdapter, operator)
    }
    /**
     * Volatile so that a value written through setEnabled is seen by any thread that reads it
     * later.
     */
    @Volatile
    var expressionEnabled: Boolean = false

    /**
     * Stickers are cleared before the base class clears its own state; the engine, and with it any
     * detector, is released last.
     */
    override fun clear() {
        engine.clearStickers()
        super.clear()
        engine.release()
    }
    override fun setEnabled(enabled: Boolean) {
        this.expressionEnabled = enabled
    }
    override fun onCvInfo(info: MMCVInfo?) {
        engine.setCVInfo(info)
    }
    override fun process(data: File, cb: ProcessCallback) {
        engine.loadFaceMask(data, cb,  this)
    }
    /**
     * Only removes stickers; unlike clear, it leaves the engine's detector alive for the next
     * load.
     */
    override fun release() {
        engine.clearStickers()
    }
}
