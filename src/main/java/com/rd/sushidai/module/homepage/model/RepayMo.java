package com.rd.sushidai.module.homepage.model;

import java.util.Map;

/**
 * 还款方式数据(按 AreaVersionMo 的 json 路径下载, 由 DeviceUtils.saveRepay 保存):
 * types 为还款方式编号到名称, StringUtils.formatRepayType 按编号取名称
 */
public class RepayMo {
    private int version;
    private Map<String, String> types;
}
