/*
 * Handles each object detection frame: keeps boxes with a positive class index, a non-empty name
 * and a name the owner's detecter accepts, reports each kept box to the gesture listener, and
 * passes the kept boxes to the filter's engine dispatcher. A frame that returns no boxes at all
 * clears gestureDetected and fires onGestureLost once. The filter always gets a call, with
 * emptyBoxes when nothing was kept.
 */
package com.mm.beauty.maskengine

import android.text.TextUtils
import com.galravan.beauty.process.Bounds
import com.momo.mcamera.cv.MMCVBoxes
import com.momo.mcamera.cv.detect.IDetectManager
import com.momocv.MMBox

class ObjectDetectDispatcher(private val owner: GestureMaskEngine) : IDetectManager.IObjectDetectListener{
    override fun onObjectDetected(boxes: MMCVBoxes?) {
        val tempList = ArrayList<MMBox>()
        var hasDetect = false
        if (boxes?.detectResult != null) {
            val detectResult = boxes.detectResult
            // A non-empty result sets hasDetect even if every box is rejected; for one box with
            // class_index_ 0, onGestureLost does not fire, yet emptyBoxes is sent.
            if (detectResult.isNotEmpty()) {
                for (box in detectResult) {
                    val name = box.class_name_
                    if (box.class_index_ > 0 && !TextUtils.isEmpty(name) && owner.gestureDetecter.gestureDetect(name)) {
                        tempList.add(box)
                        owner.gestureDetected = true;
                        owner.gestureDetectedListener.onGestureDetected(name, Bounds(box.x_, box.y_, box.width_, box.height_))
                    }
                }
                hasDetect = true
            }
        }

        if (!hasDetect) {
            if (owner.gestureDetected) {
                owner.gestureDetected = false
                owner.gestureDetectedListener.onGestureLost()
            }
        }

        if (tempList.isNotEmpty()) {
            val result = tempList.toTypedArray()
            // Overwrites the owner's shared boxes instance instead of making a new container each
            // frame.
            owner.boxes.detectResult = result
            owner.filter?.engineDispather?.onObjectDetected(owner.boxes)
        } else {
            owner.filter?.engineDispather?.onObjectDetected(owner.emptyBoxes)
        }
    }

}
