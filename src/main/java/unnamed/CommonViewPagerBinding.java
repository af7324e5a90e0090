/*
 * Binds a layout made of a root LinearLayout, a TabLayout, a ViewPager and an included app bar
 * binding to a TabsViewModel. Setting the model, or a change reported by the model, its fragment
 * list or the app bar, ORs a bit into mDirtyFlags and schedules a rebind. executeBindings() later
 * takes and clears those bits under the lock. It then hands the fragments, fragment manager and
 * title provider to TabPagerAdapter.bindPagerItems, and drives the tab strip's visibility from the
 * title count. The static inflate and bind methods all end in the constructor, which maps the
 * views and invalidates everything so the first pass binds all of them.
 */
package unnamed;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rd.sushidai.R;
import com.rd.sushidai.common.ui.TabPagerAdapter;
import com.rd.sushidai.common.ui.TabsViewModel;

public class CommonViewPagerBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Included layout binding taken from binding slot 3; its pending work is checked and executed
     * together with this binding's own.
     */
    public final AppBarLayoutBinding mAppbar;
    private TabsViewModel mPagerData;
    public final ViewPager mPager;
    public final TabLayout mTabs;
    private final LinearLayout mRoot;
    // one bit per binding that still has to be evaluated
    private long mDirtyFlags = -1;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The app bar layout is included at binding slot 3, which is why the constructor reads
        // bindings[3] as an AppBarLayoutBinding.
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {3}, new int[] {R.layout.appbar_layout});
        sViewsWithIds = null;
    }

    /**
     * mapBindings fills four slots from the view tree: 0 is the root, 1 the tabs, 2 the pager and
     * 3 the included app bar; tags are cleared only on the three views of this layout.
     */
    public CommonViewPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observed slots: 0 the model, 1 its fragment list and 2 the app bar, matching the
        // cases of onFieldChange().
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRoot = ((LinearLayout)bindings[0]);
        this.mRoot.setTag(null);
        this.mPager = ((ViewPager)bindings[2]);
        this.mPager.setTag(null);
        this.mTabs = ((TabLayout)bindings[1]);
        this.mTabs.setTag(null);
        this.mAppbar = ((AppBarLayoutBinding)bindings[3]);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 16 still rebinds everything, because every mask tested in executeBindings() (27
            // and 17) includes 16.
            this.mDirtyFlags = 16L;
        }
        this.mAppbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included app bar also counts, so callers see the whole tree as dirty
        // until both are bound.
        return this.mAppbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 43 is the same id setPagerData passes to notifyPropertyChanged; any
            // other id is ignored and false is returned.
            case 43:
                this.setPagerData((TabsViewModel) variable);
            break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setPagerData(TabsViewModel PagerData) {
        // Registers the new model in slot 0 so its property changes reach onChangePagerData().
        this.updateRegistration(0, PagerData);
        this.mPagerData = PagerData;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(43);
        // Only schedules the rebind; the views are updated later in executeBindings().
        super.requestRebind();
    }

    public TabsViewModel getPagerData() {
        return this.mPagerData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangePagerData((TabsViewModel) object, fieldId);
            case 1:
                return this.onChangeFragments((android.databinding.ObservableList<Fragment>) object, fieldId);
            case 2:
                return this.onChangeAppbar((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 1 comes from a change to the whole model (field 0) and bit 8 from property 28. The first
     * refreshes both pager and tabs; the second refreshes only the pager, since 8 is in mask 27
     * but not in mask 17. Other properties return false.
     */
    private boolean onChangePagerData(TabsViewModel PagerData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 28: {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A list change sets bit 2, which is in mask 27 (16+8+2+1) but not in 17 (16+1), so the pager
     * is rebound while the tab visibility is left as it was.
     */
    private boolean onChangeFragments(android.databinding.ObservableList<Fragment> Fragments, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 4 is in neither mask of executeBindings(), so an app bar change only leads to a pass
     * that ends in mAppbar.executePendingBindings().
     */
    private boolean onChangeAppbar(AppBarLayoutBinding Appbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FragmentManager pagerDataFragmentManager = null;
        String[] pagerDataTitles = null;
        TabsViewModel pagerData = this.mPagerData;
        int pagerDataTitlesLength = 0;
        boolean isMoreThanOneTab = false;
        TabPagerAdapter.PageTitleProvider pagerDataTitleProvider = null;
        android.databinding.ObservableList<Fragment> pagerDataFragments = null;
        // Mask 27 covers the model, its fragment list, property 28 and a full invalidation; with a
        // null model the adapter receives three nulls.
        if ((dirtyFlags & 27) != 0) {
            if (pagerData != null) {
                pagerDataFragmentManager = pagerData.getFragmentManager();
                pagerDataTitleProvider = pagerData.titleProvider;
                pagerDataFragments = pagerData.fragmentList;
            }
            // Points observation slot 1 at the fragment list of the current model, so later
            // changes to that list arrive through onChangeFragments().
            this.updateRegistration(1, pagerDataFragments);
        }
        if ((dirtyFlags & 17) != 0) {
            if (pagerData != null) {
                pagerDataTitles = pagerData.getTitles();
            }
            // Example: titles {"A"} give length 1 and false, {"A","B"} give 2 and true; a null
            // model or null titles count as 0, so isMoreThanOneTab is false.
            pagerDataTitlesLength = pagerDataTitles != null ? pagerDataTitles.length : 0;
            isMoreThanOneTab = pagerDataTitlesLength > 1;
        }
        if ((dirtyFlags & 27) != 0) {
            TabPagerAdapter.bindPagerItems(this.mPager, pagerDataFragments, pagerDataFragmentManager, pagerDataTitleProvider);
        }
        if ((dirtyFlags & 17) != 0) {
            ViewBindingAdapter.setVisible(this.mTabs, isMoreThanOneTab);
        }
        // Runs on every pass whatever bits were set, so the app bar binding is brought up to date
        // together with this one.
        this.mAppbar.executePendingBindings();
    }

    public static CommonViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommonViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CommonViewPagerBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.common_view_pager, root, attachToRoot, bindingComponent);
    }

    public static CommonViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommonViewPagerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached; the caller adds the root view itself.
        final View root = inflater.inflate(R.layout.common_view_pager, null, false);
        final CommonViewPagerBinding binding = bind(root, bindingComponent);
        return binding;
    }

    public static CommonViewPagerBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommonViewPagerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying the tag of this layout is accepted; any other view, including one
        // with no tag, raises a RuntimeException before a binding is created.
        if (!"layout/common_view_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonViewPagerBinding(bindingComponent, view);
    }
}
