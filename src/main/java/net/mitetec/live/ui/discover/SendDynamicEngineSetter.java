/*
 * Assigns the load engine to SendDynamicActivity's package-private imageLoadEngine field, which
 * the activity later returns and releases.
 */
package net.mitetec.live.ui.discover;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class SendDynamicEngineSetter {

    public static void setLoadEngine(SendDynamicActivity activity, PictureSelectorLoadEngine loadEngine) {
        activity.imageLoadEngine = loadEngine;
    }
}
