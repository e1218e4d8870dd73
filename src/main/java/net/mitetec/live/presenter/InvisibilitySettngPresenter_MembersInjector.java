/*
 * Assigns an error handler directly to an existing InvisibilitySettngPresenter's field, replacing
 * any earlier value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvisibilitySettngPresenter_MembersInjector {
  public static void injectErrorHandler(InvisibilitySettngPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
