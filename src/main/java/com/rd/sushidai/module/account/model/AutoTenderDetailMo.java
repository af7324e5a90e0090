/*
 * Auto-tender settings held in mutable fields, with option tests for data binding: isTendStyle
 * matches one tender style code, isTime and isApr report the unlimited case of their limits, and
 * each takes a flag to ask for either option. The style field is a comma-separated list that
 * addStyle and removeStyle edit by parsing it into trimmed items, changing the list and joining it
 * back, so spaces and empty items are dropped on every edit.
 */
package com.rd.sushidai.module.account.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动投标设置
 * The setup form edits this object in place and submits its fields; the *Str texts are the
 * server's descriptions for the detail screen.
 */
public class AutoTenderDetailMo {
    /** 是否开启 */
    private boolean enable;
    /** 投标方式:1 全额投资, 2 定额投资(money), 3 区间投资(min~max) */
    private int tenderStyle;
    /** 定额投资金额 */
    private String money;
    /** 区间投资下限 */
    private String min;
    /** 区间投资上限 */
    private String max;
    /** 借款期限下限(月) */
    private int timelimitDown;
    /** 借款期限上限(月), 0 表示期限不限 */
    private int timelimitUp;
    /** 最低年化利率, "0" 表示利率不限 */
    private String aprDown;
    /** 还款方式, 逗号分隔的编号, 如 "1,3" */
    private String style;
    /**
     * No setters, so the form's edits never change these four.
     */
    private String tenderStyleStr;
    private String timeStr;
    private String aprStr;
    private String styleStr;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getTenderStyle() {
        return tenderStyle;
    }

    public void setTenderStyle(int tenderStyle) {
        this.tenderStyle = tenderStyle;
    }

    /**
     * Plain equality on the code: with tenderStyle 2, only isTendStyle(2) is true.
     */
    public boolean isTendStyle(int tenderStyle) {
        return this.tenderStyle == tenderStyle;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public int getTimelimitDown() {
        return timelimitDown;
    }

    public void setTimelimitDown(int timelimitDown) {
        this.timelimitDown = timelimitDown;
    }

    public int getTimelimitUp() {
        return timelimitUp;
    }

    public void setTimelimitUp(int timelimitUp) {
        this.timelimitUp = timelimitUp;
    }

    /**
     * 期限不限: no upper limit is set (timelimitUp 0 or less).
     */
    public boolean isTime() {
        return timelimitUp <= 0;
    }

    /**
     * isTime(true) is the "limited" option and isTime(false) the "not limited" one.
     */
    public boolean isTime(boolean limited) {
        // Example: timelimitUp 0 makes isTime(false) true and isTime(true) false; timelimitUp 12
        // does the reverse.
        return limited ? !isTime() : isTime();
    }

    public String getAprDown() {
        return aprDown;
    }

    public void setAprDown(String aprDown) {
        this.aprDown = aprDown;
    }

    /**
     * 利率不限: aprDown is "0".
     */
    public boolean isApr() {
        // Exact string match: "0.0" or " 0" count as limited, and a null aprDown is limited too.
        return "0".equals(aprDown);
    }

    /**
     * isApr(true) is the "limited" option and isApr(false) the "not limited" one.
     */
    public boolean isApr(boolean limited) {
        return limited ? !isApr() : isApr();
    }

    public String getStyle() {
        return style;
    }

    public boolean isStyle(int style) {
        // Whole-item match: with style "13", isStyle(1) and isStyle(3) are both false.
        return isStyleContains(String.valueOf(style));
    }

    public boolean isStyleContains(String value) {
        return styleList().contains(value);
    }

    public void addStyle(String value) {
        List<String> styles = styleList();
        // No duplicate check: adding "1" to "1,3" gives "1,3,1".
        styles.add(value);
        style = join(styles);
    }

    public void removeStyle(String value) {
        List<String> styles = styleList();
        // List.remove(Object) drops only the first match: removing "1" from "1,3,1" gives "3,1".
        styles.remove(value);
        // Removing the last item leaves style as an empty string, not null.
        style = join(styles);
    }

    private List<String> styleList() {
        List<String> styles = new ArrayList<>();
        // A null style gives an empty list, so addStyle("2") on a fresh object gives "2".
        if (style != null) {
            for (String item : style.split(",")) {
                // Blank items are skipped and kept ones trimmed: " 1, ,3" gives [1, 3].
                if (!item.trim().isEmpty()) {
                    styles.add(item.trim());
                }
            }
        }
        return styles;
    }

    private static String join(List<String> styles) {
        StringBuilder builder = new StringBuilder();
        for (String item : styles) {
            // Commas go only between items; an empty list joins to "".
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(item);
        }
        return builder.toString();
    }

    public String getTenderStyleStr() {
        return tenderStyleStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getAprStr() {
        return aprStr;
    }

    public String getStyleStr() {
        return styleStr;
    }
}
