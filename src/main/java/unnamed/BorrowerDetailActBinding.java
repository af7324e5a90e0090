/*
 * Binds the borrower detail screen to a BorrowerDetailViewModel2. The view model's borrowerDetail
 * field feeds an included info-checking layout, and its authentication list and item binding feed
 * a RecyclerView. The detail field is registered in slot 0 and the list in slot 1, and a change to
 * either sets one dirty bit; setViewModel sets bit 4 and invalidateAll sets bit 8. executeBindings
 * clears the bits under the lock, recomputes only the parts whose masks they hit, then runs the
 * included binding's pending work.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.product.model.AuthenticationMo;
import com.rd.sushidai.module.product.model.BorrowerDetailMo;

/**
 * @Desc 借款人详情Binding
 */
public class BorrowerDetailActBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView scrollView;
    private final LinearLayout container;
    private final RecyclerView recyclerView;
    /**
     * Included layout binding, which is invalidated, checked and executed together with this one.
     */
    private final ProductBorrowerInfoCheckingBinding borrowerInfoChecking;
    private BorrowerDetailViewModel2 viewModel;
    /**
     * Bits: 1 the borrowerDetail field, 2 the authentication list, 4 view model replaced, 8 full
     * refresh.
     */
    private long dirtyFlags;

    public BorrowerDetailActBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots, matching local field ids 0 and 1.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1L;
        // Four entries: the scroll view, the container, the recycler view, and at index 3 the
        // included binding.
        Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        // The include comes back as a binding object rather than a tagged view, so there is no tag
        // to clear for it.
        this.borrowerInfoChecking = (ProductBorrowerInfoCheckingBinding) bindings[3];
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static BorrowerDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BorrowerDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BorrowerDetailActBinding) DataBindingUtil.inflate(inflater, R.layout.product_borrower_detail_act, root, attachToRoot, bindingComponent);
    }

    public static BorrowerDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BorrowerDetailActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_borrower_detail_act, null, false), bindingComponent);
    }

    public static BorrowerDetailActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BorrowerDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/product_borrower_detail_act_0".equals(view.getTag())) {
            return new BorrowerDetailActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full refresh. The included binding keeps its own flags, so it is
            // invalidated on the next line.
            this.dirtyFlags = 8;
        }
        borrowerInfoChecking.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return borrowerInfoChecking.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 43 is the viewModel variable id; other ids return false.
            case 43:
                setViewModel((BorrowerDetailViewModel2) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(BorrowerDetailViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in both mask 13 and mask 14, so a new view model rebinds the detail and the
            // list but does not reset the layout manager.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public BorrowerDetailViewModel2 getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBorrowerDetailChanged((ObservableField) object, fieldId);
            case 1:
                // Slot 1 holds an ObservableList, so its change notifications arrive through this
                // case.
                return onAuthenticationChanged((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onBorrowerDetailChanged(ObservableField<BorrowerDetailMo> borrowerDetail, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onAuthenticationChanged(ObservableList<AuthenticationMo> authentication, int fieldId) {
        switch (fieldId) {
            // A notification with field id 0 marks bit 2, which mask 14 uses to reset the adapter.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        BorrowerDetailMo borrowerDetailBorrowerDetailMoGetValue = null;
        long dirtyFlags = 0;
        ObservableList authentication2 = null;
        ItemBinding itemBinding = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BorrowerDetailViewModel2 viewModel = this.viewModel;
        ObservableField<BorrowerDetailMo> borrowerDetail;
        // 15 covers all four bits; nothing is read from the view model when none is set.
        if ((dirtyFlags & 15) != 0) {
            // 13 is 1 + 4 + 8: the detail field changed, the view model was replaced, or a full
            // refresh.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    borrowerDetail = viewModel.borrowerDetail;
                } else {
                    borrowerDetail = null;
                }
                // Registering again on each pass makes slot 0 follow the field of the current view
                // model.
                updateRegistration(0, borrowerDetail);
                if (borrowerDetail != null) {
                    borrowerDetailBorrowerDetailMoGetValue = borrowerDetail.get();
                }
            }
            // 14 is 2 + 4 + 8: the list changed, the view model was replaced, or a full refresh.
            if ((dirtyFlags & 14) != 0) {
                ObservableList<AuthenticationMo> authentication;
                if (viewModel != null) {
                    // With no view model, itemBinding stays null and the adapter is given a null
                    // list.
                    itemBinding = viewModel.authenticationItemBinding;
                    authentication = viewModel.authenticationList;
                } else {
                    authentication = null;
                }
                updateRegistration(1, authentication);
                authentication2 = authentication;
            }
        }
        if ((13 & dirtyFlags) != 0) {
            // Pushes the current detail, or null when the view model or field is missing, into the
            // included layout.
            this.borrowerInfoChecking.setBorrowerDetail(borrowerDetailBorrowerDetailMoGetValue);
        }
        if ((dirtyFlags & 8) != 0) {
            // Only a full refresh (bit 8) installs a new layout manager; replacing the view model
            // keeps the existing one.
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, LayoutManagerFactory.create());
        }
        if ((dirtyFlags & 14) != 0) {
            // The item binding and the list are set in one call, so the rows are rebuilt from the
            // current view model's pair.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, RecyclerViewBindingAdapter.toItemView(itemBinding), authentication2, null, null);
        }
        this.borrowerInfoChecking.executePendingBindings();
    }

    static {
        // Four bound objects. The container at index 1 includes the info-checking layout, whose
        // binding is placed at index 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"product_borrower_info_checking"}, new int[]{3}, new int[]{R.layout.product_borrower_info_checking});
        sViewsWithIds = null;
    }
}
