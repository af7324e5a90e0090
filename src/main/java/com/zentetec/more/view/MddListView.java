package com.zentetec.more.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The SDK's list view (account lists on the bind and transfer screens).
 */
public class MddListView extends ListView {

	/**
	 * Adds nothing to ListView. The three constructors allow creation from code and from XML, with
	 * or without a style.
	 */
	public MddListView(Context context) {
		super(context);
	}

	public MddListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MddListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
