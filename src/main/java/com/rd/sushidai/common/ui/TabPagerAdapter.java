/*
 * FragmentPagerAdapter over a list of fragments, with page titles drawn from an optional
 * PageTitleProvider. bindPagerItems() is the data binding entry point: each time the binding runs,
 * it builds a new adapter from the items, manager and pageTitles attributes and sets it on the
 * ViewPager.
 */
package com.rd.sushidai.common.ui;

import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    @NonNull
    private final List<Fragment> fragments;
    private PageTitleProvider titleProvider;

    public interface PageTitleProvider {
        CharSequence getPageTitle(int position);
    }

    public TabPagerAdapter(FragmentManager fm, @NonNull List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void setTitleProvider(@Nullable PageTitleProvider titleProvider) {
        this.titleProvider = titleProvider;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without a provider every page title is null.
        return titleProvider == null ? null : titleProvider.getPageTitle(position);
    }

    /**
     * requireAll = false lets any attribute be left out and arrive as null; a missing items or
     * manager is then rejected with IllegalArgumentException, so only pageTitles is truly
     * optional.
     */
    @BindingAdapter(value = {"items", "manager", "pageTitles"}, requireAll = false)
    public static void bindPagerItems(ViewPager pager, List<Fragment> items, FragmentManager manager, PageTitleProvider pageTitles) {
        if (manager == null) {
            throw new IllegalArgumentException("FragmentManager must not be null");
        }
        if (items == null) {
            throw new IllegalArgumentException("items must not be null");
        }

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(manager, items);
        pagerAdapter.setTitleProvider(pageTitles);

        pager.setAdapter(pagerAdapter);
    }
}
