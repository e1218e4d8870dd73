/*
 * Creates a PersonalGroomPresenter from a Fragment rather than an Activity, with one new instance
 * per call.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;

import net.mitetec.live.model_contract.model.PersonalGroomModel;

public final class PersonalGroomPresenter_Factory {
  public static PersonalGroomPresenter create(PersonalGroomModel model, Fragment rootView) {
    return new PersonalGroomPresenter(model, rootView);
  }
}
