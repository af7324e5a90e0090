/*
 * Builds the product tab pager. The bond switch decides both the tab title array and whether a
 * bond list page follows the always-present product list page. The tabs are then tied to the
 * pager, and all pages are kept loaded.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.PermissionFragment;
import com.rd.sushidai.common.ui.TabsViewModel;
import com.rd.sushidai.utils.CouponSwitches;

/**
 * des：产品列表tab页面
 */
public class ProductTabsFragment extends PermissionFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonViewPagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_view_pager, container, false);
        TabsViewModel tabsViewModel;
        if (CouponSwitches.isBondEnabled()) {
            tabsViewModel = new TabsViewModel(getResources().getStringArray(R.array.productListTitles), new FragmentManager(getChildFragmentManager()));
        } else {
            tabsViewModel = new TabsViewModel(getResources().getStringArray(R.array.productListNoBondTitles), new FragmentManager(getChildFragmentManager()));
        }
        tabsViewModel.fragmentList.add(new ProductListFragment());
        // Uses the same switch as the title choice, so productListTitles goes with both pages and
        // productListNoBondTitles with the product page alone.
        if (CouponSwitches.isBondEnabled()) {
            tabsViewModel.fragmentList.add(new BondListFragment());
        }
        binding.setPagerData(tabsViewModel);
        binding.executePendingBindings();
        binding.mTabs.setupWithViewPager(binding.mPager);
        // Keeps every other page alive: two pages give a limit of 1, and one page gives 0, which
        // ViewPager raises to its minimum of 1.
        binding.mPager.setOffscreenPageLimit(tabsViewModel.fragmentList.size() - 1);
        binding.mAppbar.appBar.setTitle(R.string.product_list_title);
        binding.mAppbar.appBar.setBackOption(false);
        return binding.getRoot();
    }
}
