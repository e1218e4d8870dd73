/*
 * Constructs a new ChatPresenter from a ChatModel and a Fragment on each newInstance call.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.ChatModel;

public final class ChatPresenter_Factory {
  public static ChatPresenter newInstance(ChatModel model, Fragment fragment) {
    return new ChatPresenter(model, fragment);
  }
}
