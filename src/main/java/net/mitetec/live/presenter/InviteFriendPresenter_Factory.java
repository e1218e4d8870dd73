package net.mitetec.live.presenter;

import android.app.Activity;

import net.mitetec.live.model_contract.model.InviteFriendModel;

/**
 * Builds a new InviteFriendPresenter from its InviteFriendModel and host Activity on every call,
 * keeping no state.
 */
public final class InviteFriendPresenter_Factory {
  public static InviteFriendPresenter create(InviteFriendModel model, Activity activity) {
    return new InviteFriendPresenter(model, activity);
  }
}
