/*
 * Binds one list row to an ExperienceMo model and a separate checked flag, writing expire time,
 * icon, name, amount and checkbox state into the row's views. Setters and model change callbacks
 * only set bits in dFlags and request a rebind; executeBindings later snapshots and clears those
 * bits and refreshes only the views whose bits are set. Bit 1 marks a new or wholly changed model,
 * bit 2 the checked flag, bit 4 the model's field 21, and bit 8 a full refresh from invalidateAll.
 * Instances come from the static inflate or bind methods, which all end in the constructor.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.ExperienceMo;
import com.rd.sushidai.utils.StringUtils;

public class ExperienceItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids of views that have no binding expression; the constructor reads them from slots 6 and 7
     * and, unlike the other views, leaves their tags untouched.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupons_condition, 6);
        sViewsWithIds.put(R.id.coupons_type, 7);
    }

    public final TextView couponsCondition;
    // views
    public final TextView expireTime;
    public final ImageView icon;
    public final TextView name;
    private final LinearLayout rootLayout;
    // variables
    private ExperienceMo experience;
    /**
     * Drives only the checkbox visibility; the checkbox's checked state comes from the model's
     * isCheck value instead.
     */
    private boolean checked;

    public final ImageView couponsType;
    private final TextView amount;
    private final CheckBox checkBox;
    // runtime
    private long dFlags;

    /**
     * The super call reserves one observed local field, id 0, which setExperience fills with the
     * model. mapBindings fills 8 slots: 0 to 5 come from tagged views, whose tags are cleared
     * after the cast, and 6 and 7 come from sViewsWithIds.
     */
    public ExperienceItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        dFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        couponsCondition = (TextView) bindings[6];
        expireTime = (TextView) bindings[3];
        expireTime.setTag(null);
        icon = (ImageView) bindings[4];
        icon.setTag(null);
        name = (TextView) bindings[2];
        name.setTag(null);
        couponsType = (ImageView) bindings[7];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        amount = (TextView) bindings[1];
        amount.setTag(null);
        checkBox = (CheckBox) bindings[5];
        checkBox.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with bit 8 alone, so the first executeBindings pass writes
        // every view.
        invalidateAll();
    }

    public static ExperienceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ExperienceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.account_my_experience_item, root, attachToRoot, bindingComponent);
    }

    public static ExperienceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ExperienceItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach; bind then checks the root tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.account_my_experience_item, null, false), bindingComponent);
    }

    public static ExperienceItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ExperienceItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from the experience item layout, before the constructor
        // walks the view tree.
        if (!"layout/account_my_experience_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExperienceItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 is inside every mask executeBindings tests (13, 9 and
            // 10), so any narrower pending bits are covered by it.
            dFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Ids other than 24 and 23 return false so the caller knows this layout does not use
            // them; a null passed for 23 throws when unboxed to boolean.
            case 24:
                setExperience((ExperienceMo) variable);
                return true;
            case 23:
                setChecked((Boolean) variable);
                return true;
        }
        return false;
    }

    public void setExperience(ExperienceMo experience) {
        // Registering the model as observed field 0 before storing it routes its later
        // notifications to onFieldChange and then onChangeExperience.
        updateRegistration(0, experience);
        this.experience = experience;
        synchronized (this) {
            dFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public ExperienceMo getExperience() {
        return this.experience;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        synchronized (this) {
            dFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public boolean isChecked() {
        return this.checked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeExperience((ExperienceMo) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0, the whole-object notification, sets bit 1 and refreshes every model-driven view;
     * field 21 sets only bit 4, which refreshes just the checkbox's checked state. Any other field
     * returns false and no rebind follows.
     */
    private boolean onChangeExperience(ExperienceMo experience, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        dFlags |= 1;
                    }
                    return true;
                }
            case 21:
                {
                    synchronized (this) {
                        dFlags |= 4;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dFlags;
        // Snapshot and clear under the lock, so a setter firing during this pass sets fresh bits
        // for the next pass instead of having them wiped.
        synchronized (this) {
            dFlags = this.dFlags;
            this.dFlags = 0;
        }
        String stringExpTime = null;
        Drawable expIcon = null;
        java.lang.String expAmount = null;
        java.lang.String experienceName = null;
        String stringCheckedExpAmount = null;
        boolean expEnabled = false;
        boolean expEnabledCheckBoxChecked = false;
        java.lang.String expTime = null;
        boolean experienceIsCheck = false;
        ExperienceMo experience = this.experience;
        final boolean checked = this.checked;
        // Mask 13 is bits 1, 4 and 8; mask 9 is bits 1 and 8. Example: a field-21 change leaves
        // dFlags at 4, so 4 & 13 is nonzero but 4 & 9 is zero; only isCheck is read, and the text,
        // icon and amount views keep their last values.
        if ((dFlags & 13L) != 0) {
            if ((dFlags & 9L) != 0) {
                // With a null model the getters are skipped, so formatExpireTime and formatAmount
                // receive null and enabled stays false.
                if (experience != null) {
                    expTime = experience.getExpireTime();
                    experienceName = experience.getName();
                    expIcon = experience.getDrawable();
                    expEnabled = experience.enabled() == true;
                    expAmount = experience.getAmount();
                }
                stringExpTime = StringUtils.formatExpireTime(expTime);
                // The icon's visibility flag is the inverse of enabled: a disabled item passes
                // true, an enabled one false.
                expEnabledCheckBoxChecked = !expEnabled;
                stringCheckedExpAmount = StringUtils.formatAmount(expAmount);
            }
            if (experience != null) {
                experienceIsCheck = experience.getIsCheck();
            }
        }
        if ((dFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(this.expireTime, stringExpTime);
            ImageViewBindingAdapter.setImageDrawable(this.icon, expIcon);
            ViewBindingAdapter.setVisible((View) this.icon, expEnabledCheckBoxChecked);
            TextViewBindingAdapter.setText(this.name, experienceName);
            // A disabled item also disables the amount view.
            this.amount.setEnabled(expEnabled);
            TextViewBindingAdapter.setText(this.amount, stringCheckedExpAmount);
        }
        if ((dFlags & 13L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, experienceIsCheck);
        }
        // Mask 10 is bits 2 and 8; setChecked alone leaves dFlags at 2, which matches only here,
        // so just the checkbox visibility is reapplied.
        if ((dFlags & 10L) != 0) {
            ViewBindingAdapter.setVisible(this.checkBox, checked);
        }
    }
}
