package com.zentetec.more.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the recharge screens that have taken a card from the card picker.
 */
final class activityCollector {
	static List<Activity> activities = new ArrayList<Activity>();

	static void add(Activity activity) {
		// Each screen is kept at most once, compared by equals.
		if (!activities.contains(activity)) {
			activities.add(activity);
		}
	}
}
