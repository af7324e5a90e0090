/*
 * Finds the product page's tab, lists, rows and label values for the tests. It polls through
 * AppRunner.until where content loads later, and fails with an AssertionError naming whatever it
 * could not find.
 */
package com.rd.sushidai.module.product;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.rd.sushidai.AppRunner;

/** 测试用: 产品页的标签、列表和列表中的行。 */
final class Screens {

    private Screens() {
    }

    /** 主页底部的"投资"标签 */
    static void openProductTab(Activity main) {
        AppRunner.tap(main, "投资");
    }

    /** 可见的第 n 个列表, 等到它有 rows 行 */
    static RecyclerView list(Activity activity, int n, int rows) {
        List<RecyclerView> lists = new ArrayList<>();
        // The lambda refills the same captured list on each poll, clearing it first so views from
        // an earlier poll are not kept; n is zero-based.
        AppRunner.until(() -> {
            lists.clear();
            lists.addAll(AppRunner.shown(activity.getWindow().getDecorView(), RecyclerView.class));
            return lists.size() > n && lists.get(n).getChildCount() >= rows;
        });
        return lists.get(n);
    }

    /** 列表中显示这段文字的那一行 */
    static View row(RecyclerView list, String text) {
        // Only laid-out children are searched, so a row scrolled out of view is not found; the
        // first match wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRunner.find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** 页面上紧跟在 label 之后的文字(如"剩余可投"后的金额) */
    static String after(Activity activity, String label) {
        List<String> texts = AppRunner.texts(activity);
        // Uses the first exact match. For texts ["剩余可投", "100.00"], i is 0 and "100.00" is
        // returned. A missing label, or one that is the last text, fails with the whole list.
        int i = texts.indexOf(label);
        if (i < 0 || i + 1 >= texts.size()) {
            throw new AssertionError("no " + label + " in " + texts);
        }
        return texts.get(i + 1);
    }
}
