/*
 * Keeps one row of the activity's loan list marked as selected. A click sets that row's "selecter"
 * entry to "SELECTER" and, if an earlier row was marked, resets it to "NOSELECTER". It then hands
 * the list back to the adapter, refreshes it, and stores the position in selectedIndex.
 */
package com.zentetec.more.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

final class BindItemClickListener implements AdapterView.OnItemClickListener {

	private BindActivity activity;
	
	BindItemClickListener(BindActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A selectedIndex of -1 means no row has been marked yet, so there is no old row to clear.
		if (this.activity.selectedIndex == -1) {
			Map<String, Object> oldMap = this.activity.loanList.get(position);
			oldMap.put("selecter", "SELECTER");
			this.activity.loanList.set(position, oldMap);
			this.activity.adapter.setData(this.activity.user, this.activity.loanList);
			this.activity.adapter.notifyDataSetChanged();
		} else {
			// The old row is cleared before the new one is set. Clicking the marked row again
			// therefore leaves it marked, because both puts hit the same map and the second wins.
			Map<String, Object> lastMap = this.activity.loanList.get(this.activity.selectedIndex);
			lastMap.put("selecter", "NOSELECTER");
			Map<String, Object> newMap = this.activity.loanList.get(position);
			newMap.put("selecter", "SELECTER");
			this.activity.loanList.set(this.activity.selectedIndex, lastMap);
			this.activity.loanList.set(position, newMap);
			this.activity.adapter.setData(this.activity.user, this.activity.loanList);
			this.activity.adapter.notifyDataSetChanged();
		}
		this.activity.selectedIndex = position;
	}

}
