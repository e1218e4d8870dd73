package net.mitetec.live.model_contract.model;

import com.jess.arms.c.l;

import e.b.b;
import g.a.a;

/**
 * get() builds a fresh LoginModel per call from whatever the provider returns. No instance is
 * kept.
 */
public final class LoginModelFactory implements b<LoginModel> {
  private final a<l> provider;

  public LoginModelFactory(a<l> provider) {
    this.provider = provider;
  }

  public static LoginModelFactory create(a<l> provider) {
    return new LoginModelFactory(provider);
  }

  public static LoginModel newInstance(l repositoryManager) {
    return new LoginModel(repositoryManager);
  }

  @Override
  public LoginModel get() {
    return newInstance(provider.get());
  }
}
