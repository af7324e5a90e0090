/*
 * Static lookup tables saying which request object setter should receive each paymentData key from
 * the server, one table per operation type. They are filled once in the static initializer and
 * then only read through isPrimitiveMethod and getValue, which treat an unknown type like an
 * unknown key. Setter names are stored as plain strings and nothing here checks that those setters
 * exist.
 */
package com.rd.sushidai.payment.moneymoremore;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务端 paymentData 的键到请求对象 setter 的对应表，按 MoneyMoreMoreTrigger 的类型区分：
 * 1 开户 RegisterData，2 充值 RechargeData，3 提现 WithdrawRequest，4 转账 TransferData，
 * 5 授权 AuthData。键就是各对象 construct*Data 发给托管方的字段名；签名字段 SignInfo 由本地计算，
 * 不在表里。
 */
public class MoneyMoreMoreWrapper {
    /**
     * Outer key is the operation type 1 to 5, inner map goes from paymentData key to setter name;
     * written only during class initialization, which finishes before any static method runs.
     */
    private static final Map<Integer, Map<String, String>> METHODS = new HashMap<Integer, Map<String, String>>();

    static {
        Map<String, String> register = new HashMap<String, String>();
        register.put("AccountType", "setAccountType");
        register.put("Mobile", "setMobile");
        register.put("Email", "setEmail");
        register.put("RealName", "setRealName");
        register.put("IdentificationNo", "setIdentificationNo");
        // Key and setter names differ here, so a setter name cannot be derived from its key; this
        // table is the only mapping.
        register.put("LoanPlatformAccount", "setLoanPlatAccount");
        register.put("PlatformMoneymoremore", "setPlatAccount");
        register.put("RandomTimeStamp", "setRandomTimeStamp");
        register.put("Remark1", "setRemark1");
        register.put("Remark2", "setRemark2");
        register.put("Remark3", "setRemark3");
        register.put("NotifyURL", "setNotifyURL");
        METHODS.put(1, register);

        Map<String, String> recharge = new HashMap<String, String>();
        recharge.put("RechargeMoneymoremore", "setRechargemdd");
        recharge.put("PlatformMoneymoremore", "setPlatformdd");
        recharge.put("OrderNo", "setOrderno");
        recharge.put("Amount", "setAmount");
        recharge.put("FeeType", "setFeeType");
        // One key maps to different setters per type: RandomTimeStamp is setRandomTimeStamp for
        // register but setRandomTime here, so lookups need the right type.
        recharge.put("RandomTimeStamp", "setRandomTime");
        recharge.put("Remark1", "setRemark1");
        recharge.put("Remark2", "setRemark2");
        recharge.put("Remark3", "setRemark3");
        recharge.put("NotifyURL", "setNotifyURL");
        METHODS.put(2, recharge);

        Map<String, String> withdraw = new HashMap<String, String>();
        withdraw.put("WithdrawMoneymoremore", "setWithdrawnum");
        withdraw.put("PlatformMoneymoremore", "setPlatformmdd");
        withdraw.put("OrderNo", "setOrderno");
        withdraw.put("Amount", "setAmount");
        withdraw.put("FeeQuota", "setFeequota");
        withdraw.put("CardNo", "setCardno");
        withdraw.put("CardType", "setCardtype");
        withdraw.put("BankCode", "setBankCode");
        withdraw.put("BranchBankName", "setBranchBankName");
        withdraw.put("Province", "setProvince");
        withdraw.put("City", "setCity");
        withdraw.put("RandomTimeStamp", "setRandomTime");
        withdraw.put("Remark1", "setRemark1");
        withdraw.put("Remark2", "setRemark2");
        withdraw.put("Remark3", "setRemark3");
        withdraw.put("NotifyURL", "setNotifyURL");
        METHODS.put(3, withdraw);

        Map<String, String> transfer = new HashMap<String, String>();
        transfer.put("LoanJsonList", "setLoanJsonList");
        transfer.put("PlatformMoneymoremore", "setPlatformdd");
        transfer.put("TransferAction", "setTransferAction");
        transfer.put("Action", "setAction");
        transfer.put("TransferType", "setTransferType");
        transfer.put("NeedAudit", "setNeedAudit");
        transfer.put("DelayTransfer", "setDelayTransfer");
        // Type 4 uses the lowercase key randomTime, and NotifyURL maps to setNotifyurl; lookups
        // are case-sensitive, so RandomTimeStamp does not match here.
        transfer.put("randomTime", "setRandomTime");
        transfer.put("Remark1", "setRemark1");
        transfer.put("Remark2", "setRemark2");
        transfer.put("Remark3", "setRemark3");
        transfer.put("NotifyURL", "setNotifyurl");
        METHODS.put(4, transfer);

        Map<String, String> auth = new HashMap<String, String>();
        auth.put("MoneymoremoreId", "setMddid");
        auth.put("PlatformMoneymoremore", "setPlatformdd");
        auth.put("AuthorizeTypeOpen", "setOpentype");
        auth.put("AuthorizeTypeClose", "setClosetype");
        auth.put("RandomTimeStamp", "setRandomTime");
        auth.put("Remark1", "setRemark1");
        auth.put("Remark2", "setRemark2");
        auth.put("Remark3", "setRemark3");
        auth.put("NotifyURL", "setNotifyURL");
        METHODS.put(5, auth);
    }

    /**
     * 该类型下 key 是否对应请求对象的一个 setter
     */
    public static boolean isPrimitiveMethod(int type, String key) {
        // Example: type 4 with "randomTime" gives true, while type 4 with "RandomTimeStamp" or
        // type 6 with any key gives false.
        Map<String, String> methods = METHODS.get(type);
        return methods != null && methods.containsKey(key);
    }

    /**
     * key 对应的 setter 名
     */
    public static String getValue(int type, String key) {
        Map<String, String> methods = METHODS.get(type);
        // Null comes back for an unknown type and for an unknown key alike; isPrimitiveMethod
        // answers the same question as a boolean.
        return methods == null ? null : methods.get(key);
    }
}
