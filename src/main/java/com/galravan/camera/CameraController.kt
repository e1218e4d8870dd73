/*
 * Releasable camera controller; the listener is optional, defaults to null and has one completion
 * callback.
 */
package com.galravan.camera

interface CameraController {

    fun release(listener: Listener? = null)

    interface Listener {
        fun onComplete()
    }

    companion object
}
