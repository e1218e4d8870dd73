package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.DayTaskModel;

/**
 * Constructs a new DayTaskPresenter from its DayTaskModel and host Fragment each time, keeping no
 * state.
 */
public final class DayTaskPresenter_Factory {
  public static DayTaskPresenter create(DayTaskModel model, Fragment fragment) {
    return new DayTaskPresenter(model, fragment);
  }
}
