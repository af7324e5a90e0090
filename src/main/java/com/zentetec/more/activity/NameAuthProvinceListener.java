/*
 * Reacts to a province spinner choice in two steps. It stores the chosen province on the activity,
 * then starts a RequestThread for that province's cities with request code 3, carrying the
 * province code in a bundle under "procode".
 */
package com.zentetec.more.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zentetec.more.basil.ApiEndpoints;
import com.zentetec.more.basil.RequestThread;

import java.util.HashMap;
import java.util.Map;

final class NameAuthProvinceListener implements AdapterView.OnItemSelectedListener {

	private NameAuthorizationActivity activity;
	
	NameAuthProvinceListener(NameAuthorizationActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// 选中某省份后获其省份下所包含的城市
		this.activity.selectedProvince = this.activity.provinces.get(position);
		
		Map<String, Object> params = new HashMap<String, Object>();
		// The province code is sent under the key "cityId", and the full URL is built from the
		// base URL plus the city-info path.
		params.put("cityId", this.activity.selectedProvince.getCode());
		RequestThread requestThread = new RequestThread(
			ApiEndpoints.getBaseUrl() + ApiEndpoints.getCityInfoUrl(),
			params,
			3);
		Bundle bundle = new Bundle();
		bundle.putString("procode", this.activity.selectedProvince.getCode());
		// The bundle is attached before start(), so it is in place before the thread begins
		// running.
		requestThread.setData(bundle);
		requestThread.start();
	}
	
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {

	}
}
