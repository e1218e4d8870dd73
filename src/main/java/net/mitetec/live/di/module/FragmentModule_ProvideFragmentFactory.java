/*
 * Dagger factory that supplies the Fragment held by a FragmentModule. Each get reads the module
 * again, and a null fragment fails instead of being returned.
 */
package net.mitetec.live.di.module;

import androidx.fragment.app.Fragment;

public final class FragmentModule_ProvideFragmentFactory implements dagger.internal.Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  public static FragmentModule_ProvideFragmentFactory create(FragmentModule module) {
    // Static creator, equivalent to the public constructor.
    return new FragmentModule_ProvideFragmentFactory(module);
  }

  public static Fragment provideFragment(FragmentModule module) {
    Fragment fragment = module.getFragment();
    // Throws a NullPointerException with this message when the module's fragment is null.
    dagger.internal.Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }

  @Override
  public Fragment get() {
    return provideFragment(module);
  }
}
