package app.facedetect.filter

import com.momo.mcamera.mask.FaceDetectSingleLineGroup
import project.android.imageprocessing.filter.BasicFilter
import project.android.imageprocessing.output.GLTextureInputRenderer

/**
 * Combines FaceDetectSingleLineGroup's filter chain with GLTextureInputRenderer and adds no members.
 */
class FaceDetectFilterGroup(filters: List<BasicFilter>)
    : FaceDetectSingleLineGroup(filters),GLTextureInputRenderer
