/*
 * Copies the camera's external OES texture into the filter's ordinary output texture, using
 * BasicFilter's draw pass with a pass-through shader. Later GL steps can then sample it as a
 * normal 2D texture.
 */
package net.mitetec.live.beauty_mm.camera;

import android.opengl.GLES20;

import java.nio.Buffer;

import project.android.imageprocessing.filter.BasicFilter;

public class BeautyRenderFilter extends BasicFilter {

    /**
     * 渲染指定的纹理,并获得对应的纹理id
     */
    public int renderFrame(int textureId, int width, int height) {
        // Marked dirty so onDrawFrame redraws even when the input id matches the last frame.
        markAsDirty();
        this.texture_in = textureId;
        this.setWidth(width);
        this.setHeight(height);
        onDrawFrame();
        // Output texture id produced by this draw.
        return this.getTextOutID();
    }

    @Override
    public void passShaderValues() {
        ((Buffer) renderVertices).position(0);
        // Buffers are rewound first because the pointer reads from each buffer's current position.
        // 5126 is GL_FLOAT, and the stride of 8 is two 4-byte floats per vertex.
        GLES20.glVertexAttribPointer(this.positionHandle, 2, 5126, false, 8, this.renderVertices);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        ((Buffer) this.textureVertices[this.curRotation]).position(0);
        GLES20.glVertexAttribPointer(this.texCoordHandle, 2, 5126, false, 8, this.textureVertices[this.curRotation]);
        GLES20.glEnableVertexAttribArray(this.texCoordHandle);

        GLES20.glActiveTexture(33984);
        // 33984 is GL_TEXTURE0 and 36197 is GL_TEXTURE_EXTERNAL_OES, matching the shader's
        // samplerExternalOES; the uniform value 0 points the sampler at unit 0.
        GLES20.glBindTexture(36197, this.texture_in);
        GLES20.glUniform1i(this.textureHandle, 0);
    }

    @Override
    public String getFragmentShader() {
        // Samples the input unchanged; the extension line is required for an external sampler.
        return "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 textureCoordinate;\nuniform samplerExternalOES inputImageTexture0;\nvoid main() {\n    gl_FragColor = texture2D(inputImageTexture0, textureCoordinate);\n}\n";
    }
}
