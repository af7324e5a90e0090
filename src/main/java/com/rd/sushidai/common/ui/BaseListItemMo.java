/*
 * Row model for a detail list, filled only by its four constructors, which all chain to the
 * three-argument one, and read through getters; there are no setters. Values a constructor does
 * not take keep Java defaults: dividers 0, spaces false, listener null.
 */
package com.rd.sushidai.common.ui;

import android.view.View;

/**
 * 详情列表的一行：desc 为标题，content 为内容；type 为 1 时标题可点击
 */
public class BaseListItemMo {
    private int type;
    private String desc;
    private String content;
    /**
     * 上下分隔线：1 为有驱动的线，0 为无驱动的线
     */
    private int upDriveType;
    /**
     * Lower divider, with the same codes as upDriveType.
     */
    private int downDriveType;
    /**
     * 是否显示上下间隔
     */
    private boolean upSpace;
    private boolean downSpace;
    /**
     * Null unless a constructor that takes a listener was used, so a view binding it may receive
     * null.
     */
    private View.OnClickListener listener;

    public BaseListItemMo(int type, String desc, String content) {
        this.type = type;
        this.desc = desc;
        this.content = content;
    }

    public BaseListItemMo(int type, String desc, String content, View.OnClickListener listener) {
        this(type, desc, content);
        this.listener = listener;
    }

    /**
     * For rows that need dividers and spacing but no click listener.
     */
    public BaseListItemMo(int type, String desc, String content, int upDriveType, int downDriveType,
                          boolean upSpace, boolean downSpace) {
        this(type, desc, content);
        this.upDriveType = upDriveType;
        this.downDriveType = downDriveType;
        this.upSpace = upSpace;
        this.downSpace = downSpace;
    }

    public BaseListItemMo(int type, String desc, String content, int upDriveType, int downDriveType,
                          boolean upSpace, boolean downSpace, View.OnClickListener listener) {
        this(type, desc, content, upDriveType, downDriveType, upSpace, downSpace);
        this.listener = listener;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }

    public int getUpDriveType() {
        return upDriveType;
    }

    public int getDownDriveType() {
        return downDriveType;
    }

    public boolean isUpSpace() {
        return upSpace;
    }

    public boolean isDownSpace() {
        return downSpace;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
