package net.mitetec.live.model_contract.model;

import com.jess.arms.c.l;

import e.b.b;
import g.a.a;

/**
 * A new RankListModel is built on each get(). The factory holds the provider and nothing else.
 */
public final class RankListModelFactory implements b<RankListModel> {
  private final a<l> provider;

  public RankListModelFactory(a<l> provider) {
    this.provider = provider;
  }

  public static RankListModelFactory create(a<l> provider) {
    return new RankListModelFactory(provider);
  }

  public static RankListModel newInstance(l repositoryManager) {
    return new RankListModel(repositoryManager);
  }

  @Override
  public RankListModel get() {
    return newInstance(provider.get());
  }
}
