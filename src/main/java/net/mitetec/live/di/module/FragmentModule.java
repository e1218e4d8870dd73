package net.mitetec.live.di.module;

import androidx.fragment.app.Fragment;

/**
 * Holds the one Fragment given at construction and hands it to FragmentModule_ProvideFragmentFactory.
 */
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

}
