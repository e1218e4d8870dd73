/*
 * Dagger factory for MainModel: it stores a Provider of IRepositoryManager and turns each manager
 * it yields into a MainModel through newInstance.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> provider;

  public MainModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static MainModel_Factory create(Provider<IRepositoryManager> provider) {
    return new MainModel_Factory(provider);
  }

  public static MainModel newInstance(IRepositoryManager repositoryManager) {
    return new MainModel(repositoryManager);
  }

  @Override
  public MainModel get() {
    // Because get() asks the provider again each time, repeated calls never hand back the same
    // MainModel.
    return newInstance(provider.get());
  }
}
