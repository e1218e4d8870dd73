/*
 * Builds MainNearbyListModel objects for the injection framework. The static create wraps a
 * repository-manager provider in this factory, get reads that provider, and newInstance alone
 * calls the model constructor.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * create and the constructor are equivalent. get() builds a new MainNearbyListModel from
 * provider.get() on every call.
 */
public final class MainNearbyListModel_Factory implements Factory<MainNearbyListModel> {
  private final Provider<IRepositoryManager> provider;

  public MainNearbyListModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static MainNearbyListModel_Factory create(Provider<IRepositoryManager> provider) {
    return new MainNearbyListModel_Factory(provider);
  }

  public static MainNearbyListModel newInstance(IRepositoryManager repositoryManager) {
    return new MainNearbyListModel(repositoryManager);
  }

  @Override
  public MainNearbyListModel get() {
    // The provider is read here and never in the constructor, so the manager is fetched only when
    // a model is requested.
    return newInstance(provider.get());
  }
}
