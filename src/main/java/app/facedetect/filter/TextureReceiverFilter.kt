package app.facedetect.filter

import app.texture.TextureSource
import project.android.imageprocessing.b.a

class TextureReceiverFilter : a() {

    var textureId = texture_in

    /**
     * Records only the last id received; source and timestamp flag are ignored.
     */
    override fun newTextureReady(textureId: Int, source: TextureSource?, isNewTimeStamp: Boolean) {
        this.textureId = textureId
    }

}
