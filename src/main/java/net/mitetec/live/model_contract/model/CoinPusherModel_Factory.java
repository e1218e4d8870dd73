/*
 * Supplies CoinPusherModel instances to Dagger; get() pulls an IRepositoryManager from the stored
 * provider and passes it to the constructor.
 */
package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

public final class CoinPusherModel_Factory implements dagger.internal.Factory<CoinPusherModel> {
  private final javax.inject.Provider<IRepositoryManager> provider;

  public CoinPusherModel_Factory(javax.inject.Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public CoinPusherModel get() {
    return newInstance(provider.get());
  }

  public static CoinPusherModel_Factory create(javax.inject.Provider<IRepositoryManager> provider) {
    return new CoinPusherModel_Factory(provider);
  }

  /**
   * Builds the model straight from a manager the caller already holds, skipping the provider;
   * get() ends here too.
   */
  public static CoinPusherModel newInstance(IRepositoryManager repositoryManager) {
    return new CoinPusherModel(repositoryManager);
  }
}
