package net.mitetec.live.model_contract.model;

import com.jess.arms.c.l;

import e.b.b;
import g.a.a;

/**
 * Every get() call asks the provider again and returns a newly constructed OnlineMusicListModel.
 * Nothing is cached here.
 */
public final class OnlineMusicListModelFactory implements b<OnlineMusicListModel> {
  private final a<l> provider;

  public OnlineMusicListModelFactory(a<l> provider) {
    this.provider = provider;
  }

  public static OnlineMusicListModelFactory create(a<l> provider) {
    return new OnlineMusicListModelFactory(provider);
  }

  public static OnlineMusicListModel newInstance(l repositoryManager) {
    return new OnlineMusicListModel(repositoryManager);
  }

  @Override
  public OnlineMusicListModel get() {
    return newInstance(provider.get());
  }
}
