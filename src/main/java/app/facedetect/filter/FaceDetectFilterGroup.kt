package app.facedetect.filter

import app.render.TextureTarget
import com.momo.mcamera.mask.FaceDetectSingleLineGroup
import project.android.imageprocessing.b.a

/**
 * Combines FaceDetectSingleLineGroup's filter chain with TextureTarget and adds no members.
 */
class FaceDetectFilterGroup(filters: List<a>)
    : FaceDetectSingleLineGroup(filters),TextureTarget
