/*
 * Binds the main tab bar: four tab text views get click listeners that call a MainTabManager, and
 * a frame layout is exposed for tab content. Only setTabManager (bit 0x1) and invalidateAll (bit
 * 0x2) mark work. On either bit, executeBindings rewires all four listeners, reusing four nested
 * listener objects that are created on the first pass with a non-null manager. With a null
 * manager, every tab loses its click listener.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.MainTabManager;
import com.rd.sushidai.R;

public class MainTabActBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The content frame has no binding expression and is found by id into slot 5, after the
        // root and the four tabs in slots 0 to 4.
        sViewsWithIds.put(R.id.main_content, 5);
    }
    // views
    public final TextView homeTab;
    public final FrameLayout contentFrame;
    public final TextView investTab;
    public final TextView mineTab;
    public final TextView moreTab;
    private final LinearLayout rootLayout;
    // variables
    private MainTabManager tabModel;
    // listeners
    private FirstTabClickListener firstTabListener;
    private SecondTabClickListener secondTabListener;
    private ThirdTabClickListener thirdTabListener;
    /**
     * Each listener field is created once and then reused, and each holds only the latest manager.
     */
    private FourthTabClickListener fourthTabListener;
    // pending rebind flags, -1 until the first invalidateAll
    private long mDirtyFlags = -1L;

    public MainTabActBinding(DataBindingComponent bindingComponent, View root) {
        // Nothing is observed: the tab manager is a plain variable, so only setTabManager starts a
        // rebind.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.homeTab = (TextView) bindings[3];
        this.homeTab.setTag(null);
        this.contentFrame = (FrameLayout) bindings[5];
        this.investTab = (TextView) bindings[1];
        this.investTab.setTag(null);
        this.mineTab = (TextView) bindings[2];
        this.mineTab.setTag(null);
        this.moreTab = (TextView) bindings[4];
        this.moreTab.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Unless a manager is set before the first pass runs, that pass leaves all four tabs
        // without a click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full rebind bit; setTabManager sets 0x1; both make up the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        
            // 43 is the tab manager's variable id; other ids return false.
            case 43 :
                setTabManager((com.rd.sushidai.MainTabManager) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTabManager(MainTabManager TabModel) {
        // Stored without any registration, so changes inside the manager never trigger a rebind;
        // only another setTabManager call does.
        this.tabModel = TabModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public MainTabManager getTabManager() {
        return this.tabModel;
    }

    //region Binding related
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a new manager set during the pass is picked up
            // by a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainTabManager tabModel = null;

        if ((dirtyFlags & 0x3L) != 0) {
            tabModel = this.tabModel;
        }
        FourthTabClickListener tabModelOnShowListTabFourthTabClickListener = null;
        ThirdTabClickListener tabModelOnShowMoreTabThirdTabClickListener = null;
        SecondTabClickListener tabModelOnShowHomeTabSecondTabClickListener = null;
        FirstTabClickListener tabModelOnShowAccountTabFirstTabClickListener = null;

        // A null manager skips this block, so all four listeners set below are null.
        if ((dirtyFlags & 0x3L) != 0 && tabModel != null) {
            if(fourthTabListener == null) {
                fourthTabListener = new FourthTabClickListener();
                }
            // Each setViewModel returns its listener for a non-null manager, so the same four
            // instances are handed the new manager on every pass.
            tabModelOnShowListTabFourthTabClickListener = fourthTabListener.setViewModel(tabModel);if(thirdTabListener == null) {
                thirdTabListener = new ThirdTabClickListener();
                }
            tabModelOnShowMoreTabThirdTabClickListener = thirdTabListener.setViewModel(tabModel);if(secondTabListener == null) {
                secondTabListener = new SecondTabClickListener();
                }
            tabModelOnShowHomeTabSecondTabClickListener = secondTabListener.setViewModel(tabModel);if(firstTabListener == null) {
                firstTabListener = new FirstTabClickListener();
                }
            tabModelOnShowAccountTabFirstTabClickListener = firstTabListener.setViewModel(tabModel);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The wiring follows the listener, not the view name: homeTab calls showAccountTab,
            // investTab showHomeTab, mineTab showListTab and moreTab showMoreTab.
            this.homeTab.setOnClickListener(tabModelOnShowAccountTabFirstTabClickListener);
            this.investTab.setOnClickListener(tabModelOnShowHomeTabSecondTabClickListener);
            this.mineTab.setOnClickListener(tabModelOnShowListTabFourthTabClickListener);
            this.moreTab.setOnClickListener(tabModelOnShowMoreTabThirdTabClickListener);
        }
    }
    //endregion

    //region Interface

    public static class ThirdTabClickListener implements View.OnClickListener{
        private MainTabManager viewModel;
        public ThirdTabClickListener setViewModel(MainTabManager value) {
            viewModel = value;
            // Returning null for a null manager lets the result go straight to setOnClickListener
            // and clear the click.
            return value == null? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls whichever manager was last set; the binding attaches this listener only while
            // that manager is non-null.
            viewModel.showMoreTab(arg0);
        }
    }    public static class SecondTabClickListener implements View.OnClickListener{
        private MainTabManager viewModel;
        public SecondTabClickListener setViewModel(MainTabManager value) {
            viewModel = value;
            return value == null? null : this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.showHomeTab(arg0);
        }
    }    public static class FirstTabClickListener implements View.OnClickListener{
        private MainTabManager viewModel;
        public FirstTabClickListener setViewModel(MainTabManager value) {
            viewModel = value;
            return value == null? null : this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.showAccountTab(arg0);
        }
    }    public static class FourthTabClickListener implements View.OnClickListener{
        private MainTabManager viewModel;
        public FourthTabClickListener setViewModel(MainTabManager value) {
            viewModel = value;
            return value == null? null : this;
        }
        @Override
        public void onClick(View arg0) {
            viewModel.showListTab(arg0);
        }
    }    
    //endregion

    //region Static block
    public static MainTabActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static MainTabActBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping main_tab_act to this class.
        return (MainTabActBinding)DataBindingUtil.inflate(inflater, R.layout.main_tab_act, parent, attachToParent, bindingComponent);
    }
    public static MainTabActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MainTabActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.main_tab_act, null, false), bindingComponent);
    }
    public static MainTabActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainTabActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/main_tab_act_0"; any other tag, null included, throws.
        if (!"layout/main_tab_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainTabActBinding(bindingComponent, view);
    }


}
