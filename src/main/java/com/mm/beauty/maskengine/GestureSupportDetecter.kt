/*
 * Accepts a detected name only when the registry maps it to a trigger feature that is enabled;
 * unknown names give false.
 */
package com.mm.beauty.maskengine

import com.mm.beauty.facerig.FeatureGestureRegistry
import com.momo.mcamera.cv.gesture.CVDetector

object GestureSupportDetecter : CVDetector.Detecter {
    override fun gestureDetect(gesture: String): Boolean {
        val engine = FeatureGestureRegistry
        return engine.supportGestureMap[gesture]?.let {
            engine.isTriggerFeatureEnabled(it)
        } ?: false
    }
}
