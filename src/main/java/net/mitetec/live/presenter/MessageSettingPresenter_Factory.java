/*
 * Builds a new MessageSettingPresenter on every call from a model and a Fragment; nothing is
 * cached or shared here.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.MessageSettingModel;

public final class MessageSettingPresenter_Factory {
  public static MessageSettingPresenter newInstance(MessageSettingModel messageSettingModel, Fragment fragment) {
    return new MessageSettingPresenter(messageSettingModel, fragment);
  }
}
