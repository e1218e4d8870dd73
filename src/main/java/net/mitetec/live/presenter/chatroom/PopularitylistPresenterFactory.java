package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import e.b.b;

import net.mitetec.live.model_contract.model.PopularitylistModel;

public final class PopularitylistPresenterFactory implements b<PopularitylistPresenter> {
  /**
   * Returns a new presenter bound to the given fragment each call.
   */
  public static PopularitylistPresenter provide(
      PopularitylistModel model, Fragment rootView) {
    return new PopularitylistPresenter(model, rootView);
  }
}
