/*
 * Immutable pair of a color int and a percent, read by AssetsPie, which turns the percent into
 * degrees by multiplying by 3.6.
 */
package com.rd.sushidai.view.entity;

/**
 * 饼图的一段：颜色和所占百分比（0~100）
 */
public class PieArc {

    private final int color;
    private final float percent;

    public PieArc(int color, float percent) {
        this.color = color;
        this.percent = percent;
    }

    public int getColor() {
        return color;
    }

    public float getPercent() {
        return percent;
    }
}
