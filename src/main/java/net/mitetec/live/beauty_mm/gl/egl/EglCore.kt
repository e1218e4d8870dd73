package net.mitetec.live.beauty_mm.gl.egl

import android.opengl.EGLSurface
import android.opengl.GLES11Ext
import android.view.SurfaceHolder
import io.agora.capture.framework.gles.core.GlUtil

/** The preview's EGL context; makeCurrent() binds it to a 1x1 pbuffer until the window surface exists. */
class EglCore : io.agora.capture.framework.gles.core.EglCore() {
    private var offscreenSurface: EGLSurface? = null

    fun makeCurrent() = makeCurrent(offscreenSurface ?: createOffscreenSurface(1, 1).also { offscreenSurface = it })

    fun createWindowSurface(holder: SurfaceHolder?): EGLSurface? = holder?.let { createWindowSurface(it.surface as Any) }
}

object EglUtils {
    /** A texture for camera frames (external OES). */
    fun createTexture() = GlUtil.createTextureObject(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)
}
