package net.mitetec.live.model_contract.model;

import com.jess.arms.c.l;

import e.b.b;
import g.a.a;

/**
 * Each get() returns a separate RewardListModel built from provider.get(). No instance is stored
 * by this factory.
 */
public final class RewardListModelFactory implements b<RewardListModel> {
  private final a<l> provider;

  public RewardListModelFactory(a<l> provider) {
    this.provider = provider;
  }

  public static RewardListModelFactory create(a<l> provider) {
    return new RewardListModelFactory(provider);
  }

  public static RewardListModel newInstance(l repositoryManager) {
    return new RewardListModel(repositoryManager);
  }

  @Override
  public RewardListModel get() {
    return newInstance(provider.get());
  }
}
