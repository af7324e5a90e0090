/*
 * Finishes the card list with result 100 and returns selectedCard under "card". This may be null,
 * since in this code only a row click assigns it.
 */
package com.zentetec.more.activity;

import android.content.Intent;
import android.view.View;

final class UserCardRechargeListener implements View.OnClickListener {

	private UserCardActivity activity;
	
	UserCardRechargeListener(UserCardActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, RechargeActivity.class);
		intent.putExtra("card", activity.selectedCard);
		this.activity.setResult(100, intent);
		this.activity.finish();
	}

}
