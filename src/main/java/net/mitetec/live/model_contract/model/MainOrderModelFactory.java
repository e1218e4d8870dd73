package net.mitetec.live.model_contract.model;

import com.jess.arms.c.l;

import e.b.b;
import g.a.a;

/**
 * get() never reuses a MainOrderModel. Each call constructs one around the provider's current
 * value.
 */
public final class MainOrderModelFactory implements b<MainOrderModel> {
  private final a<l> provider;

  public MainOrderModelFactory(a<l> provider) {
    this.provider = provider;
  }

  public static MainOrderModelFactory create(a<l> provider) {
    return new MainOrderModelFactory(provider);
  }

  public static MainOrderModel newInstance(l repositoryManager) {
    return new MainOrderModel(repositoryManager);
  }

  @Override
  public MainOrderModel get() {
    return newInstance(provider.get());
  }
}
