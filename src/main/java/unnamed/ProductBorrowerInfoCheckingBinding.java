/*
 * Shows one borrower's details in the nine text views of a linear layout. A BorrowerDetailMo given
 * to setBorrowerDetail, or to setVariable with id 7, is stored; a dirty bit is then set under the
 * instance lock and a rebind is requested. executeBindings later takes and clears the bits and
 * reads every field of the model. It turns the marriage, car and house codes into resource
 * strings, formats work time and income, and writes all nine texts together. The static inflate
 * and bind methods build an instance from the product_borrower_info_checking layout, and the
 * constructor calls invalidateAll, so the first bind pass writes every view.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.product.model.BorrowerDetailMo;
import com.rd.sushidai.utils.StringUtils;

public class ProductBorrowerInfoCheckingBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView nameView;
    private final TextView ageView;
    private final TextView educationView;
    private final TextView marriageView;
    private final TextView cityView;
    private final TextView workTimeView;
    private final TextView incomeView;
    private final TextView carView;
    private final TextView houseView;
    /**
     * Model read by executeBindings; it may be null, in which case the getter calls are skipped
     * and every text is built from null fields.
     */
    private BorrowerDetailMo borrowerDetail;
    /**
     * Pending-change bits guarded by synchronized(this): 0x1 means the model was replaced and 0x2
     * means a full rebind was requested. executeBindings writes the views when either bit of mask
     * 0x3 is set.
     */
    private long dirtyFlags = -1;

    public ProductBorrowerInfoCheckingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 10 views into an array: index 0 is the root layout and indexes 1
        // to 9 are the text views, in the order they are assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the array.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.ageView = (TextView) bindings[2];
        this.ageView.setTag(null);
        this.educationView = (TextView) bindings[3];
        this.educationView.setTag(null);
        this.marriageView = (TextView) bindings[4];
        this.marriageView.setTag(null);
        this.cityView = (TextView) bindings[5];
        this.cityView.setTag(null);
        this.workTimeView = (TextView) bindings[6];
        this.workTimeView.setTag(null);
        this.incomeView = (TextView) bindings[7];
        this.incomeView.setTag(null);
        this.carView = (TextView) bindings[8];
        this.carView.setTag(null);
        this.houseView = (TextView) bindings[9];
        this.houseView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first bind pass fills all views even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone already
            // satisfies the 0x3 mask checked in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, whichever change set it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted; any other id is ignored, and false tells the caller the variable
        // does not belong to this binding.
        switch (variableId) {
            case 7:
                setBorrowerDetail((BorrowerDetailMo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBorrowerDetail(BorrowerDetailMo BorrowerDetail) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.borrowerDetail = BorrowerDetail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 7 before scheduling the rebind that will read the new
        // model.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public BorrowerDetailMo getBorrowerDetail() {
        return borrowerDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change that arrives while the
        // views are being written then sets fresh bits and triggers another pass, instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean borrowerDetailIsHadCar = false;
        java.lang.String borrowerDetailWorkTime = null;
        boolean borrowerDetailIsHadHouse = false;
        java.lang.String borrowerDetailCar = null;
        java.lang.String borrowerDetailHouse = null;
        java.lang.String borrowerDetailAge = null;
        java.lang.String borrowerDetailAgeStringValueOf = null;
        java.lang.String borrowerDetailCity = null;
        java.lang.String borrowerDetailMarriage = null;
        BorrowerDetailMo borrowerDetail = this.borrowerDetail;
        java.lang.String borrowerDetailEducation = null;
        java.lang.String borrowerDetailName = null;
        java.lang.String borrowerDetailIncome = null;
        java.lang.String borrowerDetailWorkTimeStringValueOf = null;
        java.lang.String borrowerDetailIncomeStringUtilsB = null;
        boolean borrowerDetailMarriageEqualsS1 = false;
        java.lang.String borrowerDetailMarriageStringUtilsIsStrNull = null;
        java.lang.String borrowerDetailCarStringUtilsIsStrNull = null;
        java.lang.String borrowerDetailHouseStringUtilsIsStrNull = null;

        // Entered both for a new model (0x1) and for a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every value read below stays null, and each yes/no flag computed
            // from them is false.
            if (borrowerDetail != null) {
                // read borrowerDetail.education
                borrowerDetailEducation = borrowerDetail.getEducation();
                // read borrowerDetail.marriage
                borrowerDetailMarriage = borrowerDetail.getMarriage();
                // read borrowerDetail.car
                borrowerDetailCar = borrowerDetail.getCar();
                // read borrowerDetail.workTime
                borrowerDetailWorkTime = borrowerDetail.getWorkTime();
                // read borrowerDetail.age
                borrowerDetailAge = borrowerDetail.getAge();
                // read borrowerDetail.income
                borrowerDetailIncome = borrowerDetail.getIncome();
                // read borrowerDetail.name
                borrowerDetailName = borrowerDetail.getName();
                // read borrowerDetail.house
                borrowerDetailHouse = borrowerDetail.getHouse();
                // read borrowerDetail.city
                borrowerDetailCity = borrowerDetail.getCity();
            }

            // read borrowerDetail.marriage.equals("1")
            borrowerDetailMarriageEqualsS1 = (borrowerDetailMarriage) != (null) ? borrowerDetailMarriage.equals("1") : false;


            if ((dirtyFlags & 0x3L) != 0) {
                if (borrowerDetailMarriageEqualsS1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read borrowerDetail.car.equals("1")
            borrowerDetailIsHadCar = (borrowerDetailCar) != (null) ? borrowerDetailCar.equals("1") : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (borrowerDetailIsHadCar) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Formats the R.string.year resource with the work-time string as its argument.
            borrowerDetailWorkTimeStringValueOf = getRoot().getResources().getString(R.string.year, borrowerDetailWorkTime);
            borrowerDetailAgeStringValueOf = String.valueOf(borrowerDetailAge);
            // The income text comes from StringUtils.formatAmount, which is given the raw income
            // string as an Object.
            borrowerDetailIncomeStringUtilsB = StringUtils.formatAmount((Object) borrowerDetailIncome);

            // read borrowerDetail.house.equals("1")
            borrowerDetailIsHadHouse = (borrowerDetailHouse) != (null) ? borrowerDetailHouse.equals("1") : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (borrowerDetailIsHadHouse) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Only the exact code "1" selects product_had_marriage. "0", any other value, or null
            // (including a null model) gives product_no_marriage.
            borrowerDetailMarriageStringUtilsIsStrNull = borrowerDetailMarriageEqualsS1 ? getRoot().getResources().getString(R.string.product_had_marriage) : getRoot().getResources().getString(R.string.product_no_marriage);
            // Car and house share the product_had/product_no pair and choose between them the same
            // way: "1" gives product_had and anything else gives product_no.
            borrowerDetailCarStringUtilsIsStrNull = borrowerDetailIsHadCar ? getRoot().getResources().getString(R.string.product_had) : getRoot().getResources().getString(R.string.product_no);
            borrowerDetailHouseStringUtilsIsStrNull = borrowerDetailIsHadHouse ? getRoot().getResources().getString(R.string.product_had) : getRoot().getResources().getString(R.string.product_no);
        }
        // The views are written only after every value has been computed, all nine in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, borrowerDetailName);
            TextViewBindingAdapter.setText(this.ageView, borrowerDetailAgeStringValueOf);
            TextViewBindingAdapter.setText(this.educationView, borrowerDetailEducation);
            TextViewBindingAdapter.setText(this.marriageView, borrowerDetailMarriageStringUtilsIsStrNull);
            TextViewBindingAdapter.setText(this.cityView, borrowerDetailCity);
            TextViewBindingAdapter.setText(this.workTimeView, borrowerDetailWorkTimeStringValueOf);
            TextViewBindingAdapter.setText(this.incomeView, borrowerDetailIncomeStringUtilsB);
            TextViewBindingAdapter.setText(this.carView, borrowerDetailCarStringUtilsIsStrNull);
            TextViewBindingAdapter.setText(this.houseView, borrowerDetailHouseStringUtilsIsStrNull);
        }
    }

    public static ProductBorrowerInfoCheckingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBorrowerInfoCheckingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag.
        return DataBindingUtil.inflate(inflater, R.layout.product_borrower_info_checking, root, attachToRoot, bindingComponent);
    }

    public static ProductBorrowerInfoCheckingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBorrowerInfoCheckingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.product_borrower_info_checking, null, false), bindingComponent);
    }

    public static ProductBorrowerInfoCheckingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductBorrowerInfoCheckingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal side also rejects a null tag. Any view whose tag differs
        // fails with a RuntimeException that names the tag found.
        if (!"layout/product_borrower_info_checking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductBorrowerInfoCheckingBinding(bindingComponent, view);
    }
}
