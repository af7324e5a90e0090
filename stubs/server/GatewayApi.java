// Stand-in for the MoneyMoreMore payment gateway (a billing service, which can't be had): the form posts
// of the account screens in com.zentetec.more (the paths of com.zentetec.more.basil.ApiEndpoints, plus
// /register/sendMessage.action and /merchant/checkCode.jsp) under <base>/gateway, answered in the formats
// unnamed.ResponseParser reads. It checks the platform number and the SHA1withRSA signature of each request
// with the merchant's public key, decrypts card numbers with its own private key, keeps the captcha and
// the SMS codes per session (cookie), and holds the gateway accounts (the platform's opened users, and one
// opened elsewhere that a user may bind). A payment, account opening or authorisation is finished only
// when the gateway says it is paid: it answers unpaid (ResultCode 89) unless a test has called
// AppServer.setGatewayPaid(true); then it notifies the platform's order (it takes effect) and answers 88.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 托管方(乾多多)的替身: 开户、绑定、充值、提现、转账、授权的表单接口, 验证码图片和短信。
 */
class GatewayApi implements HttpHandler {
    /** 成功 */
    static final int SUCCESS = 88;
    /** 托管方未确认支付(计费服务默认的回答) */
    static final int UNPAID = 89;

    /** 托管方的账户 */
    static class Account {
        String id;
        String mobile;
        String email;
        String realName;
        String idCard;
        String loginPwd;
        String payPwd;
        /** 在平台 p1001 绑定的平台用户名, 未绑定为 null */
        String platformAccount;
        /** 快捷支付用过的卡: {卡号, 银行编号, 预留手机} */
        List<String[]> cards = new ArrayList<>();
    }

    /** 一个会话(Cookie): 图形验证码和发给各手机/邮箱的验证码 */
    static class Session {
        String captcha;
        Map<String, String> codes = new HashMap<>();
    }

    /** 一次进行中的操作(临时编号 → 已验签的请求) */
    static class Pending {
        String id;
        String kind;
        String orderNo;
        String accountId;
        Map<String, String> request;
        String amount;
        List<String> offered = new ArrayList<>();
        String smsCode, smsCard, smsPhone;
    }

    private interface Action {
        Object answer(Map<String, String> p, Session s);
    }

    private final AppServer server;
    private final Store store;
    private final Map<String, Action> actions = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Pending> pending = new HashMap<>();
    private int nextNo = 1;
    String lastCaptcha;

    GatewayApi(AppServer server) {
        this.server = server;
        this.store = server.store;
        // 在别的平台开过户的托管账户(手机 13800000002), 开户时可以绑定它
        Account elsewhere = new Account();
        elsewhere.id = "m200001";
        elsewhere.mobile = "13800000002";
        elsewhere.email = "wangwu@example.com";
        elsewhere.realName = "王五";
        elsewhere.idCard = "110101199202023456";
        elsewhere.loginPwd = "abc12345";
        elsewhere.payPwd = "pay12345";
        accounts.put(elsewhere.id, elsewhere);
        actions.put("/merchant/checkCode.jsp", this::captcha);
        actions.put("/register/sendMessage.action", this::sendMessage);
        actions.put("/register/toRegisterBind.action", this::toRegisterBind);
        actions.put("/register/registerBind.action", this::registerBind);
        actions.put("/register/loanBind.action", this::loanBind);
        actions.put("/bank/bankListByType.action", this::bankList);
        actions.put("/bank/bankList.action", this::bankList);
        actions.put("/recharge/toRecharge.action", this::toRecharge);
        actions.put("/recharge/fastpayPhoneCode.action", this::fastpayPhoneCode);
        actions.put("/recharge/rechargeFastpay.action", this::rechargeFastpay);
        actions.put("/withdraw/toWithdraw.action", this::toWithdraw);
        actions.put("/withdraw/withdraws.action", this::withdraws);
        actions.put("/loan/toLoan.action", this::toLoan);
        actions.put("/loan/loanAct.action", this::loanAct);
        actions.put("/authorize/toAuthorize.action", this::toAuthorize);
        actions.put("/authorize/authorize.action", this::authorize);
    }

    // ---------- HTTP ----------

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring("/gateway".length());
            Action action = actions.get(path);
            if (action == null) {
                send(exchange, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new HashMap<>();
            AppServer.parseForm(exchange.getRequestURI().getRawQuery(), params);
            try (InputStream in = exchange.getRequestBody()) {
                AppServer.parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
            }
            Object result;
            synchronized (server) {
                String sid = cookie(exchange.getRequestHeaders().getFirst("Cookie"));
                if (sid == null || !sessions.containsKey(sid)) {
                    sid = store.randomText(16);
                    sessions.put(sid, new Session());
                    exchange.getResponseHeaders().add("Set-Cookie", "GSID=" + sid + "; Path=/");
                }
                result = action.answer(params, sessions.get(sid));
            }
            if (result instanceof byte[]) {
                send(exchange, 200, "image/png", (byte[]) result);
            } else {
                send(exchange, 200, "text/plain; charset=utf-8", String.valueOf(result).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", ("ERROR " + e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static String cookie(String header) {
        if (header != null) {
            for (String part : header.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("GSID")) {
                    return pair[1];
                }
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---------- 共用 ----------

    private String json(Object... keyValues) {
        return server.gson.toJson(AppServer.map(keyValues));
    }

    private String fail(int code, String message) {
        return json("ResultCode", code, "Message", message);
    }

    /** 与 SDK 的 StringValidator.isBlank 相同: null、空白和 "null" */
    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty() || text.trim().equals("null");
    }

    /** 签名原文里的可空字段: 空时不参与 */
    private static String opt(Map<String, String> p, String name) {
        return blank(p.get(name)) ? "" : p.get(name);
    }

    /** 商户号和签名(商户公钥验 SHA1withRSA); 不通过时返回失败的回答, 通过时返回 null */
    private String check(Map<String, String> p, String signText) {
        if (!PaymentApi.PLATFORM_ID.equals(p.get("PlatformMoneymoremore"))) {
            return fail(101, "平台商户号错误");
        }
        try {
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(server.merchantKeys.getPublic());
            signature.update(signText.getBytes(StandardCharsets.UTF_8));
            if (!blank(p.get("SignInfo")) && signature.verify(Base64.getMimeDecoder().decode(p.get("SignInfo")))) {
                return null;
            }
        } catch (Exception e) {
            // 签名无法解析: 按验签失败回答
        }
        return fail(101, "签名验证失败");
    }

    /** 托管方自己签的临时编号(sidsigninfo) */
    private String gatewaySign(String text) {
        try {
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initSign(server.gatewayKeys.getPrivate());
            signature.update(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 用托管方私钥解密卡号, 失败为 null */
    private String decrypt(String cipherText) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, server.gatewayKeys.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(cipherText)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** 托管账户; 平台已开户的用户在托管方也有账户(交易密码即平台的交易密码) */
    private Account account(String id) {
        Account a = accounts.get(id);
        if (a == null && id != null) {
            Store.User u = platformUser(id);
            if (u != null) {
                a = new Account();
                a.id = id;
                a.mobile = u.phone;
                a.realName = u.realName;
                a.idCard = u.idCard;
                a.payPwd = u.payPwd;
                a.platformAccount = u.phone;
                for (Store.Card card : u.cards) {
                    a.cards.add(new String[]{card.cardNo, String.valueOf(bankNo(card.bankId)), card.phone});
                }
                accounts.put(id, a);
            }
        }
        return a;
    }

    private Store.User platformUser(String accountId) {
        for (Store.User u : store.users) {
            if (accountId.equals(u.mmmId)) {
                return u;
            }
        }
        return null;
    }

    /** 账户余额(资金存管在托管方, 与平台的可用余额一致) */
    private double balance(String accountId) {
        Store.User u = platformUser(accountId);
        return u == null ? 0 : u.useMoney;
    }

    /** 托管方的银行编号(从 1 起), 与平台可绑的银行同序 */
    static int bankNo(String bankCode) {
        return new ArrayList<>(Store.BANKS.keySet()).indexOf(bankCode) + 1;
    }

    private Pending newPending(String kind, Map<String, String> p) {
        Pending pd = new Pending();
        pd.id = kind + (nextNo++) + store.randomText(6);
        pd.kind = kind;
        pd.request = new HashMap<>(p);
        pd.orderNo = blank(p.get("Remark1")) ? p.get("OrderNo") : p.get("Remark1");
        pending.put(pd.id, pd);
        return pd;
    }

    private Pending pending(String id, String kind) {
        Pending pd = id == null ? null : pending.get(id);
        return pd != null && pd.kind.equals(kind) ? pd : null;
    }

    /**
     * 付款结果: 托管方未确认支付时回答 UNPAID; 已支付时通知平台的订单(accountId 为开户/绑定的托管账户),
     * 生效则返回 null, 平台规则不再满足时回答失败。
     */
    private String settle(Pending pd, String accountId) {
        if (!server.isGatewayPaid()) {
            return fail(UNPAID, "支付未完成, 托管方未确认支付");
        }
        if (!server.payment().notifyOrder(pd.orderNo, accountId)) {
            return fail(90, "交易失败, 请联系平台");
        }
        pending.remove(pd.id);
        return null;
    }

    private static String names(List<String> types) {
        List<String> names = new ArrayList<>();
        for (String type : types) {
            names.add(authName(type));
        }
        return names.isEmpty() ? "无" : String.join("，", names);
    }

    private static String authName(String type) {
        switch (type) {
            case "1":
                return "投标";
            case "2":
                return "还款";
            case "3":
                return "二次分配";
            default:
                return type;
        }
    }

    private static List<String> split(String text) {
        List<String> list = new ArrayList<>();
        if (!blank(text)) {
            for (String part : text.split(",")) {
                if (!part.trim().isEmpty()) {
                    list.add(part.trim());
                }
            }
        }
        return list;
    }

    private static boolean password(String text) {
        return text != null && text.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}");
    }

    private static boolean mobile(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    // ---------- 验证码 ----------

    /** merchant/checkCode.jsp: 4 位数字的图形验证码, 记在会话里 */
    private Object captcha(Map<String, String> p, Session s) {
        s.captcha = String.format("%04d", store.random.nextInt(10000));
        lastCaptcha = s.captcha;
        return png(s.captcha);
    }

    /** register/sendMessage.action: 图形验证码正确时给手机(sendKind 01 短信/02 语音)或邮箱发 6 位验证码 */
    private Object sendMessage(Map<String, String> p, Session s) {
        String name = p.get("accountName");
        if (s.captcha == null || !s.captcha.equalsIgnoreCase(p.get("Code"))) {
            return "false,图形验证码错误";
        }
        if (!mobile(name) && (name == null || !name.contains("@"))) {
            return "false,手机号码或邮箱错误";
        }
        String code = String.format("%06d", store.random.nextInt(1000000));
        s.codes.put(name, code);
        store.lastCodes.put(name, code);
        return "success";
    }

    // ---------- 开户与绑定 ----------

    /**
     * register/toRegisterBind.action: 平台的开户请求(RegisterData), 或我的信息页补交的身份(sid)。
     * 缺身份时 flag 7(补填), 托管方已有同手机号或身份证号的未绑定账户时 flag 1(绑定), 否则 flag 6(注册)。
     */
    private Object toRegisterBind(Map<String, String> p, Session s) {
        Pending pd;
        if (p.containsKey("sid")) {
            pd = pending(p.get("sid"), "register");
            if (pd == null || !gatewaySign(pd.id).equals(p.get("sidsigninfo"))) {
                return fail(103, "开户信息已失效, 请重新开户");
            }
            pd.request.put("RealName", p.get("RealName"));
            pd.request.put("IdentificationNo", p.get("IdentificationNo"));
            pd.request.put("Mobile", p.get("Mobile"));
            if (blank(p.get("issetemail"))) {
                pd.request.put("Email", p.get("Email"));
            }
        } else {
            String error = check(p, "2" + opt(p, "AccountType") + opt(p, "Mobile") + opt(p, "Email") + opt(p, "RealName")
                    + opt(p, "IdentificationNo") + opt(p, "LoanPlatformAccount") + opt(p, "PlatformMoneymoremore")
                    + opt(p, "RandomTimeStamp") + opt(p, "Remark1") + opt(p, "Remark2") + opt(p, "Remark3") + opt(p, "NotifyURL"));
            if (error != null) {
                return error;
            }
            for (Account a : accounts.values()) {
                if (p.get("LoanPlatformAccount").equals(a.platformAccount)) {
                    return fail(104, "该平台用户已开户");
                }
            }
            pd = newPending("register", p);
        }
        Map<String, String> r = pd.request;
        Map<String, Object> answer = AppServer.map("tempid", pd.id, "SetupLoginPassword", 0, "CheckCodeURL", "",
                "EmailVerify", "2", "QuestionVerify", "", "LoanPlatformAccount", r.get("LoanPlatformAccount"),
                "RealName", r.get("RealName"), "IdentificationNo", r.get("IdentificationNo"),
                "Mobile", r.get("Mobile"), "Email", r.get("Email"));
        if (blank(r.get("RealName")) || blank(r.get("IdentificationNo"))) {
            answer.put("flag", 7);
            answer.put("sidsigninfo", gatewaySign(pd.id));
            return server.gson.toJson(answer);
        }
        List<Object> bindList = new ArrayList<>();
        pd.offered.clear();
        for (Account a : accounts.values()) {
            if (a.platformAccount == null && (a.mobile.equals(r.get("Mobile")) || a.idCard.equalsIgnoreCase(r.get("IdentificationNo")))) {
                pd.offered.add(a.id);
                bindList.add(AppServer.map("MoneymoremoreId", a.id, "MoneymoremoreAccount1", a.mobile,
                        "MoneymoremoreAccount2", a.email == null ? "" : a.email, "baseId", a.id.substring(1)));
            }
        }
        if (bindList.isEmpty()) {
            answer.put("flag", 6);
        } else {
            answer.put("flag", 1);
            answer.put("idcardType", 1);
            answer.put("mid", pd.id);
            answer.put("LoanRegisterBindList", server.gson.toJson(bindList));
        }
        return server.gson.toJson(answer);
    }

    /** register/registerBind.action: 设置登录/支付密码(和安保问题), 验证码核对后开户 */
    private Object registerBind(Map<String, String> p, Session s) {
        Pending pd = pending(p.get("tempid"), "register");
        if (pd == null) {
            return fail(103, "开户信息已失效, 请重新开户");
        }
        String mobile = p.get("Mobile");
        if (s.captcha == null || !s.captcha.equalsIgnoreCase(p.get("Code"))) {
            return fail(32, "图形验证码错误");
        }
        if (!mobile(mobile)) {
            return fail(2, "手机号码错误");
        }
        if (p.get("mobilecode") == null || !p.get("mobilecode").equals(s.codes.get(mobile))) {
            return fail(22, "手机验证码错误");
        }
        String email = blank(p.get("issetverifyemail")) ? p.get("Email") : null;
        if (email != null && (p.get("emailcode") == null || !p.get("emailcode").equals(s.codes.get(email)))) {
            return fail(22, "邮箱验证码错误");
        }
        for (Account a : accounts.values()) {
            if (a.mobile.equals(mobile)) {
                return fail(11, "手机号码已存在");
            }
        }
        String login = p.get("loginPassword");
        String pay = p.get("securityPassword");
        if (!password(login) || !login.equals(p.get("loginPasswordRe"))) {
            return fail(12, "登录密码错误");
        }
        if (!password(pay) || !pay.equals(p.get("securityPasswordRe")) || pay.equals(login)) {
            return fail(13, "支付密码错误");
        }
        if (blank(p.get("issetquestion"))) {
            List<String> questions = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                String q = p.get("question" + i);
                if (blank(q) || blank(p.get("answer" + i)) || questions.contains(q)) {
                    return fail(14, "安保问题错误");
                }
                questions.add(q);
            }
        }
        String id = "m" + (200000 + accounts.size() + 1);
        String error = settle(pd, id);
        if (error != null) {
            return error;
        }
        Account a = new Account();
        a.id = id;
        a.mobile = mobile;
        a.email = email;
        a.realName = pd.request.get("RealName");
        a.idCard = pd.request.get("IdentificationNo");
        a.loginPwd = login;
        a.payPwd = pay;
        a.platformAccount = pd.request.get("LoanPlatformAccount");
        accounts.put(id, a);
        return json("ResultCode", SUCCESS, "Message", "开户成功", "MoneymoremoreId", id, "AccountNumber", mobile);
    }

    /** register/loanBind.action: 用支付密码把已有的托管账户绑定到平台用户 */
    private Object loanBind(Map<String, String> p, Session s) {
        Pending pd = pending(p.get("tempid"), "register");
        if (pd == null || !pd.offered.contains(p.get("bindId"))) {
            return fail(103, "绑定信息已失效, 请重新开户");
        }
        Account a = accounts.get(p.get("bindId"));
        if (a.payPwd == null || !a.payPwd.equals(p.get("password"))) {
            return fail(13, "支付密码错误");
        }
        String error = settle(pd, a.id);
        if (error != null) {
            return error;
        }
        a.platformAccount = pd.request.get("LoanPlatformAccount");
        return json("ResultCode", SUCCESS, "Message", "绑定成功", "MoneymoremoreId", a.id, "AccountNumber", a.mobile);
    }

    // ---------- 充值 ----------

    /** bank/bankListByType.action, bank/bankList.action: "编号,名称,代码|..." */
    private Object bankList(Map<String, String> p, Session s) {
        if (p.containsKey("PlatformMoneymoremore") && !PaymentApi.PLATFORM_ID.equals(p.get("PlatformMoneymoremore"))) {
            return "";
        }
        List<String> banks = new ArrayList<>();
        for (Map.Entry<String, String> bank : Store.BANKS.entrySet()) {
            banks.add(bankNo(bank.getKey()) + "," + bank.getValue() + "," + bank.getKey());
        }
        return String.join("|", banks);
    }

    /** recharge/toRecharge.action: 验签后回答账户、充值金额和用过的卡 */
    private Object toRecharge(Map<String, String> p, Session s) {
        String error = check(p, opt(p, "RechargeMoneymoremore") + opt(p, "PlatformMoneymoremore") + opt(p, "OrderNo")
                + opt(p, "Amount") + "2" + opt(p, "FeeType") + opt(p, "RandomTimeStamp") + opt(p, "Remark1")
                + opt(p, "Remark2") + opt(p, "Remark3") + opt(p, "NotifyURL"));
        if (error != null) {
            return error;
        }
        Account a = account(p.get("RechargeMoneymoremore"));
        if (a == null) {
            return fail(105, "托管账户不存在");
        }
        Pending pd = newPending("recharge", p);
        pd.accountId = a.id;
        pd.amount = p.get("Amount");
        List<Object> cards = new ArrayList<>();
        for (int i = 0; i < a.cards.size(); i++) {
            String[] card = a.cards.get(i);
            String code = new ArrayList<>(Store.BANKS.keySet()).get(Integer.parseInt(card[1]) - 1);
            cards.add(AppServer.map("id", i + 1, "bankId", card[1], "bankCode", code, "bankPicCode", code,
                    "bankName", Store.BANKS.get(code), "tailNo", card[0].substring(card[0].length() - 4),
                    "cardNo", card[0], "mobile", card[2]));
        }
        return json("rid", pd.id, "RealName", a.realName, "MoneymoremoreAccount", a.mobile, "Amount", pd.amount,
                "IdentificationNo", a.idCard, "PlatformAccount", a.platformAccount, "RecordId", pd.orderNo,
                "msgurl", "", "UsedCardList", cards.isEmpty() ? "" : server.gson.toJson(cards));
    }

    /** recharge/fastpayPhoneCode.action: 给银行预留手机发快捷支付验证码 */
    private Object fastpayPhoneCode(Map<String, String> p, Session s) {
        Pending pd = pending(p.get("rid"), "recharge");
        if (pd == null) {
            return json("sendState", "fail", "sendResult", "充值信息已失效");
        }
        String card = p.get("cardNumber");
        if (card == null || !card.matches("\\d{12,19}") || !mobile(p.get("phoneNO"))) {
            return json("sendState", "fail", "sendResult", "卡号或电话号码错误");
        }
        pd.smsCode = String.format("%06d", store.random.nextInt(1000000));
        pd.smsCard = card;
        pd.smsPhone = p.get("phoneNO");
        store.lastCodes.put(pd.smsPhone, pd.smsCode);
        return json("sendState", "success");
    }

    /** recharge/rechargeFastpay.action: 快捷支付扣款(验证码须与发到该卡预留手机的一致) */
    private Object rechargeFastpay(Map<String, String> p, Session s) {
        Pending pd = pending(p.get("rid"), "recharge");
        if (pd == null) {
            return fail(103, "充值信息已失效");
        }
        if (pd.smsCode == null || !pd.smsCode.equals(p.get("paycode")) || !pd.smsCard.equals(p.get("TxtCardNo"))
                || !pd.smsPhone.equals(p.get("Mobile"))) {
            return fail(22, "短信验证码错误");
        }
        String error = settle(pd, null);
        if (error != null) {
            return error;
        }
        Account a = account(pd.accountId);
        boolean known = false;
        for (String[] card : a.cards) {
            known |= card[0].equals(pd.smsCard);
        }
        if (!known) {
            a.cards.add(new String[]{pd.smsCard, p.get("TxtBankCode"), pd.smsPhone});
        }
        return json("ResultCode", SUCCESS, "Message", "充值成功", "LoanNo", pd.id);
    }

    // ---------- 提现 ----------

    /** withdraw/toWithdraw.action: 解密卡号、验签后回答提现信息 */
    private Object toWithdraw(Map<String, String> p, Session s) {
        String cardNo = decrypt(p.get("CardNo"));
        if (cardNo == null) {
            return fail(101, "银行卡号解密失败");
        }
        String error = check(p, p.get("WithdrawMoneymoremore") + p.get("PlatformMoneymoremore") + p.get("OrderNo")
                + p.get("Amount") + opt(p, "FeeQuota") + cardNo + p.get("CardType") + p.get("BankCode")
                + opt(p, "BranchBankName") + p.get("Province") + p.get("City") + opt(p, "RandomTimeStamp")
                + opt(p, "Remark1") + opt(p, "Remark2") + opt(p, "Remark3") + p.get("NotifyURL"));
        if (error != null) {
            return error;
        }
        Account a = account(p.get("WithdrawMoneymoremore"));
        if (a == null) {
            return fail(105, "托管账户不存在");
        }
        Pending pd = newPending("withdraw", p);
        pd.accountId = a.id;
        pd.amount = p.get("Amount");
        int bank = AppServer.parseInt(p.get("BankCode"), 0);
        String bankName = bank >= 1 && bank <= Store.BANKS.size() ? new ArrayList<>(Store.BANKS.values()).get(bank - 1) : "";
        return json("cardid", cardNo.substring(cardNo.length() - 4), "wid", pd.id, "Amount", pd.amount,
                "BankName", bankName, "CardNo", "**** **** **** " + cardNo.substring(cardNo.length() - 4),
                "Fee", "0.00", "MoneymoremoreAccount", a.mobile, "PlatformAccount", a.platformAccount,
                "RealAmount", pd.amount, "RealName", a.realName, "RecordId", pd.orderNo, "SumAmount", pd.amount);
    }

    /** withdraw/withdraws.action: 支付密码(错 9)、余额(不足 7), 然后付款 */
    private Object withdraws(Map<String, String> p, Session s) {
        Pending pd = pending(p.get("wid"), "withdraw");
        if (pd == null) {
            return fail(103, "提现信息已失效");
        }
        Account a = account(pd.accountId);
        if (a.payPwd == null || !a.payPwd.equals(p.get("payPassword"))) {
            return fail(9, "支付密码错误");
        }
        if (Double.parseDouble(pd.amount) > balance(a.id)) {
            return fail(7, "账户余额不足");
        }
        String error = settle(pd, null);
        if (error != null) {
            return error;
        }
        return json("ResultCode", SUCCESS, "Message", "提现成功", "LoanNo", pd.id, "Amount", pd.amount, "Fee", "0.00");
    }

    // ---------- 转账(投标、债权转让) ----------

    /** loan/toLoan.action: 验签后回答转账列表 */
    private Object toLoan(Map<String, String> p, Session s) {
        String list = p.get("LoanJsonList") == null ? "" : URLDecoder.decode(p.get("LoanJsonList"), StandardCharsets.UTF_8);
        String error = check(p, list + p.get("PlatformMoneymoremore") + p.get("TransferAction") + p.get("Action")
                + p.get("TransferType") + (p.containsKey("NeedAudit") ? p.get("NeedAudit") : "")
                + (p.containsKey("DelayTransfer") ? p.get("DelayTransfer") : "") + opt(p, "RandomTimeStamp")
                + opt(p, "Remark1") + opt(p, "Remark2") + opt(p, "Remark3") + p.get("NotifyURL"));
        if (error != null) {
            return error;
        }
        Pending pd = newPending("loan", p);
        List<Object> loans = new ArrayList<>();
        double total = 0;
        for (JsonElement e : JsonParser.parseString(list).getAsJsonArray()) {
            JsonObject loan = e.getAsJsonObject();
            Account out = account(loan.get("LoanOutMoneymoremore").getAsString());
            if (out == null || (pd.accountId != null && !pd.accountId.equals(out.id))) {
                return fail(105, "托管账户不存在");
            }
            pd.accountId = out.id;
            Account in = account(loan.get("LoanInMoneymoremore").getAsString());
            String amount = loan.get("Amount").getAsString();
            total += Double.parseDouble(amount);
            loans.add(AppServer.map("Amount", amount, "InAccount", in == null ? loan.get("LoanInMoneymoremore").getAsString() : in.mobile,
                    "InMoneymoremore", loan.get("LoanInMoneymoremore").getAsString(), "InName", in == null ? "" : in.realName,
                    "OutAccount", out.mobile, "OutMoneymoremore", out.id, "OutName", out.realName));
        }
        if (pd.accountId == null) {
            return fail(105, "转账列表为空");
        }
        pd.amount = Store.money2(total);
        Account out = account(pd.accountId);
        return json("ids", pd.id, "LoanList", server.gson.toJson(loans), "LoanJsonList", list,
                "MoneymoremoreAccount", out.mobile, "PlatformAccount", out.platformAccount, "RecordId", pd.orderNo);
    }

    /** loan/loanAct.action: 支付密码(错 22)、余额(不足 21), 然后付款 */
    private Object loanAct(Map<String, String> p, Session s) {
        Pending pd = pending(p.get("ids"), "loan");
        if (pd == null) {
            return fail(42, "转账信息已过期");
        }
        Account a = account(pd.accountId);
        if (a.payPwd == null || !a.payPwd.equals(p.get("payPassword"))) {
            return fail(22, "支付密码错误");
        }
        if (Double.parseDouble(pd.amount) > balance(a.id)) {
            return fail(21, "账户可用余额不足");
        }
        String error = settle(pd, null);
        if (error != null) {
            return error;
        }
        return json("ResultCode", SUCCESS, "Message", "转账成功", "Amount", pd.amount, "LoanNo", pd.id);
    }

    // ---------- 授权 ----------

    private String authSignText(Map<String, String> p) {
        return p.get("MoneymoremoreId") + p.get("PlatformMoneymoremore") + opt(p, "AuthorizeTypeOpen")
                + opt(p, "AuthorizeTypeClose") + opt(p, "RandomTimeStamp") + opt(p, "Remark1") + opt(p, "Remark2")
                + opt(p, "Remark3") + p.get("NotifyURL");
    }

    /** authorize/toAuthorize.action: 验签后回答已开启的授权和本次开启/关闭的授权 */
    private Object toAuthorize(Map<String, String> p, Session s) {
        String error = check(p, authSignText(p));
        if (error != null) {
            return error;
        }
        Account a = account(p.get("MoneymoremoreId"));
        if (a == null) {
            return fail(105, "托管账户不存在");
        }
        Pending pd = newPending("auth", p);
        pd.accountId = a.id;
        Store.User u = platformUser(a.id);
        List<String> opened = new ArrayList<>();
        for (String type : Store.AUTH_TYPES) {
            opened.add(authName(type) + (u != null && u.authorized.contains(type) ? "已开启" : "未开启"));
        }
        return json("smid", pd.id, "LoanPlatformAccount", a.platformAccount, "AuthorizeOpened", String.join("，", opened),
                "AuthorizeOpen", names(split(p.get("AuthorizeTypeOpen"))), "AuthorizeClose", names(split(p.get("AuthorizeTypeClose"))),
                "Disclaimer", "", "AuthorizeTypeOpen", opt(p, "AuthorizeTypeOpen"), "AuthorizeTypeClose", opt(p, "AuthorizeTypeClose"),
                "NotifyURL", p.get("NotifyURL"), "RandomTimeStamp", opt(p, "RandomTimeStamp"), "Remark1", opt(p, "Remark1"),
                "Remark2", opt(p, "Remark2"), "Remark3", opt(p, "Remark3"), "SignInfo", p.get("SignInfo"), "RecordId", pd.orderNo);
    }

    /** authorize/authorize.action: 再验一次签名, 支付密码(错 5), 然后授权 */
    private Object authorize(Map<String, String> p, Session s) {
        Pending pd = pending(p.get("smid"), "auth");
        if (pd == null) {
            return fail(103, "授权信息已失效");
        }
        Map<String, String> signed = new HashMap<>(p);
        signed.put("MoneymoremoreId", pd.accountId);
        signed.put("PlatformMoneymoremore", PaymentApi.PLATFORM_ID);
        String error = check(signed, authSignText(signed));
        if (error != null) {
            return error;
        }
        Account a = account(pd.accountId);
        if (a.payPwd == null || !a.payPwd.equals(p.get("payPassword"))) {
            return fail(5, "支付密码错误");
        }
        error = settle(pd, null);
        if (error != null) {
            return error;
        }
        return json("ResultCode", SUCCESS, "Message", "授权成功", "MoneymoremoreId", a.id,
                "PlatformMoneymoremore", PaymentApi.PLATFORM_ID, "AuthorizeType", "1",
                "AuthorizeTypeOpen", opt(p, "AuthorizeTypeOpen"), "AuthorizeTypeClose", opt(p, "AuthorizeTypeClose"),
                "RandomTimeStamp", opt(p, "RandomTimeStamp"), "Remark1", opt(p, "Remark1"), "Remark2", opt(p, "Remark2"),
                "Remark3", opt(p, "Remark3"), "SignInfo", p.get("SignInfo"));
    }

    // ---------- 图片 ----------

    /** 3x5 点阵数字 */
    private static final String[] DIGITS = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    /** 灰度 PNG: 白底黑字的验证码 */
    private static byte[] png(String text) {
        int scale = 4, width = (text.length() * 4 + 1) * scale, height = 7 * scale;
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            rows.write(0);
            for (int x = 0; x < width; x++) {
                int col = x / scale - 1, row = y / scale - 1;
                boolean ink = false;
                if (col >= 0 && row >= 0 && row < 5 && col % 4 < 3 && col / 4 < text.length()) {
                    ink = DIGITS[text.charAt(col / 4) - '0'].charAt(row * 3 + col % 4) == '1';
                }
                rows.write(ink ? 0 : 255);
            }
        }
        return ExtraApi.png(width, height, 0, rows.toByteArray());
    }
}
