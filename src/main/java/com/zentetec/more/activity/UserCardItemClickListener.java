/*
 * Returns the clicked card to the caller. The card at that position becomes selectedCard and is
 * sent back under the "card" extra with result code 100 before the activity finishes.
 */
package com.zentetec.more.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zentetec.more.bean.Card;

final class UserCardItemClickListener implements AdapterView.OnItemClickListener {

	private UserCardActivity activity;

	UserCardItemClickListener(UserCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 点击银行卡列表的某个Item之后，将所选银行卡返回给充值界面
		this.activity.selectedCard = (Card) activity.cardList.get(position);
		Intent intent = new Intent(this.activity, RechargeActivity.class);
		intent.putExtra("card", activity.selectedCard);
		this.activity.setResult(100, intent);
		this.activity.finish();
	}
}
