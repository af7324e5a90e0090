/*
 * Binds one RechargeRecordMo to a list row of five text views under a LinearLayout. setRecord sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the record's add time, name,
 * money, year-time and show flag. It formats time and money through StringUtils and writes them to
 * the views, applying the show flag to both the year-time text and the show text. The dirtyFlags
 * field, read and cleared under the instance lock, is the only state the setter and the binding
 * pass share.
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
import com.rd.sushidai.module.account.model.RechargeRecordMo;
import com.rd.sushidai.utils.StringUtils;

public class AccountWeaterMoneyItemBinding extends ViewDataBinding {
	
	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// bit 0x1: record changed, bit 0x2: full rebind
	private long dirtyFlags;
	public final TextView nameText;
	private final LinearLayout rootLayout;
	private final TextView yearTimeText;
	private final TextView showText;
	private final TextView moneyText;
	private final TextView timeText;
	private RechargeRecordMo record;

	/**
	 * mapBindings returns the six bound views by index, and each view's tag is cleared once it has
	 * been picked up. invalidateAll replaces the -1 start value with 2, so the first pass writes
	 * every view even before a record is set.
	 */
	public AccountWeaterMoneyItemBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		dirtyFlags = -1L;
		Object aobj[] = mapBindings(bindingComponent, root, 6,
				sIncludes, sViewsWithIds);
		nameText = (TextView) aobj[3];
		nameText.setTag(null);
		rootLayout = (LinearLayout) aobj[0];
		rootLayout.setTag(null);
		yearTimeText = (TextView) aobj[1];
		yearTimeText.setTag(null);
		showText = (TextView) aobj[2];
		showText.setTag(null);
		moneyText = (TextView) aobj[4];
		moneyText.setTag(null);
		timeText = (TextView) aobj[5];
		timeText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning instead of OR-ing drops a pending record bit, but bit 2 alone already
			// passes the mask of 3 in executeBindings.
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
		// Only this id is consumed, and it is the same id setRecord notifies; any other id returns
		// false.
		case 24:
			setRecord((RechargeRecordMo) variable);
			return true;
		}
		return false;
	}

	/**
	 * A null record is allowed: the pass then formats a zero time and zero money and writes null
	 * name and year-time.
	 */
	public void setRecord(RechargeRecordMo record) {
		this.record = record;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(24);
		super.requestRebind();
	}

	public RechargeRecordMo getRecord() {
		return record;
	}

	@Override
	protected boolean onFieldChange(int i, Object obj, int fieldId) {
		// The constructor reserves no observed fields, so there is nothing to react to here.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The snapshot is taken and cleared under the lock, so a bit set during the pass is
			// kept for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		boolean ishow = false;
		String name = null;
		double money = 0.0D;
		String yeartime = null;
		RechargeRecordMo record = this.record;
		long pay_time = 0L;
		String time = null;
		String moneyString = null;
		// Mask 3 is bit 1 from setRecord or bit 2 from invalidateAll. After only setRecord the
		// flags are 1, and 1 & 3 = 1, so every value is recomputed and rewritten.
		if ((dirtyFlags & 3L) != 0L) {
			if (record != null) {
				pay_time = record.getAddTime();
				name = record.getName();
				money = record.getMoney();
				yeartime = record.getYeartime();
				ishow = record.isShow();
			}
			time = StringUtils.formatDate(pay_time);
			moneyString = StringUtils.formatMoney(money);
		}
		if ((dirtyFlags & 3L) != 0L) {
			TextViewBindingAdapter.setText(nameText, name);
			ViewBindingAdapter.setVisible(yearTimeText, ishow);
			TextViewBindingAdapter.setText(yearTimeText, yeartime);
			ViewBindingAdapter.setVisible(showText, ishow);
			TextViewBindingAdapter.setText(moneyText, moneyString);
			TextViewBindingAdapter.setText(timeText, time);
		}
	}

	public static AccountWeaterMoneyItemBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public static AccountWeaterMoneyItemBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (AccountWeaterMoneyItemBinding) DataBindingUtil.inflate(inflater, R.layout.account_weater_money_item, root,
				attachToRoot, bindingComponent);
	}

	public static AccountWeaterMoneyItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static AccountWeaterMoneyItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.account_weater_money_item, null, false),
				bindingComponent);
	}

	public static AccountWeaterMoneyItemBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static AccountWeaterMoneyItemBinding bind(View view, DataBindingComponent bindingComponent) {
		// A view whose root tag does not match this layout's data-binding tag is rejected, with
		// the actual tag in the message.
		if (!"layout/account_weater_money_item_0".equals(view.getTag()))
			throw new RuntimeException(
					(new StringBuilder()).append("view tag isn't correct on view:")
							.append(view.getTag()).toString());
		else
			return new AccountWeaterMoneyItemBinding(bindingComponent, view);
	}
	
}
