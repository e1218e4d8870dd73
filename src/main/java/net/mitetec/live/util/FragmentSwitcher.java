/*
 * Shows one fragment at a time in a container. On construction every given fragment is added
 * hidden, and then the first is shown. showFragment shows one and hides the rest, and release
 * removes them all and drops the references. Each fragment is handled in its own committed
 * transaction.
 */
package net.mitetec.live.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentSwitcher {
    private ArrayList<Fragment> fragments;            //记录所有的 fragment
    private FragmentManager fragmentManager;          //管理类
    private int containerId;                          //container 的 id

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        // Adding happens in the constructor, so the manager must be able to commit transactions at
        // that point.
        addFragments();
    }

    private void addFragments() {
        for (Fragment fragment : fragments) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(containerId, fragment);
            transaction.hide(fragment);
            transaction.commit();
        }
        showFragment(0);  //索引为 0
    }

    public void release() {
        if (fragmentManager != null && fragments != null) {
            for (Fragment fragment : fragments) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(fragment);
                // Allowing state loss lets release run even after the host has saved its state.
                transaction.commitAllowingStateLoss();
            }
            fragments.clear();
        }
        // After release the switcher cannot be used again, because showFragment needs the fragment
        // list.
        fragmentManager = null;
        fragments = null;
    }

    public void showFragment(int position) {
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            // A position outside the list hides every fragment.
            if (i == position) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            transaction.commit();
        }
    }
}
