/*
 * Converts NV21 camera bytes to RGBA on the CPU, uploads them to a texture, and draws that through
 * a rotate-and-mirror matrix into an offscreen framebuffer. FrameRenderer then scales the
 * framebuffer's texture onto the window surface. FboHelper's setup should run before the first
 * frame to choose the camera side, and renderFrame re-runs it only when the rotation changes. All
 * GL objects are created in the constructors, so both classes need a current GL context on the
 * thread that constructs them.
 */
package net.mitetec.live.beauty_mm.gl.render

import android.opengl.GLES20
import android.opengl.Matrix
import android.util.Size
import io.agora.capture.framework.gles.ProgramTexture2d
import io.agora.capture.framework.gles.core.GlUtil
import java.nio.IntBuffer

/** Turns NV21 camera frames into an upright (front camera: mirrored) RGBA texture of the view's size. */
class FboHelper(private val width: Int, private val height: Int) {
    private val program = ProgramTexture2d()
    private val identity = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
    private val mvp = FloatArray(16)
    private val frameTexture = GlUtil.createTextureObject(GLES20.GL_TEXTURE_2D)
    private val outTexture = GlUtil.createTextureObject(GLES20.GL_TEXTURE_2D).also {
        // Allocates empty view-sized storage for the output texture so it can serve as the
        // framebuffer's colour attachment.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
    }
    private val fbo = IntArray(1).also {
        GLES20.glGenFramebuffers(1, it, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, it[0])
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, outTexture, 0)
        // Unbinds again so later draws go to the default surface until renderFrame binds this
        // framebuffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }
    private var front = true
    private var rotation = 0
    private var pixels = IntArray(0)

    /** rotation: clockwise degrees from the camera image to the display. */
    fun setup(front: Boolean, rotation: Int) {
        this.front = front
        this.rotation = rotation
        Matrix.setIdentityM(mvp, 0)
        // The angle is negative because rotateM turns counterclockwise while rotation is
        // clockwise. The mirror is multiplied on the right, so it flips the image before the
        // rotation applies.
        Matrix.rotateM(mvp, 0, -rotation.toFloat(), 0f, 0f, 1f)
        if (front) Matrix.scaleM(mvp, 0, -1f, 1f, 1f)
    }

    fun renderFrame(data: ByteArray, rotation: Int, size: Size?): Int {
        // With no frame size the bytes can't be read, so the previous output texture is returned
        // as is.
        if (size == null) return outTexture
        if (rotation != this.rotation) setup(front, rotation)
        val w = size.width
        val h = size.height
        if (pixels.size != w * h) pixels = IntArray(w * h)
        for (j in 0 until h) for (i in 0 until w) {
            val y = data[j * w + i].toInt() and 0xff
            // NV21 stores one V,U pair per 2x2 block after the Y plane. For example, with w=4 and
            // h=6, pixel i=3, j=5 reads V at 24 + 2*4 + 2 = 34 and U at 35.
            val uv = w * h + (j shr 1) * w + (i and 1.inv())
            val v = (data[uv].toInt() and 0xff) - 128
            val u = (data[uv + 1].toInt() and 0xff) - 128
            // These are the BT.601 YUV-to-RGB factors, each result clamped to a byte.
            val r = (y + 1.402f * v).toInt().coerceIn(0, 255)
            val g = (y - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255)
            val b = (y + 1.772f * u).toInt().coerceIn(0, 255)
            // Opaque alpha goes on top, so little-endian memory holds the bytes R, G, B, A as the
            // GL_RGBA upload expects.
            pixels[j * w + i] = (0xff shl 24) or (b shl 16) or (g shl 8) or r
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameTexture)
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, w, h, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, IntBuffer.wrap(pixels))
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo[0])
        // The framebuffer is sized to the view, not to the frame.
        GLES20.glViewport(0, 0, width, height)
        program.drawFrame(frameTexture, identity, mvp)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        return outTexture
    }
}

/** Draws a frame texture onto the window surface, scaled to fill the view at the frame's aspect ratio. */
class FrameRenderer(frameWidth: Int, frameHeight: Int, private val viewWidth: Int, private val viewHeight: Int) {
    private val program = ProgramTexture2d()
    private val identity = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
    private val mvp = FloatArray(16).also {
        Matrix.setIdentityM(it, 0)
        // Compares the view's aspect with the frame's and stretches one axis so the quad covers
        // the whole view; the overflow is clipped. For example, a 1080x1920 view with a 720x1440
        // frame gives 0.5625 / 0.5 = 1.125, so y is scaled by 1.125.
        val ratio = viewWidth.toFloat() / viewHeight / (frameWidth.toFloat() / frameHeight)
        if (ratio > 1) Matrix.scaleM(it, 0, 1f, ratio, 1f) else Matrix.scaleM(it, 0, 1 / ratio, 1f, 1f)
    }

    fun draw(texture: Int) {
        GLES20.glViewport(0, 0, viewWidth, viewHeight)
        program.drawFrame(texture, identity, mvp)
    }
}
