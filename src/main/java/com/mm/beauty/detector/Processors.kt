package com.mm.beauty.detector

import app.lorrifen.LorriFenProcessor
import app.model.setter.ModelPathSetter
import com.momo.mcamera.cv.MMFrameInfo
import com.momo.mcamera.cv.MMParamsInfo
import com.momocv.bodylandmark.BodyLandmark
import com.momocv.bodylandmark.BodyLandmarkPostInfo
import com.momocv.videoprocessor.VideoProcessor
import java.io.File

/** Face detection state: the fa and fd model paths and the SDK processor they are loaded into. */
class FaceProcessor : ModelPathSetter {
    var faModel: String? = null
    var fdModel: String? = null
    @Volatile var isModelLoading = false
    @Volatile var isModelReady = false
    val videoProcessor = VideoProcessor()
    val frameInfo = MMFrameInfo()
    val paramsInfo = MMParamsInfo()
    val faceRigFrameInfo = MMFrameInfo()
    val faceRigParamsInfo = MMParamsInfo()

    override fun setModelPaths(items: Array<String>) {
        faModel = items[0]
        fdModel = items[1]
    }
}

/** Loads the face models into the processor off the render thread. */
class FaceProcessorInitTask(private val processor: FaceProcessor) : Runnable {
    override fun run() {
        processor.isModelReady = processor.videoProcessor.LoadModel(File(processor.faModel!!).readBytes(), File(processor.fdModel!!).readBytes())
        processor.isModelLoading = false
    }
}

/** Body landmark detection state for the body warp. */
class BodyProcessor : ModelPathSetter {
    var bodyLandHelper: BodyLandmark? = null
    var frameInfo: MMFrameInfo? = null
    var postInfo: BodyLandmarkPostInfo? = null
    var lorriFenProcessor: LorriFenProcessor? = null
    var warpFactor = 0.55f

    override fun setModelPaths(items: Array<String>) {
        bodyLandHelper = BodyLandmark(items[0])
    }
}
