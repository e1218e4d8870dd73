/*
 * Turns body landmark results into warped body keypoints through a BeautyProcessor and attaches
 * them to an MMCVInfo. setBodyParams stores the values that the next applyWarp copies into the
 * warp group. All three methods lock on the instance, so a parameter change or release cannot
 * interleave with a running warp. applyWarp creates its params, group and info objects lazily and
 * reuses them on later calls. After release, processor is null, so release must follow the last
 * applyWarp that carries landmarks.
 */
package app.lorrifen

import com.momo.mcamera.cv.MMCVInfo
import com.momo.mcamera.util.BodyLandData
import com.momocv.beauty.BeautyProcessor
import com.momocv.beauty.LorriFenGroup
import com.momocv.beauty.LorriFenInfo
import com.momocv.beauty.LorriFenParams
import com.momocv.bodylandmark.BodyLandmarkPostInfo

class LorriFenProcessor {
    var processor: BeautyProcessor? = BeautyProcessor()
    var warpParams: LorriFenParams? = null
    var warpGroup: LorriFenGroup? = null
    var warpInfo: LorriFenInfo? = null
    var bodyWidth: Float = 0f
    /**
     * Default used until setBodyParams is first called.
     */
    var upBodyScaleFactor: Float = 0.55f
    var legsLength: Float = 0f
    var gradualSwitch = true

    fun release() {
        synchronized(this) {
            // A second release finds null and does nothing.
            processor?.let {
                it.Release()
                processor = null
            }
        }
    }

    @Synchronized
    fun setBodyParams(bodyWidth: Float, upBodyScaleFactor: Float, legsLength: Float) {
        this.bodyWidth = bodyWidth
        this.upBodyScaleFactor = upBodyScaleFactor
        this.legsLength = legsLength
    }

    fun applyWarp(
        mmcvInfo: MMCVInfo, image_width_: Int, image_height_: Int, rotate_degree_: Int, restore_degree_: Int,
        fliped_show_: Boolean, landmarkInfo: BodyLandmarkPostInfo?
    ) {
        synchronized(this) {
            warpParams = warpParams ?: LorriFenParams()
            if (warpGroup == null) {
                warpGroup = LorriFenGroup()
                // The group is attached once as the only array element, and later frames mutate
                // that same object.
                warpParams!!.body_warp_params_group_ = arrayOf(warpGroup!!)
            }
            // Without landmarks the method returns before touching mmcvInfo, leaving it unchanged.
            if (landmarkInfo == null || landmarkInfo.multi_person_ == null) {
                return
            }
            warpParams!!.image_width_ = image_width_
            warpParams!!.image_height_ = image_height_
            warpParams!!.body_keypoints_ = landmarkInfo.multi_person_
            warpParams!!.rotate_degree_ = rotate_degree_
            warpParams!!.restore_degree_ = restore_degree_
            warpParams!!.fliped_show_ = fliped_show_
            warpParams!!.body_warp_gradual_switch_ = gradualSwitch
            warpParams!!.body_warp_gradual_thresh_ = 1.0f
            warpGroup!!.body_width_ = bodyWidth
            warpGroup!!.legs_length_ = legsLength
            warpGroup!!.up_body_scale_factor_ = upBodyScaleFactor

            warpInfo = warpInfo ?: LorriFenInfo()
            // The same warpInfo object is passed each frame and then set on mmcvInfo, so every
            // MMCVInfo refers to this one shared instance.
            processor!!.GetWarpedBodyPoints(warpParams, warpInfo)
            mmcvInfo.setLorriFenInfo(warpInfo)
            var bodyLandData = mmcvInfo.bodyLandData
            // A BodyLandData is created only when missing, then pointed at the current landmarks.
            if (bodyLandData == null) {
                bodyLandData = BodyLandData()
                mmcvInfo.setBodyLandData(bodyLandData)
            }
            bodyLandData.info = landmarkInfo
        }
    }
}
