/*
 * Builds a new InformationEditorPresenter on every call from a model and a Fragment; a null
 * argument reaches the constructor unchecked.
 */
package net.mitetec.live.presenter;

import androidx.fragment.app.Fragment;
import net.mitetec.live.model_contract.model.InformationEditorModel;

public final class InformationEditorPresenter_Factory {
  public static InformationEditorPresenter newInstance(InformationEditorModel model, Fragment fragment) {
    return new InformationEditorPresenter(model, fragment);
  }
}
