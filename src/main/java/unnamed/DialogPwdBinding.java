/*
 * Binds a password dialog layout to a PasswordDialogViewModel, filling five TextViews with
 * formatted amounts and a rate and showing or hiding three rows. Five ObservableField<String>
 * members of the model are each observed in their own slot. A field change sets one of bits 0x1 to
 * 0x10, setting the model sets 0x20 and invalidateAll() sets 0x40. executeBindings() snapshots and
 * clears the bits, re-reads and re-registers only the fields whose mask matches, formats them
 * through string resources and writes each one to its view. Views that only carry ids (the
 * password edit, buttons, divider and grid) are exposed to the caller but never bound.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.CouponSwitches;

public class DialogPwdBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final View mMsgLine;
    public final PassGuardEdit mPwdEdit;
    private PasswordDialogViewModel mPayModel;
    public final TextView mCancelButton;
    public final LinearLayout mGridInfo;
    public final TextView mFirstText;
    public final TextView mSecondText;
    public final TextView mThirdText;
    public final TextView mFourthText;
    public final TextView mFifthText;
    public final TextView mForgetPwdText;
    public final TextView mSureButton;
    private final LinearLayout mTopRow;
    private final LinearLayout mSecondRow;
    private final LinearLayout mThirdRow;
    private final LinearLayout mFourthRow;
    // one bit per binding that still has to be evaluated
    private long mDirtyFlags = -1;

    static {
        // No included layouts; the next lines map six views referenced only by id to binding slots
        // 9 to 14, which is why the constructor asks mapBindings for 15 slots.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.pwd_grid_info, 9);
        DialogPwdBinding.sViewsWithIds.put(R.id.ed_paypwd, 10);
        DialogPwdBinding.sViewsWithIds.put(R.id.tv_forgetpwd, 11);
        DialogPwdBinding.sViewsWithIds.put(R.id.pwd_btn_cancle, 12);
        DialogPwdBinding.sViewsWithIds.put(R.id.msg_line, 13);
        DialogPwdBinding.sViewsWithIds.put(R.id.pwd_btn_sure, 14);
    }

    public DialogPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five observed slots, one for each ObservableField read in executeBindings().
        super(bindingComponent, root, 5);
        // Slots 0 to 8 are the four rows and five TextViews written by executeBindings(), and
        // their tags are cleared after casting; the id-only views in slots 9 to 14 keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, DialogPwdBinding.sIncludes, DialogPwdBinding.sViewsWithIds);
        this.mPwdEdit = (PassGuardEdit) bindings[10];
        this.mTopRow = (LinearLayout) bindings[0];
        this.mTopRow.setTag(null);
        this.mSecondRow = (LinearLayout) bindings[1];
        this.mSecondRow.setTag(null);
        this.mThirdRow = (LinearLayout) bindings[3];
        this.mThirdRow.setTag(null);
        this.mFourthRow = (LinearLayout) bindings[5];
        this.mFourthRow.setTag(null);
        this.mMsgLine = (View) bindings[13];
        this.mCancelButton = (TextView) bindings[12];
        this.mSureButton = (TextView) bindings[14];
        this.mGridInfo = (LinearLayout) bindings[9];
        this.mFirstText = (TextView) bindings[8];
        this.mFirstText.setTag(null);
        this.mSecondText = (TextView) bindings[4];
        this.mSecondText.setTag(null);
        this.mThirdText = (TextView) bindings[2];
        this.mThirdText.setTag(null);
        this.mFourthText = (TextView) bindings[7];
        this.mFourthText.setTag(null);
        this.mFifthText = (TextView) bindings[6];
        this.mFifthText.setTag(null);
        this.mForgetPwdText = (TextView) bindings[11];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings() (0x61 through 0x70), so a rebind refreshes every
            // text as well as the row visibility, which depends only on bit 64.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included layouts here, so only this binding's own bits decide the answer.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 45 is the same id setPayModel passes to notifyPropertyChanged; any other
            // id returns false without effect.
            case 45:
                this.setPayModel((PasswordDialogViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPayModel(PasswordDialogViewModel PayModel) {
        // The model itself is not observed; only its individual fields are, and they are
        // registered again in executeBindings().
        this.mPayModel = PayModel;
        synchronized (this) {
            // Bit 0x20 is in each of the masks 0x61, 0x62, 0x64, 0x68 and 0x70, so a new model
            // rereads and re-registers all five fields and rewrites all five texts. It is not in
            // 0x40, so row visibility is not recomputed.
            this.mDirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    public PasswordDialogViewModel getPayModel() {
        return this.mPayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings(): 0 total, 1 cash, 2
        // red envelope, 3 experience and 4 rate. Each handler sets one bit and returns true only
        // for field id 0.
        switch (localFieldId) {
            case 0:
                return this.onChangeTotal((android.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return this.onChangeFirstAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return this.onChangeSecondAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return this.onChangeThirdAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return this.onChangeRate((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 appears only in mask 0x61, so a change to the total field refreshes only the total
     * text in mThirdText.
     */
    private boolean onChangeTotal(android.databinding.ObservableField<String> Total, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2, from the cash field in slot 1, matches only mask 0x62, so only mFirstText is
     * rewritten.
     */
    private boolean onChangeFirstAmount(android.databinding.ObservableField<String> FirstAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4, from the red envelope field in slot 2, matches only mask 0x64 and so only
     * mFourthText.
     */
    private boolean onChangeSecondAmount(android.databinding.ObservableField<String> SecondAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8, from the experience field in slot 3, matches only mask 0x68 and so only
     * mSecondText.
     */
    private boolean onChangeThirdAmount(android.databinding.ObservableField<String> ThirdAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10, from the rate field in slot 4, matches only mask 0x70 and so only mFifthText.
     */
    private boolean onChangeRate(android.databinding.ObservableField<String> Rate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String textForTotal = null;
        PasswordDialogViewModel payModel = this.mPayModel;
        String textForFirstAmount = null;
        android.databinding.ObservableField<String> totalAmount = null;
        String textForSecondAmount = null;
        android.databinding.ObservableField<String> cashAmount = null;
        String textForThirdAmount = null;
        String textForApr_percent = null;
        android.databinding.ObservableField<String> redEnvelopeText = null;
        android.databinding.ObservableField<String> experienceText = null;
        android.databinding.ObservableField<String> upRateText = null;
        // 0x7f is the union of all seven bits, and every later mask is a subset of it; when none
        // of them is set, nothing is computed or written.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                if (payModel != null) {
                    totalAmount = payModel.totalAmount;
                }
                // Slot 0 is pointed at the current model's total field, or given null when there
                // is no model, so later changes to that field arrive at onChangeTotal().
                this.updateRegistration(0, totalAmount);
                String string = totalAmount != null ? (String) totalAmount.get() : null;
                // The value is null when the model or the field is missing, and it is formatted
                // into R.string.yuan with the root view's resources.
                textForTotal = this.getRoot().getResources().getString(R.string.yuan, string);
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                if (payModel != null) {
                    cashAmount = payModel.cashAmount;
                }
                this.updateRegistration(1, cashAmount);
                String string2 = cashAmount != null ? (String) cashAmount.get() : null;
                textForFirstAmount = this.getRoot().getResources().getString(R.string.yuan, String.valueOf(string2));
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                if (payModel != null) {
                    redEnvelopeText = payModel.redEnvelopeText;
                }
                this.updateRegistration(2, redEnvelopeText);
                String string3 = redEnvelopeText != null ? (String) redEnvelopeText.get() : null;
                textForSecondAmount = this.getRoot().getResources().getString(R.string.yuan, String.valueOf(string3));
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                if (payModel != null) {
                    experienceText = payModel.experienceText;
                }
                this.updateRegistration(3, experienceText);
                String string4 = experienceText != null ? (String) experienceText.get() : null;
                textForThirdAmount = this.getRoot().getResources().getString(R.string.yuan, string4);
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                if (payModel != null) {
                    upRateText = payModel.upRateText;
                }
                this.updateRegistration(4, upRateText);
                String string5 = upRateText != null ? (String) upRateText.get() : null;
                // The rate is formatted with R.string.apr_percent instead of R.string.yuan.
                textForApr_percent = this.getRoot().getResources().getString(R.string.apr_percent, string5);
            }
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // Row visibility comes from static CouponSwitches calls, not from the model, and is
            // evaluated only when bit 0x40 is set, that is after invalidateAll(). A change in
            // those switches appears only after another invalidateAll().
            ViewBindingAdapter.setVisible(this.mSecondRow, CouponSwitches.showSecondRow());
            ViewBindingAdapter.setVisible(this.mThirdRow, CouponSwitches.showThirdRow());
            ViewBindingAdapter.setVisible(this.mFourthRow, CouponSwitches.showFourthRow());
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // Views and values cross over: mFirstText shows the cash amount, mSecondText the
            // experience text, mThirdText the total, mFourthText the red envelope text and
            // mFifthText the rate.
            TextViewBindingAdapter.setText(this.mFirstText, textForFirstAmount);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.mSecondText, textForThirdAmount);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.mThirdText, textForTotal);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.mFourthText, textForSecondAmount);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.mFifthText, textForApr_percent);
        }
    }

    public static DialogPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (DialogPwdBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_pwd, root, attachToRoot, bindingComponent);
    }

    public static DialogPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPwdBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; the caller places the root view.
        final View root = inflater.inflate(R.layout.dialog_pwd, null, false);
        final DialogPwdBinding binding = bind(root, bindingComponent);
        return binding;
    }

    public static DialogPwdBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogPwdBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not the one for this layout, throwing before a binding is
        // built.
        if (!"layout/dialog_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPwdBinding(bindingComponent, view);
    }
}
