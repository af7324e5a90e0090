/*
 * Keeps a static list of live activities in display order and a count of started ones, both driven
 * by LIFECYCLE, and builds navigation helpers on it, treating the last list entry as the current
 * page. Many public methods are thin aliases, so the behavior sits in currentActivity,
 * startActivity(Class, Intent), the private startActivityForResult and finishWithResult. The list
 * holds strong references and drops an entry only in onActivityDestroyed or removeActivity.
 */
package com.rd.sushidai.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rd.sushidai.MainAct;
import com.rd.sushidai.MyApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConnectionManager;

/**
 * 活动栈: 记录所有未销毁的 Activity(由 AppInitializer 注册的生命周期回调维护, 最近显示的在栈顶),
 * 并提供打开、关闭页面的方法。应用进入后台时通知 ConnectionManager(手势锁)。
 */
public class ActivityUtils {

    private static final List<Activity> activities = new ArrayList<>();
    /** 已 onStart 未 onStop 的页面数, 为 0 时应用在后台 */
    private static int startedCount;

    /** 应用启动时注册到 Application */
    public static final Application.ActivityLifecycleCallbacks LIFECYCLE = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Adds on creation so a page is known before it is first resumed; addActivity ignores
            // a repeat.
            addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // 回到前台的页面移到栈顶
            activities.remove(activity);
            // Removing first keeps each activity once; example: [A, B], A resumes, list becomes
            // [B, A] and A is current.
            activities.add(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            // Rotation also stops the last visible page, so isChangingConfigurations keeps it from
            // counting as going to the background. Example: one page, Home pressed, count 1 to 0,
            // refresh runs.
            if (startedCount == 0 && !activity.isChangingConfigurations()) {
                // 应用进入后台: 回来时先手势解锁
                ConnectionManager.getInstance().refresh();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            removeActivity(activity);
        }
    };

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    // ---------- 当前页面 ----------

    /**
     * 栈顶的 Activity, 没有时为 null。
     */
    public static Activity currentActivity() {
        // An empty list gives null; finishActivity tolerates that.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static Activity getCurrentActivity() {
        return currentActivity();
    }

    public static Activity getTopActivity() {
        return currentActivity();
    }

    /**
     * 应用的 Context。
     */
    public static Context getContext() {
        return MyApplication.getInstance();
    }

    /**
     * 当前页面, 没有页面时为应用的 Context。
     */
    public static Context getCurrentContext() {
        Activity activity = currentActivity();
        // Falling back to the application lets startActivity open a page even with no activity
        // alive.
        return activity != null ? activity : getContext();
    }

    // ---------- 打开页面 ----------

    public static void startActivity(Class<?> cls) {
        startActivity(cls, new Intent());
    }

    /**
     * 从当前页面打开 cls; 没有页面时从应用 Context 以新任务打开。
     */
    public static void startActivity(Class<?> cls, Intent intent) {
        Context context = getCurrentContext();
        intent.setClass(context, cls);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-activity Context,
        // otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 把 intent 作为结果返回给上一页并关闭 activity(调用方的 intent 都不带目标页面)。
     */
    public static void startActivity(Activity activity, Intent intent) {
        // Goes by the code: sets RESULT_OK with intent and finishes activity; nothing is started.
        finishWithResult(activity, intent);
    }

    public static void start(Class<?> cls) {
        startActivity(cls);
    }

    public static void openActivity(Class<?> cls) {
        startActivity(cls);
    }

    public static void launch(Class<?> cls) {
        startActivity(cls);
    }

    public static void startActivityWithIntent(Class<?> cls, Intent intent) {
        startActivity(cls, intent);
    }

    /**
     * 从当前页面打开 cls 并等待结果。
     */
    public static void startActivityForResult(Class<?> cls, Intent intent, int requestCode) {
        // The top activity is the one that receives onActivityResult for requestCode.
        startActivityForResult(currentActivity(), cls, intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        startActivityForResult(activity, cls, new Intent(), requestCode);
    }

    private static void startActivityForResult(Activity activity, Class<?> cls, Intent intent, int requestCode) {
        intent.setClass(activity, cls);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 以 resultCode 返回给打开 activity 的页面并关闭它(同 finishWithResult)。
     */
    public static void startActivityForResult(Activity activity, int resultCode, Intent intent) {
        // Finishes activity with resultCode; nothing is started.
        finishWithResult(activity, resultCode, intent);
    }

    // ---------- 关闭页面 ----------

    public static void setResult(Activity activity, int resultCode, Intent intent) {
        activity.setResult(resultCode, intent);
    }

    public static void finishWithResult(Activity activity, int resultCode, Intent intent) {
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    public static void finishWithResult(Activity activity, Intent intent) {
        finishWithResult(activity, Activity.RESULT_OK, intent);
    }

    /**
     * 支付成功: 关闭支付页面并返回 RESULT_OK。
     */
    public static void onPaySuccess(Activity activity) {
        // A fresh empty Intent is sent, so the previous page gets RESULT_OK with no extras.
        finishWithResult(activity, Activity.RESULT_OK, new Intent());
    }

    public static void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    public static void finishCurrentActivity() {
        finishActivity(currentActivity());
    }

    public static void finishCurrent() {
        finishCurrentActivity();
    }

    public static void finishTopActivity() {
        finishCurrentActivity();
    }

    /**
     * 关闭主界面以外的所有页面, 回到主界面。
     */
    public static void finishAll() {
        // Iterates a copy because finish can lead to callbacks that remove entries; pages leave
        // the list later, in onActivityDestroyed.
        for (Activity activity : new ArrayList<>(activities)) {
            // Every MainAct instance is kept; if none is alive, all pages close.
            if (!(activity instanceof MainAct)) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有页面, 退出应用。
     */
    public static void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
