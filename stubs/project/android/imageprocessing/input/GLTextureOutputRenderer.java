// Stand-in for the Momo beauty SDK (project.android.imageprocessing.input.GLTextureOutputRenderer): a texture source with its GL state. No GL work is
// done: the output texture is the input texture, handed to every target on drawFrame().
package project.android.imageprocessing.input;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import project.android.imageprocessing.output.GLTextureInputRenderer;

public abstract class GLTextureOutputRenderer {
    public int texture_in;
    protected int width, height, curRotation, positionHandle, texCoordHandle, textureHandle;
    protected FloatBuffer renderVertices = FloatBuffer.allocate(8);
    protected FloatBuffer[] textureVertices = {FloatBuffer.allocate(8), FloatBuffer.allocate(8), FloatBuffer.allocate(8), FloatBuffer.allocate(8)};
    protected final Object listLock = new Object();
    protected final List<GLTextureInputRenderer> targets = new ArrayList<>();

    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
    public void markAsDirty() { }
    public int getTextOutID() { return texture_in; }
    public String getFragmentShader() { return ""; }
    public void passShaderValues() { }
    public void onDrawFrame() { drawFrame(); }

    public void drawFrame() {
        synchronized (listLock) {
            for (GLTextureInputRenderer t : targets) t.newTextureReady(getTextOutID(), this, true);
        }
    }

    public void addTarget(GLTextureInputRenderer target) { synchronized (listLock) { if (!targets.contains(target)) targets.add(target); } }

    public void destroy() { synchronized (listLock) { targets.clear(); } }
}
