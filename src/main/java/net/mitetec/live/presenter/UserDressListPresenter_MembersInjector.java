/*
 * Sets the given RxErrorHandler into a UserDressListPresenter's errorHandler field, replacing any
 * earlier value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserDressListPresenter_MembersInjector {
  public static void injectErrorHandler(UserDressListPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
