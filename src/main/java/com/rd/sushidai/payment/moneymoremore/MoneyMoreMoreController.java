/*
 * Runs the payment steps for one third-party payment channel. Each do method sends a request
 * through an ApiClient service. On success it hands the returned AppPaymentMo to
 * MoneyMoreMoreTrigger.controller, with a type code that picks the request bean and request code
 * to launch. Each to method checks preconditions on a ToPaymentMo, walking register,
 * authorization, bank card and pay password in a fixed order. When check is true it reports the
 * first unmet step to ToPaymentCheck. resultCheck turns the caller's type numbering into the
 * trigger's numbering and leaves the success decision to MoneyMoreMoreTrigger.isSuccess.
 */
package com.rd.sushidai.payment.moneymoremore;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rd.sushidai.module.account.activity.BankCardBindAct;
import com.rd.sushidai.module.account.model.AppPaymentMo;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.network.api.PayService;
import com.rd.sushidai.network.api.ProductService;
import com.rd.sushidai.network.entity.HttpResult;
import com.rd.sushidai.payment.PayCallBack;
import com.rd.sushidai.payment.PayController;
import com.rd.sushidai.payment.PayRequestCallBack;
import com.rd.sushidai.payment.ToPaymentCheck;
import com.rd.sushidai.payment.ToPaymentMo;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.CouponSwitches;
import com.rd.sushidai.utils.ToastUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.CallHelper;
import unnamed.GsonHelper;
import unnamed.ParamException;

/**
 * 功能:money more more的控制
 */

public class MoneyMoreMoreController extends PayController {

    @Override
    public void doRegister(final Fragment fragment, HashMap<String, Object> keyValue, final PayCallBack payCallBack) {
        // Turns keyValue into request parameters and calls the real-name endpoint; the response
        // body is expected to carry the payment URL, extra config and payment data that the
        // trigger needs.
        Call<AppPaymentMo> call = ApiClient.create(AccountService.class).realnameIdentify(ToastUtils.buildParams(keyValue));
        call.enqueue(new PayRequestCallBack(payCallBack) {
            @Override
            public void onSuccess(Call<AppPaymentMo> call, Response<AppPaymentMo> response) {
                try {
                    // Type 1 makes the trigger fill a RegisterData from the response and launch
                    // ControllerActivity with request code 100; resultCheck type 1 maps back to
                    // this same trigger type.
                    MoneyMoreMoreTrigger.controller(fragment, 1, response.body());
                } catch (ParamException e) {
                    // Reflection and parameter errors while building the request bean are only
                    // printed; nothing in this block calls payCallBack, so the caller gets no
                    // result for them.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean toRegister(ToPaymentMo payer, ToPaymentCheck paymentCheck, boolean check) {
        // Only the real-name status matters here. A missing status reports code 1 with no extra
        // data, and only when check is true, so other checks can call this quietly with check
        // false.
        if (!payer.isRealNameStatus()) {
            if (check) {
                paymentCheck.check(1, null);
            }
            return false;
        }
        return true;
    }

    @Override
    public void doAuth(final Fragment fragment, HashMap<String, Object> keyValue, final PayCallBack payCallBack) {
        Call<AppPaymentMo> call = ApiClient.create(AccountService.class).doAuthorization(ToastUtils.buildParams(keyValue));
        CallHelper.track(call);
        call.enqueue(new PayRequestCallBack(payCallBack) {
            @Override
            public void onSuccess(Call<AppPaymentMo> call, Response<AppPaymentMo> response) {
                try {
                    // Type 5 builds an AuthData and launches with request code 600.
                    MoneyMoreMoreTrigger.controller(fragment, 5, response.body());
                } catch (ParamException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean toAuth(ToPaymentMo payer, ToPaymentCheck paymentCheck, boolean check) {
        if (!payer.isAuthorize()) {
            if (check) {
                // Code 2 is the only check here that passes extra data, the payer's authorization
                // type.
                paymentCheck.check(2, payer.getAuthorizeType());
            }
            return false;
        }
        return true;
    }

    @Override
    public void doRechage(final Fragment fragment, HashMap<String, Object> keyValue, final PayCallBack payCallBack) {
        Call<AppPaymentMo> call = ApiClient.create(PayService.class).doRecharge(ToastUtils.buildParams(keyValue));
        CallHelper.track(call);
        call.enqueue(new PayRequestCallBack(payCallBack) {
            @Override
            public void onSuccess(Call<AppPaymentMo> call, Response<AppPaymentMo> response) {
                try {
                    // Type 2 builds a RechargeData and launches with request code 200.
                    MoneyMoreMoreTrigger.controller(fragment, 2, response.body());
                } catch (ParamException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean toRechage(ToPaymentMo payer, ToPaymentCheck paymentCheck, boolean check) {
        // The && short-circuits, so toAuth runs only after toRegister passes and at most one
        // failure is reported; an unregistered payer reports only code 1.
        return (toRegister(payer, paymentCheck, check) && toAuth(payer, paymentCheck, check));
    }

    @Override
    public void doWithdraw(final Fragment fragment, HashMap<String, Object> keyValue, final PayCallBack payCallBack) {
        Call<AppPaymentMo> call = ApiClient.create(PayService.class).doCash(ToastUtils.buildParams(keyValue));
        CallHelper.track(call);
        call.enqueue(new PayRequestCallBack(payCallBack) {
            @Override
            public void onSuccess(Call<AppPaymentMo> call, Response<AppPaymentMo> response) {
                try {
                    // Type 3 builds a WithdrawRequest and launches with request code 400.
                    MoneyMoreMoreTrigger.controller(fragment, 3, response.body());
                } catch (ParamException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean toWithdraw(ToPaymentMo payer, ToPaymentCheck paymentCheck, boolean check) {
        // Withdrawal needs register, then auth, then at least one bank card (code 3), then a pay
        // password when the coupon switch is on (code 4). A registered, authorized payer with 0
        // cards and no pay password reports only code 3.
        if (toRegister(payer, paymentCheck, check) && toAuth(payer, paymentCheck, check)) {
            if (payer.getBankCardCount() < 1) {
                if (check) {
                    paymentCheck.check(3, null);
                }
            } else if (!payer.isHasSetPayPwd() && CouponSwitches.isEnabled()) {
                if (check) {
                    paymentCheck.check(4, null);
                }
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void doInvest(final Fragment fragment, HashMap<String, Object> keyValue, final PayCallBack payCallBack) {
        Call<HttpResult> call = ApiClient.create(ProductService.class).doInvest(ToastUtils.buildParams(keyValue));
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
               // A result code of 1 with resData printing as "{}" ends the flow here: the server
               // message is shown and success is reported without launching anything. Any other
               // response is treated as a payment form to launch.
               if (response.body().getResCode() == 1 && response.body().getResData().toString().equals("{}")) {
                   ToastUtils.showToast(response.body().getResMsg());
                   if (payCallBack != null) payCallBack.callBack(true);
               } else {
                   // Parses the raw body again to take resData as a string and map it to
                   // AppPaymentMo, then launches type 4 (TransferData, request code 300). A body
                   // without resData throws a JSONException, which is only printed.
                   String body = response.body().getBody();
                   try {
                       JSONObject object = new JSONObject(body);
                       String data = object.getString("resData");
                       AppPaymentMo paymentMo = new GsonHelper().fromJson(data, AppPaymentMo.class);
                       MoneyMoreMoreTrigger.controller(fragment, 4, paymentMo);
                   } catch (ParamException e) {
                       e.printStackTrace();
                   } catch (IllegalAccessException e) {
                       e.printStackTrace();
                   } catch (InvocationTargetException e) {
                       e.printStackTrace();
                   } catch (InstantiationException e) {
                       e.printStackTrace();
                   } catch (JSONException e) {
                       e.printStackTrace();
                   }
               }
            }
            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                super.onFailure(call, t);
                // Runs the base failure handling first, then reports false to the caller.
                if (payCallBack != null) payCallBack.callBack(false);
            }
        });
    }

    @Override
    public boolean toInvest(ToPaymentMo payer, ToPaymentCheck paymentCheck, boolean check) {
        // Unlike withdrawal, investing checks only authorization and the pay password, not
        // registration or bank cards.
        if (toAuth(payer, paymentCheck, check)) {
            if (!payer.isHasSetPayPwd() && CouponSwitches.isEnabled()) {
                if (check) {
                    paymentCheck.check(4, null);
                }
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void doBond(final Fragment fragment, HashMap<String, Object> keyValue, final PayCallBack payCallBack) {
        Call<AppPaymentMo> call = ApiClient.create(ProductService.class).doBondTender(ToastUtils.buildParams(keyValue));
        call.enqueue(new PayRequestCallBack(payCallBack) {
            @Override
            public void onSuccess(Call<AppPaymentMo> call, Response<AppPaymentMo> response) {
                try {
                    // Bond tenders reuse trigger type 4, the same TransferData flow as invest.
                    MoneyMoreMoreTrigger.controller(fragment, 4, response.body());
                } catch (ParamException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean toBond(ToPaymentMo payer, ToPaymentCheck paymentCheck, boolean check) {
        // Same rule as toInvest: authorization first, then pay password when the coupon switch is
        // on.
        if (toAuth(payer, paymentCheck, check)) {
            if (!payer.isHasSetPayPwd() && CouponSwitches.isEnabled()) {
                if (check) {
                    paymentCheck.check(4, null);
                }
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void doBindCard(Fragment fragment, HashMap<String, Object> keyValue, PayCallBack payCallBack) {
        // Request code 263 is matched in MoneyMoreMoreTrigger.isSuccess, which returns true for it
        // only when the result code is 23.
        Intent i = new Intent();
        if (fragment == null) {
            // With no fragment the launch goes through ActivityUtils; with one, the result returns
            // to that fragment.
            ActivityUtils.startActivityForResult(BankCardBindAct.class, i, 263);
        } else {
            i.setClass(fragment.getActivity(), BankCardBindAct.class);
            fragment.startActivityForResult(i, 263);
        }
    }

    @Override
    public boolean toBindCard(ToPaymentMo payer, ToPaymentCheck paymentCheck, boolean check) {
        // Binding is allowed only for a registered payer with no card yet; a payer with one or
        // more cards reports code 5.
        if (toRegister(payer, paymentCheck, check)) {
            if (payer.getBankCardCount() > 0) {
                if (check) {
                    paymentCheck.check(5, null);
                }
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean toAuto(ToPaymentMo payer, ToPaymentCheck paymentCheck, boolean check) {
        // Same chain as toRechage: register, then auth.
        return (toRegister(payer, paymentCheck, check) && toAuth(payer, paymentCheck, check));
    }

    //自动投标开启验证
    @Override
    public boolean toAutoOn(ToPaymentMo payer, ToPaymentCheck paymentCheck, boolean checked) {
        return false;
    }

    //自动投标开启
    @Override
    public void doAutoOn(Fragment fragment,  HashMap<String, Object> keyValue, final PayCallBack payCallBack) {
        // Success only reports true to payCallBack. onFailure is not overridden here, so failures
        // get just ApiCallback's own handling.
        Call<HttpResult> call = ApiClient.create(AccountService.class).autoTender(ToastUtils.buildParams(keyValue));
        CallHelper.track(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                if (payCallBack != null) payCallBack.callBack(true);
            }
        });
    }

    //自动投标关闭验证
    @Override
    public boolean toAutoOff(ToPaymentMo payer, ToPaymentCheck paymentCheck, boolean check) {
        return false;
    }

    //自动投标关闭
    @Override
    public void doAutoOff(Fragment fragment,  HashMap<String, Object> keyValue, final PayCallBack payCallBack) {
        // Turning auto-tender off goes to the autoStatus endpoint, not autoTender.
        Call<HttpResult> call = ApiClient.create(AccountService.class).autoStatus(ToastUtils.buildParams(keyValue));
        CallHelper.track(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                if (payCallBack != null) payCallBack.callBack(true);
            }
        });
    }

    //自动投标修改验证
    @Override
    public boolean toAutoModify(ToPaymentMo payer, ToPaymentCheck paymentCheck, boolean check) {
        return false;
    }

    //自动投标修改
    @Override
    public void doAutoModify(Fragment fragment,  HashMap<String, Object> keyValue, final PayCallBack payCallBack) {
        // Modifying shares the autoTender endpoint with doAutoOn; only keyValue tells the two
        // apart.
        Call<HttpResult> call = ApiClient.create(AccountService.class).autoTender(ToastUtils.buildParams(keyValue));
        CallHelper.track(call);
        call.enqueue(new ApiCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                if (payCallBack != null) payCallBack.callBack(true);
            }
        });
    }

    @Override
    public boolean resultCheck(int type, int requestCode, int resultCode, Intent data, PayCallBack callBack) {
        // Maps caller types to trigger types: 2 becomes 5 (AuthData), 3 becomes 2 (RechargeData),
        // 4 becomes 3 (WithdrawRequest), and 5 and 6 both become 4 (TransferData). 1, 7, 8, 9 and
        // 16 pass through unchanged, and any other type stays -1.
        int money_moreType = -1;
        switch (type) {
            case 1:
                money_moreType = 1;
                break;
            case 2:
                money_moreType = 5;
                break;
            case 3:
                money_moreType = 2;
                break;
            case 4:
                money_moreType = 3;
                break;
            case 5:
            case 6:
                money_moreType = 4;
                break;
            case 7:
                money_moreType = 7;
                break;
            case 8:
                money_moreType = 8;
                break;
            case 9:
                money_moreType = 9;
                break;
            case 16:
                money_moreType = 16;
                break;
        }
        // Trigger types outside 1 to 5 fail the code check in isSuccess, so they can only return
        // true through its fixed request codes 263, 264, 265 and 272.
        boolean ret = MoneyMoreMoreTrigger.isSuccess(money_moreType, requestCode, resultCode, data, callBack);

        return ret;
    }
}
