/*
 * Process-wide registry of activities keyed by name, created lazily on the first getInstance call.
 */
package com.zentetec.more.basil;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 按名字登记开户流程中的页面，之后的页面可以按名字找到它们。
 */
public class ActivityStack {
    private static ActivityStack instance;
    private Map<String, Activity> activities = new HashMap<String, Activity>();

    private ActivityStack() {
    }

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void addActivity(String name, Activity activity) {
        // Registering under a name already in use replaces the earlier activity.
        activities.put(name, activity);
    }

    /** 只从登记中移除，不关闭页面 */
    public void removeActivity(String name) {
        activities.remove(name);
    }
}
