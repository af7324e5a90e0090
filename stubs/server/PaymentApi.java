// Stand-in for the app's backend (the lending platform's server, which can't be had): the payment
// actions (PayService recharge/withdraw set-up and orders, the pass-guard random key; AccountService
// real-name account opening and authorisation; ProductService doInvest and doBond). Actions the
// platform forwards to the payment gateway answer an AppPaymentMo (paymentUrl on this server,
// extraData with RSA keys made at start, paymentData for the gateway's request bean) and become
// orders; an order takes effect when the gateway notifies it and the gateway, a billing service whose
// stand-in (GatewayApi) answers unpaid unless a test sets it paid, confirms it paid.
package server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.AppServer.ApiError;
import server.AppServer.Raw;
import server.AppServer.Req;

/**
 * 支付接口与托管订单。
 */
class PaymentApi {
    /** 平台在托管方的商户号(须为 p 加数字) */
    static final String PLATFORM_ID = "p1001";

    private final AppServer server;
    private final Store store;

    PaymentApi(AppServer server) {
        this.server = server;
        this.store = server.store;
        server.route("security/srand_num.html", false, this::randomKey);
        server.route("account/toRecharge.html", true, this::toRecharge);
        server.route("account/doRecharge.html", true, this::doRecharge);
        server.route("account/toCash.html", true, this::toRecharge);
        server.route("account/doCash.html", true, this::doCash);
        server.route("account/realnameIdentify.html", true, this::realnameIdentify);
        server.route("account/authorization.html", true, this::authorization);
        server.route("invest/doInvest.html", true, this::doInvest);
        server.route("bond/doBond.html", true, this::doBond);
        server.route("payment/notify.html", false, this::notifyUrl);
    }

    /** RandomMo: 密码控件加密用的随机密钥 */
    private Object randomKey(Req r) {
        return AppServer.map("mcrypt_key", store.randomText(16));
    }

    /** RechargeMo(充值和提现的初始化): 可用余额和银行卡 */
    private Object toRecharge(Req r) {
        List<Object> cards = new ArrayList<>();
        for (Store.Card card : r.user.cards) {
            cards.add(AccountApi.cardMo(server, card));
        }
        return AppServer.map("useMoney", r.user.useMoney, "bankCardList", cards, "sessionId", store.randomText(16));
    }

    private static void needRealName(Store.User u) throws ApiError {
        if (!u.isRealName()) {
            throw new ApiError("请先通过实名认证");
        }
    }

    /** 密码控件的密文; wrapped 为 true 时外面还包了一层 Base64 */
    private static String payPwd(Req r, String name, boolean wrapped) {
        String value = r.get(name);
        return Store.aesDecrypt(wrapped ? Store.base64Text(value) : value, r.get("mcrypt_key"));
    }

    /** money, 可选 bankId(须为自己的卡)和 payPwd(AES 密文) */
    private Object doRecharge(Req r) throws ApiError {
        Store.User u = r.user;
        needRealName(u);
        double money = AppServer.parseMoney(r.get("money"));
        if (money <= 0) {
            throw new ApiError("请输入充值金额");
        }
        String bankId = r.get("bankId");
        if (bankId != null && !bankId.isEmpty() && card(u, bankId) == null) {
            throw new ApiError("银行卡不存在");
        }
        if (r.get("payPwd") != null) {
            AccountApi.checkPayPwd(u, payPwd(r, "payPwd", false));
        }
        Store.Order o = order(u, "recharge");
        o.data.put("money", Store.money2(money));
        o.log = store.log(u, "recharge", "充值", money, "处理中");
        Map<String, String> data = new LinkedHashMap<>();
        data.put("RechargeMoneymoremore", u.mmmId);
        data.put("OrderNo", o.no);
        data.put("Amount", Store.money2(money));
        data.put("FeeType", "1");
        return paymentMo(o, data);
    }

    private static Store.Card card(Store.User u, String bankId) {
        for (Store.Card card : u.cards) {
            if (card.bankId.equals(bankId) || String.valueOf(card.id).equals(bankId)) {
                return card;
            }
        }
        return null;
    }

    /** 表单或 JSON(ToCashMo): money, 交易密码 payPwd 或 paypwd, mcrypt_key; 提到已绑的卡 */
    private Object doCash(Req r) throws ApiError {
        Store.User u = r.user;
        needRealName(u);
        if (u.cards.isEmpty()) {
            throw new ApiError("请先绑定银行卡");
        }
        double money = AppServer.parseMoney(r.get("money"));
        if (money <= 0) {
            throw new ApiError("请输入提现金额");
        }
        if (money > u.useMoney) {
            throw new ApiError("提现金额不能超过可用余额");
        }
        String name = r.get("payPwd") != null ? "payPwd" : "paypwd";
        String plain = payPwd(r, name, false);
        AccountApi.checkPayPwd(u, plain != null ? plain : payPwd(r, name, true));
        Store.Card card = u.cards.get(0);
        Store.Order o = order(u, "cash");
        o.data.put("money", Store.money2(money));
        o.log = store.log(u, "cash", "提现", money, "处理中");
        Map<String, String> data = new LinkedHashMap<>();
        data.put("WithdrawMoneymoremore", u.mmmId);
        data.put("OrderNo", o.no);
        data.put("Amount", Store.money2(money));
        data.put("FeeQuota", "0");
        data.put("CardNo", card.cardNo);
        data.put("CardType", "0");
        data.put("BankCode", String.valueOf(GatewayApi.bankNo(card.bankId)));
        data.put("BranchBankName", Store.BANKS.get(card.bankId));
        data.put("Province", "");
        data.put("City", "");
        return paymentMo(o, data);
    }

    /** 开户: realname, card_id, 可选 confirmNewPayPwd(AES 密文, 开户后的交易密码) */
    private Object realnameIdentify(Req r) throws ApiError {
        Store.User u = r.user;
        if (u.isRealName()) {
            throw new ApiError("您已开户");
        }
        String realName = r.need("realname", "请输入真实姓名");
        String idCard = r.need("card_id", "请输入身份证号");
        if (!realName.matches("[\\u4e00-\\u9fa5·]{2,15}")) {
            throw new ApiError("真实姓名格式不正确");
        }
        if (!idCard.matches("\\d{15}|\\d{17}[\\dXx]")) {
            throw new ApiError("身份证号格式不正确");
        }
        for (Store.User other : store.users) {
            if (idCard.equalsIgnoreCase(other.idCard)) {
                throw new ApiError("该身份证号已被使用");
            }
        }
        String pwd = null;
        if (r.get("confirmNewPayPwd") != null) {
            pwd = payPwd(r, "confirmNewPayPwd", false);
            if (pwd == null || !pwd.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}")) {
                throw new ApiError("交易密码须为8-16位字母和数字的组合");
            }
        }
        Store.Order o = order(u, "register");
        o.data.put("realName", realName);
        o.data.put("idCard", idCard);
        o.data.put("payPwd", pwd);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("AccountType", "");
        data.put("Mobile", u.phone);
        data.put("Email", "");
        data.put("RealName", realName);
        data.put("IdentificationNo", idCard);
        data.put("LoanPlatformAccount", u.phone);
        return paymentMo(o, data);
    }

    /** 授权: type 为逗号分隔的授权类型, on_off 为 true 开启、false 关闭 */
    private Object authorization(Req r) throws ApiError {
        Store.User u = r.user;
        needRealName(u);
        List<String> types = new ArrayList<>();
        for (String type : r.need("type", "请选择授权类型").split(",")) {
            if (!Store.AUTH_TYPES.contains(type.trim())) {
                throw new ApiError("授权类型不正确");
            }
            types.add(type.trim());
        }
        boolean on = !"false".equals(r.get("on_off"));
        Store.Order o = order(u, "auth");
        o.data.put("types", String.join(",", types));
        o.data.put("on", String.valueOf(on));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("MoneymoremoreId", u.mmmId);
        data.put("AuthorizeTypeOpen", on ? String.join(",", types) : "");
        data.put("AuthorizeTypeClose", on ? "" : String.join(",", types));
        return paymentMo(o, data);
    }

    /** 投资选用的券: ids 逗号分隔, 须是自己的、该类的、可用的 */
    private List<Store.Coupon> pick(Store.User u, String ids, String kind) throws ApiError {
        List<Store.Coupon> picked = new ArrayList<>();
        if (ids == null) {
            return picked;
        }
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            Store.Coupon found = null;
            for (Store.Coupon c : store.couponsOf(u, kind)) {
                if (String.valueOf(c.id).equals(id.trim())) {
                    found = c;
                }
            }
            if (found == null || found.status() != 0) {
                throw new ApiError("所选的券不可用");
            }
            picked.add(found);
        }
        return picked;
    }

    private static double sum(List<Store.Coupon> coupons) {
        double sum = 0;
        for (Store.Coupon c : coupons) {
            sum += c.amount;
        }
        return Store.round2(sum);
    }

    /**
     * 投资: uuid, money, paypwd(Base64 的 AES 密文), red_ids, experience_ids, up_rate_id。
     * 已授权投标的用户由平台直接完成, resData 为 {}; 否则交托管方转账。
     */
    private Object doInvest(Req r) throws ApiError {
        Store.User u = r.user;
        Store.Product p = store.product(r.need("uuid", "缺少标的编号"));
        if (p == null) {
            throw new ApiError("标的不存在");
        }
        needRealName(u);
        ProductApi.checkOpen(store, u, p);
        AccountApi.checkPayPwd(u, payPwd(r, "paypwd", true));
        double money = AppServer.parseMoney(r.get("money"));
        invest(u, p, money, r.get("red_ids"), r.get("experience_ids"), r.get("up_rate_id"), false);
        if (u.authorized.contains("1")) {
            invest(u, p, money, r.get("red_ids"), r.get("experience_ids"), r.get("up_rate_id"), true);
            r.msg = "投资成功";
            return new LinkedHashMap<String, Object>();
        }
        Store.Order o = order(u, "invest");
        o.data.put("uuid", p.uuid);
        o.data.put("money", Store.money2(money));
        o.data.put("red_ids", r.get("red_ids"));
        o.data.put("experience_ids", r.get("experience_ids"));
        o.data.put("up_rate_id", r.get("up_rate_id"));
        return paymentMo(o, transfer(o, u.mmmId, p.borrowerMmmId, p.uuid, money, "投标", "1"));
    }

    /** 核对投资(红包不超过投资额的比例, 体验金、加息券), apply 为 true 时记下投资并用掉券 */
    private void invest(Store.User u, Store.Product p, double money, String redIds, String expIds, String upId,
                        boolean apply) throws ApiError {
        List<Store.Coupon> reds = pick(u, redIds, "RED");
        List<Store.Coupon> exps = pick(u, expIds, "EXP");
        List<Store.Coupon> ups = pick(u, upId, "UP");
        double red = sum(reds);
        double experience = sum(exps);
        if (red > Math.floor(money * Store.RED_ENVELOPE_RATE)) {
            throw new ApiError("红包金额不能超过投资金额的" + Store.num(Store.RED_ENVELOPE_RATE * 100) + "%");
        }
        if (ups.size() > 1) {
            throw new ApiError("每次只能使用一张加息券");
        }
        ProductApi.checkAmount(u, p, money, red, experience);
        if (apply) {
            List<Store.Coupon> used = new ArrayList<>(reds);
            used.addAll(exps);
            used.addAll(ups);
            for (Store.Coupon c : used) {
                c.used = true;
            }
            store.tender(u, p, money, red, experience, ups.isEmpty() ? 0 : ups.get(0).amount);
        }
    }

    /** 承接债权: uuid, id(债权), money, paypwd(Base64 的 AES 密文); 交托管方转账 */
    private Object doBond(Req r) throws ApiError {
        Store.User u = r.user;
        Store.Bond b = store.bond(r.need("id", "缺少债权编号"));
        if (b == null) {
            throw new ApiError("债权不存在");
        }
        needRealName(u);
        AccountApi.checkPayPwd(u, payPwd(r, "paypwd", true));
        double money = AppServer.parseMoney(r.get("money"));
        double price = ProductApi.checkBond(u, b, money);
        Store.Order o = order(u, "bond");
        o.data.put("bond", String.valueOf(b.id));
        o.data.put("money", Store.money2(money));
        Store.User seller = store.user(b.tender.userId);
        return paymentMo(o, transfer(o, u.mmmId, seller.mmmId, String.valueOf(b.id), price, "债权转让", "3"));
    }

    /** 转账的 paymentData: LoanJsonList 为一笔从 out 到 in 的转账 */
    private Map<String, String> transfer(Store.Order o, String out, String in, String batch, double amount,
                                         String name, String action) {
        Map<String, Object> loan = new LinkedHashMap<>();
        loan.put("LoanOutMoneymoremore", out);
        loan.put("LoanInMoneymoremore", in);
        loan.put("OrderNo", o.no);
        loan.put("BatchNo", batch);
        loan.put("Amount", Store.money2(amount));
        loan.put("FullAmount", "");
        loan.put("TransferName", name);
        loan.put("Remark", "");
        loan.put("SecondaryJsonList", "");
        List<Object> loans = new ArrayList<>();
        loans.add(loan);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("LoanJsonList", server.gson.toJson(loans));
        data.put("TransferAction", action);
        data.put("Action", "1");
        data.put("TransferType", "2");
        data.put("NeedAudit", "1");
        return data;
    }

    // ---------- 订单 ----------

    private Store.Order order(Store.User u, String kind) {
        Store.Order o = new Store.Order();
        o.no = "O" + System.currentTimeMillis() + store.nextId();
        o.userId = u.id;
        o.kind = kind;
        store.orders.put(o.no, o);
        store.lastOrderNo = o.no;
        return o;
    }

    /** AppPaymentMo: 托管地址、密钥和托管请求参数(都为文本) */
    private Map<String, Object> paymentMo(Store.Order o, Map<String, String> data) {
        data.put("PlatformMoneymoremore", PLATFORM_ID);
        data.put("Remark1", o.no);
        data.put("NotifyURL", server.getBaseUrl() + "/payment/notify.html");
        Map<String, Object> extra = AppServer.map(
                "privatekey", Base64.getEncoder().encodeToString(server.merchantKeys.getPrivate().getEncoded()),
                "publickey", Base64.getEncoder().encodeToString(server.gatewayKeys.getPublic().getEncoded()));
        return AppServer.map("paymentUrl", server.getBaseUrl() + "/gateway", "extraData", extra, "paymentData", data);
    }

    /** NotifyURL: 托管方以 OrderNo(或 Remark1)通知, 回 SUCCESS 或 FAIL */
    private Object notifyUrl(Req r) {
        String no = r.get("OrderNo") != null ? r.get("OrderNo") : r.get("Remark1");
        boolean done = no != null && notifyOrder(no, r.get("MoneymoremoreId"));
        return new Raw("text/plain; charset=utf-8", (done ? "SUCCESS" : "FAIL").getBytes());
    }

    boolean notifyOrder(String no) {
        return notifyOrder(no, null);
    }

    /**
     * 托管方回答已支付时订单生效(生效时规则不再满足则订单失败); 返回订单是否已完成。
     * mmmId 为托管方通知的托管账户号(开户时), 可为 null。
     */
    boolean notifyOrder(String no, String mmmId) {
        Store.Order o = store.orders.get(no);
        if (o == null) {
            return false;
        }
        if (o.status != 0) {
            return o.status == 1;
        }
        if (!server.isGatewayPaid()) {
            return false;
        }
        Store.User u = store.user(o.userId);
        if (mmmId != null) {
            o.data.put("mmmId", mmmId);
        }
        try {
            apply(o, u);
            o.status = 1;
            if (o.log != null) {
                o.log.statusStr = "成功";
            }
        } catch (ApiError e) {
            o.status = 2;
            if (o.log != null) {
                o.log.statusStr = "失败";
            }
            store.message(u, "交易失败", e.getMessage());
        }
        return o.status == 1;
    }

    private void apply(Store.Order o, Store.User u) throws ApiError {
        Map<String, String> d = o.data;
        switch (o.kind) {
            case "register":
                if (u.isRealName()) {
                    throw new ApiError("您已开户");
                }
                store.openAccount(u, d.get("realName"), d.get("idCard"), d.get("payPwd") != null ? d.get("payPwd") : u.payPwd);
                if (d.get("mmmId") != null) {
                    u.mmmId = d.get("mmmId");
                }
                store.message(u, "开户成功", "您已完成实名认证并开通托管账户。");
                break;
            case "auth":
                for (String type : d.get("types").split(",")) {
                    if (Boolean.parseBoolean(d.get("on"))) {
                        u.authorized.add(type);
                    } else {
                        u.authorized.remove(type);
                    }
                }
                break;
            case "recharge":
                u.useMoney = Store.round2(u.useMoney + Double.parseDouble(d.get("money")));
                break;
            case "cash":
                double money = Double.parseDouble(d.get("money"));
                if (money > u.useMoney) {
                    throw new ApiError("可用余额不足, 提现失败");
                }
                u.useMoney = Store.round2(u.useMoney - money);
                break;
            case "invest":
                Store.Product p = store.product(d.get("uuid"));
                ProductApi.checkOpen(store, u, p);
                invest(u, p, Double.parseDouble(d.get("money")), d.get("red_ids"), d.get("experience_ids"), d.get("up_rate_id"), true);
                break;
            case "bond":
                Store.Bond b = store.bond(d.get("bond"));
                double amount = Double.parseDouble(d.get("money"));
                ProductApi.checkBond(u, b, amount);
                store.buyBond(u, b, amount);
                break;
            default:
                throw new ApiError("未知的订单");
        }
    }
}
