package com.rd.sushidai.module.product;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowToast;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.MyApplication;
import com.rd.sushidai.R;
import com.rd.sushidai.module.homepage.activity.SplashAct;
import com.rd.sushidai.module.user.model.OauthTokenMo;

import unnamed.ObjectCache;

/** 测试用: 像用户一样从启动页进入、按文字点击、读列表。 */
final class Screens {

    private Screens() {
    }

    /** 启动页 → (引导页 "跳过") → 主页 */
    static Activity startMain() {
        AppRunner.server();
        Activity screen = AppRunner.launch(SplashAct.class, new Intent(Intent.ACTION_MAIN));
        Activity next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            AppRunner.run(50);
            next = AppRunner.next(screen);
        }
        if (next != null && next.findViewById(R.id.guide_tv_close) != null) {
            AppRunner.click(next, R.id.guide_tv_close);
            next = AppRunner.next(next);
        }
        return next;
    }

    /** 未登录(登录状态留在 ObjectCache 里, 会带到同一 JVM 的下一个测试) */
    static void loggedOut() {
        ObjectCache.getInstance().remove(OauthTokenMo.class);
        MyApplication.getInstance().setLoginState(false);
    }

    /** 主页底部的"投资"标签 */
    static void openProductTab(Activity main) {
        List<TextView> found = new ArrayList<>();
        find(main.getWindow().getDecorView(), "投资", found);
        found.get(found.size() - 1).performClick();
        AppRunner.run(100);
    }

    /** 可见的第 n 个列表, 等到它有 rows 行 */
    static RecyclerView list(Activity activity, int n, int rows) {
        List<RecyclerView> lists = new ArrayList<>();
        AppRunner.until(() -> {
            lists.clear();
            collect(activity.getWindow().getDecorView(), RecyclerView.class, lists);
            return lists.size() > n && lists.get(n).getChildCount() >= rows;
        });
        return lists.get(n);
    }

    /** 点击显示这段文字的视图(或带点击的上层视图) */
    static void clickText(View root, String text) {
        List<TextView> found = new ArrayList<>();
        find(root, text, found);
        if (found.isEmpty()) {
            throw new AssertionError("no text " + text);
        }
        View view = found.get(0);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRunner.run(100);
    }

    static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** 按提示文字找输入框并输入 */
    static void type(View root, String hint, String text) {
        List<EditText> edits = new ArrayList<>();
        collect(root, EditText.class, edits);
        for (EditText edit : edits) {
            if (edit.getHint() != null && edit.getHint().toString().equals(hint)) {
                edit.setText(text);
                AppRunner.run(50);
                return;
            }
        }
        throw new AssertionError("no input " + hint);
    }

    /** 列表中显示这段文字的那一行 */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<TextView> found = new ArrayList<>();
            find(list.getChildAt(i), text, found);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** 点击一行并等界面更新 */
    static void tap(View view) {
        view.performClick();
        AppRunner.run(100);
    }

    /** 页面上紧跟在 label 之后的文字(如"剩余可投"后的金额) */
    static String after(Activity activity, String label) {
        List<String> texts = AppRunner.texts(activity);
        int i = texts.indexOf(label);
        if (i < 0 || i + 1 >= texts.size()) {
            throw new AssertionError("no " + label + " in " + texts);
        }
        return texts.get(i + 1);
    }

    /** 页面上的第一个 type 视图 */
    static <T extends View> T first(Activity activity, Class<T> type) {
        List<T> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, views);
        return views.isEmpty() ? null : views.get(0);
    }

    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> views = new ArrayList<>();
        collect(root, type, views);
        return views;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView v : views) {
            if (v.isShown() && v.getText().length() > 0) {
                texts.add(v.getText().toString());
            }
        }
        return texts;
    }

    private static void find(View view, String text, List<TextView> out) {
        List<TextView> all = new ArrayList<>();
        collect(view, TextView.class, all);
        for (TextView v : all) {
            if (v.isShown() && text.equals(v.getText().toString())) {
                out.add(v);
            }
        }
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, out);
            }
        }
    }

    private static final java.util.Map<Activity, Intent> REQUESTS = new java.util.HashMap<>();

    /** 启动 from 以 startActivityForResult 打开的页面 */
    static Activity nextForResult(Activity from) {
        Intent request = shadowOf(from).peekNextStartedActivityForResult().intent;
        Activity child = AppRunner.next(from);
        REQUESTS.put(child, request);
        return child;
    }

    /** 把 child 结束时设的结果交回 from */
    static void returnResult(Activity from, Activity child) {
        shadowOf(from).receiveResult(REQUESTS.remove(child), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppRunner.run(100);
    }

    static Dialog dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }
}
