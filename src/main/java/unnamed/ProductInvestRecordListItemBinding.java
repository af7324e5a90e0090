/*
 * Binds one invest record row to an InvestRecordMo, showing its user name, tender time and money
 * in three text views. setInvestRecord stores the model, sets a dirty bit under the lock and
 * requests a rebind. executeBindings later snapshots and clears the bits, formats the money and
 * time through StringUtils and writes all three texts. The static inflate and bind factories
 * create the binding, and bind checks the root view's tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.product.model.InvestRecordMo;
import com.rd.sushidai.utils.StringUtils;

/**
 * product_invest_record_list_item.xml生成的databinding对象
 **/
public class ProductInvestRecordListItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so mapBindings fills just the four slots of views tagged with
     * binding expressions.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // 跟布局
    private final RelativeLayout rootLayout;

    // 用户名
    private final TextView userNameText;

    // 投资时间
    private final TextView tenderTimeText;

    // 投资金额
    private final TextView moneyText;
    private InvestRecordMo investRecord;
    /**
     * Bit 0x1 marks a new record and bit 0x2 a full rebind. The field starts at -1 until
     * invalidateAll in the constructor sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ProductInvestRecordListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout and slots 1 to 3 are the user name, tender time and money
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameText = (TextView) bindings[1];
        this.userNameText.setTag(null);
        this.tenderTimeText = (TextView) bindings[2];
        this.tenderTimeText.setTag(null);
        this.moneyText = (TextView) bindings[3];
        this.moneyText.setTag(null);
        setRootTag(root);
        // Triggers an initial pass, so the row shows the formatted defaults even before a record
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 24 is accepted. Other ids return false, and a value of another type
            // throws ClassCastException.
            case 24:
                setInvestRecord((InvestRecordMo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInvestRecord(InvestRecordMo InvestRecord) {
        this.investRecord = InvestRecord;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with the same id 24 that setVariable uses, then schedules executeBindings.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public InvestRecordMo getInvestRecord() {
        return investRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshots and clears the bits under the lock, so a setter running during the update
            // causes a fresh pass.
            this.dirtyFlags = 0;
        }
        java.lang.String UserNameFont00Size26 = null;
        java.lang.String MoneyFont0FF1e0e44 = null;
        String recordTenderTime = null;
        com.rd.sushidai.module.product.model.InvestRecordMo investRecord = this.investRecord;
        // dirty -----> 用户名  投资金额  投资时间
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record all three strings stay null, yet they are still passed to
            // formatMoney and formatTime, so those helpers receive null input.
            if (investRecord != null) {
                // dirty -----> 用户名
                UserNameFont00Size26 = investRecord.getUserName();
                // dirty -----> 投资金额
                MoneyFont0FF1e0e44 = investRecord.getMoney();
                // dirty -----> 投资时间
                recordTenderTime = investRecord.getTenderTime();
            }
            // dirty -----> 投资金额
            MoneyFont0FF1e0e44 = StringUtils.formatMoney(MoneyFont0FF1e0e44);
            // dirty -----> 投资时间
            recordTenderTime = StringUtils.formatTime(recordTenderTime);
        }

        // Uses the same mask as the block above, so the three texts are always written together
        // from the values just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // 用户名
            TextViewBindingAdapter.setText(this.userNameText, UserNameFont00Size26);
            // 投资时间
            TextViewBindingAdapter.setText(this.tenderTimeText, recordTenderTime);
            // 投资金额
            TextViewBindingAdapter.setText(this.moneyText, MoneyFont0FF1e0e44);
        }
    }

    public static ProductInvestRecordListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductInvestRecordListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent detector) {
        return (ProductInvestRecordListItemBinding) DataBindingUtil.inflate(inflater, R.layout.product_invest_record_list_item, root, attachToRoot, detector);
    }

    public static ProductInvestRecordListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProductInvestRecordListItemBinding inflate(LayoutInflater inflater, DataBindingComponent detector) {
        return bind(inflater.inflate(R.layout.product_invest_record_list_item, null, false), detector);
    }

    public static ProductInvestRecordListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductInvestRecordListItemBinding bind(View view, DataBindingComponent detector) {
        // Guards against binding a view inflated from another layout: a mismatched or missing tag
        // throws a RuntimeException naming the tag found.
        if (!"layout/product_invest_record_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProductInvestRecordListItemBinding(detector, view);
    }

}
