/*
 * One row of the asset statistics list, fixed by the constructor except child, which setChild can
 * swap so a group row toggles between collapsed (list held) and expanded (null).
 */
package com.rd.sushidai.module.account.model;

import java.util.List;

/**
 * 资产统计列表项
 */
public class AssetsItemMo {
    /** 行类型:0 头部, 1 分组, 2 子项 */
    private int type;
    /** 色块颜色, 0 不显示 */
    private int color;
    private String title;
    private String money;
    /** 收起的子项, null 表示已展开或没有子项 */
    private List<AssetsItemMo> child;

    public AssetsItemMo(int type, int color, String title, String money, List<AssetsItemMo> child) {
        this.type = type;
        this.color = color;
        this.title = title;
        this.money = money;
        this.child = child;
    }

    public int getType() {
        return type;
    }

    public int getColor() {
        return color;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public List<AssetsItemMo> getChild() {
        return child;
    }

    /**
     * Stores the given list reference itself, without copying it.
     */
    public void setChild(List<AssetsItemMo> child) {
        this.child = child;
    }
}
