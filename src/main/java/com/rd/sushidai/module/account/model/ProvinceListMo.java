package com.rd.sushidai.module.account.model;

/**
 * 省市地区数据(ExtraService.area 的返回)
 */
public class ProvinceListMo {
}
