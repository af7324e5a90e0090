/*
 * Generated data binding for the loan detail screen: it pulls a loan object out of an observable
 * field on the view model and writes its name, amounts, status, type, rate, term and count into
 * eight text views, with an app bar layout included. Changes reach it from three directions:
 * setting the view model, the observable field firing, and the included app bar. Each one sets a
 * bit in dirtyFlags and asks for a rebind. executeBindings later takes the bits under the lock,
 * clears them and recomputes the texts only when a relevant bit is set.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.BorrowMo;
import com.rd.sushidai.utils.StringUtils;

public class AccountLoanDetailActBinding extends android.databinding.ViewDataBinding {
    
    /**
     * Ten binding slots in all; slot 0, the root, includes appbar_layout, whose binding goes into
     * slot 9.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view is found by id alone; mapBindings finds each view through the tags the layout
     * carries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_layout"},
            new int[] {9},
            new int[] {R.layout.appbar_layout});
        sViewsWithIds = null;
    }
    /**
     * Views at binding slots 0 to 8; only executeBindings writes into them.
     */
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView allAmountText;
    private final TextView collectAmountText;
    private final TextView statusText;
    private final TextView typeText;
    private final TextView aprText;
    private final TextView daysText;
    private final TextView countText;
    /**
     * The included app bar's own binding; invalidation, pending checks and execution are forwarded
     * to it.
     */
    public final AppBarLayoutBinding appbarLayout;
    private BorrowViewModel borrowModel;
    /**
     * Bits: 0x1 borrowInfo fired, 0x2 app bar fired, 0x4 model replaced, 0x8 full invalidate. The
     * -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1;
    public AccountLoanDetailActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local slots: 0 for the borrowInfo field and 1 for the
        // app bar.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the view leaves the view's tag free once
        // mapping is done.
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.allAmountText = (TextView) bindings[2];
        this.allAmountText.setTag(null);
        this.collectAmountText = (TextView) bindings[3];
        this.collectAmountText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.typeText = (TextView) bindings[5];
        this.typeText.setTag(null);
        this.aprText = (TextView) bindings[6];
        this.aprText.setTag(null);
        this.daysText = (TextView) bindings[7];
        this.daysText.setTag(null);
        this.countText = (TextView) bindings[8];
        this.countText.setTag(null);
        this.appbarLayout = (AppBarLayoutBinding) bindings[9];
        setRootTag(root);
        // Queues the first full bind; the text views stay as inflated until executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 rather than or-ing forces a full rebind, since 0x8 is part of every
                // mask tested in executeBindings().
                dirtyFlags = 0x8L;
        }
        appbarLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included app bar is dirty, so the outer binding
        // is not treated as settled too early.
        if (appbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false so the caller can tell this binding has no such variable; a
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
            switch(variableId) {
                // binding variable id of the view model
                case 43 :
                    setBorrowModel((BorrowViewModel) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }
    public void setBorrowModel(BorrowViewModel borrowModel) {
        this.borrowModel = borrowModel;
        // Flag updates stay under the lock because change callbacks may arrive while executeBindings() is
        // swapping the flags.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        // Only schedules a rebind; the views change on the next executeBindings(), not here.
        super.requestRebind();
    }
    public BorrowViewModel getBorrowModel() {
        return borrowModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot; true means a rebind is needed and false leaves the
        // flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeBorrow(((android.databinding.ObservableField<BorrowMo>) object), fieldId);
            case 1 :
                return onChangeAppbar(((AppBarLayoutBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeBorrow(android.databinding.ObservableField<BorrowMo> borrow, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the data binding id for a whole-object change; any other property id is
            // ignored here.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppbar(AppBarLayoutBinding appbarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 is outside the 0xd masks in executeBindings, so an app bar change
                        // updates no text here; the bar refreshes through its own
                        // executePendingBindings at the end.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives during the bind sets fresh bits
        // and gets a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String typeStrBorrowModelBorrowInfoGet = null;
        java.lang.String borrowModelBorrowInfoGetNameJavaLangString = null;
        com.rd.sushidai.module.account.model.BorrowMo borrowModelBorrowInfoGet = null;
        java.lang.String aprAprStrBorrowModelBorrowInfoGetStatusStr = null;
        android.databinding.ObservableField<com.rd.sushidai.module.account.model.BorrowMo> borrowModelBorrowInfo1 = null;
        BorrowViewModel borrowModel = this.borrowModel;
        java.lang.String countCountJavaLangString = null;
        java.lang.String allAmountFormatted = null;
        java.lang.String collectAmountFormatted = null;
        java.lang.String aprAprStrPercentAprStr = null;
        java.lang.String daysDaysStrDays = null;
        // 0xd = 0x1 | 0x4 | 0x8. For example, setBorrowModel leaves 0x4, and 0x4 & 0xd = 0x4, so
        // the texts are recomputed; an app bar change alone gives 0x2 & 0xd = 0, so the texts are
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                        if (borrowModel != null) {
                            // read borrowModel.borrowInfo
                            borrowModelBorrowInfo1 = borrowModel.borrowInfo;
                        }
                    // Re-registering before the read moves slot 0's observer to the current
                    // borrowInfo field, or drops it when that is null, so a replaced model's old
                    // field stops causing rebinds.
                    updateRegistration(0, borrowModelBorrowInfo1);
                        if (borrowModelBorrowInfo1 != null) {
                            // read borrowModel.borrowInfo.get()
                            borrowModelBorrowInfoGet = borrowModelBorrowInfo1.get();
                        }

                        java.lang.String tenderTimesJavaLangStringBorrowModelBorrowInfoGetTenderTimes = null;
                        java.lang.String borrowModelBorrowInfoGetAllAmount = null;
                        java.lang.String borrowModelBorrowInfoGetCollectAmount = null;
                        java.lang.String borrowModelBorrowInfoGetTimeLimit = null;
                        java.lang.String borrowModelBorrowInfoGetApr = null;
                        // With no model, field or loan, every loan string stays null.
                        if (borrowModelBorrowInfoGet != null) {
                            // read borrowModel.borrowInfo.get().name
                            borrowModelBorrowInfoGetNameJavaLangString = borrowModelBorrowInfoGet.getName();
                            // read borrowModel.borrowInfo.get().tenderTimes
                            tenderTimesJavaLangStringBorrowModelBorrowInfoGetTenderTimes = borrowModelBorrowInfoGet.getTenderTimes();
                            // read borrowModel.borrowInfo.get().allAmount
                            borrowModelBorrowInfoGetAllAmount = borrowModelBorrowInfoGet.getAllAmount();
                            // read borrowModel.borrowInfo.get().collectAmount
                            borrowModelBorrowInfoGetCollectAmount = borrowModelBorrowInfoGet.getCollectAmount();
                            // read borrowModel.borrowInfo.get().statusStr
                            aprAprStrBorrowModelBorrowInfoGetStatusStr = borrowModelBorrowInfoGet.getStatusStr();
                            // read borrowModel.borrowInfo.get().apr
                            borrowModelBorrowInfoGetApr = borrowModelBorrowInfoGet.getApr();
                            // read borrowModel.borrowInfo.get().timeLimit
                            borrowModelBorrowInfoGetTimeLimit = borrowModelBorrowInfoGet.getTimeLimit();
                            // read borrowModel.borrowInfo.get().typeStr
                            typeStrBorrowModelBorrowInfoGet = borrowModelBorrowInfoGet.getTypeStr();
                        }

                            // read @string/count
                            countCountJavaLangString = getRoot().getResources().getString(R.string.count, tenderTimesJavaLangStringBorrowModelBorrowInfoGetTenderTimes);
                            // Both amounts go through StringUtils even when the loan is missing,
                            // so formatAmount then receives null.
                            allAmountFormatted = StringUtils.formatAmount((Object) borrowModelBorrowInfoGetAllAmount);
                            collectAmountFormatted = StringUtils.formatAmount((Object) borrowModelBorrowInfoGetCollectAmount);
                            // read @string/apr_percent
                            aprAprStrPercentAprStr = getRoot().getResources().getString(R.string.apr_percent, borrowModelBorrowInfoGetApr);
                            // read @string/days
                            daysDaysStrDays = getRoot().getResources().getString(R.string.days, borrowModelBorrowInfoGetTimeLimit);
        }
        // Same mask as the computation above, so views are written only when their values were
        // recomputed; otherwise the still-null locals would blank the texts.
        if ((dirtyFlags & 0xdL) != 0) {
                TextViewBindingAdapter.setText(this.nameText, borrowModelBorrowInfoGetNameJavaLangString);
                TextViewBindingAdapter.setText(this.allAmountText, allAmountFormatted);
                TextViewBindingAdapter.setText(this.collectAmountText, collectAmountFormatted);
                TextViewBindingAdapter.setText(this.statusText, aprAprStrBorrowModelBorrowInfoGetStatusStr);
                TextViewBindingAdapter.setText(this.typeText, typeStrBorrowModelBorrowInfoGet);
                TextViewBindingAdapter.setText(this.aprText, aprAprStrPercentAprStr);
                TextViewBindingAdapter.setText(this.daysText, daysDaysStrDays);
                TextViewBindingAdapter.setText(this.countText, countCountJavaLangString);
        }
        // Runs on every pass whatever the bits, so the included bar's pending changes are flushed
        // together with this binding.
        appbarLayout.executePendingBindings();
    }
	public static AccountLoanDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	public static AccountLoanDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class for this layout id and creates it; the cast
        // matches the layout's generated type.
        return (AccountLoanDetailActBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_loan_detail_act, root, attachToRoot, bindingComponent);
    }
	public static AccountLoanDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	public static AccountLoanDetailActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then binds the new root directly instead of
        // going through DataBindingUtil.
        return bind(inflater.inflate(R.layout.account_loan_detail_act, null, false), bindingComponent);
    }
	public static AccountLoanDetailActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	public static AccountLoanDetailActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. The constant comes first in equals, so a
        // missing tag fails the check instead of throwing NullPointerException.
        if (!"layout/account_loan_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountLoanDetailActBinding(bindingComponent, view);
    }
}
