/*
 * Links a face-detect input filter into a root module group, and that group into a texture
 * receiver, then draws one frame through this chain per renderFrame call. Because the init block
 * touches all three lazy filters, they are all built when the object is constructed.
 */
package com.mm.beauty.facerig

import app.facedetect.filter.FaceDetectFilterGroup
import app.facedetect.filter.TextureReceiverFilter
import app.beauty.core.module.RootModuleFilter
import app.facedetect.target.FaceDetectTargetFilter
import com.galravan.beauty.core.Frame
import com.momo.mcamera.cv.MMCVInfo

class BeautyRenderPipeline {
    val rootGroup: FaceDetectFilterGroup by lazy {
        FaceDetectFilterGroup(listOf(RootModuleFilter()))
    }

    val headerTextureInputFilter: FaceDetectTargetFilter by lazy {
        FaceDetectTargetFilter()
    }

    val modulesEndFilter: TextureReceiverFilter by lazy {
        TextureReceiverFilter()
    }

    init {
        headerTextureInputFilter.addTarget(rootGroup)
        rootGroup.addTarget(modulesEndFilter)
    }

    fun renderFrame(textureIn: Int, renderFrameParams: Frame, info: MMCVInfo?) {
        headerTextureInputFilter.texture_in = textureIn
        // The width comes from the frame's stride, not from a separate width value.
        headerTextureInputFilter.setWidth(renderFrameParams.getStride())
        headerTextureInputFilter.setHeight(renderFrameParams.getHeight())
        // When info is null, setMMCVInfo is skipped, so the filter keeps whatever info it was last
        // given.
        if (info != null) {
            headerTextureInputFilter.setMMCVInfo(info)
        }
        headerTextureInputFilter.drawFrame()
    }
}
