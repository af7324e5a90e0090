/*
 * Turns a failed precondition code into the matching prompt, so PayController checks can report a
 * problem without knowing how it is shown; each code opens one AccountHelper dialog or shows a
 * toast.
 */
package com.rd.sushidai.payment;

import android.support.v4.app.Fragment;

import com.rd.sushidai.utils.ToastUtils;

import unnamed.AccountHelper;

/**
 * 前置检查不满足时的提示：1 未开户(实名) → 开户对话框，2 未授权（value 为授权类型）→ 授权对话框，
 * 3 没有银行卡 → 绑卡对话框，4 未设置支付密码 → 设置密码对话框，5 已绑定银行卡 → 提示。
 * fragment 不为空时，对话框打开的页面把结果返回给它。
 */
public class ToPaymentCheck implements ToPaymentHandler {
    private Fragment fragment;

    public ToPaymentCheck(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void check(int type, String value) {
        // Codes outside 1 to 5 show nothing; only code 2 uses value, and code 5 ignores fragment.
        switch (type) {
            case 1:
                AccountHelper.showRealNameDialog(fragment);
                break;
            case 2:
                AccountHelper.showAuthorizeDialog(fragment, value);
                break;
            case 3:
                AccountHelper.showBankDialog(fragment);
                break;
            case 4:
                AccountHelper.showPasswordDialog(fragment);
                break;
            case 5:
                ToastUtils.show("您已绑定银行卡");
                break;
        }
    }
}
