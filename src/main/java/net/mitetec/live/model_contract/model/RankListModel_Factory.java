/*
 * Dagger factory building RankListModel from an IRepositoryManager. get asks the stored provider
 * for a manager on each call and passes it to newInstance, which always creates a new model.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RankListModel_Factory implements Factory<RankListModel> {
  private final Provider<IRepositoryManager> provider;

  public RankListModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static RankListModel_Factory create(Provider<IRepositoryManager> provider) {
    return new RankListModel_Factory(provider);
  }

  public static RankListModel newInstance(IRepositoryManager repositoryManager) {
    return new RankListModel(repositoryManager);
  }

  @Override
  public RankListModel get() {
    return newInstance(provider.get());
  }
}
