/*
 * Supplies SelectTeamModel objects to Dagger by pairing a stored Provider of IRepositoryManager
 * with newInstance, which can also be called directly with a manager.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectTeamModel_Factory implements Factory<SelectTeamModel> {
  private final Provider<IRepositoryManager> provider;

  public SelectTeamModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static SelectTeamModel_Factory create(Provider<IRepositoryManager> provider) {
    return new SelectTeamModel_Factory(provider);
  }

  public static SelectTeamModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectTeamModel(repositoryManager);
  }

  @Override
  public SelectTeamModel get() {
    // The provider is consulted anew on every get(), which therefore always returns a separate
    // SelectTeamModel instance.
    return newInstance(provider.get());
  }
}
