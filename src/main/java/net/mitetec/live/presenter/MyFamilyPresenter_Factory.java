/*
 * Builds a new MyFamilyPresenter per call from a model and an Activity; no instance is kept.
 */
package net.mitetec.live.presenter;

import android.app.Activity;
import net.mitetec.live.model_contract.model.MyFamilyModel;

public final class MyFamilyPresenter_Factory {
  public static MyFamilyPresenter newInstance(MyFamilyModel messageListModel, Activity fragment) {
    return new MyFamilyPresenter(messageListModel, fragment);
  }
}
