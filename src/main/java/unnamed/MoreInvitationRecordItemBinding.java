/*
 * Binds one invitation record row: the root LinearLayout and three TextViews show the inviter
 * name, the invited name and the formatted invited time of an InvitationRecordMo. The layout has
 * no includes, no id-mapped views and no observed fields, so the record setter is the only thing
 * that triggers a rebind apart from a full invalidation. The dirty bits are 0x1 for a new record
 * and 0x2 for a full invalidation, and either one makes executeBindings rewrite all three texts.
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
import com.rd.sushidai.module.account.model.InvitationRecordMo;
import com.rd.sushidai.utils.StringUtils;

public class MoreInvitationRecordItemBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups: all four views are found by binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView inviterNameText;
    private final TextView invitedNameText;
    private final TextView invitedTimeText;
    // variables
    private InvitationRecordMo invitationRecord;

    private long mDirtyFlags = -1L;
    
    public MoreInvitationRecordItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, because no observable field of the record is watched; changing the
        // record's data has no effect until the record is set again.
        super(bindingComponent, root, 0);
        // Four mapped views: the root at 0 and the three text views at 1, 2 and 3.
        final Object[] b = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) b[0];
        this.rootLayout.setTag(null);
        this.inviterNameText = (TextView) b[1];
        this.inviterNameText.setTag(null);
        this.invitedNameText = (TextView) b[2];
        this.invitedNameText.setTag(null);
        this.invitedTimeText = (TextView) b[3];
        this.invitedTimeText.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2, so the first pass writes all three texts.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full invalidation rewrites every text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch(variableId) {
            case 24 :
                // Only id 24 is accepted; the value must be an InvitationRecordMo, or the cast
                // throws ClassCastException.
                setInvitationRecord((InvitationRecordMo) variable);
                return true;
        }
        return false;
    }
    
    public void setInvitationRecord(InvitationRecordMo invitationRecord) {
        this.invitationRecord = invitationRecord;
        synchronized(this) {
            // Bit 0x1 also falls inside the 0x3 mask, so setting a record, even the same one
            // again, rewrites all three texts on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public InvitationRecordMo getInvitationRecord() {
        return invitationRecord;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is ever claimed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a record set during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String invitationRecordInviterName = null;
        long invitationRecordInvitedTime = 0;
        java.lang.String invitationRecordName = null;
        java.lang.String invitationRecordInvitedTimeFormatted = null;
        InvitationRecordMo invitationRecord = this.invitationRecord;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, both names stay null and the time stays 0.
                if (invitationRecord != null) {
                    // read invitationRecord.inviterName
                    invitationRecordInviterName = invitationRecord.getInviterName();
                    // read invitationRecord.invitedTime
                    invitationRecordInvitedTime = invitationRecord.getInvitedTime();
                    // read invitationRecord.name
                    invitationRecordName = invitationRecord.getName();
                }


                // format invitationRecord.invitedTime
                invitationRecordInvitedTimeFormatted = StringUtils.formatDate(invitationRecordInvitedTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask matches the block above, so only freshly computed values are written.
            TextViewBindingAdapter.setText(this.inviterNameText, invitationRecordInviterName);
            TextViewBindingAdapter.setText(this.invitedNameText, invitationRecordName);
            TextViewBindingAdapter.setText(this.invitedTimeText, invitationRecordInvitedTimeFormatted);
        }
    }

    public static MoreInvitationRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MoreInvitationRecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        // Lets the data binding utility inflate the row layout, attaching to parent only when
        // asked.
        return (MoreInvitationRecordItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.more_invitation_record_item, parent, attachToParent, bindingComponent);
    }

    public static MoreInvitationRecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MoreInvitationRecordItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.more_invitation_record_item, null, false), bindingComponent);
    }

    public static MoreInvitationRecordItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MoreInvitationRecordItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact tag, including a null tag, is rejected with a
        // RuntimeException.
        if (!"layout/more_invitation_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MoreInvitationRecordItemBinding(bindingComponent, view);
    }

}
