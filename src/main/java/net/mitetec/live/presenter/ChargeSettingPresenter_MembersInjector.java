/*
 * Writes rxErrorHandler into an existing ChargeSettingPresenter after construction, overwriting
 * any earlier value.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChargeSettingPresenter_MembersInjector {
  public static void injectErrorHandler(ChargeSettingPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
