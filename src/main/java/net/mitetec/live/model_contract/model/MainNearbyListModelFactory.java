package net.mitetec.live.model_contract.model;

import com.jess.arms.c.l;

import e.b.b;
import g.a.a;

/**
 * create and the constructor are equivalent. get() builds a new MainNearbyListModel from
 * provider.get() on every call.
 */
public final class MainNearbyListModelFactory implements b<MainNearbyListModel> {
  private final a<l> provider;

  public MainNearbyListModelFactory(a<l> provider) {
    this.provider = provider;
  }

  public static MainNearbyListModelFactory create(a<l> provider) {
    return new MainNearbyListModelFactory(provider);
  }

  public static MainNearbyListModel newInstance(l repositoryManager) {
    return new MainNearbyListModel(repositoryManager);
  }

  @Override
  public MainNearbyListModel get() {
    return newInstance(provider.get());
  }
}
