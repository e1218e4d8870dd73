/*
 * Produces OnlineMusicListModel objects for dependency injection. The factory is built from a
 * repository-manager provider by create or the constructor, and get forwards that provider's value
 * to newInstance, which constructs the model.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() call asks the provider again and returns a newly constructed OnlineMusicListModel.
 * Nothing is cached here.
 */
public final class OnlineMusicListModel_Factory implements Factory<OnlineMusicListModel> {
  /**
   * Set once in the constructor and final, so every get() reads this same provider.
   */
  private final Provider<IRepositoryManager> provider;

  public OnlineMusicListModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static OnlineMusicListModel_Factory create(Provider<IRepositoryManager> provider) {
    return new OnlineMusicListModel_Factory(provider);
  }

  public static OnlineMusicListModel newInstance(IRepositoryManager repositoryManager) {
    return new OnlineMusicListModel(repositoryManager);
  }

  @Override
  public OnlineMusicListModel get() {
    return newInstance(provider.get());
  }
}
