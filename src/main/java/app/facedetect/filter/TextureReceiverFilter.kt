/*
 * Keeps the latest texture id an upstream source delivers rather than drawing it, starting from
 * BasicFilter's texture_in.
 */
package app.facedetect.filter

import project.android.imageprocessing.filter.BasicFilter
import project.android.imageprocessing.input.GLTextureOutputRenderer

class TextureReceiverFilter : BasicFilter() {

    var textureId = texture_in

    override fun newTextureReady(textureId: Int, source: GLTextureOutputRenderer?, isNewTimeStamp: Boolean) {
        this.textureId = textureId
    }

}
