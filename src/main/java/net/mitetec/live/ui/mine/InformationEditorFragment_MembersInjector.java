/*
 * Assigns a picture selector load engine to an InformationEditorFragment's
 * pictureSelectorLoadEngine field, storing the argument as it is.
 */
package net.mitetec.live.ui.mine;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class InformationEditorFragment_MembersInjector {
    public static void setLoadEngine(InformationEditorFragment instance, PictureSelectorLoadEngine loadEngine) {
        instance.pictureSelectorLoadEngine = loadEngine;
    }
}
