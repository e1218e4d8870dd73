package net.mitetec.live.model_contract.model;

import com.jess.arms.c.l;

import e.b.b;
import g.a.a;

/**
 * The only state is the provider. Each get() call yields a separate MainChatroomModel, never a
 * shared one.
 */
public final class MainChatroomModelFactory implements b<MainChatroomModel> {
  private final a<l> provider;

  public MainChatroomModelFactory(a<l> provider) {
    this.provider = provider;
  }

  public static MainChatroomModelFactory create(a<l> provider) {
    return new MainChatroomModelFactory(provider);
  }

  public static MainChatroomModel newInstance(l repositoryManager) {
    return new MainChatroomModel(repositoryManager);
  }

  @Override
  public MainChatroomModel get() {
    return newInstance(provider.get());
  }
}
