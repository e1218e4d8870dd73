/*
 * Static helper that stores a picture selector load engine in a ReportUserActivity's imageEngine
 * field.
 */
package net.mitetec.live.ui.discover;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class ReportUserActivity_MembersInjector {
  public static void injectImageEngine(ReportUserActivity instance, PictureSelectorLoadEngine imageEngine) {
    instance.imageEngine = imageEngine;
  }
}
