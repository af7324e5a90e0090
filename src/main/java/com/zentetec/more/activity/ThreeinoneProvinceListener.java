/*
 * Stores the chosen province on the activity and has the activity's RequestDispatcher post a
 * city-info request with request code 3. It then gives the dispatcher a bundle holding the
 * province code under "procode".
 */
package com.zentetec.more.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.zentetec.more.basil.ApiEndpoints;
import com.zentetec.more.bean.Province;

import java.util.HashMap;
import java.util.Map;

import unnamed.RequestDispatcher;

final class ThreeinoneProvinceListener implements AdapterView.OnItemSelectedListener {

	private ThreeinoneActivity activity;
	
	ThreeinoneProvinceListener(ThreeinoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// 选中某省份后获其省份下所包含的城市
		this.activity.selectedProvince = (Province) this.activity.provinces.get(position);
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("cityId", this.activity.selectedProvince.getCode());
		// Only the city-info path is passed here, without getBaseUrl() in front of it.
		RequestDispatcher.getInstance(this.activity).postRequest(
				ApiEndpoints.getCityInfoUrl(), params,
				3);
		Bundle bundle = new Bundle();
		bundle.putString("procode", this.activity.selectedProvince.getCode());
		// The bundle is handed over only after postRequest has returned.
		RequestDispatcher.getInstance(this.activity).setBundle(bundle);
	}
	
	@Override
	public final void onNothingSelected(AdapterView<?> parent) {

	}

}
