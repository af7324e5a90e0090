/*
 * Grid menu item holding a title string id and an icon drawable id; the icon is loaded anew on
 * each call.
 */
package com.rd.sushidai.module.account.model;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.rd.sushidai.utils.ActivityUtils;

/**
 * 我的账户九宫格菜单项
 */
public class AccountGridMo {
    /** 标题字符串资源id, 点击时据此区分菜单 */
    private int titleId;
    /** 图标资源id */
    private int drawbleId;

    public AccountGridMo(int titleId, int drawbleId) {
        this.titleId = titleId;
        this.drawbleId = drawbleId;
    }

    public int getTitleId() {
        return titleId;
    }

    /**
     * Loads the icon for drawbleId through the app context.
     */
    public Drawable getDrawbleId() {
        // Relies on ActivityUtils.getContext() returning a context; an id that is not a drawable
        // resource makes ContextCompat.getDrawable throw.
        return ContextCompat.getDrawable(ActivityUtils.getContext(), drawbleId);
    }
}
