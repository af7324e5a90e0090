/*
 * Template for a payment provider controller: two switch dispatchers map one numeric operation
 * code onto paired abstract hooks, a boolean precondition check and an action that starts the
 * request, and resultCheck reads the provider page's answer afterwards. Neither dispatcher calls
 * the other, so any check-before-act order is up to the caller. Codes 10 to 15 have no case in
 * either switch, and toAuto is reached only by direct calls, never through a dispatcher.
 */
package com.rd.sushidai.payment;

import android.content.Intent;
import android.support.v4.app.Fragment;

import java.util.HashMap;

/**
 * 支付控制基类：各托管方（MoneyMoreMoreController、PNRController）实现每种操作的前置检查 toX
 * 和发起请求 doX，应用只通过 toPayment/doPayment 按操作类型调用：
 * 1 开户(实名)，2 授权，3 充值，4 提现，5 投资，6 购买债权，7 绑卡，8 开启自动投标，
 * 9 关闭自动投标，16 修改自动投标。
 */
public abstract class PayController {

    /**
     * 按类型发起操作；keyValue 为请求参数，可为 null；未知类型不做任何事。
     */
    public void doPayment(Fragment fragment, int type, HashMap keyValue, PayCallBack payCallBack) {
        // The raw HashMap goes unchecked to hooks typed HashMap<String, Object>; a code with no
        // case, such as 10, falls through, does nothing and never invokes payCallBack.
        switch (type) {
            case 1:
                doRegister(fragment, keyValue, payCallBack);
                break;
            case 2:
                doAuth(fragment, keyValue, payCallBack);
                break;
            case 3:
                doRechage(fragment, keyValue, payCallBack);
                break;
            case 4:
                doWithdraw(fragment, keyValue, payCallBack);
                break;
            case 5:
                doInvest(fragment, keyValue, payCallBack);
                break;
            case 6:
                doBond(fragment, keyValue, payCallBack);
                break;
            case 7:
                doBindCard(fragment, keyValue, payCallBack);
                break;
            case 8:
                doAutoOn(fragment, keyValue, payCallBack);
                break;
            case 9:
                doAutoOff(fragment, keyValue, payCallBack);
                break;
            case 16:
                doAutoModify(fragment, keyValue, payCallBack);
                break;
        }
    }

    /**
     * 按类型做前置检查，全部满足时返回 true；isTip 为 true 时由 check 提示第一个不满足的条件。
     * 未知类型返回 false。
     */
    public boolean toPayment(int type, ToPaymentMo payer, ToPaymentCheck check, boolean isTip) {
        // Each case returns the hook's answer directly, so no break is needed; whether check is
        // called is left to the hook and its isTip argument.
        switch (type) {
            case 1:
                return toRegister(payer, check, isTip);
            case 2:
                return toAuth(payer, check, isTip);
            case 3:
                return toRechage(payer, check, isTip);
            case 4:
                return toWithdraw(payer, check, isTip);
            case 5:
                return toInvest(payer, check, isTip);
            case 6:
                return toBond(payer, check, isTip);
            case 7:
                return toBindCard(payer, check, isTip);
            case 8:
                return toAutoOn(payer, check, isTip);
            case 9:
                return toAutoOff(payer, check, isTip);
            case 16:
                return toAutoModify(payer, check, isTip);
        }
        // Reached for any unlisted code, so an unknown operation counts as failing its checks
        // rather than passing them.
        return false;
    }

    /**
     * Each operation has a do/to pair: do hooks take the calling fragment and report through
     * payCallBack, while to hooks take the payer data and check object and return whether the
     * operation may proceed.
     */
    public abstract void doRegister(Fragment fragment, HashMap<String, Object> keyValue, PayCallBack payCallBack);

    public abstract boolean toRegister(ToPaymentMo payer, ToPaymentCheck check, boolean isTip);

    public abstract void doAuth(Fragment fragment, HashMap<String, Object> keyValue, PayCallBack payCallBack);

    public abstract boolean toAuth(ToPaymentMo payer, ToPaymentCheck check, boolean isTip);

    public abstract void doRechage(Fragment fragment, HashMap<String, Object> keyValue, PayCallBack payCallBack);

    public abstract boolean toRechage(ToPaymentMo payer, ToPaymentCheck check, boolean isTip);

    public abstract void doWithdraw(Fragment fragment, HashMap<String, Object> keyValue, PayCallBack payCallBack);

    public abstract boolean toWithdraw(ToPaymentMo payer, ToPaymentCheck check, boolean isTip);

    public abstract void doInvest(Fragment fragment, HashMap<String, Object> keyValue, PayCallBack payCallBack);

    public abstract boolean toInvest(ToPaymentMo payer, ToPaymentCheck check, boolean isTip);

    public abstract void doBond(Fragment fragment, HashMap<String, Object> keyValue, PayCallBack payCallBack);

    public abstract boolean toBond(ToPaymentMo payer, ToPaymentCheck check, boolean isTip);

    public abstract void doBindCard(Fragment fragment, HashMap<String, Object> keyValue, PayCallBack payCallBack);

    public abstract boolean toBindCard(ToPaymentMo payer, ToPaymentCheck check, boolean isTip);

    /** 进入自动投标前的检查 */
    public abstract boolean toAuto(ToPaymentMo payer, ToPaymentCheck check, boolean isTip);

    public abstract void doAutoOn(Fragment fragment, HashMap<String, Object> keyValue, PayCallBack payCallBack);

    public abstract boolean toAutoOn(ToPaymentMo payer, ToPaymentCheck check, boolean isTip);

    public abstract void doAutoOff(Fragment fragment, HashMap<String, Object> keyValue, PayCallBack payCallBack);

    public abstract boolean toAutoOff(ToPaymentMo payer, ToPaymentCheck check, boolean isTip);

    public abstract void doAutoModify(Fragment fragment, HashMap<String, Object> keyValue, PayCallBack payCallBack);

    public abstract boolean toAutoModify(ToPaymentMo payer, ToPaymentCheck check, boolean isTip);

    /**
     * 检查托管页面返回的结果（在 onActivityResult 中调用），成功返回 true；callBack 可为 null。
     */
    public abstract boolean resultCheck(int type, int requestCode, int resultCode, Intent data, PayCallBack callBack);
}
