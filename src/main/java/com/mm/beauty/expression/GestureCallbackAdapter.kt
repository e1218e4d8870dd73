/*
 * Turns gesture events into calls on the processor's current listener: a lost gesture becomes
 * onReady, a detection becomes onLoad, and nothing happens while listener is null.
 */
package com.mm.beauty.expression

import com.galravan.beauty.process.Bounds

class GestureCallbackAdapter(val processor: FaceMaskProcessor) : FaceMaskProcessor.GestureDetectedListener {
    override fun onGestureLost() {
        processor.listener?.onReady()
    }

    override fun onGestureDetected(name: String, bounds: Bounds) {
        processor.listener?.onLoad(name, bounds)
    }
}
