package com.mm.beauty.maskengine

import com.momo.mcamera.cv.MMCVBoxes
import com.momo.mcamera.cv.detect.IDetectManager

/** Gesture results go through the same checks as object results. */
class GestureDetectDispatcher(owner: GestureMaskEngine) : IDetectManager.IGestureDetectListener {
    private val objects = ObjectDetectDispatcher(owner)

    override fun onGestureDetected(boxes: MMCVBoxes?) = objects.onObjectDetected(boxes)
}
