/*
 * Creates RewardListModel objects on request. create or the constructor captures a
 * repository-manager provider, and get asks it for a manager each time before delegating
 * construction to newInstance.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() returns a separate RewardListModel built from provider.get(). No instance is stored
 * by this factory.
 */
public final class RewardListModel_Factory implements Factory<RewardListModel> {
  private final Provider<IRepositoryManager> provider;

  public RewardListModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static RewardListModel_Factory create(Provider<IRepositoryManager> provider) {
    return new RewardListModel_Factory(provider);
  }

  public static RewardListModel newInstance(IRepositoryManager repositoryManager) {
    return new RewardListModel(repositoryManager);
  }

  @Override
  public RewardListModel get() {
    // The order is fixed: the provider is read first, then the model is built around the returned
    // manager.
    return newInstance(provider.get());
  }
}
