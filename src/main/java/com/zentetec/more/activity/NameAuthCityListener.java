/*
 * Turns a city spinner choice into a call to the activity's selectCity, taking the city from the
 * list of the province held in selectedProvince. While no province is set, selections are ignored.
 */
package com.zentetec.more.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zentetec.more.bean.Province;

final class NameAuthCityListener implements AdapterView.OnItemSelectedListener {

	private NameAuthorizationActivity activity;
	
	NameAuthCityListener(NameAuthorizationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		if (this.activity.selectedProvince != null) {
			// The spinner position indexes the province's city list directly, so the spinner must
			// show that list in the same order.
			this.activity.selectCity((Province) this.activity.selectedProvince.getCityList().get(position));
		}
	}
	
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
		if (this.activity.selectedProvince != null
				&& !this.activity.selectedProvince.getCityList().isEmpty()) {
			// With no selection the first city is used, when the province has one.
			this.activity.selectCity((Province) this.activity.selectedProvince.getCityList().get(0));
		}
	}

}
