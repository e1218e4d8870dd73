package net.mitetec.live.model_contract.model;

import com.jess.arms.c.l;

import e.b.b;
import g.a.a;

/**
 * Each get() call returns a new MainModel. This factory stores only the provider, never a model.
 */
public final class MainModelFactory implements b<MainModel> {
  private final a<l> provider;

  public MainModelFactory(a<l> provider) {
    this.provider = provider;
  }

  public static MainModelFactory create(a<l> provider) {
    return new MainModelFactory(provider);
  }

  public static MainModel newInstance(l repositoryManager) {
    return new MainModel(repositoryManager);
  }

  @Override
  public MainModel get() {
    return newInstance(provider.get());
  }
}
