/*
 * Binds the account_bottom layout to an AccountViewModel and an AccountGridAdapter, filling a
 * money text, two buttons and a grid list. Setters and observable callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings() later takes a snapshot of those bits, clears
 * them, and refreshes only the views whose masks the bits hit. The view model's account field and
 * the adapter's items list are registered as observed fields 1 and 0, so changes to them come back
 * through onFieldChange(). Click listeners are kept in fields and rebound to each new view model
 * rather than created on every pass.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.AccountGridMo;
import com.rd.sushidai.module.account.model.AccountMo;

public class AccountBottomBinding extends android.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only account_use_money_title is located by id, and it lands at index 5 of the bindings
        // array; the other views are found by their binding tags.
        sViewsWithIds.put(R.id.account_use_money_title, 5);
    }

    public final TextView leftButton;
    public final TextView rightButton;
    public final TextView moneyText;
    public final TextView titleText;
    private final LinearLayout mboundView0;
    private final RecyclerView gridList;
    private AccountViewModel viewModel;
    private AccountGridAdapter gridViewModel;
    /**
     * Dirty bits: 0x1 grid items changed, 0x2 account observable changed, 0x4 view model set, 0x8
     * grid adapter set, 0x10 full rebind. The initial -1 marks everything dirty until invalidateAll() narrows
     * it to 0x10.
     */
    private long dirtyFlags = -1L;
    /**
     * Each listener is created the first time it is needed and then reused, with bindViewModel()
     * swapping in the current view model on every rebind that touches the view model.
     */
    private AccountClickListener accountClickListener;
    private TransferClickListener transferClickListener;

    public AccountBottomBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed-field slots: 0 for the grid items list and 1 for the view
        // model's account field.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.leftButton = (TextView) bindings[2];
        this.leftButton.setTag(null);
        this.rightButton = (TextView) bindings[3];
        this.rightButton.setTag(null);
        this.moneyText = (TextView) bindings[1];
        this.moneyText.setTag(null);
        // titleText is reached by id rather than by a binding tag, so unlike the other views its
        // tag is left alone.
        this.titleText = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.gridList = (RecyclerView) bindings[4];
        this.gridList.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings() pass fills every view.
        invalidateAll();
    }

    public static AccountBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AccountBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountBottomBinding) DataBindingUtil.inflate(inflater, R.layout.account_bottom, root, attachToRoot, bindingComponent);
    }

    public static AccountBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AccountBottomBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind(), which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.account_bottom, null, false), bindingComponent);
    }

    public static AccountBottomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AccountBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view throws here before the
        // casts in the constructor run.
        if (!"layout/account_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountBottomBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x10 bit is set here. Every branch in executeBindings() tests a mask that includes 0x10,
            // so a full rebind refreshes all views.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 9 match the ids the two setters pass to notifyPropertyChanged(); any other id
        // leaves everything untouched and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else if (9 == variableId) {
            setGridViewModel((AccountGridAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x4 under the lock, notifies observers of property 1 and
     * schedules a rebind; the views themselves change only when executeBindings() runs.
     */
    public void setViewModel(AccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AccountViewModel getViewModel() {
        return this.viewModel;
    }

    public void setGridViewModel(AccountGridAdapter GridViewModel) {
        this.gridViewModel = GridViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public AccountGridAdapter getGridViewModel() {
        return this.gridViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGridStateChanged((ObservableList) object, fieldId);
            case 1:
                return onAccountChanged((ObservableField<AccountMo>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the grid items dirty, and returning true tells the base class a rebind
     * is needed; any other id returns false and is ignored.
     */
    private boolean onGridStateChanged(ObservableList GridState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onAccountChanged(ObservableField<AccountMo> Account, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives while views are
            // being set raises fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountViewModel viewModel = this.viewModel;
        AccountClickListener viewModelOpenWithdraw = null;
        TransferClickListener viewModelOpenRecharge = null;
        ObservableList localFieldStatus = null;
        AccountGridAdapter gridViewModel = this.gridViewModel;
        String accountMoneyString;
        // 0x16 covers full rebind, view model set and account changed. Example: if only the
        // account observable fired, the bits are 0x2, so the money text is recomputed here while
        // the 0x14 listener block and the 0x19 grid block are skipped.
        if ((dirtyFlags & 0x16L) != 0) {
            // With a null view model both listener locals stay null, and when the view model bit
            // is set the buttons below lose their click listeners.
            if ((dirtyFlags & 0x14L) != 0 && viewModel != null) {
                if (accountClickListener == null) {
                    accountClickListener = new AccountClickListener();
                }
                viewModelOpenWithdraw = accountClickListener.bindViewModel(viewModel);

                if (transferClickListener == null) {
                    transferClickListener = new TransferClickListener();
                }
                viewModelOpenRecharge = transferClickListener.bindViewModel(viewModel);
            }

            ObservableField<AccountMo> viewModelAccount;
            if (viewModel != null) {
                viewModelAccount = viewModel.account;
            } else {
                viewModelAccount = null;
            }
            // Points observed slot 1 at the current account field, so later changes to it come
            // back as onAccountChanged().
            updateRegistration(1, viewModelAccount);

            AccountMo accountValue;
            if (viewModelAccount != null) {
                accountValue = viewModelAccount.get();
            } else {
                accountValue = null;
            }

            // A missing view model, a missing account field or a missing account value all reach
            // formatMoney() as null.
            accountMoneyString = com.rd.sushidai.utils.StringUtils.formatMoney(accountValue != null ? (Object) accountValue.getUseMoney() : (Object) null);
        } else {
            accountMoneyString = null;
        }

        ObservableItemList<AccountGridMo> gridItems;
        int gridColumnCount;
        if ((dirtyFlags & 0x19L) != 0) {
            // pageIndex is read only when the adapter changed or on a full rebind. For bit 0x1
            // alone the value is 0, but the scroll step guarded by 0x18 is then skipped, so that 0
            // is never applied.
            gridColumnCount = (dirtyFlags & 0x18L) != 0 && gridViewModel != null ? gridViewModel.pageIndex : 0;

            if (gridViewModel != null) {
                gridItems = gridViewModel.itemBinder;
                localFieldStatus = gridViewModel.items;
            } else {
                localFieldStatus = null;
                gridItems = null;
            }
            // Observes the adapter's items list as slot 0, so list changes re-enter through
            // onGridStateChanged().
            updateRegistration(0, localFieldStatus);
        } else {
            gridItems = null;
            gridColumnCount = 0;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // leftButton opens recharge and rightButton opens withdraw, matching the listener each
            // bindViewModel() returned.
            this.leftButton.setOnClickListener(viewModelOpenRecharge);
            this.rightButton.setOnClickListener(viewModelOpenWithdraw);
        }

        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapter.setTextValue(this.moneyText, (Object) accountMoneyString);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setScrollPosition(this.gridList, gridColumnCount);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The layout manager is set only on a full rebind, since no other bit leads here.
            RecyclerViewBindingAdapter.setLayoutManager(this.gridList, LayoutManagerFactory.grid(3));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter is replaced whenever the grid items, the adapter object or a full rebind
            // is flagged, and it is handed the item binder together with the observed list.
            RecyclerViewBindingAdapter.setAdapter(this.gridList, RecyclerViewBindingAdapter.toItemView(gridItems), localFieldStatus, (BindingRecyclerAdapter.Factory) null, (BindingRecyclerAdapter.ItemIds) null);
        }
    }

    public static class TransferClickListener implements android.view.View.OnClickListener {
        private AccountViewModel value;

        public TransferClickListener bindViewModel(AccountViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller clear the view's listener, so
            // onClick() is only reached with a value set.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.openRecharge(arg0);
        }
    }

    public static class AccountClickListener implements android.view.View.OnClickListener {
        private AccountViewModel value;

        public AccountClickListener bindViewModel(AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.openWithdraw(arg0);
        }
    }
}
