// Stand-in for the Momo beauty SDK (com.momo.mcamera.glcore.EGL14Wrapper): EGL context helper (no context is made).
package com.momo.mcamera.glcore;

public class EGL14Wrapper {
    public void createDummyScreenEgl() { }
    public void makeCurrent() { }
}
