package com.rd.sushidai.module.account.model;

/**
 * 债权转让详情(ProductService.transferDetail 的返回)
 */
public class TransferDetailMo {
}
