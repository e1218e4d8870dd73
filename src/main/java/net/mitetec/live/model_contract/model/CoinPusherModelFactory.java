package net.mitetec.live.model_contract.model;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Each get call asks provider for a repository manager and builds a new CoinPusherModel, so no
 * instance is reused here.
 */
public final class CoinPusherModelFactory implements e.b.b<CoinPusherModel> {
  private final g.a.a<IRepositoryManager> provider;

  public CoinPusherModelFactory(g.a.a<IRepositoryManager> provider) {
    this.provider = provider;
  }

  @Override
  public CoinPusherModel get() {
    return newInstance(provider.get());
  }

  public static CoinPusherModelFactory create(g.a.a<IRepositoryManager> provider) {
    return new CoinPusherModelFactory(provider);
  }

  /**
   * Builds the model straight from a given manager, without going through the provider.
   */
  public static CoinPusherModel newInstance(IRepositoryManager repositoryManager) {
    return new CoinPusherModel(repositoryManager);
  }
}
