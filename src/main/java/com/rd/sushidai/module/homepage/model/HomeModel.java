/*
 * Holds the data for the home page: a list of banner entries and platform statistics. Each
 * statistic is kept as a string with a plain getter and setter.
 */
package com.rd.sushidai.module.homepage.model;

import java.util.List;

/**
 * 首页显示的一些列表项及平台统计和图片
 * 
 */
public class HomeModel
{
    /** 当前动态图片集合 */
    private List<BannerModel> banner_list;
    
    /**
     * This count and the money and interest figures below are all held as text, so callers receive
     * them unparsed.
     */
    private String userCount;//平台注册用户数量
    
    private String borrowCollection;
    
    private String borrowFinishInterest;
    
    private String borrowFinishMoney;
    
    
    public String getUserCount()
    {
        return userCount;
    }
    
    public void setUserCount(String userCount)
    {
        this.userCount = userCount;
    }
    
    public String getBorrowCollection()
    {
        return borrowCollection;
    }
    
    public void setBorrowCollection(String borrowCollection)
    {
        this.borrowCollection = borrowCollection;
    }
    
    public String getBorrowFinishInterest()
    {
        return borrowFinishInterest;
    }
    
    public void setBorrowFinishInterest(String borrowFinishInterest)
    {
        this.borrowFinishInterest = borrowFinishInterest;
    }
    
    public String getBorrowFinishMoney()
    {
        return borrowFinishMoney;
    }
    
    public void setBorrowFinishMoney(String borrowFinishMoney)
    {
        this.borrowFinishMoney = borrowFinishMoney;
    }
    
    /**
     * The accessors keep the underscored field name banner_list.
     */
    public List<BannerModel> getBanner_list()
    {
        return banner_list;
    }
    
    public void setBanner_list(List<BannerModel> banner_list)
    {
        this.banner_list = banner_list;
    }
    
}
