/*
 * Binds the account assets screen to a presenter; the screen has a root layout, a recycler view,
 * two buttons and an included app bar binding. Changes are recorded as bits in dirtyFlags under
 * this object's lock: 0x1 comes from the app bar field callback, 0x2 from setHandler and 0x4 from
 * invalidateAll. executeBindings consumes all pending bits in one pass. When the handler changes
 * or everything is invalidated, the buttons get cached listener objects that forward clicks to the
 * presenter, and a full invalidation also passes scroll position 0 for the list. The included app
 * bar binding is invalidated, queried and executed along with this one.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.rd.sushidai.R;

public class AccountMyAssetsActBinding extends ViewDataBinding {

    /**
     * Sized 5 to match the five binding slots passed to mapBindings; the static block below
     * registers slot 0's include.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(
        5);
    /**
     * Null because no view in this layout is located by resource id.
     */
    private static final SparseIntArray viewsWithIds = null;
    static {
        // the app bar layout is included at binding index 4
        includes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{4}, new int[]{R.layout.appbar_layout});
    }
    public final AppBarLayoutBinding appBar;
    public final RecyclerView recyclerView;
    private final RelativeLayout rootLayout;
    private final Button leftButton;
    private final Button rightButton;
    // value: null
    private AssetsPresenter handler;
    /**
     * Created the first time executeBindings needs it and reused afterwards; only its presenter
     * reference changes.
     */
    private ExchangeClickListener exchangeClickListener;
    private DetailClickListener detailClickListener;
    /**
     * Starts all-ones, but the constructor replaces it with 0x4 through invalidateAll before any
     * binding runs.
     */
    private long dirtyFlags = -1L;

    public AccountMyAssetsActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares one observable local field, which onFieldChange treats as the app bar
        // binding at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5,
            includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags were only needed for mapBindings to locate the views, so they are reset to null
        // once the views are cast.
        this.rootLayout.setTag(null);
        this.leftButton = (Button) bindings[2];
        this.leftButton.setTag(null);
        this.rightButton = (Button) bindings[3];
        this.rightButton.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // The included binding is an object rather than a view, so it has no tag to clear.
        this.appBar = (AppBarLayoutBinding) bindings[4];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the narrower bits, because 0x4 alone already makes
            // executeBindings rebuild the listeners and pass the scroll position.
            dirtyFlags = 0x4L;
        }
        // The included app bar is invalidated as well, so both bindings refresh in the same pass.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending work for this binding too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 43 is accepted, and any other id returns false so the caller knows the
        // value was not applied. A value that is not an AssetsPresenter fails the cast with
        // ClassCastException.
        switch (variableId) {
            case 43:
                setHandler((AssetsPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the presenter before setting bit 0x2 so the next executeBindings reads the new value.
     * Null is accepted and removes both button listeners on that pass.
     */
    public void setHandler(AssetsPresenter handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public AssetsPresenter getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAppBarChanged((AppBarLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1; any other field id returns false and schedules nothing.
     */
    private boolean onAppBarChanged(AppBarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AssetsPresenter handler = this.handler;
        ExchangeClickListener HandlerExchangeViewOnClickAndroidViewViewOnClickListener = null;
        DetailClickListener HandlerDetailViewOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 means the handler changed (0x2) or everything was invalidated (0x4). After the
        // constructor the flags are 0x4, so listeners are built and the scroll call runs. A later
        // setHandler gives 0x2, which rebuilds the listeners without the scroll call.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null handler both listener locals stay null, so the buttons below lose their
            // click listeners.
            if (handler != null) {
                ExchangeClickListener HandlerExchangeViewOnClickAndroidViewViewOnClickListener1 = exchangeClickListener;
                if (HandlerExchangeViewOnClickAndroidViewViewOnClickListener1 == null) {
                    HandlerExchangeViewOnClickAndroidViewViewOnClickListener1 = new ExchangeClickListener();
                    this.exchangeClickListener = HandlerExchangeViewOnClickAndroidViewViewOnClickListener1;
                }
                // setHandler returns the listener itself for a non-null presenter, so the same
                // cached object serves every rebind.
                HandlerExchangeViewOnClickAndroidViewViewOnClickListener = HandlerExchangeViewOnClickAndroidViewViewOnClickListener1.setHandler(handler);

                DetailClickListener HandlerDetailViewOnClickAndroidViewViewOnClickListener1 = detailClickListener;
                if (HandlerDetailViewOnClickAndroidViewViewOnClickListener1 == null) {
                    HandlerDetailViewOnClickAndroidViewViewOnClickListener1 = new DetailClickListener();
                    this.detailClickListener = HandlerDetailViewOnClickAndroidViewViewOnClickListener1;
                }
                HandlerDetailViewOnClickAndroidViewViewOnClickListener = HandlerDetailViewOnClickAndroidViewViewOnClickListener1.setHandler(handler);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The left button goes through DetailClickListener to onRechargeClick, and the right
            // button through ExchangeClickListener to onWithdrawClick.
            this.leftButton.setOnClickListener(HandlerDetailViewOnClickAndroidViewViewOnClickListener);
            this.rightButton.setOnClickListener(HandlerExchangeViewOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full invalidation (bit 0x4); handler changes alone never pass
            // position 0 to the list.
            ViewBindingAdapter.setScrollPosition(this.recyclerView, 0);
        }
        // The included app bar's pending bindings run on every pass, whatever bits were set here.
        appBar.executePendingBindings();
    }

    public static AccountMyAssetsActBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyAssetsActBinding inflate(
        LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (AccountMyAssetsActBinding) DataBindingUtil.inflate(inflater, R.layout.account_my_assets_act, root,
            attachToRoot, bindingComponent);
    }

    public static AccountMyAssetsActBinding inflate(
        LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyAssetsActBinding inflate(
        LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent goes through bind, which checks the root's layout tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.account_my_assets_act, null, false),
            bindingComponent);
    }

    public static AccountMyAssetsActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountMyAssetsActBinding bind(View view,
                                                 DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other tag, null included, throws
        // RuntimeException instead of binding the wrong layout.
        if (!"layout/account_my_assets_act_0".equals(view.getTag())) {
            throw new RuntimeException(
                "view tag isn't correct on view:" + view.getTag());
        }
        return new AccountMyAssetsActBinding(bindingComponent, view);
    }
    /**
     * Holds one presenter and forwards the right button's clicks to its onWithdrawClick.
     */
    public static class ExchangeClickListener implements View.OnClickListener{
        private AssetsPresenter handler;

        public ExchangeClickListener setHandler(AssetsPresenter value) {
            this.handler = value;
            // Returning null for a null presenter lets executeBindings clear the button listener
            // instead of installing one with no presenter.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onWithdrawClick(arg0);
        }
    }
    /**
     * Forwards the left button's clicks to the presenter's onRechargeClick; its setHandler follows
     * the same null rule as ExchangeClickListener.
     */
    public static class DetailClickListener implements View.OnClickListener{
        private AssetsPresenter handler;

        public DetailClickListener setHandler(AssetsPresenter value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onRechargeClick(arg0);
        }
    }
}
