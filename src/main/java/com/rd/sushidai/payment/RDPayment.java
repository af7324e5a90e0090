package com.rd.sushidai.payment;

import com.rd.sushidai.payment.moneymoremore.MoneyMoreMoreController;

/**
 * 支付入口，应用通过 getInstance().getPayController() 取得唯一的支付控制器。
 * <p>
 * 用的是乾多多（MoneyMoreMoreController）。服务端没有下发托管方类型，选择依据代码本身：
 * 服务端的支付接口（realnameIdentify、doAuthorization、doRecharge、doCash、doBondTender）
 * 返回 AppPaymentMo（托管地址、密钥、paymentData），只有乾多多控制器读它；账户与标的数据带
 * 授权状态和授权类型（isAuthorize/authorizeType、authorized），只有乾多多有授权这一步
 * （PNR 的 doAuth 为空）；PaymentAccountAct、InvestmentAct、MyAccountFragment 的
 * onActivityResult 按乾多多的类型对应关系（1 开户、2 授权、5 转账）读托管页面返回的结果，
 * 而汇付（PNR）的网页步骤 toWeb 没有调用处，它的 resultCheck 永远等不到结果。
 */
public class RDPayment {
    private static RDPayment instance;
    private PayController payController;

    private RDPayment() {
        // The custodian is chosen here only. Every caller gets this one controller through
        // getPayController.
        payController = new MoneyMoreMoreController();
    }

    /**
     * synchronized stops two threads from each building an instance on first use.
     */
    public static synchronized RDPayment getInstance() {
        if (instance == null) {
            instance = new RDPayment();
        }
        return instance;
    }

    public PayController getPayController() {
        return payController;
    }
}
