// Stand-in for android.support.v4.app.FragmentManager (Android support library v4, not on Maven Central).
// A thin wrapper over the framework android.app.FragmentManager of an activity or a fragment
// (new FragmentManager(fragment.getChildFragmentManager()) for a fragment's children).
package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持库 Fragment 的管理器。
 */
public class FragmentManager {
    final android.app.FragmentManager fragmentManager;

    public FragmentManager(android.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) fragmentManager.findFragmentByTag(tag);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(fragmentManager.beginTransaction());
    }

    public boolean executePendingTransactions() {
        return fragmentManager.executePendingTransactions();
    }

    /**
     * 已添加的 Fragment，按添加顺序。
     */
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (android.app.Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof Fragment) {
                fragments.add((Fragment) fragment);
            }
        }
        return fragments;
    }
}
