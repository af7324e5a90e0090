/*
 * Notified by SlideButton when a click switches it open or closed.
 */
package com.zentetec.more.view;

import android.view.View;

public interface SlideClickListener {
	
	void onOpen(View v);
	void onClose(View v);

}
