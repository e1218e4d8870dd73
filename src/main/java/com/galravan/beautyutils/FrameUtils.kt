/*
 * GL helpers for frames. One draws a texture through the base filter with a fixed rotation and
 * returns the filter's output texture. The other copies a texture's RGBA pixels into a direct
 * buffer through a framebuffer that it creates on first use and deletes in destroy(). The GLES20
 * calls need a current GL context on the calling thread.
 */
package com.galravan.beautyutils

import android.opengl.GLES20
import project.android.imageprocessing.filter.BasicFilter
import java.nio.ByteBuffer

/** Renders a texture turned by rotation x 90 degrees (the filter's texture coordinates of that rotation). */
class RotateFilter(private val rotation: Int) : BasicFilter() {
    fun render(texture: Int, width: Int, height: Int): Int {
        texture_in = texture
        setWidth(width)
        setHeight(height)
        curRotation = rotation
        onDrawFrame()
        return textOutID
    }
}

/** Reads a texture's RGBA pixels into buffer through a framebuffer. */
class PixelReader {
    @JvmField
    var buffer: ByteBuffer? = null
    private val fbo = IntArray(1)

    fun read(texture: Int, width: Int, height: Int) {
        if (fbo[0] == 0) GLES20.glGenFramebuffers(1, fbo, 0)
        // The buffer is reused only when its capacity fits exactly: 720 x 1280 x 4 = 3,686,400
        // bytes; any other size allocates a new direct buffer.
        val out = buffer?.takeIf { it.capacity() == width * height * 4 } ?: ByteBuffer.allocateDirect(width * height * 4)
        out.clear()
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo[0])
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0)
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, out)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        buffer = out
    }

    fun destroy() {
        if (fbo[0] != 0) GLES20.glDeleteFramebuffers(1, fbo, 0)
        fbo[0] = 0
        buffer = null
    }
}
