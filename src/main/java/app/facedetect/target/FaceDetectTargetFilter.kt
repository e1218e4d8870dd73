/*
 * Passes frames and face-detection info on to its targets: drawFrame sends texture_in to each
 * non-null target, flagged as a new timestamp, and setMMCVInfo hands info only to targets that
 * implement FaceDetectInterface. Both loops hold listLock while walking targets, and destroy just
 * calls the superclass.
 */
package app.facedetect.target

import com.momo.mcamera.cv.FaceDetectInterface
import com.momo.mcamera.cv.MMCVInfo
import project.android.imageprocessing.filter.BasicFilter

class FaceDetectTargetFilter : BasicFilter(), FaceDetectInterface {

    /**
     * 如果texture_in为0，则不调用回调。
     */
    override fun drawFrame() {
        synchronized(listLock) {
            for (item in targets) {
                if(item != null && texture_in != 0) item.newTextureReady(texture_in, this, true)
            }
        }

    }

    override fun setMMCVInfo(info: MMCVInfo?) {
        synchronized(listLock) {
            for (item in targets) {
                if (item is FaceDetectInterface) {
                    item.setMMCVInfo(info)
                }
            }
        }
    }

    override fun destroy() {
        super.destroy()
    }
}
