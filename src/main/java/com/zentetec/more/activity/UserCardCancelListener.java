/*
 * Closes the card list with result code 100 and no result intent, so no card data is sent back.
 */
package com.zentetec.more.activity;

import android.view.View;

final class UserCardCancelListener implements View.OnClickListener {

	private UserCardActivity activity;
	
	UserCardCancelListener(UserCardActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		this.activity.setResult(100);
		this.activity.finish();
	}

}
