/*
 * Callbacks CommonDialog invokes when its enter or cancel button is clicked.
 */
package com.zentetec.more.view;

import android.view.View;

public interface DialogButtonListener {

	void onCancelListener(View v);

	void onEnterListener(View v);

}
