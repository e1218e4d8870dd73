/*
 * Assigns errorHandler on an existing TeenModeSettngPresenter; the field must not be private.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeenModeSettngPresenter_MembersInjector {
  public static void injectErrorHandler(TeenModeSettngPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
