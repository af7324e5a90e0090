/*
 * Mutable holder of a pattern string and an error count with plain getters and setters; the count
 * starts at 0 and the pattern at null until set.
 */
package com.rd.sushidai.view.lock;

/**
 * 一个用户的手势密码记录（DeviceUtils 中按用户 id 存放, 见 ConnectionManager）：图案串（LockPatternView.patternToString）和连续输错次数
 */
public class GestureLock {

    private String pattern;
    private int errorCount;

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }
}
