/*
 * Creates a fresh PopularitylistPresenter on each call, passing it the PopularitylistModel and the
 * Fragment that serves as its root view.
 */
package net.mitetec.live.presenter.chatroom;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.PopularitylistModel;

public final class PopularitylistPresenter_Factory {
  public static PopularitylistPresenter provide(
      PopularitylistModel model, Fragment rootView) {
    return new PopularitylistPresenter(model, rootView);
  }
}
