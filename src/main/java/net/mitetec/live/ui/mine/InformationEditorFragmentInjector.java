package net.mitetec.live.ui.mine;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class InformationEditorFragmentInjector {
    public static void setLoadEngine(InformationEditorFragment instance, PictureSelectorLoadEngine loadEngine) {
        instance.pictureSelectorLoadEngine = loadEngine;
    }
}
