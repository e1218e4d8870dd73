/*
 * Supplies DiscoverListModel instances for dependency injection: get() pulls an IRepositoryManager
 * from the stored provider and hands it to newInstance, so each get() call builds a fresh model,
 * while create() only wraps a provider.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

public final class DiscoverListModel_Factory implements dagger.internal.Factory<DiscoverListModel> {
  private final javax.inject.Provider<IRepositoryManager> provider;

  public DiscoverListModel_Factory(javax.inject.Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public DiscoverListModel get() {
    return newInstance(provider.get());
  }

  public static DiscoverListModel_Factory create(javax.inject.Provider<IRepositoryManager> provider) {
    return new DiscoverListModel_Factory(provider);
  }

  public static DiscoverListModel newInstance(IRepositoryManager repositoryManager) {
    return new DiscoverListModel(repositoryManager);
  }
}
