/*
 * Assigns the handler directly to a UserSkillDetailPresenter's errorHandler field, overwriting
 * whatever an earlier call set.
 */
package net.mitetec.live.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserSkillDetailPresenter_MembersInjector {
  public static void injectErrorHandler(UserSkillDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
