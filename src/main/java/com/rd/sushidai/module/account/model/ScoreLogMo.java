/*
 * One score log entry. The first three fields come from the response, while the list sets the two
 * visibility ints so that each row can hide the upper or lower half of its timeline connector.
 */
package com.rd.sushidai.module.account.model;

/**
 * 积分记录
 */
public class ScoreLogMo {
    /** 积分类型 */
    private String scoreTypeName;
    /** 积分变动 */
    private String score;
    /** 时间 */
    private long addTime;
    /** 时间轴上半段连线的可见性(View.VISIBLE 等), 由列表设置 */
    private int firstLineVisible;
    /** 时间轴下半段连线的可见性 */
    private int secondLineVisible;

    public String getScoreTypeName() {
        return scoreTypeName;
    }

    public String getScore() {
        return score;
    }

    public long getAddTime() {
        return addTime;
    }

    /**
     * Named like a boolean getter, but it returns the int visibility value so the layout can bind
     * it directly.
     */
    public int isFirstLineVisible() {
        return firstLineVisible;
    }

    public void setFirstLineVisible(int firstLineVisible) {
        this.firstLineVisible = firstLineVisible;
    }

    public int isSecondLineVisible() {
        return secondLineVisible;
    }

    public void setSecondLineVisible(int secondLineVisible) {
        this.secondLineVisible = secondLineVisible;
    }
}
