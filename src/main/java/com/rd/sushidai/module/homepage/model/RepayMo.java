package com.rd.sushidai.module.homepage.model;

/**
 * 还款方式数据(按 AreaVersionMo 的 json 路径下载, 由 DeviceUtils.saveRepay 保存)
 */
public class RepayMo {
}
