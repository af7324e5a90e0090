/*
 * Bindable model for a tabbed pager: it holds the fragment list (starting empty), the
 * FragmentManager and the tab titles, and exposes titleProvider for TabPagerAdapter's pageTitles
 * attribute.
 */
package com.rd.sushidai.common.ui;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class TabsViewModel extends BaseObservable {
    public final ObservableList<Fragment> fragmentList = new ObservableArrayList<>();

    public final TabPagerAdapter.PageTitleProvider titleProvider = new TabPagerAdapter.PageTitleProvider() {
        @Override
        public CharSequence getPageTitle(int position) {
            // Reads titles by position, so titles needs an entry for each fragment in the pager,
            // or this throws ArrayIndexOutOfBoundsException.
            return titles[position];
        }
    };

    private String[] titles;
    private FragmentManager fragmentManager;

    public TabsViewModel(String[] titles, FragmentManager fragmentManager) {
        this.titles = titles;
        this.fragmentManager = fragmentManager;

        notifyPropertyChanged(28);
    }

    @Bindable
    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public String[] getTitles() {
        return titles;
    }
}
