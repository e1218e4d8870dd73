/*
 * Builds a new MessageListPresenter on every call from a model and a Fragment; nothing is cached
 * or shared here.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.MessageListModel;

public final class MessageListPresenter_Factory {
  public static MessageListPresenter newInstance(MessageListModel messageListModel, Fragment fragment) {
    return new MessageListPresenter(messageListModel, fragment);
  }
}
