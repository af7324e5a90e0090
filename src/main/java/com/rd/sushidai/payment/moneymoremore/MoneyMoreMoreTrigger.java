/*
 * Launches ControllerActivity for one of five payment request types and reads its result.
 * controller sets the endpoint config, builds and signs the type's bean, and starts the activity
 * with a per-type request code. checkMoremoreCode checks that a returned request and result code
 * pair belongs to the type. isSuccess shows the returned message and returns true only for code 88
 * or a few fixed request codes.
 */
package com.rd.sushidai.payment.moneymoremore;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.zentetec.more.activity.ControllerActivity;
import com.zentetec.more.bean.AuthData;
import com.zentetec.more.bean.RechargeData;
import com.zentetec.more.bean.RegisterData;
import com.zentetec.more.bean.TransferData;
import com.zentetec.more.bean.WithdrawRequest;
import com.rd.sushidai.module.account.model.AppPaymentMo;
import com.rd.sushidai.payment.PayCallBack;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.ToastUtils;

import java.lang.reflect.InvocationTargetException;

import unnamed.ParamException;

public class MoneyMoreMoreTrigger {
    public static void controller(int type, AppPaymentMo paymentMo) throws IllegalAccessException, InvocationTargetException, InstantiationException, ParamException {
        // Without a fragment the launch goes through ActivityUtils instead of a fragment.
        controller(null, type, paymentMo);
    }

    public static void controller(Fragment fragment, int type, AppPaymentMo paymentMo) throws IllegalAccessException, InvocationTargetException, InstantiationException, ParamException {
        // Sets the config first, so the endpoints and keys come from this response before any bean
        // is built.
        MoneyMoreMoreData.setMoneyConfig(paymentMo);
        int reqCode = 0;
        Intent i = new Intent();
        i.putExtra("type",type);
        // Each case fills its bean, asks it for a signature and sets that back on the bean before
        // storing it as the "data" extra. Request codes: 1 is 100, 2 is 200, 3 is 400, 4 is 300, 5
        // is 600.
        switch (type) {
            case 1:
                RegisterData registerData = MoneyMoreMoreData.setPaymentData(RegisterData.class, paymentMo.getPaymentData(), type);
                String sKey = registerData.signDate();
                registerData.setSignInfo(sKey);
                i.putExtra("data",registerData);
                reqCode = 100;
                break;
            case 2:
                RechargeData rechargeData = MoneyMoreMoreData.setPaymentData(RechargeData.class, paymentMo.getPaymentData(), type);
                sKey = rechargeData.signDate();
                rechargeData.setSignDate(sKey);
                i.putExtra("data",rechargeData);
                reqCode = 200;
                break;
            case 5:
                AuthData authData = MoneyMoreMoreData.setPaymentData(AuthData.class, paymentMo.getPaymentData(), type);
                sKey = authData.signData();
                authData.setSignData(sKey);
                i.putExtra("data",authData);
                reqCode = 600;
                break;
            case 3:
                WithdrawRequest withdrawRequest = MoneyMoreMoreData.setPaymentData(WithdrawRequest.class, paymentMo.getPaymentData(), type);
                sKey = withdrawRequest.signData();
                withdrawRequest.setSignDate(sKey);
                i.putExtra("data",withdrawRequest);
                reqCode = 400;
                break;
            case 4:
                TransferData transferData = MoneyMoreMoreData.setPaymentData(TransferData.class, paymentMo.getPaymentData(), type);
                sKey = transferData.signData();
                transferData.setSignData(sKey);
                i.putExtra("data",transferData);
                reqCode = 300;
                break;
        }
       // Any other type leaves reqCode 0 and adds no "data" extra, but the activity is still
       // launched.
       if (fragment == null) {
           ActivityUtils.startActivityForResult(ControllerActivity.class, i, reqCode);
       } else {
           i.setClass(fragment.getActivity(), ControllerActivity.class);
           fragment.startActivityForResult(i, reqCode);
       }
    }

    /**
     * The expected result code differs from the request code for three types: type 5 needs 600 and
     * 500, type 3 needs 400 and 300, and type 4 needs 300 and 400. A withdrawal returning request
     * 400 with result 400 therefore fails.
     */
    public static boolean checkMoremoreCode(int type, int requestCode, int resultCode) {
        boolean ret = true;
        switch (type) {
            case 1:
                if (requestCode != 100 || resultCode!=100) {
                    ret = false;
                }
                break;
            case 5:
                if (requestCode != 600 || resultCode!= 500) {
                    ret = false;
                }
                break;
            case 2:
                if (requestCode != 200 || resultCode!= 200) {
                    ret = false;
                }
                break;
            case 3:
                if (requestCode != 400 || resultCode!= 300) {
                    ret = false;
                }
                break;
            case 4:
                if (requestCode != 300 || resultCode!= 400) {
                    ret = false;
                }
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    public static boolean isSuccess(int type, int requestCode, int resultCode, Intent data, PayCallBack callBack) {
        if (checkMoremoreCode(type, requestCode, resultCode)) {
            boolean ret = true;
            // Once the code check passes, data must not be null. A missing "code" extra reads as
            // -1.
            int code = data.getIntExtra("code", -1);
            String msg = data.getStringExtra("message");
            //开户是否中途取消
            if (type == 1 && (code == 103 || code == 102)) {
                ToastUtils.showToast("用户中途停止开户");
            } else {
                ToastUtils.showToast(msg);
            }
            // Only code 88 returns true. Any other code reports false to callBack and falls
            // through to the final return false; for example, a missing code (-1) fails.
            if (code == 88) {
                return ret;
            } else if (callBack != null) {
                callBack.callBack(false);
            }
            //添加银行卡取消
        } else if (requestCode == 263 && resultCode == 23) {
            return true;
        } else if (requestCode == 264) {
            return true;
        } else if (requestCode == 265) {
            return true;
        } else if (requestCode == 272) {
            return true;
        }
        return false;
    }
}
