/*
 * Binds the bond tender screen layout to a BondTenderViewModel: it inflates or wraps the layout,
 * caches its views, and copies view-model values into them. Each observable read from the view
 * model is registered in a numbered slot, and a change to one of them sets a bit in dirtyFlags.
 * setViewModel and invalidateAll set the high bits that force a wider refresh. When
 * executeBindings runs, it reads and clears the bits under the lock, refreshes only the views
 * whose mask overlaps them, then runs the included app bar's bindings. Two small listener classes
 * forward amount edits and confirm-button clicks back to the view model.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.product.model.BondMo;
import com.rd.sushidai.module.product.model.BondTenderMo;
import com.rd.sushidai.utils.StringUtils;

public class BondTenderActBinding extends ViewDataBinding {

    /**
     * Describes the one included layout, the app bar, which mapBindings resolves into its own
     * binding object; it is filled in the static block.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings locates views only through their binding tags and the include.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText amountEdit;
    /**
     * Child binding for the included app bar. hasPendingBindings also counts its pending work, and
     * executeBindings runs that work at the end of each pass.
     */
    public final AppBarLayoutBinding appBar;
    private final LinearLayout container;
    private BondTenderViewModel viewModel;
    /**
     * Cached so every bind pass reuses one listener instance and only swaps the view model it
     * calls.
     */
    private ClickListener clickListener;
    /**
     * Cached for the same reason as clickListener, and rebound to the current view model on each
     * pass.
     */
    private EditTextWatcher textWatcher;
    private final TextView accountWaitText;
    private final TextView rangeText;
    private final TextView estimatedEarningsText;
    private final TextView useMoneyText;
    private final TextView discountText;
    private final TextView actualText;
    private final Button confirmButton;
    /**
     * Bits 1 to 64 stand for observable slots 0 to 6, 128 means the view model was replaced, and
     * 256 means refresh everything. Bits 512 to 4096 are only set on the local copy inside
     * executeBindings.
     */
    private long dirtyFlags;

    public BondTenderActBinding(DataBindingComponent bindingComponent, View root) {
        // Seven observable slots, matching the local field ids 0 to 6 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 7);
        // All bits are set here until invalidateAll below narrows this to the full-refresh bit.
        this.dirtyFlags = -1L;
        // Walks the inflated tree once and returns the 10 bound objects in an array, indexed by
        // the numbers the layout assigned. Index 9 is the app bar binding described by sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.amountEdit = (EditText) bindings[3];
        // The tag only served to locate this view for the binding, so it is cleared after lookup.
        this.amountEdit.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.accountWaitText = (TextView) bindings[1];
        this.accountWaitText.setTag(null);
        this.rangeText = (TextView) bindings[2];
        this.rangeText.setTag(null);
        this.estimatedEarningsText = (TextView) bindings[4];
        this.estimatedEarningsText.setTag(null);
        this.useMoneyText = (TextView) bindings[5];
        this.useMoneyText.setTag(null);
        this.discountText = (TextView) bindings[6];
        this.discountText.setTag(null);
        this.actualText = (TextView) bindings[7];
        this.actualText.setTag(null);
        this.confirmButton = (Button) bindings[8];
        this.confirmButton.setTag(null);
        this.appBar = (AppBarLayoutBinding) bindings[9];
        setRootTag(root);
        // Schedules the first full bind; the views show no model data until executeBindings runs.
        invalidateAll();
    }

    public static BondTenderActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BondTenderActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, optionally attaching the
        // view to root.
        return (BondTenderActBinding) DataBindingUtil.inflate(inflater, R.layout.product_bondtender_act, root, attachToRoot, bindingComponent);
    }

    public static BondTenderActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BondTenderActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the new root directly, so the caller must attach the
        // view itself.
        return bind(inflater.inflate(R.layout.product_bondtender_act, null, false), bindingComponent);
    }

    public static BondTenderActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BondTenderActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker. Any other tag, including null, throws
        // instead of binding views from a different layout.
        if ("layout/product_bondtender_act_0".equals(view.getTag())) {
            return new BondTenderActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 overlaps every mask tested in executeBindings, so every view is recomputed.
            // Plain assignment is enough because the full refresh covers any single bits.
            this.dirtyFlags = 256;
        }
        // The app bar keeps its own flags, so it has to be invalidated separately.
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can have pending work even when this one is clean.
        return this.appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 45 is the id of the viewModel variable; every other id returns false.
            case 45:
                setViewModel((BondTenderViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(BondTenderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every mask in executeBindings includes 128, so a new view model recomputes all
            // derived texts and listeners without needing the 256 bit.
            this.dirtyFlags |= 128;
        }
        // Tells observers of this binding that variable 45 changed.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public BondTenderViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of updateRegistration in executeBindings: 0
        // interestAmount, 1 receivedAmount, 2 totalInterest, 3 the bondTender field, 4
        // investAmount, 6 the current BondTenderMo. Case 5 handles the app bar.
        switch (localFieldId) {
            case 0:
                return onZheRangChanged((ObservableField) object, fieldId);
            case 1:
                return onActualChanged((ObservableField) object, fieldId);
            case 2:
                return onEstimatedChanged((ObservableField) object, fieldId);
            case 3:
                return onBondTenderChanged((ObservableField) object, fieldId);
            case 4:
                return onBalanceChanged((ObservableField) object, fieldId);
            case 5:
                return onAppBarChanged((AppBarLayoutBinding) object, fieldId);
            case 6:
                return onTenderChanged((BondTenderMo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onZheRangChanged(ObservableField<String> zheRang, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object notification, marks the slot dirty. Any other id
            // returns false and causes no rebind.
            case 0:
                synchronized (this) {
                    // Bit 1 is read by mask 385, which rebuilds the discount text.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onActualChanged(ObservableField<String> actual, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 is read by mask 386, which rebuilds the actual-received text.
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onEstimatedChanged(ObservableField<String> estimated, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 4 is read by mask 388, which rebuilds the estimated earnings text.
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onBondTenderChanged(ObservableField<BondTenderMo> bondTender, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 8 is read by mask 456, so replacing the BondTenderMo redoes the balance,
                    // range and usable-amount texts.
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onBalanceChanged(ObservableField<String> balance, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 16 is read by mask 400, which re-parses the invest amount and updates
                    // the confirm button.
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onAppBarChanged(AppBarLayoutBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onTenderChanged(BondTenderMo tender, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 64 also falls inside mask 456, so a property change inside the current
                    // BondTenderMo rebinds the same texts as replacing the whole model.
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // is in progress sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BondMo bond = null;
        BondTenderViewModel viewModel = this.viewModel;
        ObservableField<BondTenderMo> bondTender = null;
        boolean investAmountIsZero;
        Spannable zheRang;
        boolean confirmEnabled;
        String estimatedEarnings;
        Spannable actual;
        String bondTendermAccountWait;
        String bondTendermUseMoney;
        boolean viewModelA;
        String range;
        EditTextWatcher viewModelTextWatcher;
        // 479 is 256, 128 and every slot bit except the app bar's 32. If none of these is set, no
        // view-model value needs to be read.
        if ((dirtyFlags & 479) != 0) {
            // 456 is 8 + 64 + 128 + 256: the bondTender field, the model inside it, a new view
            // model, or a full refresh.
            if ((dirtyFlags & 456) != 0) {
                if (viewModel != null) {
                    bond = viewModel.bond;
                    bondTender = viewModel.bondTender;
                }
                // Registering again on each pass makes slot 3 follow the field of the current view
                // model; passing null drops the old listener.
                updateRegistration(3, bondTender);
                String bondAmount = bond != null ? bond.getAmount() : null;
                BondTenderMo bondTenderMo;
                if (bondTender != null) {
                    bondTenderMo = bondTender.get();
                } else {
                    bondTenderMo = null;
                }
                // Observes the model object itself in slot 6, so edits to its properties reach
                // onTenderChanged.
                updateRegistration(6, bondTenderMo);
                String bondAmountText = StringUtils.format((Object) bondAmount);
                double useMoney;
                double accountWait;
                double minBondMoney;
                // A missing model shows formatted zeros rather than empty texts.
                if (bondTenderMo != null) {
                    useMoney = bondTenderMo.getUseMoney();
                    accountWait = bondTenderMo.getAccountWait();
                    minBondMoney = bondTenderMo.getMinBondMoney();
                } else {
                    minBondMoney = 0.0;
                    accountWait = 0.0;
                    useMoney = 0.0;
                }
                bondTendermUseMoney = StringUtils.format(Double.valueOf(useMoney));
                // Only the pending balance goes through formatMoney; the usable amount and the
                // minimum use format.
                String accountWaitMoney = StringUtils.formatMoney(Double.valueOf(accountWait));
                String minBondMoneyText = StringUtils.format(Double.valueOf(minBondMoney));
                // Inserts the formatted balance into the yuan string resource.
                bondTendermAccountWait = getRoot().getResources().getString(R.string.yuan, accountWaitMoney);
                // Joins the minimum and the bond amount with a hyphen. If they format as 100 and
                // 5000, the range text is 100-5000.
                range = minBondMoneyText + "-" + bondAmountText;
            } else {
                bondTendermUseMoney = null;
                bondTendermAccountWait = null;
                range = null;
            }
            // 385 is slot 0's bit 1 plus 128 and 256.
            if ((dirtyFlags & 385) != 0) {
                ObservableField<String> interestAmount;
                if (viewModel != null) {
                    interestAmount = viewModel.interestAmount;
                } else {
                    interestAmount = null;
                }
                updateRegistration(0, interestAmount);
                String zheRangText = StringUtils.format(interestAmount != null ? (Object) interestAmount.get() : null);
                // Fills the discount string resource with the formatted value and highlights it in
                // the secondary app colour.
                zheRang = StringUtils.highlight(getRoot().getResources().getString(R.string.investment_zherang, zheRangText),
                        DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary));
            } else {
                zheRang = null;
            }
            // 384 is only the view-model and full-refresh bits, so the edit text's enabled state
            // and watcher change only when the view model is replaced or everything is redone.
            // With no view model, the field is disabled and the watcher is removed.
            if ((dirtyFlags & 384) != 0 && viewModel != null) {
                viewModelA = viewModel.checkAmount();
                EditTextWatcher watcher;
                if (this.textWatcher == null) {
                    watcher = new EditTextWatcher();
                    this.textWatcher = watcher;
                } else {
                    watcher = this.textWatcher;
                }
                // Rebinds the cached watcher to the current view model.
                viewModelTextWatcher = watcher.withViewModel(viewModel);
            } else {
                viewModelTextWatcher = null;
                viewModelA = false;
            }
            // 386 is slot 1's bit 2 plus 128 and 256.
            if ((dirtyFlags & 386) != 0) {
                ObservableField<String> receivedAmount;
                if (viewModel != null) {
                    receivedAmount = viewModel.receivedAmount;
                } else {
                    receivedAmount = null;
                }
                updateRegistration(1, receivedAmount);
                String stringActual = StringUtils.format(receivedAmount != null ? (Object) receivedAmount.get() : null);
                actual = StringUtils.highlight(getRoot().getResources().getString(R.string.investment_actual, stringActual),
                        DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary));
            } else {
                actual = null;
            }
            // 388 is slot 2's bit 4 plus 128 and 256.
            if ((dirtyFlags & 388) != 0) {
                ObservableField<String> totalInterest;
                if (viewModel != null) {
                    totalInterest = viewModel.totalInterest;
                } else {
                    totalInterest = null;
                }
                updateRegistration(2, totalInterest);
                String totalInterestText = StringUtils.format(totalInterest != null ? (Object) totalInterest.get() : null);
                estimatedEarnings = getRoot().getResources().getString(R.string.investment_estimated_earnings, totalInterestText);
            } else {
                estimatedEarnings = null;
            }
            // 400 is slot 4's bit 16 plus 128 and 256.
            if ((dirtyFlags & 400) != 0) {
                ObservableField<String> investAmount;
                if (viewModel != null) {
                    investAmount = viewModel.investAmount;
                } else {
                    investAmount = null;
                }
                updateRegistration(4, investAmount);
                String temp = investAmount != null ? investAmount.get() : null;
                // The text must parse as a number, because Double.valueOf throws on null or
                // non-numeric text. Only an exact zero counts: "0.00" parses to 0.0 and disables
                // confirmation, while "0.01" does not.
                investAmountIsZero = Double.valueOf(temp).doubleValue() == 0.0d;
                if (investAmountIsZero) {
                    // These extra bits exist only on the local copy. 2048, set for a non-zero
                    // amount, is what allows the click listener below to be built.
                    dirtyFlags |= 1024;
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 512;
                    dirtyFlags |= 2048;
                }
                confirmEnabled = !investAmountIsZero;
            } else {
                investAmountIsZero = false;
                confirmEnabled = false;
            }
        } else {
            investAmountIsZero = false;
            bondTendermUseMoney = null;
            viewModelTextWatcher = null;
            bondTendermAccountWait = null;
            range = null;
            actual = null;
            viewModelA = false;
            estimatedEarnings = null;
            zheRang = null;
            confirmEnabled = false;
        }
        ClickListener viewModelInvest;
        // For an amount of 500, bit 2048 is set, so the cached ClickListener is bound to the view
        // model and later attached. For 0, bit 1024 is set instead and no listener is built.
        if ((dirtyFlags & 2048) != 0 && viewModel != null) {
            ClickListener listener;
            if (this.clickListener == null) {
                listener = new ClickListener();
                this.clickListener = listener;
            } else {
                listener = this.clickListener;
            }
            viewModelInvest = listener.withViewModel(viewModel);
        } else {
            viewModelInvest = null;
        }
        // the click listener is only attached while the invest amount is not zero
        ClickListener confirmListener = (dirtyFlags & 400) != 0 ? (investAmountIsZero ? null : viewModelInvest) : null;
        // Each view is written only when its mask was computed on this pass, so the other views
        // keep their previous values.
        if ((dirtyFlags & 384) != 0) {
            this.amountEdit.setEnabled(viewModelA);
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, viewModelTextWatcher, null);
        }
        if ((dirtyFlags & 456) != 0) {
            TextViewBindingAdapter.setText(this.accountWaitText, bondTendermAccountWait);
            TextViewBindingAdapter.setText(this.rangeText, range);
            TextViewBindingAdapter.setText(this.useMoneyText, bondTendermUseMoney);
        }
        if ((dirtyFlags & 388) != 0) {
            TextViewBindingAdapter.setText(this.estimatedEarningsText, estimatedEarnings);
        }
        if ((dirtyFlags & 385) != 0) {
            TextViewBindingAdapter.setText(this.discountText, zheRang);
        }
        if ((dirtyFlags & 386) != 0) {
            TextViewBindingAdapter.setText(this.actualText, actual);
        }
        // The enabled state and the listener are written together, so a zero amount both disables
        // the button and removes its listener.
        if ((dirtyFlags & 400) != 0) {
            this.confirmButton.setEnabled(confirmEnabled);
            this.confirmButton.setOnClickListener(confirmListener);
        }
        // Runs the included app bar's pending bindings as part of this same pass.
        this.appBar.executePendingBindings();
    }

    /**
     * Reusable click listener. withViewModel stores the view model and returns null for a null
     * view model, so no listener gets attached.
     */
    public static class ClickListener implements View.OnClickListener {
        private BondTenderViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            // executeBindings attaches this listener only after binding it to a non-null view
            // model.
            this.viewModel.onInvestClick(arg0);
        }

        public ClickListener withViewModel(BondTenderViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Passes each finished edit of the amount field to onAmountChanged. It is rebound with the
     * same null rule as ClickListener.
     */
    public static class EditTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private BondTenderViewModel viewModel;

        @Override
        public void afterTextChanged(Editable arg0) {
            this.viewModel.onAmountChanged(arg0);
        }

        public EditTextWatcher withViewModel(BondTenderViewModel value) {
            this.viewModel = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    static {
        // Ten bound objects in total. View 0, the root container, includes the app bar layout,
        // whose binding is placed at index 9.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"appbar_layout"}, new int[]{9}, new int[]{R.layout.appbar_layout});
        sViewsWithIds = null;
    }
}
