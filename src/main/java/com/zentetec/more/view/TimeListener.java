/*
 * Countdown callbacks fired by TimeHandler; the returned ints are ignored.
 */
package com.zentetec.more.view;

import android.view.View;

public interface TimeListener {
	
	int onTimeStart(View v);
	int onTimeTick(int time, View v);
	int onTimeEnd(View v);

}
