package net.mitetec.live.model_contract.model;

import com.jess.arms.c.l;

import e.b.b;
import g.a.a;

/**
 * Each get() constructs a fresh SendDynamicModel from the provider's value. The factory keeps no
 * model instance.
 */
public final class SendDynamicModelFactory implements b<SendDynamicModel> {
  private final a<l> provider;

  public SendDynamicModelFactory(a<l> provider) {
    this.provider = provider;
  }

  public static SendDynamicModelFactory create(a<l> provider) {
    return new SendDynamicModelFactory(provider);
  }

  public static SendDynamicModel newInstance(l repositoryManager) {
    return new SendDynamicModel(repositoryManager);
  }

  @Override
  public SendDynamicModel get() {
    return newInstance(provider.get());
  }
}
