/*
 * Paging state of a list response, used to switch pull-to-refresh modes.
 */
package com.rd.sushidai.network.entity;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 分页信息: page 当前页(从 1 开始), pageCount 总页数。
 */
public class PageMo {
    private int page;
    private int pageCount;

    public int getPageCount() {
        return pageCount;
    }

    /**
     * 已到最后一页时只留下拉刷新, 否则同时打开上拉加载更多。
     */
    public void isOver(PtrFrameLayout frame) {
        // Example: page 3 of 3 gives REFRESH only, page 1 of 3 gives BOTH; pageCount 0 counts as
        // the end.
        if (page >= pageCount) {
            frame.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            frame.setMode(PtrFrameLayout.Mode.BOTH);
        }
    }
}
