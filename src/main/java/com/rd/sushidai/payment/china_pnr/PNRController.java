/*
 * Implements each PayController action for this channel as a pair of methods: a "to" method checks
 * a ToPaymentMo and returns whether the action may go ahead, and a "do" method performs it. When a
 * check fails, the "to" method reports a numeric code through ToPaymentCheck.check, but only if
 * isTip is true, so callers can also test silently. Recharge, withdraw and bind-card checks run in
 * a fixed order: real-name status (via toRegister), then uploaded data, then the bank-card count.
 * The network-backed "do" methods build parameters from reqData, pass the Retrofit call to
 * CallHelper.track and enqueue it; on success most of them show a toast and finish the current
 * activity. The class keeps no instance state.
 */
package com.rd.sushidai.payment.china_pnr;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.BankCardBindAct;
import com.rd.sushidai.module.account.activity.UploadDataAct;
import com.rd.sushidai.module.more.activity.RDWebViewAct;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.network.api.PayService;
import com.rd.sushidai.network.api.ProductService;
import com.rd.sushidai.network.entity.HttpResult;
import com.rd.sushidai.payment.PayCallBack;
import com.rd.sushidai.payment.PayController;
import com.rd.sushidai.payment.ToPaymentCheck;
import com.rd.sushidai.payment.ToPaymentMo;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.CouponSwitches;
import com.rd.sushidai.utils.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.CallHelper;
import unnamed.ApiClient;
import unnamed.ApiCallback;

public class PNRController extends PayController {

    /**
     * Starts RDWebViewAct for a result. With a fragment, the fragment starts it so that the result
     * comes back to that fragment; without one, ActivityUtils starts it.
     */
    private void toWeb(Fragment fragment, Intent intent, int requestCode) {
        if (fragment == null)
            ActivityUtils.startActivityForResult(RDWebViewAct.class, intent, requestCode);
        else {
            intent.setClass(fragment.getActivity(), RDWebViewAct.class);
            fragment.startActivityForResult(intent, requestCode);
        }
    }



    @Override
    public void doRegister(Fragment fragment, HashMap<String, Object> reqData, final PayCallBack payCallBack) {
        // Every network-backed "do" method follows this same sequence of create, CallHelper.track,
        // then enqueue.
        Call<HttpResult> call= ApiClient.create(AccountService.class).doRegister(ToastUtils.buildParams(reqData));
        CallHelper.track(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtils.show("开户成功");
                Intent intent = new Intent();
                // Finishes the current activity with result code 0x10 (16) and an empty intent;
                // payCallBack is not called on success, and failures are left to ApiCallback's
                // default handling.
                ActivityUtils.finishWithResult(ActivityUtils.currentActivity(), 0x10, intent);
            }
        });
    }

    /**
     * Shared first gate for toRechage, toWithdraw, toBindCard and toAuto. It passes only when
     * real-name status is set; otherwise it reports code 1 with a null value.
     */
    @Override
    public boolean toRegister(ToPaymentMo checkMo, ToPaymentCheck check, boolean isTip) {
        boolean canDo = true;
        if (!checkMo.isRealNameStatus()) {
            if (isTip)
                check.check(1, null);
            canDo = false;
        }
        return canDo;
    }



    @Override
    public void doAuth(Fragment fragment, HashMap<String, Object> reqData, PayCallBack payCallBack) {
    }

    /**
     * Passes only when the account is authorized; otherwise it reports code 2 and passes the
     * authorization type as the value.
     */
    @Override
    public boolean toAuth(ToPaymentMo checkMo, ToPaymentCheck check, boolean isTip) {
        boolean canAuth = true;
        if (!checkMo.isAuthorize()) {
            canAuth = false;
            if (isTip)
                check.check(2, checkMo.getAuthorizeType());
        }
        return canAuth;
    }



    @Override
    public void doRechage(Fragment fragment, HashMap<String, Object> reqData, final PayCallBack payCallBack) {
        Call<HttpResult> CALL = ApiClient.create(PayService.class).doRechargeMT(ToastUtils.buildParams(reqData));
        CallHelper.track(CALL);
        CALL.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Shows the server's result message, then sets result 21 before finishing so that
                // the caller can tell a recharge completed. onFailure is not overridden here, so
                // payCallBack is never called.
                ToastUtils.show(response.body().getResMsg());
                ActivityUtils.currentActivity().setResult(21);
                ActivityUtils.currentActivity().finish();
            }
        });
    }

    /**
     * Example: real-name set, isCardUp 1, bankCardCount 0 skips the upload branch and returns
     * false after reporting code 3; with one card it returns true.
     */
    @Override
    public boolean toRechage(ToPaymentMo checkMo, ToPaymentCheck check, boolean isTip) {

        if (!toRegister(checkMo, check, isTip))
            return false;

        // This branch opens UploadDataAct (request code 0x19) even when isTip is false. Its
        // "bankCard" extra is true when no card is bound yet.
        if (checkMo.getIsCardUp() == 0) {
            Intent intent = new Intent();
            if(checkMo.getBankCardCount() < 1){
                intent.putExtra("bankCard", true);
            }else{
                intent.putExtra("bankCard", false);
            }
            ActivityUtils.startActivityForResult(UploadDataAct.class, intent, 0x19);
            return false;
        }

        if (checkMo.getBankCardCount() < 1) {
            if (isTip)
                check.check(3, null);
            return false;
        }

        return true;
    }



    @Override
    public void doWithdraw(Fragment fragment, HashMap<String, Object> reqData, final PayCallBack payCallBack) {
        Call<HttpResult> CALL = ApiClient.create(PayService.class).doCashMT(ToastUtils.buildParams(reqData));
        CallHelper.track(CALL);
        CALL.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Same as recharge, except that the finished activity's result code is 22.
                ToastUtils.show(response.body().getResMsg());
                ActivityUtils.currentActivity().setResult(22);
                ActivityUtils.currentActivity().finish();
            }
        });
    }

    /**
     * Same order as toRechage, plus a final pay-password gate. Example: with one card and no pay
     * password, it reports code 4 only while CouponSwitches.isSwitchOn() is true; with the switch
     * off it returns true.
     */
    @Override
    public boolean toWithdraw(ToPaymentMo checkMo, ToPaymentCheck check, boolean isTip) {
        if (!toRegister(checkMo, check, isTip))
            return false;
        if (checkMo.getIsCardUp() == 0) {
            Intent intent = new Intent();
            if(checkMo.getBankCardCount() < 1){
                intent.putExtra("bankCard", true);
            }else{
                intent.putExtra("bankCard", false);
            }
            ActivityUtils.startActivityForResult(UploadDataAct.class, intent, 0x19);
            return false;
        }

        if (checkMo.getBankCardCount() < 1) {
            if (isTip)
                check.check(3, null);
            return false;
        }

        if (!checkMo.isHasSetPayPwd() && CouponSwitches.isSwitchOn()) {
            if (isTip)
                check.check(4, null);
            return false;
        }
        return true;
    }



    @Override
    public void doInvest(Fragment fragment, HashMap<String, Object> reqData, final PayCallBack payCallBack) {
        // Success finishes without setting a result code. Failure first runs ApiCallback's
        // handling, then reports false to payCallBack if one was given.
        Call<HttpResult> CALL = ApiClient.create(ProductService.class).doInvest(ToastUtils.buildParams(reqData));
        CallHelper.track(CALL);
        CALL.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtils.show(response.body().getResMsg());
                ActivityUtils.currentActivity().finish();
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                super.onFailure(call, t);
                if (payCallBack != null) {
                    payCallBack.callBack(false);
                }
            }
        });
    }

    /**
     * Investing skips the registration and card checks and only requires a pay password while the
     * coupon switch is on.
     */
    @Override
    public boolean toInvest(ToPaymentMo checkMo, ToPaymentCheck check, boolean isTip) {
        if (!checkMo.isHasSetPayPwd() && CouponSwitches.isSwitchOn()) {
            if (isTip)
                check.check(4, null);
            return false;
        }
        return true;
    }



    @Override
    public void doBond(Fragment fragment, HashMap<String, Object> reqData, final PayCallBack payCallBack) {
        // Same flow as doInvest, against the bond-tender endpoint.
        Call<HttpResult> CALL = ApiClient.create(ProductService.class).doBondTenderMT(ToastUtils.buildParams(reqData));
        CallHelper.track(CALL);
        CALL.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtils.show(response.body().getResMsg());
                ActivityUtils.currentActivity().finish();
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                super.onFailure(call, t);
                if (payCallBack != null) {
                    payCallBack.callBack(false);
                }
            }
        });
    }

    /**
     * Same single pay-password gate as toInvest.
     */
    @Override
    public boolean toBond(ToPaymentMo checkMo, ToPaymentCheck check, boolean isTip) {
        if (!checkMo.isHasSetPayPwd() && CouponSwitches.isSwitchOn()) {
            if (isTip)
                check.check(4, null);
            return false;
        }
        return true;
    }



    /**
     * Sends no request; it only opens BankCardBindAct, so reqData and payCallBack are not used.
     */
    @Override
    public void doBindCard(Fragment fragment, HashMap<String, Object> reqData, PayCallBack payCallBack) {
        ActivityUtils.startActivity(BankCardBindAct.class);
    }

    @Override
    public boolean toBindCard(ToPaymentMo checkMo, ToPaymentCheck check, boolean isTip) {

        if (!toRegister(checkMo, check, isTip))
            return false;

        if (checkMo.getIsCardUp() == 0) {
            Intent intent = new Intent();
            if(checkMo.getBankCardCount() < 1){
                intent.putExtra("bankCard", true);
            }else{
                intent.putExtra("bankCard", false);
            }
            ActivityUtils.startActivityForResult(UploadDataAct.class, intent, 0x19);
            return false;
        }

        // This card test is the reverse of recharge and withdraw: binding passes only when no card
        // exists. For example, a count of 1 reports code 5 and returns false.
        if (checkMo.getBankCardCount() > 0) {
            if (isTip)
                check.check(5, null);
            return false;
        }
        return true;
    }



    /**
     * Automatic tendering needs only real-name status.
     */
    @Override
    public boolean toAuto(ToPaymentMo checkMo, ToPaymentCheck check, boolean isTip) {
        return toRegister(checkMo, check, isTip);
    }

    @Override
    public void doAutoOn(Fragment fragment, HashMap<String, Object> reqData, final PayCallBack payCallBack) {
        // Success shows the modify-success string and finishes the activity; failure reports false
        // to payCallBack if one was given.
        Call<HttpResult> CALL = ApiClient.create(AccountService.class).autoTender(ToastUtils.buildParams(reqData));
        CallHelper.track(CALL);
        CALL.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtils.show(R.string.auto_invest_modifysuccess);
                ActivityUtils.currentActivity().finish();
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                super.onFailure(call, t);
                if (payCallBack != null) {
                    payCallBack.callBack(false);
                }
            }
        });
    }

    /**
     * Returns false unconditionally and reports nothing; toAutoOff and toAutoModify below behave
     * the same way.
     */
    @Override
    public boolean toAutoOn(ToPaymentMo checkMo, ToPaymentCheck check, boolean isTip) {
        return false;
    }



    @Override
    public void doAutoOff(Fragment fragment, HashMap<String, Object> reqData, final PayCallBack payCallBack) {
        // Unlike doAutoOn, success keeps the activity open and reports true through payCallBack.
        Call<HttpResult> CALL = ApiClient.create(AccountService.class).autoStatus(ToastUtils.buildParams(reqData));
        CallHelper.track(CALL);
        CALL.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtils.show("已关闭自动投标");
                if (payCallBack != null) {
                    payCallBack.callBack(true);
                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                super.onFailure(call, t);
                if (payCallBack != null) {
                    payCallBack.callBack(false);
                }
            }
        });
    }

    @Override
    public boolean toAutoOff(ToPaymentMo checkMo, ToPaymentCheck check, boolean isTip) {
        return false;
    }



    @Override
    public void doAutoModify(Fragment fragment, HashMap<String, Object> reqData, final PayCallBack payCallBack) {
        // Uses the same autoTender endpoint as doAutoOn. The success toast sits inside the null
        // check, so with no callback the success is silent.
        Call<HttpResult> CALL = ApiClient.create(AccountService.class).autoTender(ToastUtils.buildParams(reqData));
        CallHelper.track(CALL);
        CALL.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                if (payCallBack != null) {
                    payCallBack.callBack(true);
                    ToastUtils.show(R.string.auto_invest_modifysuccess);
                }
            }
        });
    }

    @Override
    public boolean toAutoModify(ToPaymentMo checkMo, ToPaymentCheck check, boolean isTip) {
        return false;
    }



    /**
     * Handles only request codes 0x101 to 0x110 (257 to 272); payType and data are not read.
     * Example: requestCode 0x105 with RESULT_OK calls cb with true and returns true. requestCode
     * 0x19 returns false without calling cb.
     */
    @Override
    public boolean resultCheck(int payType, int requestCode, int resultCode, Intent data, PayCallBack cb) {
        boolean canDo = true;
        if (requestCode >= 0x101 && requestCode <= 0x110) {
            if (cb != null)
                cb.callBack(resultCode == Activity.RESULT_OK);
            canDo = resultCode == Activity.RESULT_OK;
            //已处理
        } else {
            //未处理
            canDo = false;
        }

        return canDo;
    }

}
