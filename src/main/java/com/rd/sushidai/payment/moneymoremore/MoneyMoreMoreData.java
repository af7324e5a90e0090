/*
 * Turns the payment-data map from an AppPaymentMo into a request bean by reflection, and copies
 * the response's payment URL and keys into ApiEndpoints. setPaymentData creates the bean and keeps
 * only the keys MoneyMoreMoreWrapper accepts for the type. It looks up the setter named by the
 * wrapper and lets setMethodValue convert each value to that setter's parameter type.
 */
package com.rd.sushidai.payment.moneymoremore;

import android.util.Log;

import com.zentetec.more.basil.ApiEndpoints;
import com.rd.sushidai.module.account.model.AppPaymentMo;
import com.rd.sushidai.payment.ConverFormat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import unnamed.GsonHelper;
import unnamed.ParamException;
import unnamed.RequestParamBuilder;
import unnamed.TypeUtils;

public class MoneyMoreMoreData {
    //数据类型转换
    public static <T> T setPaymentData(Class<T> clazz, Map<String, Object> paymentData, int type) throws ParamException, IllegalAccessException, InvocationTargetException, InstantiationException {
        // The class needs an accessible no-arg constructor; otherwise the reflection exception is
        // passed on to the caller.
        T t = clazz.newInstance();
        RequestParamBuilder paramBuilder = RequestParamBuilder.from(t);
        HashMap<String, Method> methodMap = paramBuilder.getMethodMap();
        Object value;
        for (String parentKey : paymentData.keySet()) {
            // Keys the wrapper does not list for this type are skipped, so extra server fields are
            // ignored.
            if (MoneyMoreMoreWrapper.isPrimitiveMethod(type, parentKey)) {
                // If the wrapper's name has no entry in methodMap, get returns null and
                // setMethodValue throws a NullPointerException on it.
                Method parentMethod = methodMap.get(MoneyMoreMoreWrapper.getValue(type, parentKey));
                value = paymentData.get(parentKey);
                Log.d("method",parentKey);

                setMethodValue(t, parentMethod, value);
            }
        }
        return t;
    }

    public static void setMoneyConfig(AppPaymentMo paymentMo) {
        // The response's extra data is parsed into MoneyMoreMoreCfg. Its private key becomes the
        // login token and its public key the session token, both process-wide static settings on
        // ApiEndpoints.
        MoneyMoreMoreCfg cfg = new GsonHelper().fromJson(paymentMo.extraData2Json(), MoneyMoreMoreCfg.class);
        ApiEndpoints.setBaseUrl(paymentMo.getPaymentUrl());
        ApiEndpoints.setLoginToken(cfg.getPrivatekey());
        ApiEndpoints.setSessionToken(cfg.getPublickey());
    }

    private static void setMethodValue(Object t, Method parentMethod, Object value) throws IllegalAccessException, InvocationTargetException {
        // Only the first parameter is looked at. Setters whose parameter is not a simple type are
        // skipped with no error.
        Class<?> classType = parentMethod.getParameterTypes()[0];
        if (TypeUtils.isSimpleType(classType)) {
            // Every value goes through String.valueOf first, so a null becomes "null" and numbers
            // are parsed back from text by ConverFormat.
            String sValue = String.valueOf(value);
            if (classType == int.class) {
                parentMethod.invoke(t, ConverFormat.toInt(sValue));
            } else if (classType == long.class) {
                parentMethod.invoke(t, ConverFormat.toLong(sValue));
            } else if (classType == float.class) {
                parentMethod.invoke(t, ConverFormat.toFloat(sValue));
            } else if (classType == double.class) {
                parentMethod.invoke(t, ConverFormat.toDouble(sValue));
            } else if (classType == boolean.class) {
                // Only the exact text "1" gives true; "true", "yes" or 1.0 (which prints as "1.0")
                // all set false.
                if (sValue.equals("1")) {
                    parentMethod.invoke(t, true);
                } else {
                    parentMethod.invoke(t, false);
                }
            } else {
                parentMethod.invoke(t, sValue);
            }
        }
    }
}
