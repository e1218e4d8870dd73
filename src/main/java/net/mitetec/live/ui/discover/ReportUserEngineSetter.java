/*
 * Sets a report-user activity's imageEngine field to the given load engine from inside the same
 * package.
 */
package net.mitetec.live.ui.discover;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class ReportUserEngineSetter {

    public static void setLoadEngine(ReportUserActivity activity, PictureSelectorLoadEngine loadEngine) {
        activity.imageEngine = loadEngine;
    }
}
