package com.zentetec.more.view;

import android.view.View;

/**
 * Countdown callbacks; the returned ints are ignored.
 */
public interface TimeListener {
	
	int onStart(View v);
	int onTick(int time, View v);
	int onFinish(View v);

}
