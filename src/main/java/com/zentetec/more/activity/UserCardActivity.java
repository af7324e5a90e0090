/*
 * Lists the user's bound bank cards, received through the "cardList" extra. The package-visible
 * cardList and selectedCard fields are shared with the listener classes: a row click returns the
 * picked card, and the title views at indexes 0 and 2 cancel or return selectedCard. Each of these
 * paths, like the back key, sets result code 100.
 */
package com.zentetec.more.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.bean.Card;

import java.util.List;

import unnamed.Resources;
import unnamed.UserCardAdapter;

public class UserCardActivity extends BaseActivity {

	private ListView listView;									// 银行卡列表
	List cardList;												// 银行卡信息列表
	private UserCardAdapter adapter;							// 银行卡Adapter
	private View[] titleViews;									// 标题栏
	Card selectedCard;											// 所选择的银行卡
	
	@Override
	public void handleBack() {
	}

	@Override
	public void onDataReceived(int type, int requestId, String message,
			Bundle data, Object... objs) {
	}

	public void handleCallback(Object... objs) {
	}
	
	// 初始化界面
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Resources.Layout.activity_usercard);
		
		// 获取用户绑定的银行卡信息
		this.cardList = this.getIntent(). getParcelableArrayListExtra("cardList");
		
		// 绑定标题栏控件
		this.titleViews = this.bindTitleBar(this.findViewById(Resources.Id.card_title), "安付通银行选择", null);
		this.listView = (ListView) this.findViewById(Resources.Id.card_list);
		// When no adapter exists yet, a UserCardAdapter is built over cardList and attached.
		// Otherwise the existing adapter gets the new list and is refreshed.
		if (null == this.adapter) {
			this.adapter = new UserCardAdapter(this.cardList, this);
			this.listView.setAdapter(this.adapter);
		} else {
			this.adapter.setItems(this.cardList);
			this.adapter.notifyDataSetChanged();
		}
		
		// 设置监听器
		this.listView.setOnItemClickListener(new UserCardItemClickListener(this));
		// Index 0 of the title views cancels without a card; index 2 returns the current
		// selectedCard.
		this.titleViews[0].setOnClickListener(new UserCardCancelListener(this));
		this.titleViews[2].setOnClickListener(new UserCardRechargeListener(this));
	}

	// 监听返回按钮
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// The back key sets result 100 and returns false without calling super, so the base
		// class's handling of that key is skipped.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.setResult(100);
			result = false;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
}
