package net.mitetec.live.model_contract.model;

import com.jess.arms.c.l;

import e.b.b;
import g.a.a;

/**
 * The provider is consulted on every get(), so each MainGroupChatListModel gets whatever that
 * provider returns at the time.
 */
public final class MainGroupChatListModelFactory implements b<MainGroupChatListModel> {
  private final a<l> provider;

  public MainGroupChatListModelFactory(a<l> provider) {
    this.provider = provider;
  }

  public static MainGroupChatListModelFactory create(a<l> provider) {
    return new MainGroupChatListModelFactory(provider);
  }

  public static MainGroupChatListModel newInstance(l repositoryManager) {
    return new MainGroupChatListModel(repositoryManager);
  }

  @Override
  public MainGroupChatListModel get() {
    return newInstance(provider.get());
  }
}
