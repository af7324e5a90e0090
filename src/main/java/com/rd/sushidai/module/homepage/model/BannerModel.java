/*
 * One home-page banner: the picture to display and the address to open when it is tapped.
 */
package com.rd.sushidai.module.homepage.model;

/**
 * 首页轮播图
 */
public class BannerModel {
    /** 图片地址 */
    private String picUrl;
    /** 点击跳转地址 */
    private String url;

    public String getPicUrl() {
        return picUrl;
    }

    public String getUrl() {
        return url;
    }
}
