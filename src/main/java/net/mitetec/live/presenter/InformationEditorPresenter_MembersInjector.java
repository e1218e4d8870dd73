/*
 * Sets an existing InformationEditorPresenter's error handler and image engine by plain field
 * writes, so both fields must be visible to this class; each setter is independent, and calling
 * one again replaces its value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import net.mitetec.live.common.PictureSelectorLoadEngine;

public final class InformationEditorPresenter_MembersInjector {
  public static void injectErrorHandler(InformationEditorPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPictureSelectorLoadEngine(InformationEditorPresenter instance, PictureSelectorLoadEngine imageEngine) {
    instance.imageEngine = imageEngine;
  }
}
