/*
 * Records the city picked on the three-in-one screen in the activity's selectedCity field. The
 * city is read from selectedProvince's city list at the spinner position, and nothing changes
 * while no province is selected.
 */
package com.zentetec.more.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zentetec.more.bean.Province;

final class ThreeinoneCityListener implements AdapterView.OnItemSelectedListener {
	
	private ThreeinoneActivity activity;
	
	ThreeinoneCityListener(ThreeinoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		if (this.activity.selectedProvince != null) {
			// No callback runs on a pick; the choice is only kept in the field.
			this.activity.selectedCity = (Province) this.activity.
					selectedProvince.getCityList().get(position);
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
		// Falls back to the first city, when the city list has one.
		if (this.activity.selectedProvince != null
				&& !this.activity.selectedProvince.getCityList().isEmpty()) {
			this.activity.selectedCity = (Province) this.activity.
					selectedProvince.getCityList().get(0);
		}
	}

}
