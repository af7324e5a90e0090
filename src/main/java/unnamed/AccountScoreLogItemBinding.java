/*
 * Binds one score log row to a ScoreLogMo. Two line containers take their visibility values
 * straight from the model. Three text views show the type name, the score through a format
 * resource, and the add time through StringUtils.formatTime. Nothing is observed, so changes reach
 * the views only through setScoreLog or invalidateAll. These set bits 0x1 and 0x2 and request a
 * rebind, and executeBindings applies every view whenever either bit is set.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.model.ScoreLogMo;
import com.rd.sushidai.utils.StringUtils;

public class AccountScoreLogItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * No includes and no id-mapped views; all six slots are tagged views whose tags are cleared in
     * the constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = null;

    private final LinearLayout itemLayout;
        private final LinearLayout firstLineLayout;
        private final LinearLayout secondLineLayout;
        private final TextView scoreText;
        private final TextView typeNameText;
        private final TextView timeText;

    private ScoreLogMo scoreLog;

    /**
     * Pending-update bits: 0x1 row model replaced, 0x2 full invalidation. The constructor's
     * invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1L;

    public AccountScoreLogItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewIdMap);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.firstLineLayout = (LinearLayout) bindings[1];
        this.firstLineLayout.setTag(null);
        this.secondLineLayout = (LinearLayout) bindings[2];
        this.secondLineLayout.setTag(null);
        this.scoreText = (TextView) bindings[4];
        this.scoreText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.typeNameText = (TextView) bindings[3];
        this.typeNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing; the 0x3 mask covers it either way.
                dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 29 is accepted; any other id returns false.
            case 29 :
                    setScoreLog((ScoreLogMo) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setScoreLog(ScoreLogMo scoreLog) {
        this.scoreLog = scoreLog;
        synchronized(this) {
            // Bit 0x1 is enough to refresh all five views on the next pass.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public ScoreLogMo getScoreLog() {
        return scoreLog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String scoreTypeNameGet = null;
        int scoreLogIsFirstLineVisible = 0;
        String scoreLogScoreLogScore = null;
        int scoreLogIsSecondLineVisible = 0;
        String timeTextAddTime = null;
        String scoreLogScoreLogScoreLog = null;
        long scoreLogLongValueOfScoreLogAddTime = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setScoreLog during the pass is kept for the
            // next one.
            this.dirtyFlags = 0;
        }
        ScoreLogMo scoreLog = this.scoreLog;

        // With a null model every local keeps its default. Both visibilities are 0, which is
        // View.VISIBLE; the score format gets a null argument; and formatTime receives 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (scoreLog != null) {
                scoreTypeNameGet = scoreLog.getScoreTypeName();
                // The int returned here is passed straight to setVisibility, so it must be one of
                // the View visibility constants.
                scoreLogIsFirstLineVisible = scoreLog.isFirstLineVisible();
                scoreLogIsSecondLineVisible = scoreLog.isSecondLineVisible();
                scoreLogScoreLogScore = scoreLog.getScore();
                scoreLogLongValueOfScoreLogAddTime = scoreLog.getAddTime();
            }
            scoreLogScoreLogScoreLog = getRoot().getResources().getString(R.string.score_log_scorefomat, scoreLogScoreLogScore);
            // The primitive add time is boxed to a Long before formatting.
            timeTextAddTime = StringUtils.formatTime(Long.valueOf(scoreLogLongValueOfScoreLogAddTime));
        }
        // Reading and applying share the 0x3 mask, so all five views always update together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstLineLayout.setVisibility(scoreLogIsFirstLineVisible);
            this.secondLineLayout.setVisibility(scoreLogIsSecondLineVisible);
            TextViewBindingAdapter.setText(this.typeNameText, scoreTypeNameGet);
            TextViewBindingAdapter.setText(this.scoreText, scoreLogScoreLogScoreLog);
            TextViewBindingAdapter.setText(this.timeText, timeTextAddTime);
        }
    }
    public static AccountScoreLogItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountScoreLogItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (AccountScoreLogItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.account_score_log_item, root, attachToRoot, bindingComponent);
    }
    public static AccountScoreLogItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountScoreLogItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.account_score_log_item, null, false), bindingComponent);
    }
    public static AccountScoreLogItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AccountScoreLogItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different root tag throws, because the slots would not match the view tree.
        if (!"layout/account_score_log_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AccountScoreLogItemBinding(bindingComponent, view);
    }
}
