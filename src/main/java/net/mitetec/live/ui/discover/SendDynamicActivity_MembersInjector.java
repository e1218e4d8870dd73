/*
 * Stores the engine passed to injectImageEngine in a SendDynamicActivity's imageLoadEngine field,
 * changing nothing else on the activity.
 */
package net.mitetec.live.ui.discover;

import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class SendDynamicActivity_MembersInjector {
  public static void injectImageEngine(SendDynamicActivity instance, PictureSelectorLoadEngine imageLoadEngine) {
    instance.imageLoadEngine = imageLoadEngine;
  }
}
