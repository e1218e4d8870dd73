/*
 * Creates a fresh VChatlistPresenter on each call from its VChatlistModel and the Fragment serving
 * as its root view.
 */
package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.VChatlistModel;

public final class VChatlistPresenter_Factory {
  public static VChatlistPresenter provide(VChatlistModel model, Fragment rootView) {
    return new VChatlistPresenter(model, rootView);
  }
}
