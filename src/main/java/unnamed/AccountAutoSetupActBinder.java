/*
 * Binds the auto-invest setup screen's views to an AutoInvestForm view model. It maps the inflated
 * layout into twenty binding slots and watches three observable sources: the view model's money
 * text field, the included app bar binding and the view model's detail field. From these it pushes
 * colours, drawables, hints, texts, enabled state and click listeners into the views. Observable
 * changes and setViewModel only OR bits into a dirty mask and request a rebind; executeBindings
 * later snapshots and clears that mask and updates only the view groups whose bits are set. Flags
 * read from AutoTenderDetailMo decide each option's checked look and which inputs can be edited,
 * while nested static stub classes forward clicks to view model methods. Instances come from the
 * static inflate and bind factories.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.AutoTenderDetailMo;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.utils.StringUtils;
import com.rd.sushidai.view.TimeButton;

import java.util.LinkedList;

/**
 * Holds a field for each bound view, the current view model, two dirty masks and one lazily
 * created click stub per view-model action; every write to a view happens inside executeBindings.
 */
public class AccountAutoSetupActBinder extends ViewDataBinding  {

    /**
     * Describes the single include: slot 0, the root LinearLayout, hosts the appbar_layout layout,
     * whose binding lands in slot 19; the size 20 matches the slot count passed to mapBindings in
     * the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null; the constructor takes every view from its slot in the bindings array instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"appbar_layout"}, new int[] {19}, new int[] {R.layout.appbar_layout});
        sViewsWithIds = null;
    }
    // views
    public final EditText aprInput;
    public final EditText moneyInput;
    public final EditText maxInput;
    public final EditText minInput;
    private final LinearLayout containerLayout;
    private final TextView titleText;
    private final TextView downTimeLabel;
    private final TextView upTimeLabel;
    private final TextView aprDownLabel;
    private final TextView aprUpLabel;
    private final TextView option1Label;
    private final TextView option2Label;
    private final TextView option3Label;
    private final TimeButton timeButton;
    private final TextView tendStyle1Label;
    private final TextView tendStyle2Label;
    private final TextView maxLabel;
    private final TextView timeLabel;
    private final TextView timeCheckLabel;
    /**
     * Binding of the included app bar; onFieldChange handles it as local field 1, and
     * executeBindings runs its pending bindings at the end of every pass.
     */
    public final AppBarLayoutBinding appbarBinding;
    // variables
    private AutoInvestForm mViewModel;
    // listeners
    private AClickListener mAListener;
    /**
     * Each click stub is cached in its field, created on the first bind with a non-null model and
     * reused afterwards by pointing it at whatever model is current.
     */
    private BClickListener mBListener;
    private FClickListener mFListener;
    private GClickListener mGListener;
    private HClickListener mHListener;
    private IClickListener mIListener;
    private JClickListener mJListener;
    private KClickListener mKListener;
    private LClickListener mLListener;
    private MClickListener mMListener;
    private CClickListener mCListener;
    private DClickListener mDListener;
    private EClickListener mEListener;

    /**
     * Casts each binding slot to its view and clears that view's tag, then tags the root and
     * forces a full first bind.
     */
    public AccountAutoSetupActBinder(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local fields, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Resolves the layout into 20 slots using the include table; slot 19 holds the app bar
        // binding rather than a plain view.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.aprInput = (EditText) bindings[14];
        this.aprInput.setTag(null);
        this.moneyInput = (EditText) bindings[4];
        this.moneyInput.setTag(null);
        this.maxInput = (EditText) bindings[7];
        this.maxInput.setTag(null);
        this.minInput = (EditText) bindings[6];
        this.minInput.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.downTimeLabel = (TextView) bindings[10];
        this.downTimeLabel.setTag(null);
        this.upTimeLabel = (TextView) bindings[11];
        this.upTimeLabel.setTag(null);
        this.aprDownLabel = (TextView) bindings[12];
        this.aprDownLabel.setTag(null);
        this.aprUpLabel = (TextView) bindings[13];
        this.aprUpLabel.setTag(null);
        this.option1Label = (TextView) bindings[15];
        this.option1Label.setTag(null);
        this.option2Label = (TextView) bindings[16];
        this.option2Label.setTag(null);
        this.option3Label = (TextView) bindings[17];
        this.option3Label.setTag(null);
        this.timeButton = (TimeButton) bindings[18];
        this.timeButton.setTag(null);
        this.tendStyle1Label = (TextView) bindings[2];
        this.tendStyle1Label.setTag(null);
        this.tendStyle2Label = (TextView) bindings[3];
        this.tendStyle2Label.setTag(null);
        this.maxLabel = (TextView) bindings[5];
        this.maxLabel.setTag(null);
        this.timeLabel = (TextView) bindings[8];
        this.timeLabel.setTag(null);
        this.timeCheckLabel = (TextView) bindings[9];
        this.timeCheckLabel.setTag(null);
        // No setTag call here, because this slot holds a binding object rather than a view.
        this.appbarBinding = (AppBarLayoutBinding) bindings[19];
        // Links the root view to this binding so that the binding can be found from the view
        // later.
        setRootTag(root);
        // Must come after every field assignment above: it sets the initial-bind bit and schedules
        // the first executeBindings, which reads all of these fields.
        invalidateAll();
    }
    // Dirty bits: 0x1 money text, 0x2 app bar, 0x4 detail, 0x8 view model, 0x10 initial bind
    private long mDirtyFlags = -1;
    /**
     * Overflow mask for branch bits. Its bit 0x1 records the timeOff branch, because mDirtyFlags
     * already uses its top bit. Both masks start at -1, so the binding counts as pending until
     * invalidateAll resets them.
     */
    private long mDirtyFlagsExtra = -1;
    /**
     * Overwrites both masks instead of ORing into them. Bit 0x10 alone is enough, because every
     * group mask tested in executeBindings (0x1d, 0x1c, 0x18, 0x19, 0x10) includes it, so the next
     * pass rebuilds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
                mDirtyFlagsExtra = 0x0L;
        }
        // Cascades the full rebind to the included app bar, so it too redraws everything on the
        // next pass.
        appbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while either mask still has a bit set or the app bar binding has work of its
     * own. The masks are read under the same lock that executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 43 is recognised; its value is cast to AutoInvestForm, so a value of
     * another type throws ClassCastException. Any other id returns false, telling the caller that
     * this binding ignored it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 43 :
                setViewModel((AutoInvestForm) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the model, raises bit 0x8 and schedules a rebind. Bit 0x8 is in the masks 0x1d, 0x1c,
     * 0x18 and 0x19, so every model-dependent group refreshes, and only the 0x10-only option texts
     * are skipped.
     */
    public void setViewModel(AutoInvestForm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 43 that setVariable accepts, so observers of this binding see the view
        // model change.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public AutoInvestForm getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a change from a registered observable by its local id: 0 is the field registered from
     * moneyText, 1 is the app bar binding and 2 is the detail field. A true result tells the base
     * class that a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAppbarBinding((AppBarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeDetailField((ObservableField<AutoTenderDetailMo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) raises bit 0x1, which refreshes the title text alone;
     * any other property id is ignored and returns false.
     */
    private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Raises bit 0x2, which none of the group masks in executeBindings tests; the app bar still
     * refreshes through its own executePendingBindings call at the end of each pass.
     */
    private boolean onChangeAppbarBinding(AppBarLayoutBinding AppbarBinding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * A new value in the detail field raises bit 0x4, which is part of the 0x1c mask; that mask
     * recomputes every flag-driven drawable, colour, hint, text and focus setting.
     */
    private boolean onChangeDetailField(ObservableField<AutoTenderDetailMo> DetailField, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass. It snapshots and clears the masks under the lock, derives values only
     * for the groups whose bits are set, then writes them in guarded blocks so that groups left
     * untouched keep their current view state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlagsExtra;
        // Clearing inside the lock means a change that arrives during this pass sets fresh bits
        // and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0;
        }

        AClickListener aClickListener = null;
        InputBindingUtils.TextChangeListener minListener = null;
        InputBindingUtils.TextChangeListener aprListener = null;
        InputBindingUtils.TextChangeListener moneyListener = null;
        BClickListener bClickListener = null;
        FClickListener fClickListener = null;
        GClickListener gClickListener = null;
        Drawable tendStyle3Drawable = null;
        int style1Color = 0;
        Drawable aprOnDrawable = null;
        String minMaxHint = null;
        HClickListener hClickListener = null;
        // Read once into a local, so the whole pass works with one model even if setViewModel runs
        // in the meantime.
        AutoInvestForm viewModel = mViewModel;
        IClickListener iClickListener = null;
        Drawable style2Drawable = null;
        boolean tendStyle3 = false;
        int aprOnColor = 0;
        boolean tendStyle2 = false;
        JClickListener jClickListener = null;
        Drawable tendStyle1Drawable = null;
        Drawable aprOffDrawable = null;
        KClickListener kClickListener = null;
        Drawable tendStyle2Drawable = null;
        int aprOffColor = 0;
        boolean aprOn = false;
        Drawable arrowDrawable = null;
        Drawable timeOnDrawable = null;
        int tendStyle3Color = 0;
        LClickListener lClickListener = null;
        MClickListener mClickListener = null;
        InputBindingUtils.TextChangeListener maxListener = null;
        CClickListener cClickListener = null;
        int timeOnColor = 0;
        AutoTenderDetailMo detail = null;
        DClickListener dClickListener = null;
        Spannable moneySpannable = null;
        EClickListener eClickListener = null;
        String aprHint = null;
        int timeOffColor = 0;
        ObservableField<AutoTenderDetailMo> detailField = null;
        boolean timeOn;
        boolean enable;
        int style2Color;
        Drawable style3Drawable;
        int style3Color;
        Drawable style1Drawable;
        int tendStyle2Color;
        String moneyHint;
        int tendStyle1Color;
        Drawable timeOffDrawable;

        // 0x1d covers money text, detail, model and initial bind. When none of these is set, the
        // else branch fills defaults that no guarded write ever uses.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Detail-driven work runs when the detail (0x4), the model (0x8) or the initial bind
            // (0x10) is dirty, because any of these can change the flags.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // The up and down picker stubs are bound here rather than in the 0x18 group,
                    // because their clickable state follows timeOn. withViewModel returns null for
                    // a null model, and a null model also leaves detailField null.
                    aClickListener = ((mAListener == null) ? (mAListener = new AClickListener()) : mAListener).withViewModel(viewModel);
                    gClickListener = ((mGListener == null) ? (mGListener = new GClickListener()) : mGListener).withViewModel(viewModel);
                    detailField = viewModel.detail;
                }
                // Moves observation id 2 to the current detail field, or drops it when the field
                // is null. A later set on that field then raises 0x4 through onChangeDetailField.
                updateRegistration(2, detailField);
                if (detailField != null) {
                    detail = detailField.get();
                }
                boolean aprOff;
                boolean tendStyle1;
                boolean timeOff;
                boolean style3;
                boolean style2;
                boolean style1;
                // With no detail, every flag is false. Each option then shows the unchecked
                // drawable and grey colour, every input refuses touch focus, and every input text
                // becomes the empty string.
                if (detail != null) {
                    timeOn = detail.isTime(true);
                    enable = detail.isEnable();
                    style2 = detail.isStyle(2);
                    style3 = detail.isStyle(3);
                    style1 = detail.isStyle(1);
                    aprOff = detail.isApr(false);
                    tendStyle3 = detail.isTendStyle(3);
                    tendStyle2 = detail.isTendStyle(2);
                    tendStyle1 = detail.isTendStyle(1);
                    aprOn = detail.isApr(true);
                    timeOff = detail.isTime(false);
                } else {
                    timeOff = false;
                    tendStyle1 = false;
                    aprOff = false;
                    style1 = false;
                    style3 = false;
                    style2 = false;
                    enable = false;
                    timeOn = false;
                }
                // These high bits are not observable sources. Each pair records which side of a
                // flag was taken, so the value lines after this block know what to compute. For
                // example, timeOn true sets 0x1000 and 0x40000, which later build the up and down
                // month texts from the detail.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (timeOn) {
                        dirtyFlags |= 0x1000L | 0x40000L | 0x10000000000000L | 0x40000000000000L | 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x20000L | 0x8000000000000L | 0x20000000000000L | 0x200000000000000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (style2) {
                        dirtyFlags |= 0x4000000L | 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x2000000L | 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (style3) {
                        dirtyFlags |= 0x100L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (style1) {
                        dirtyFlags |= 0x400L | 0x40000000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (aprOff) {
                        dirtyFlags |= 0x400000000000L | 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L | 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (tendStyle3) {
                        dirtyFlags |= 0x40L | 0x10000000L | 0x1000000000L | 0x100000000000000L | 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x20L | 0x8000000L | 0x800000000L | 0x80000000000000L | 0x2000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (tendStyle2) {
                        dirtyFlags |= 0x100000L | 0x1000000L | 0x4000000000L | 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x80000L | 0x800000L | 0x2000000000L | 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (tendStyle1) {
                        dirtyFlags |= 0x10000L | 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (aprOn) {
                        dirtyFlags |= 0x100000000L | 0x400000000L | 0x40000000000L | 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000L | 0x200000000L | 0x20000000000L | 0x800000000000000L;
                    }
                }
                // The true side of timeOff needs a bit outside mDirtyFlags, so it sets bit 0x1 of
                // the extra mask.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (timeOff) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlagsExtra |= 0x1L;
                    } else {
                        dirtyFlags |= 0x200000L | 0x8000000000000000L;
                    }
                }
                // The arrow is shown on both time labels only when timeOn is true; null removes
                // the right-hand drawable.
                arrowDrawable = timeOn ? getDrawableFromResource(getRoot(), R.drawable.ic_arrow_bottom) : null;
                // Every option follows the same pattern: the checked drawable and principal colour
                // when its flag is true, otherwise the normal drawable and grey text.
                timeOnDrawable = timeOn ? getDrawableFromResource(getRoot(), R.drawable.auto_setup_checked) : getDrawableFromResource(getRoot(), R.drawable.auto_setup_normal);
                timeOnColor = timeOn ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal)
                        : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
                style2Color = style2 ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal)
                        : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
                style2Drawable = style2 ? getDrawableFromResource(getRoot(), R.drawable.auto_setup_checked) : getDrawableFromResource(getRoot(), R.drawable.auto_setup_normal);
                style3Drawable = style3 ? getDrawableFromResource(getRoot(), R.drawable.auto_setup_checked) : getDrawableFromResource(getRoot(), R.drawable.auto_setup_normal);
                style3Color = style3 ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal)
                        : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
                style1Drawable = style1 ? getDrawableFromResource(getRoot(), R.drawable.auto_setup_checked) : getDrawableFromResource(getRoot(), R.drawable.auto_setup_normal);
                style1Color = style1 ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal)
                        : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
                aprOffDrawable = aprOff ? getDrawableFromResource(getRoot(), R.drawable.auto_setup_checked) : getDrawableFromResource(getRoot(), R.drawable.auto_setup_normal);
                aprOffColor = aprOff ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal)
                        : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
                tendStyle3Drawable = tendStyle3 ? getDrawableFromResource(getRoot(), R.drawable.auto_setup_checked) : getDrawableFromResource(getRoot(), R.drawable.auto_setup_normal);
                // The min and max inputs share this hint, which appears only for tend style 3;
                // other styles get the empty string resource.
                minMaxHint = tendStyle3 ? getRoot().getResources().getString(R.string.auto_setip_money_hint)
                        : getRoot().getResources().getString(R.string.empty);
                tendStyle3Color = tendStyle3 ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal)
                        : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
                tendStyle2Color = tendStyle2 ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal)
                        : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
                moneyHint = tendStyle2 ? getRoot().getResources().getString(R.string.auto_setip_money_hint)
                        : getRoot().getResources().getString(R.string.empty);
                tendStyle2Drawable = tendStyle2 ? getDrawableFromResource(getRoot(), R.drawable.auto_setup_checked) : getDrawableFromResource(getRoot(), R.drawable.auto_setup_normal);
                tendStyle1Color = tendStyle1 ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal)
                        : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
                tendStyle1Drawable = tendStyle1 ? getDrawableFromResource(getRoot(), R.drawable.auto_setup_checked) : getDrawableFromResource(getRoot(), R.drawable.auto_setup_normal);
                aprOnDrawable = aprOn ? getDrawableFromResource(getRoot(), R.drawable.auto_setup_checked) : getDrawableFromResource(getRoot(), R.drawable.auto_setup_normal);
                aprOnColor = aprOn ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal)
                        : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
                // Only the apr input switches between its own hint string and the empty string,
                // following aprOn.
                aprHint = aprOn ? getRoot().getResources().getString(R.string.auto_setip_apr_hint)
                        : getRoot().getResources().getString(R.string.empty);
                timeOffDrawable = timeOff ? getDrawableFromResource(getRoot(), R.drawable.auto_setup_checked) : getDrawableFromResource(getRoot(), R.drawable.auto_setup_normal);
                timeOffColor = timeOff ? android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_principal)
                        : android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_grey);
            } else {
                // Reached when money text (0x1) is the only dirty bit. These defaults are never
                // written, because every view write that could use them is guarded by 0x1c.
                timeOn = false;
                style3Drawable = null;
                aClickListener = null;
                style1Drawable = null;
                aprHint = null;
                enable = false;
                style3Color = 0;
                tendStyle1Color = 0;
                tendStyle2Color = 0;
                timeOffDrawable = null;
                moneyHint = null;
                style2Color = 0;
                gClickListener = null;
                timeOffColor = 0;
            }
            // The 0x18 group, dirty on a model change or the initial bind, fetches the model's
            // text-change listeners and binds the click stubs. A null model takes the else branch,
            // so the views receive null listeners.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                minListener = viewModel.minListener;
                aprListener = viewModel.aprListener;
                moneyListener = viewModel.moneyListener;
                // Each stub is created once, cached in its field, then pointed at the current
                // model.
                bClickListener = ((mBListener == null) ? (mBListener = new BClickListener()) : mBListener).withViewModel(viewModel);
                fClickListener = ((mFListener == null) ? (mFListener = new FClickListener()) : mFListener).withViewModel(viewModel);
                hClickListener = ((mHListener == null) ? (mHListener = new HClickListener()) : mHListener).withViewModel(viewModel);
                iClickListener = ((mIListener == null) ? (mIListener = new IClickListener()) : mIListener).withViewModel(viewModel);
                jClickListener = ((mJListener == null) ? (mJListener = new JClickListener()) : mJListener).withViewModel(viewModel);
                kClickListener = ((mKListener == null) ? (mKListener = new KClickListener()) : mKListener).withViewModel(viewModel);
                lClickListener = ((mLListener == null) ? (mLListener = new LClickListener()) : mLListener).withViewModel(viewModel);
                mClickListener = ((mMListener == null) ? (mMListener = new MClickListener()) : mMListener).withViewModel(viewModel);
                maxListener = viewModel.maxListener;
                cClickListener = ((mCListener == null) ? (mCListener = new CClickListener()) : mCListener).withViewModel(viewModel);
                dClickListener = ((mDListener == null) ? (mDListener = new DClickListener()) : mDListener).withViewModel(viewModel);
                eClickListener = ((mEListener == null) ? (mEListener = new EClickListener()) : mEListener).withViewModel(viewModel);
            } else {
                eClickListener = null;
                dClickListener = null;
                cClickListener = null;
                maxListener = null;
                mClickListener = null;
                lClickListener = null;
                kClickListener = null;
                jClickListener = null;
                iClickListener = null;
                hClickListener = null;
                fClickListener = null;
                bClickListener = null;
                moneyListener = null;
                aprListener = null;
                minListener = null;
            }
            // Rebuilt when money text, model or initial bind is dirty (0x19).
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> moneyText;
                if (viewModel != null) {
                    moneyText = viewModel.moneyText;
                } else {
                    moneyText = null;
                }
                // Observation id 0 watches moneyText, so a set on that field raises 0x1 through
                // onChangeTitleField and refreshes only the title.
                updateRegistration(0, moneyText);
                // The raw value, or null when there is no field, passes through formatText and
                // then highlight with the secondary app colour; the result is the Spannable shown
                // in titleText.
                moneySpannable = StringUtils.highlight(StringUtils.formatText(moneyText != null
                        ? moneyText.get() : null),
                        android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary));
            }
        } else {
            // Nothing in 0x1d is dirty, as in a pass triggered only by the app bar bit 0x2; these
            // defaults feed no view write.
            timeOn = false;
            style3Drawable = null;
            aClickListener = null;
            style1Drawable = null;
            enable = false;
            style3Color = 0;
            tendStyle1Color = 0;
            tendStyle2Color = 0;
            timeOffDrawable = null;
            moneyHint = null;
            style2Color = 0;
            gClickListener = null;
        }
        // Each detail value is read only when its branch bit is set. For instance, maxText calls
        // detail.getMax() only if tendStyle3 was true (0x40); otherwise it stays null and is
        // replaced by the empty string further down.
        String maxText = (dirtyFlags & 0x40L) != 0 ? String.valueOf(detail != null ? detail.getMax() : null) : null;
        String aprDownText = (dirtyFlags & 0x100000000L) != 0 ? String.valueOf(detail != null ? detail.getAprDown() : null) : null;
        String timeDownText;
        // Bit 0x40000 means timeOn. The lower limit is turned into a string and formatted into the
        // months2 resource; the upper limit is handled the same way under 0x1000.
        if ((dirtyFlags & 0x40000L) != 0) {
            String months = String.valueOf(detail != null ? detail.getTimelimitDown() : 0);
            timeDownText = getRoot().getResources().getString(R.string.months2, months);
        } else {
            timeDownText = null;
        }
        // Bit 0x4000000000 marks tendStyle2 as true, the only case in which the money input shows
        // the detail's amount.
        String moneyValueText = (dirtyFlags & 0x4000000000L) != 0 ? String.valueOf(detail != null ? detail.getMoney() : null) : null;
        String timeUpText;
        if ((dirtyFlags & 0x1000L) != 0) {
            String months = String.valueOf(detail != null ? detail.getTimelimitUp() : 0);
            timeUpText = getRoot().getResources().getString(R.string.months2, months);
        } else {
            timeUpText = null;
        }
        // Bit 0x4000000000000000 marks tendStyle3 as true, the same condition used for maxText, so
        // min and max are filled or blanked together.
        String minText = (dirtyFlags & 0x4000000000000000L) != 0 ? String.valueOf(detail != null ? detail.getMin() : null) : null;
        // An input whose option is off shows the empty string resource rather than a detail value.
        // For example, with tendStyle2 false the money input is blanked, and with aprOn false the
        // apr input is blanked.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!tendStyle3) {
                maxText = getRoot().getResources().getString(R.string.empty);
            }
            if (!timeOn) {
                timeUpText = getRoot().getResources().getString(R.string.empty);
            }
            if (!timeOn) {
                timeDownText = getRoot().getResources().getString(R.string.empty);
            }
            if (!aprOn) {
                aprDownText = getRoot().getResources().getString(R.string.empty);
            }
            if (!tendStyle2) {
                moneyValueText = getRoot().getResources().getString(R.string.empty);
            }
            if (!tendStyle3) {
                minText = getRoot().getResources().getString(R.string.empty);
            }
        } else {
            // The detail group is not dirty here, so these texts are nulled, and the 0x1c guard
            // below keeps them from being written.
            minText = null;
            moneyValueText = null;
            aprDownText = null;
            timeDownText = null;
            timeUpText = null;
            maxText = null;
        }

        // Flag-driven writes: focus, hint and text for the four inputs, arrow, text and picker for
        // the two time labels, and checked drawable plus colour for every option label.
        if ((dirtyFlags & 0x1cL) != 0) {
            // An input takes touch focus only while its option is on; min and max both follow
            // tendStyle3.
            this.aprInput.setFocusableInTouchMode(aprOn);
            this.aprInput.setHint(aprHint);
            TextViewBindingAdapter.setText(this.aprInput, aprDownText);
            this.moneyInput.setFocusableInTouchMode(tendStyle2);
            this.moneyInput.setHint(moneyHint);
            TextViewBindingAdapter.setText(this.moneyInput, moneyValueText);
            this.maxInput.setFocusableInTouchMode(tendStyle3);
            this.maxInput.setHint(minMaxHint);
            TextViewBindingAdapter.setText(this.maxInput, maxText);
            this.minInput.setFocusableInTouchMode(tendStyle3);
            this.minInput.setHint(minMaxHint);
            TextViewBindingAdapter.setText(this.minInput, minText);
            TextViewBindingAdapter.setDrawableRight(this.downTimeLabel, arrowDrawable);
            TextViewBindingAdapter.setText(this.downTimeLabel, timeDownText);
            // The picker listener and the clickable state follow timeOn, so with timeOn false the
            // time labels are not clickable and show no arrow.
            android.databinding.adapters.ViewBindingAdapter.setClickListener(this.downTimeLabel, gClickListener, timeOn);
            TextViewBindingAdapter.setDrawableRight(this.upTimeLabel, arrowDrawable);
            TextViewBindingAdapter.setText(this.upTimeLabel, timeUpText);
            android.databinding.adapters.ViewBindingAdapter.setClickListener(this.upTimeLabel, aClickListener, timeOn);
            TextViewBindingAdapter.setDrawableLeft(this.aprDownLabel, aprOffDrawable);
            this.aprDownLabel.setTextColor(aprOffColor);
            TextViewBindingAdapter.setDrawableLeft(this.aprUpLabel, aprOnDrawable);
            this.aprUpLabel.setTextColor(aprOnColor);
            TextViewBindingAdapter.setDrawableLeft(this.option1Label, style1Drawable);
            this.option1Label.setTextColor(style1Color);
            TextViewBindingAdapter.setDrawableLeft(this.option2Label, style2Drawable);
            this.option2Label.setTextColor(style2Color);
            TextViewBindingAdapter.setDrawableLeft(this.option3Label, style3Drawable);
            this.option3Label.setTextColor(style3Color);
            // The time button is enabled only when the detail reports enable; with no detail it
            // stays disabled.
            this.timeButton.setEnabled(enable);
            TextViewBindingAdapter.setDrawableLeft(this.tendStyle1Label, tendStyle1Drawable);
            this.tendStyle1Label.setTextColor(tendStyle1Color);
            TextViewBindingAdapter.setDrawableLeft(this.tendStyle2Label, tendStyle2Drawable);
            this.tendStyle2Label.setTextColor(tendStyle2Color);
            TextViewBindingAdapter.setDrawableLeft(this.maxLabel, tendStyle3Drawable);
            this.maxLabel.setTextColor(tendStyle3Color);
            TextViewBindingAdapter.setDrawableLeft(this.timeLabel, timeOffDrawable);
            this.timeLabel.setTextColor(timeOffColor);
            TextViewBindingAdapter.setDrawableLeft(this.timeCheckLabel, timeOnDrawable);
            this.timeCheckLabel.setTextColor(timeOnColor);
        }
        // Listener wiring follows only the 0x18 group, because the listeners depend on the model
        // and not on the detail.
        if ((dirtyFlags & 0x18L) != 0) {
            // Each input gets its model's text-change listener together with a null list argument;
            // a null model passes null listeners.
            ViewBindingAdapter.setInputFields(this.aprInput, aprListener, (LinkedList) null);
            ViewBindingAdapter.setInputFields(this.moneyInput, moneyListener, (LinkedList) null);
            ViewBindingAdapter.setInputFields(this.maxInput, maxListener, (LinkedList) null);
            ViewBindingAdapter.setInputFields(this.minInput, minListener, (LinkedList) null);
            // The reset, clear, option and style labels call their model methods through the
            // stubs; a null stub clears the label's click listener.
            this.aprDownLabel.setOnClickListener(jClickListener);
            this.aprUpLabel.setOnClickListener(dClickListener);
            this.option1Label.setOnClickListener(bClickListener);
            this.option2Label.setOnClickListener(kClickListener);
            this.option3Label.setOnClickListener(hClickListener);
            this.timeButton.setOnClickListener(fClickListener);
            this.tendStyle1Label.setOnClickListener(mClickListener);
            this.tendStyle2Label.setOnClickListener(cClickListener);
            this.maxLabel.setOnClickListener(lClickListener);
            this.timeLabel.setOnClickListener(eClickListener);
            this.timeCheckLabel.setOnClickListener(iClickListener);
        }
        // The title depends only on money text and model, so a change to the detail alone leaves
        // it untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, moneySpannable);
        }
        // The option labels get fixed texts for styles 1 to 3 from StringUtils.getStyleText; these
        // are written only on the initial bind or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.option1Label, StringUtils.getStyleText(Integer.valueOf(1)));
            TextViewBindingAdapter.setText(this.option2Label, StringUtils.getStyleText(Integer.valueOf(2)));
            TextViewBindingAdapter.setText(this.option3Label, StringUtils.getStyleText(Integer.valueOf(3)));
        }
        // Called on every pass, so the included app bar applies its own pending changes in the
        // same pass, even when this binding's masks were empty.
        appbarBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class GClickListener implements View.OnClickListener {
        /**
         * The model this stub forwards to, replaced on every bind that has a non-null model.
         */
        private AutoInvestForm value;
        /**
         * Returns this only for a non-null model, so the caller can pass the result straight to a
         * view as either a listener or null.
         */
        public GClickListener withViewModel(AutoInvestForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Opens the lower time picker on the model; wired to the down time label, which is
         * clickable only while timeOn is true.
         */
        @Override
        public void onClick(View view) {
            this.value.showDownPicker(view);
        }
    }
    /**
     * Forwards clicks to onAprResetClick; attached to the apr-down label, whose checked look
     * tracks the aprOff flag.
     */
    public static class JClickListener implements View.OnClickListener {
        private AutoInvestForm value;
        public JClickListener withViewModel(AutoInvestForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onAprResetClick(view);
        }
    }
    /**
     * Forwards clicks to onStyleFixedClick; attached to tendStyle1Label, whose checked look tracks
     * tendStyle1.
     */
    public static class MClickListener implements View.OnClickListener {
        private AutoInvestForm value;
        public MClickListener withViewModel(AutoInvestForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onStyleFixedClick(view);
        }
    }
    /**
     * Forwards clicks to onSubmitClick; attached to the time button, which is enabled only when
     * the detail reports enable.
     */
    public static class FClickListener implements View.OnClickListener {
        private AutoInvestForm value;
        public FClickListener withViewModel(AutoInvestForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onSubmitClick(view);
        }
    }
    /**
     * Forwards clicks to onStyleMoneyClick; attached to maxLabel, whose checked look tracks
     * tendStyle3, the flag that gives the min and max inputs touch focus.
     */
    public static class LClickListener implements View.OnClickListener {
        private AutoInvestForm value;
        public LClickListener withViewModel(AutoInvestForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onStyleMoneyClick(view);
        }
    }
    /**
     * Forwards clicks to onTimeLimitResetClick; attached to timeLabel, whose checked look tracks
     * the timeOff flag.
     */
    public static class EClickListener implements View.OnClickListener {
        private AutoInvestForm value;
        public EClickListener withViewModel(AutoInvestForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onTimeLimitResetClick(view);
        }
    }
    /**
     * Forwards clicks to onAprTagThreeClick; attached to option3Label, whose checked look tracks
     * style 3.
     */
    public static class HClickListener implements View.OnClickListener {
        private AutoInvestForm value;
        public HClickListener withViewModel(AutoInvestForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onAprTagThreeClick(view);
        }
    }
    /**
     * Forwards clicks to onAprTagTwoClick; attached to option2Label, whose checked look tracks
     * style 2.
     */
    public static class KClickListener implements View.OnClickListener {
        private AutoInvestForm value;
        public KClickListener withViewModel(AutoInvestForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onAprTagTwoClick(view);
        }
    }
    /**
     * Forwards clicks to onStyleRangeClick; attached to tendStyle2Label, whose checked look tracks
     * tendStyle2, the flag that gives the money input touch focus.
     */
    public static class CClickListener implements View.OnClickListener {
        private AutoInvestForm value;
        public CClickListener withViewModel(AutoInvestForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onStyleRangeClick(view);
        }
    }
    /**
     * Opens the upper time picker on the model; wired to the up time label, which follows the same
     * timeOn clickable rule as the down label.
     */
    public static class AClickListener implements View.OnClickListener {
        private AutoInvestForm value;
        public AClickListener withViewModel(AutoInvestForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.showUpPicker(view);
        }
    }
    /**
     * Forwards clicks to onAprTagOneClick; attached to option1Label, whose checked look tracks
     * style 1.
     */
    public static class BClickListener implements View.OnClickListener {
        private AutoInvestForm value;
        public BClickListener withViewModel(AutoInvestForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onAprTagOneClick(view);
        }
    }
    /**
     * Forwards clicks to onTimeUpClick; attached to timeCheckLabel, whose checked look tracks
     * timeOn.
     */
    public static class IClickListener implements View.OnClickListener {
        private AutoInvestForm value;
        public IClickListener withViewModel(AutoInvestForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onTimeUpClick(view);
        }
    }
    /**
     * Forwards clicks to onAprClearClick; attached to the apr-up label, whose checked look tracks
     * aprOn, the flag that gives the apr input touch focus.
     */
    public static class DClickListener implements View.OnClickListener {
        private AutoInvestForm value;
        public DClickListener withViewModel(AutoInvestForm value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onAprClearClick(view);
        }
    }
    /**
     * Inflates with the default binding component and otherwise behaves like the four-argument
     * overload.
     */
    public static AccountAutoSetupActBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, optionally attaching it to the parent, and returns the
     * binding it creates, cast to this class.
     */
    public static AccountAutoSetupActBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AccountAutoSetupActBinder) DataBindingUtil.inflate(inflater, R.layout.account_auto_setup_act, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default binding component; the result has no parent.
     */
    public static AccountAutoSetupActBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the new root through the
     * tag-checking bind method.
     */
    public static AccountAutoSetupActBinder inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_auto_setup_act, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default binding component.
     */
    public static AccountAutoSetupActBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated root in a new binding. The root's tag must equal this layout's
     * tag; any other tag, including null, throws a RuntimeException that names the tag it found.
     */
    public static AccountAutoSetupActBinder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/account_auto_setup_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountAutoSetupActBinder(bindingComponent, view);
    }
}
