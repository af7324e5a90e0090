package com.zentetec.more.view;

import android.view.View;

/**
 * Called when the enter button of a dialog is clicked.
 */
public interface EnterMessageListener {
	
	void onEntermsgListener(View v);

}
