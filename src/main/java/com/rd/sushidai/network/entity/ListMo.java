/*
 * One page of results: PageMo's paging fields plus that page's items.
 */
package com.rd.sushidai.network.entity;

import java.util.List;

/**
 * 分页列表: list 为当前页的数据。
 */
public class ListMo<T> extends PageMo {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
