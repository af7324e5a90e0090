package com.rd.sushidai.module.product;

import android.util.Base64;

import java.io.IOException;

import retrofit2.Call;

import com.rd.sushidai.AppRunner;
import com.rd.sushidai.module.user.model.dto.RegisterDTO;
import com.rd.sushidai.network.api.AccountService;
import com.rd.sushidai.network.api.PayService;
import com.rd.sushidai.network.api.UserService;

import server.AppServer;
import unnamed.ApiClient;

/** 测试用: 注册一个新用户并登录(手机号不与其它测试重复), 可再开户、授权、设交易密码、充值。 */
final class Investors {
    static final String PASSWORD = "abc12345";
    static final String PAY_PASSWORD = "pay12345";
    private static long next = System.nanoTime() % 100000000L;

    private Investors() {
    }

    /** 刚注册的用户(未实名、余额为 0), 已登录 */
    static String fresh() {
        AppServer server = AppRunner.server();
        String phone = "139" + String.format("%08d", next++ % 100000000L);
        call(ApiClient.create(UserService.class).getRegisterCode(phone));
        String pwd = Base64.encodeToString(PASSWORD.getBytes(), Base64.DEFAULT);
        call(ApiClient.create(UserService.class).doRegister(new RegisterDTO(phone, pwd, server.lastCode(phone), "", "")));
        AppRunner.login(phone, PASSWORD);
        return phone;
    }

    /** 已实名、已授权、已设交易密码并充值了 money 的新用户, 已登录(托管订单由测试自己付清) */
    static String investor(double money) {
        AppServer server = AppRunner.server();
        String phone = fresh();
        AccountService account = ApiClient.create(AccountService.class);
        call(account.realnameIdentify("王小明", "110101" + phone.substring(2), "", ""));
        paid(server);
        call(account.doAuthorization("1,2,3", true));
        paid(server);
        call(account.setPayPwd(Base64.encodeToString(PAY_PASSWORD.getBytes(), Base64.DEFAULT)));
        call(ApiClient.create(PayService.class).doRecharge("", String.valueOf(money)));
        paid(server);
        return phone;
    }

    private static void paid(AppServer server) {
        server.setGatewayPaid(true);
        try {
            if (!server.notifyPayment(server.lastOrderNo())) {
                throw new AssertionError("order not paid");
            }
        } finally {
            server.setGatewayPaid(false);
        }
    }

    private static void call(Call<?> call) {
        try {
            if (!call.execute().isSuccessful()) {
                throw new AssertionError("refused: " + call.request().url());
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
