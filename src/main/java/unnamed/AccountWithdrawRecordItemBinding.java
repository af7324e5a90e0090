/*
 * Binds one WithdrawRecordMo to a row of three text views under a RelativeLayout. setRecord sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the add time, status text and
 * money, and formats time and money with StringUtils. It wraps the money in the withdraw_symbol
 * string and writes all three views. The dirtyFlags field, guarded by the instance lock, is the
 * only state the setter and the pass share.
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
import com.rd.sushidai.module.account.model.WithdrawRecordMo;
import com.rd.sushidai.utils.StringUtils;

public class AccountWithdrawRecordItemBinding extends ViewDataBinding {
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// bit 0x1: record changed, bit 0x2: full rebind
	private long dirtyFlags;
	public final TextView statusText;
	private final RelativeLayout rootLayout;
	private final TextView amountText;
	private final TextView timeText;
	private WithdrawRecordMo record;

	/**
	 * mapBindings returns the four bound views by index, and their tags are cleared once picked
	 * up. invalidateAll replaces the -1 start value with 2, the full-rebind bit, so the first pass
	 * fills the row.
	 */
	public AccountWithdrawRecordItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		dirtyFlags = -1L;
		Object aobj[] = mapBindings(bindingComponent, root, 4,
				sIncludes, sViewsWithIds);
		statusText = (TextView) aobj[1];
		statusText.setTag(null);
		rootLayout = (RelativeLayout) aobj[0];
		rootLayout.setTag(null);
		amountText = (TextView) aobj[2];
		amountText.setTag(null);
		timeText = (TextView) aobj[3];
		timeText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L)
				return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
		// Only this id is consumed; it is also the id setRecord notifies.
		case 24:
			setRecord((WithdrawRecordMo) variable);
			return true;
		}
		return false;
	}

	/**
	 * A null record is accepted; the pass then writes a null status and formats null time and
	 * money values.
	 */
	public void setRecord(WithdrawRecordMo record) {
		this.record = record;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	public WithdrawRecordMo getRecord() {
		return record;
	}

	@Override
	protected boolean onFieldChange(int i, Object obj, int fieldId) {
		// No observed fields are reserved in the constructor, so nothing can change here.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// Zeroing under the lock keeps any bit set during the pass for the next pass.
			this.dirtyFlags = 0L;
		}
		Object addTime = null;
		String status = null;
		String money = null;
		String time = null;
		String amountString = null;
		WithdrawRecordMo record = this.record;
		// Mask 3 is bit 1 (record set) or bit 2 (full rebind). After setRecord alone the flags are
		// 1, and 1 & 3 = 1, so all three views are rewritten.
		if ((dirtyFlags & 3L) != 0L) {
			if (record != null) {
				addTime = record.getAddTime();
				status = record.getStatusStr();
				money = record.getMoney();
			}
			time = StringUtils.formatDate(addTime);
			amountString = StringUtils.formatMoney(money);
			// The formatted amount is the single argument of the withdraw_symbol format, resolved
			// through the root view's resources.
			amountString = getRoot().getResources().getString(
					R.string.withdraw_symbol, (new Object[] { amountString }));
		}
		if ((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(statusText, status);
			TextViewBindingAdapter.setText(amountText, amountString);
			TextViewBindingAdapter.setText(timeText, time);
		}
	}

	public static AccountWithdrawRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static AccountWithdrawRecordItemBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (AccountWithdrawRecordItemBinding) DataBindingUtil.inflate(inflater, R.layout.account_withdraw_record_item,
				root, attachToRoot, bindingComponent);
	}

	public static AccountWithdrawRecordItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static AccountWithdrawRecordItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.account_withdraw_record_item, null,
				false), bindingComponent);
	}

	public static AccountWithdrawRecordItemBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static AccountWithdrawRecordItemBinding bind(View view, DataBindingComponent bindingComponent) {
		// A view whose tag is not this layout's data-binding tag is rejected, with the actual tag
		// in the message.
		if (!"layout/account_withdraw_record_item_0".equals(view.getTag()))
			throw new RuntimeException(
					(new StringBuilder()).append("view tag isn't correct on view:")
							.append(view.getTag()).toString());
		else
			return new AccountWithdrawRecordItemBinding(bindingComponent, view);
	}
}
