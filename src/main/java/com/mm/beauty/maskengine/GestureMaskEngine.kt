/*
 * Loads a face-mask folder into the render filter and sets up gesture or object detection for it.
 * loadFaceMask parses the params file into a MaskModel, drops the old detector and stickers, sets
 * the animoji face rig flag, picks one detection mode from the model, adds the model to the
 * filter, and posts onLoaded. The two dispatchers registered on the DetectManager read back
 * gestureDetected, boxes, emptyBoxes and filter from this engine. setCVInfo reaches the detector
 * only between a load and the next release.
 */
package com.mm.beauty.maskengine

import android.content.Context
import android.text.TextUtils
import app.common.util.context.AppContext
import app.common.util.log.Logger
import app.common.util.thread.ThreadHelper
import app.model.loader.config.ModelConfig
import com.galravan.beauty.module.process.ProcessCallback
import com.mm.beauty.expression.ExpressionStatusCallback
import com.mm.beauty.expression.FaceMaskProcessor
import com.mm.beauty.facerig.FeatureGestureRegistry
import com.momo.mcamera.cv.MMCVBoxes
import com.momo.mcamera.cv.MMCVInfo
import com.momo.mcamera.cv.detect.DetectManager
import com.momo.mcamera.cv.gesture.CVDetector
import com.momo.mcamera.mask.LightningEngineFilter
import com.momo.mcamera.mask.Mask
import com.momo.mcamera.mask.MaskModel
import com.momo.mcamera.mask.Sticker
import com.momo.mcamera.util.FacerigHelper
import com.momo.mcamera.util.JsonUtil
import java.io.File

class GestureMaskEngine(val filter: LightningEngineFilter?,
                        val gestureDetectedListener: FaceMaskProcessor.GestureDetectedListener,
                        config: ModelConfig?) : BaseMaskEngine(gestureDetectedListener) {

    /**
     * Set by ObjectDetectDispatcher on an accepted box and cleared on a frame with no boxes, so
     * onGestureLost fires once per loss.
     */
    var gestureDetected: Boolean = false
    var callback: ProcessCallback? = null
    var detectManager : DetectManager?=null
    /**
     * Reused on every frame: ObjectDetectDispatcher overwrites its detectResult, and sends
     * emptyBoxes when no box was accepted.
     */
    val boxes : MMCVBoxes by lazy{
        MMCVBoxes()
    }
    val emptyBoxes: MMCVBoxes by lazy {
        MMCVBoxes()
    }
    /**
     * Lazy single instances, so every new DetectManager gets the same dispatchers.
     */
    private val objectListener by lazy {
        ObjectDetectDispatcher(this)
    }
    private val gestureListener by lazy {
        GestureDetectDispatcher(this)
    }

    /**
     * Decides which detected names count, via the registry.
     */
    val gestureDetecter : CVDetector.Detecter = GestureSupportDetecter


    override fun clearStickers() {
        filter?.clearAllEngineStickerModel()
    }

    override fun setCVInfo(info: MMCVInfo?) {
        detectManager?.setMMCVInfo(info)
    }


    override fun loadFaceMask(faceMaskFilePath: File, callback: ProcessCallback, faceExpressionDetectStatusCallBack: ExpressionStatusCallback) {
        // The posted runnables read this field when they run, so they report to whichever callback
        // was stored last.
        this.callback = callback
        val context = AppContext.getContext()
        val maskModel = parseMaskModel(faceMaskFilePath, context)

        // On a parse failure the previous detector and stickers stay as they were and onLoaded
        // gets null.
        if (maskModel == null) {
            //解析失败
            ThreadHelper.post(Runnable { this.callback?.onLoaded(null) })
            return
        }
        // Dropping the old detector first means a model with no detection, or of type 6, leaves
        // none running.
        release()
        //清空之前的特效道具数据
        filter?.clearAllEngineStickerModel()

        // Set on every load; a model without additionalInfo turns the flag off.
        maskModel.additionalInfo?.also {
            if (it.isAnimojiDetectEnable) {
                FacerigHelper.setUseAnimojiFaceRig(true)
            } else {
                FacerigHelper.setUseAnimojiFaceRig(false)
            }
        } ?: let {
            FacerigHelper.setUseAnimojiFaceRig(false)
        }
        // Only the first sticker with an objectTriggerType decides, since either pair being set
        // fails the check. For stickers A (no trigger), B (trigger, gesture type 3) and C
        // (trigger, not gesture), gesturePair becomes (true, 3) and objectPair stays (false, -1).
        var gestureType = -1;
        var objectPair: Pair<Boolean, Int> = Pair(false, gestureType)
        var gesturePair: Pair<Boolean, Int> = Pair(false, gestureType)
        for (sticker in maskModel.stickers) {
            //解析特效贴纸触发动作
            if (sticker.objectTriggerType != null && !gesturePair.first && !objectPair.first) {
                val isGesture = sticker.isUseHandGestureDetectNewVersion
                if (isGesture) {
                    gesturePair = Pair(true, sticker.handGestureType)
                } else {
                    objectPair = Pair(true, gestureType)
                }
            }
        }
        // Distortions are checked only when no sticker chose a mode; any distortion with a trigger
        // selects object detection.
        if (!objectPair.first && !gesturePair.first && maskModel.distortionList != null) {
            for (maskDistortion in maskModel.distortionList) {
                if (maskDistortion.objectTriggerType != null) {
                    objectPair = Pair(true, gestureType)
                    break
                }
            }
        }

        // additionalInfo's object flag can enable object detection even when gesture detection was
        // already chosen; the gesture check below then wins.
        if (!objectPair.first) {
            maskModel.additionalInfo?.also {
                objectPair = Pair(it.isObjectDetectEnable, gestureType)
            }
        }

        val behaviorInfo = FeatureGestureRegistry
        filter!!.add3DMaskModel(maskModel, behaviorInfo.isFaceShapeEnabled())
        // Layout is [always 1, gesture on, object on, gesture type]; for gesturePair (true, 3) and
        // no object this is [1, 1, 0, 3].
        val info = intArrayOf(1, if (gesturePair.first) 1 else 0, if (objectPair.first) 1 else 0, gesturePair.second)
        if (maskModel.modelType != 6) {
            if (detectManager==null){
                detectManager= DetectManager()
            }
            // Gesture detection takes priority over object detection; both listeners are
            // registered even when neither detection was started.
            if (info[1] == 1) {
                detectManager!!.setHandGestureType(info[3])
                detectManager!!.startGestureDetect()
            }else if (info[2] == 1) {
                detectManager!!.startObjectDetect()
            }
            detectManager!!.registerObjectDetectListener(objectListener)
            detectManager!!.registerGestureDetectListener(gestureListener)
        }
        // Because info[0] is always 1, expression detection follows isHeadEnabled alone.
        faceExpressionDetectStatusCallBack.setEnabled(info[0] == 1 && behaviorInfo.isHeadEnabled())
        ThreadHelper.post(Runnable { this.callback?.onLoaded(maskModel) })
    }

    /**
     * Nulling the manager makes setCVInfo a no-op and forces the next load to build a new one.
     */
    override fun release() {
        detectManager?.release()
        detectManager=null
    }

    /**
     * 解析json
     */
    private fun parseMaskModel(faceMaskFilePath: File, context: Context): MaskModel? {
        // Returns null when the folder is missing, the params file reads empty, or the JSON fails
        // to parse.
        if (!faceMaskFilePath.exists()) {
            return null
        }

        // params.txt is preferred; params.json is used whenever params.txt is absent, and an
        // unreadable one yields an empty read and null.
        val path = "${faceMaskFilePath.path}/params.txt"
        val filePath = if (!File(path).exists()) {
            "${faceMaskFilePath.path}/params.json"
        } else path

        val json = JsonUtil.getInstance().jsonStringFromFile(context, filePath)
        if (TextUtils.isEmpty(json)) {
            return null
        }

        val maskModel: MaskModel

        try {
            maskModel = JsonUtil.getInstance().fromJson(json, MaskModel::class.java)
        } catch (e: Throwable) {
            Logger.logThrowable("VideoFaceUtils", e)
            return null
        }

        // Guarantees a list, because the steps below insert into it.
        if (maskModel.stickers == null) {
            maskModel.stickers = ArrayList()
        }

        if (!TextUtils.isEmpty(maskModel.sound)) {
            maskModel.soundPath = "${faceMaskFilePath.path}/${maskModel.sound}"
        }

        maskModel.folderPath = "${faceMaskFilePath.path}"

        //全局滤镜
        if (maskModel.lookUpFilters != null) {
            // Each generated sticker goes in at index 0, so the final order is distortions, then
            // masks, then lookups, each reversed, then the parsed stickers; lookups L1, L2 and
            // mask M1 give [M1, L2, L1, ...].
            for (lookUpModel in maskModel.lookUpFilters) {
                lookUpModel.lookupPath = "${faceMaskFilePath.path}/${lookUpModel.folder}/lookup.png"

                val lookUpSticker = Sticker()
                lookUpSticker.stickerType = "FACE_LOOK_UP_TYPE"
                lookUpSticker.triggerType = lookUpModel.triggerType
                lookUpSticker.lookUpModel = lookUpModel
                lookUpSticker.hiddenTriggerType = lookUpModel.hiddenTriggerType
                maskModel.stickers.add(0, lookUpSticker)
            }
        }

        if (maskModel.masks != null) {
            for (mask in maskModel.masks) {
                val metaPath = "${faceMaskFilePath.path}/${mask.folder}/metadata.json"
                val maskMeta = try {
                    val metaJson = JsonUtil.getInstance().jsonStringFromFile(context, metaPath)
                    JsonUtil.getInstance().fromJson(metaJson, Mask::class.java)
                } catch (e: Throwable) {
                    Logger.logThrowable("VideoFaceUtils", e)
                    null
                }
                // A mask whose metadata cannot be read or has no landmarks gets no sticker and is
                // skipped.
                if (maskMeta == null || maskMeta.landmarks == null) {
                    continue
                }

                mask.landmarks = maskMeta.landmarks
                mask.texturePath = "${faceMaskFilePath.path}/${mask.folder}/texture.png"

                val maskSticker = Sticker()
                maskSticker.stickerType = "FACE_MASK_TYPE"
                maskSticker.triggerType = mask.triggerType
                maskSticker.hiddenTriggerType = mask.hiddenTriggerType
                maskSticker.mask = mask
                maskModel.stickers.add(0, maskSticker)
            }
        }

        if (maskModel.distortionList != null) {
            for (maskDistortion in maskModel.distortionList) {
                val metaPath = "${faceMaskFilePath.path}/${maskDistortion.folder}/metadata.json"

                val maskSticker = Sticker()
                maskSticker.triggerType = maskDistortion.triggerType
                maskSticker.hiddenTriggerType = maskDistortion.hiddenTriggerType
                maskSticker.mask = maskDistortion
                maskModel.stickers.add(0, maskSticker)

                // Every distortion overwrites these three model values, so the last one in the
                // list wins.
                maskModel.faceScale = maskDistortion.strength
                maskModel.faceFacialFeatureScale = maskDistortion.strengthB
                maskModel.wrapType = maskDistortion.type
            }
        }

        // Runs over generated stickers too, giving each the model's frame rate and the folder
        // path.
        for (sticker in maskModel.stickers) {
            sticker.frameRate = maskModel.frameRate
            sticker.imageFolderPath = faceMaskFilePath.path

            // A 3D layer points xengineEsPath at the folder's parent; a nonzero pitch shift on any
            // sticker sets soundPitchMode, and the last nonzero value wins.
            if (!TextUtils.isEmpty(sticker.layerType) && sticker.layerType == "3d") {
                maskModel.xengineEsPath = faceMaskFilePath.parent
            }

            if (sticker.additionalInfo != null) {
                val soundPitchMode = sticker.additionalInfo.soundPitchShift
                if (soundPitchMode != 0) {
                    maskModel.soundPitchMode = soundPitchMode
                }
            }
        }

        //滤镜效果
        if (maskModel.effectList != null) {
            // Effect items resolve their images against the same folder.
            for (effectFilterItem in maskModel.effectList) {
                effectFilterItem.imageFolderPath = faceMaskFilePath.path
            }
        }

        return maskModel
    }

}
