/*
 * Binds one return-plan list row to a ReturnPlanMo. It shows the count as "nowCount/allCount", and
 * the status text and colour depend on whether status equals "0". No observables are registered,
 * so the row changes only when setReturnPlan or invalidateAll marks it dirty and executeBindings
 * runs.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sushidai.R;

public class ReturnPlanItemBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views found by id alone. All three views come from binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView countText;
    private final android.widget.TextView statusText;
    // viewmodel
    private com.rd.sushidai.module.product.model.ReturnPlanMo returnPlan;
   
    
    public static ReturnPlanItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReturnPlanItemBinding inflate(LayoutInflater inflater, 
        ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ReturnPlanItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.product_return_plan_list_item, 
            root, attachToRoot, bindingComponent);
    }
    public static ReturnPlanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReturnPlanItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.product_return_plan_list_item, null, false), bindingComponent);
    }
    public static ReturnPlanItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReturnPlanItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/product_return_plan_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReturnPlanItemBinding(bindingComponent, view);
    }
    /**
     * Zero observed local fields: changes made inside ReturnPlanMo after binding are not seen
     * until setReturnPlan is called again or invalidateAll runs.
     */
    public ReturnPlanItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 count text, 2 status text. Their tags are cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (android.widget.TextView) bindings[1];
        this.countText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 returnPlan, 0x2 full rebind; -1 until the first invalidateAll().
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll(){
        synchronized(this) {
                // The full-rebind bit 0x2 alone is enough, since the single mask below, 0x3,
                // includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 24 is handled. Other ids return false.
        switch(variableId) {
            case 24 :
                setReturnPlan((com.rd.sushidai.module.product.model.ReturnPlanMo) variable);
                return true;
        }
        return false;
    }
    /**
     * Marks 0x1 and requests a rebind. Passing null is allowed and shows the defaults traced in
     * executeBindings.
     */
    public void setReturnPlan(com.rd.sushidai.module.product.model.ReturnPlanMo ReturnPlan) {
        this.returnPlan = ReturnPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public com.rd.sushidai.module.product.model.ReturnPlanMo getReturnPlan() {
        return returnPlan;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to dispatch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorStatus = 0;
        boolean modelStatusNoReturn = false;

        String modelStatus = null;
        com.rd.sushidai.module.product.model.ReturnPlanMo model = this.returnPlan;
        java.lang.String stringFormatCountModelAllCountModelNowCount = null;
        java.lang.String modelStatusNoReturnStatusNoReturnOtherH = null;
        java.lang.String modelAllCount = null;
        java.lang.String modelNowCount = null;

        // Either the model bit or the full-rebind bit recomputes every displayed value.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves status, allCount and nowCount null.
                if (model != null) {
                    // read model.status
                    modelStatus = model.getStatus();
                    // read model.allCount
                    modelAllCount = model.getAllCount();
                    // read model.nowCount
                    modelNowCount = model.getNowCount();
                }


                // A null status compares as false, so it takes the already-returned branch.
                if (modelStatus != null) {
                    // read model.status == "0"
                    modelStatusNoReturn = modelStatus.equals("0");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelStatusNoReturn) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.nowCount + "/"
                stringFormatCountModelAllCountModelNowCount = ((modelNowCount) + ("/"));


            // read model.status == "0" ? @string/product_no_return : @string/product_had_return
            modelStatusNoReturnStatusNoReturnOtherH = ((modelStatusNoReturn) ? (getRoot().getResources().getString(R.string.product_no_return)) : (getRoot().getResources().getString(R.string.product_had_return)));
            // read model.status == "0" ? @color/text_black : @color/app_color_secondary
            colorStatus = ((modelStatusNoReturn) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.text_black)) : (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.app_color_secondary)));
            // read (model.nowCount + "/") + model.allCount
            stringFormatCountModelAllCountModelNowCount = (stringFormatCountModelAllCountModelNowCount) + (modelAllCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three view updates share the 0x3 mask, so count, label and colour are always
            // refreshed together.
            TextViewBindingAdapter.setText(this.countText, stringFormatCountModelAllCountModelNowCount);
            TextViewBindingAdapter.setText(this.statusText, modelStatusNoReturnStatusNoReturnOtherH);
            // Colour is resolved through getRoot(), the root's context, so it follows the current theme.
            this.statusText.setTextColor(colorStatus);
        }
    }
}
