/*
 * Switches the main screen among four fragments (home, list, account, more) inside
 * R.id.main_content and tints the tapped tab's icon. Every switch follows the same steps.
 * hideAllFragments() begins a fresh transaction and hides each fragment it knows of. The chosen
 * fragment is then added under its tag or shown, highlightTab() updates the bottom bar, and the
 * transaction is committed. Fragments are looked up by tag before a new one is made, so this class
 * doesn't add a second instance under a tag it already used.
 */
package com.rd.sushidai;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.rd.sushidai.module.user.activity.LoginAct;
import com.rd.sushidai.utils.ActivityUtils;

import unnamed.MainTabActBinding;
import unnamed.HomeFragment;
import unnamed.MoreFragment;
import unnamed.MyAccountFragment;
import unnamed.ProductTabsFragment;

public class MainTabManager {
    /**
     * Tags by index: 0 home, 1 list, 2 account, 3 more; each show method and hideAllFragments()
     * use the same index.
     */
    private static final String[] TAB_TAGS = new String[]{"HOME", "LIST", "ACCOUNT", "MORE"};

    private FragmentManager fragmentManager;
    /**
     * Replaced by hideAllFragments() on every switch, so each commit uses a new transaction rather
     * than one already committed.
     */
    private FragmentTransaction transaction;

    private MainTabActBinding binding;

    private HomeFragment homeFragment;
    private ProductTabsFragment listFragment;
    /**
     * Public so MainAct can refresh it when an intent asks for updated account data.
     */
    public MyAccountFragment accountFragment;
    private MoreFragment moreFragment;
    /**
     * The tab currently highlighted and the tinted icon set on it, kept so the next highlightTab()
     * call can undo the tint.
     */
    private TextView selectedTab;
    private Drawable selectedIcon;

    public MainTabManager(MainTabActBinding binding, FragmentManager fm) {
        this.binding = binding;
        this.fragmentManager = fm;
        this.transaction = fm.beginTransaction();
        // homeFragment is still null here, so the check in showHomeTab() passes and home is always
        // shown first, even when the FragmentManager already holds fragments under these tags.
        showHomeTab(binding.investTab);
    }

    public void showHomeTab(View v) {
        // The tab is switched only when the fragment doesn't exist yet or is hidden; otherwise
        // the call does nothing.
        if (homeFragment == null || homeFragment.isHidden()) {
            hideAllFragments();
            if (homeFragment == null) {
                homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(TAB_TAGS[0]);
            }
            if (homeFragment == null) {
                homeFragment = new HomeFragment();
                transaction.add(R.id.main_content, homeFragment, TAB_TAGS[0]);
            } else {
                // The fragment was just hidden in this same transaction; show() after hide()
                // leaves it visible once committed.
                transaction.show(homeFragment);
            }
            highlightTab(v, R.drawable.bottom_home_style);
            transaction.commit();
        }
    }

    public void showListTab(View v) {
        // Same steps as showHomeTab() with tag index 1; tapping the tab while the list is already
        // visible does nothing.
        if (listFragment == null || listFragment.isHidden()) {
            hideAllFragments();
            if (listFragment == null) {
                listFragment = (ProductTabsFragment) fragmentManager.findFragmentByTag(TAB_TAGS[1]);
            }
            if (listFragment == null) {
                listFragment = new ProductTabsFragment();
                transaction.add(R.id.main_content, listFragment, TAB_TAGS[1]);
            } else {
                transaction.show(listFragment);
            }
            highlightTab(v, R.drawable.bottom_list_style);
            transaction.commit();
        }
    }

    public void showAccountTab(View v) {
        // Account has no isHidden() check; it is refreshed on every call, and when logged out the user is
        // sent to home and the login screen opens.
        if (MyApplication.getInstance().isLoggedIn()) {
            hideAllFragments();
            if (accountFragment == null) {
                accountFragment = (MyAccountFragment) fragmentManager.findFragmentByTag(TAB_TAGS[2]);
            }
            if (accountFragment == null) {
                accountFragment = new MyAccountFragment();
                transaction.add(R.id.main_content, accountFragment, TAB_TAGS[2]);
            } else {
                transaction.show(accountFragment);
            }

            if (accountFragment != null) {
                accountFragment.refresh();
            }
            highlightTab(v, R.drawable.bottom_account_style);
            transaction.commit();
        } else {
            // showHomeTab() may do nothing if home is already visible; the login screen opens
            // either way.
            showHomeTab(binding.investTab);
            ActivityUtils.startActivity(LoginAct.class);
        }
    }

    public void showMoreTab(View v) {
        // Same steps as showHomeTab() with tag index 3.
        if (moreFragment == null || moreFragment.isHidden()) {
            hideAllFragments();
            if (moreFragment == null) {
                moreFragment = (MoreFragment) fragmentManager.findFragmentByTag(TAB_TAGS[3]);
            }
            if (moreFragment == null) {
                moreFragment = new MoreFragment();
                transaction.add(R.id.main_content, moreFragment, TAB_TAGS[3]);
            } else {
                transaction.show(moreFragment);
            }
            highlightTab(v, R.drawable.bottom_more_style);
            transaction.commit();
        }
    }

    /**
     * v must be a TextView, since it is cast; its top compound drawable is replaced by a freshly
     * loaded, tinted copy of id.
     */
    private void highlightTab(View v, @DrawableRes int id) {
        Context context = v.getContext();
        // Undoes the previous highlight: it deselects the old tab, clears the tint on its icon and
        // sets the icon back, so only one tab looks selected.
        if (selectedTab != null && selectedIcon != null) {
            selectedTab.setSelected(false);
            selectedIcon.clearColorFilter();
            selectedTab.setCompoundDrawablesWithIntrinsicBounds(null, selectedIcon, null, null);
        }
        selectedTab = ((TextView) v);
        selectedTab.setSelected(true);
        selectedIcon = context.getResources().getDrawable(id);
        // MULTIPLY tints the icon by multiplying its pixels with the app's main colour.
        selectedIcon.setColorFilter(context.getResources().getColor(R.color.app_color_principal), PorterDuff.Mode.MULTIPLY);
        selectedTab.setCompoundDrawablesWithIntrinsicBounds(null, selectedIcon, null, null);
    }

    private void hideAllFragments() {
        transaction = fragmentManager.beginTransaction();
        // Fields still null are filled from the FragmentManager by tag, so fragments it already
        // holds are hidden too.
        if (homeFragment == null) {
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag(TAB_TAGS[0]);
        }
        if (listFragment == null) {
            listFragment = (ProductTabsFragment) fragmentManager.findFragmentByTag(TAB_TAGS[1]);
        }
        if (accountFragment == null) {
            accountFragment = (MyAccountFragment) fragmentManager.findFragmentByTag(TAB_TAGS[2]);
        }
        if (moreFragment == null) {
            moreFragment = (MoreFragment) fragmentManager.findFragmentByTag(TAB_TAGS[3]);
        }
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (listFragment != null) {
            transaction.hide(listFragment);
        }
        if (accountFragment != null) {
            transaction.hide(accountFragment);
        }
        if (moreFragment != null) {
            transaction.hide(moreFragment);
        }
    }
}
