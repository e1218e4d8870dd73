// Stand-in for the Momo beauty SDK (project.android.imageprocessing.output.GLTextureInputRenderer): receives textures from a source.
package project.android.imageprocessing.output;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public interface GLTextureInputRenderer {
    void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData);
}
