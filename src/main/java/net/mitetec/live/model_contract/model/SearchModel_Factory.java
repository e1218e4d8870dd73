/*
 * Dagger factory that wraps a Provider of IRepositoryManager and builds a SearchModel around
 * whatever manager the provider returns, or around one passed to newInstance.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> provider;

  public SearchModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static SearchModel_Factory create(Provider<IRepositoryManager> provider) {
    return new SearchModel_Factory(provider);
  }

  public static SearchModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }

  @Override
  public SearchModel get() {
    // Each call fetches a manager and constructs a new SearchModel, so no instance is shared
    // between calls.
    return newInstance(provider.get());
  }
}
