// Stand-in for the app's backend (the lending platform's server, which can't be had): products and
// bonds (ProductService: lists, details, invest records, invest/bond set-up, publishing and stopping
// a transfer, coupons) and the home page's newest products (CommonService index/newestBorrow). The
// invest and bond purchases themselves are in PaymentApi.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.AppServer.ApiError;
import server.AppServer.Req;

/**
 * 标的与债权接口。
 */
class ProductApi {
    private final AppServer server;
    private final Store store;

    ProductApi(AppServer server) {
        this.server = server;
        this.store = server.store;
        server.route("index/newestBorrow.html", false, this::newestBorrow);
        server.route("invest/investList.html", false, this::investList);
        server.route("invest/detail.html", false, this::investDetail);
        server.route("invest/tenderList.html", false, this::tenderList);
        server.route("invest/toInvest.html", true, this::toInvest);
        server.route("bond/bondList.html", false, this::bondList);
        server.route("bond/detail.html", false, this::bondDetail);
        server.route("bond/tenderList.html", false, this::bondTenderList);
        server.route("bond/toBond.html", true, this::toBond);
        server.route("bond/toAddBond.html", true, this::toAddBond);
        server.route("bond/doAddBond.html", true, this::doAddBond);
        server.route("bond/stopBond.html", true, this::stopBond);
        server.route("invest/redEnvelopeList.html", true, r -> coupons(r, "RED"));
        server.route("invest/experienceList.html", true, r -> coupons(r, "EXP"));
        server.route("invest/upRateList.html", true, r -> coupons(r, "UP"));
        server.route("invest/redEnvelopeExchange.html", true, this::redEnvelopeExchange);
    }

    // ---------- 标的 ----------

    /** FinancingMo 的字段 */
    static Map<String, Object> financingMo(Store.Product p) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("id", String.valueOf(p.id));
        f.put("uuid", p.uuid);
        f.put("name", p.name);
        f.put("apr", Store.num(p.apr));
        f.put("aprAdd", Store.num(p.aprAdd));
        f.put("timeLimit", String.valueOf(p.timeLimit));
        f.put("timeType", String.valueOf(p.timeType));
        f.put("progress", Store.num(p.progress()));
        f.put("status", p.status);
        f.put("type", p.type);
        f.put("amount", Store.money2(p.amount));
        f.put("remainAmount", Store.money2(p.remain));
        f.put("tenderTimes", String.valueOf(p.tenderCount));
        f.put("addTime", String.valueOf(p.addTime));
        f.put("logonRequired", p.logonRequired);
        f.put("repayType", p.repayType);
        f.put("paybackTypeStr", Store.REPAY_TYPES.get(p.repayType));
        f.put("canTender", "1".equals(p.status) && p.remain > 0);
        f.put("newbieOnly", p.newbieOnly);
        f.put("minAmount", p.minAmount);
        f.put("maxAmount", p.maxAmount);
        f.put("isSoldOut", p.remain <= 0);
        f.put("isShowStamp", !"2".equals(p.status) && !"8".equals(p.status));
        f.put("timeToStart", String.valueOf(Math.max(0, p.startTime - System.currentTimeMillis())));
        return f;
    }

    /** 首页: 招标中的在前, 新的在前, 最多 4 个 */
    private Object newestBorrow(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Product p : sortedProducts()) {
            if (list.size() < 4) {
                list.add(financingMo(p));
            }
        }
        return list;
    }

    private List<Store.Product> sortedProducts() {
        List<Store.Product> list = new ArrayList<>(store.products);
        list.sort((a, b) -> {
            boolean openA = "1".equals(a.status), openB = "1".equals(b.status);
            if (openA != openB) {
                return openA ? -1 : 1;
            }
            return Long.compare(b.addTime, a.addTime);
        });
        return list;
    }

    private Object investList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Product p : sortedProducts()) {
            list.add(financingMo(p));
        }
        return AppServer.page(r, list);
    }

    private Store.Product product(Req r, String param) throws ApiError {
        Store.Product p = store.product(r.need(param, "缺少标的编号"));
        if (p == null) {
            throw new ApiError("标的不存在");
        }
        return p;
    }

    private Object investDetail(Req r) throws ApiError {
        return financingMo(product(r, "uuid"));
    }

    /** 标的的投资记录(InvestRecordMo), id 为标的 id 或 uuid */
    private Object tenderList(Req r) throws ApiError {
        Store.Product p = product(r, "id");
        List<Object> list = new ArrayList<>();
        for (Store.Tender t : store.tenders) {
            if (t.product == p && t.fromBond == null) {
                list.add(0, investRecordMo(t));
            }
        }
        return AppServer.page(r, list);
    }

    private Map<String, Object> investRecordMo(Store.Tender t) {
        return AppServer.map("userName", Store.mask(store.user(t.userId).phone),
                "money", Store.money2(t.money + t.experience),
                "tenderTime", Store.time(t.addTime));
    }

    /** InvestmentMo: 可用余额、限额、可用红包/加息券/体验金; 须已实名 */
    private Object toInvest(Req r) throws ApiError {
        Store.User u = r.user;
        Store.Product p = product(r, "uuid");
        if (!u.isRealName()) {
            throw new ApiError("请先通过实名认证");
        }
        checkOpen(store, u, p);
        List<Object> reds = new ArrayList<>(), ups = new ArrayList<>(), exps = new ArrayList<>();
        double expTotal = 0;
        for (Store.Coupon c : store.coupons) {
            if (c.userId == u.id && c.status() == 0) {
                if (c.kind.equals("RED")) {
                    reds.add(couponMo(c));
                } else if (c.kind.equals("UP")) {
                    ups.add(couponMo(c));
                } else {
                    exps.add(couponMo(c));
                    expTotal += c.amount;
                }
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("availableRedEnvelopes", reds);
        m.put("availableUpRates", ups);
        m.put("availableExperiences", exps);
        m.put("canUseExperience", !exps.isEmpty());
        m.put("hasSetPayPwd", u.payPwd != null);
        m.put("authorized", u.isAuthorized());
        m.put("authorizeType", u.missingAuth());
        m.put("directional", false);
        m.put("remainAmount", p.remain);
        m.put("useMoney", u.useMoney);
        m.put("minAmount", p.minAmount);
        m.put("maxAmount", p.maxAmount);
        m.put("tenderRedEnvelopeRate", Store.RED_ENVELOPE_RATE);
        m.put("canUseMaxExperienceAmount", Math.min(expTotal, p.remain));
        m.put("sessionId", store.randomText(16));
        m.put("estimatedEarnings", Store.money2(interest(p, 10000)));
        return m;
    }

    /** 投 money 元的预期收益 */
    static double interest(Store.Product p, double money) {
        double sum = 0;
        for (Store.Collection c : Store.plan(money, money, p.apr + p.aprAdd, p, System.currentTimeMillis())) {
            sum += c.interest;
        }
        return sum;
    }

    /** 标的是否可投: 招标中、已开始、有剩余; 新手标只给没投过的用户 */
    static void checkOpen(Store store, Store.User u, Store.Product p) throws ApiError {
        if (!"1".equals(p.status) || p.remain <= 0) {
            throw new ApiError("该标的已不可投");
        }
        if (p.startTime > System.currentTimeMillis()) {
            throw new ApiError("该标的尚未开始");
        }
        if (p.newbieOnly) {
            for (Store.Tender t : store.tendersOf(u)) {
                if (t.fromBond == null) {
                    throw new ApiError("新手标仅限首次投资的用户");
                }
            }
        }
    }

    /**
     * 按标的规则核对投资: 现金 money 加体验金的总额不超过剩余; 剩余多于起投时总额不低于起投、
     * 不超过单笔上限、现金为倍数的整数倍, 否则须买下剩余全部; 抵扣后的现金不超过可用余额。
     */
    static void checkAmount(Store.User u, Store.Product p, double money, double red, double experience) throws ApiError {
        double total = Store.round2(money + experience);
        if (money < 0 || total <= 0) {
            throw new ApiError("请输入投资金额");
        }
        if (total > p.remain) {
            throw new ApiError("投资金额不能超过剩余可投金额" + Store.money2(p.remain) + "元");
        }
        if (p.minAmount < p.remain) {
            if (total < p.minAmount) {
                throw new ApiError("投资金额不能低于" + Store.num(p.minAmount) + "元");
            }
            if (p.maxAmount > 0 && total > p.maxAmount) {
                throw new ApiError("投资金额不能超过" + Store.num(p.maxAmount) + "元");
            }
            if (p.multiple > 0 && Math.abs(Math.IEEEremainder(money, p.multiple)) > 0.001 && total < p.remain) {
                throw new ApiError("投资金额须为" + Store.num(p.multiple) + "元的整数倍");
            }
        } else if (total < p.remain) {
            throw new ApiError("剩余金额不足起投金额, 须全部投完");
        }
        if (Store.round2(money - red) > u.useMoney) {
            throw new ApiError("可用余额不足, 请先充值");
        }
    }

    // ---------- 债权 ----------

    /** CreditorMo */
    private Map<String, Object> creditorMo(Store.Bond b) {
        Store.Product p = b.tender.product;
        return AppServer.map("id", String.valueOf(b.id),
                "uuid", p.uuid,
                "name", b.name,
                "apr", Store.num(bondYield(b)),
                "borrowApr", Store.num(p.apr),
                "progress", Store.num(b.amount <= 0 ? 0 : b.sold / b.amount * 100),
                "remainDays", remainDays(b.tender));
    }

    /** 承接人的年化: 原利率加上折让摊到剩余天数的收益 */
    static double bondYield(Store.Bond b) {
        int days = Math.max(1, remainDays(b.tender));
        return Store.round2(b.tender.product.apr + b.apr * 365 / days);
    }

    /** 离最后一期回款还有几天 */
    static int remainDays(Store.Tender t) {
        long last = t.plan.isEmpty() ? t.addTime : t.plan.get(t.plan.size() - 1).time;
        return (int) Math.max(0, (last - System.currentTimeMillis()) / 86400000L);
    }

    private Object bondList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Bond b : store.bonds) {
            if (b.status != 2) {
                list.add(0, creditorMo(b));
            }
        }
        return AppServer.page(r, list);
    }

    /** 按 id 找债权; 没有 id 时按 uuid(承接债权详情的 uuid 是债权编号) */
    private Store.Bond bond(Req r) throws ApiError {
        Store.Bond b = store.bond(r.get("id") != null ? r.get("id") : r.need("uuid", "缺少债权编号"));
        if (b == null) {
            throw new ApiError("债权不存在");
        }
        return b;
    }

    /** BondMo: 状态 0 可承接 */
    private Object bondDetail(Req r) throws ApiError {
        Store.Bond b = bond(r);
        Store.Product p = b.tender.product;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(b.id));
        m.put("borrowId", String.valueOf(p.id));
        m.put("apr", Store.num(bondYield(b)));
        m.put("borrowApr", Store.num(p.apr));
        m.put("borrowRepayType", p.repayType);
        m.put("remainDays", remainDays(b.tender));
        m.put("addTime", Store.time(b.addTime));
        m.put("status", String.valueOf(b.status));
        m.put("minBondMoney", b.minMoney);
        m.put("amount", Store.money2(b.amount));
        m.put("tenderTimes", String.valueOf(b.buyers.size()));
        m.put("remainAmount", Store.money2(b.remain()));
        m.put("progress", Store.num(b.amount <= 0 ? 0 : b.sold / b.amount * 100));
        m.put("allInterest", bondInterest(b));
        return m;
    }

    /** 债权全部金额对应的待收利息 */
    static double bondInterest(Store.Bond b) {
        double capital = b.tender.pendingCapital();
        return capital <= 0 ? 0 : Store.round2(b.tender.pendingInterest() * b.amount / capital);
    }

    /** 债权的承接记录 */
    private Object bondTenderList(Req r) throws ApiError {
        Store.Bond b = bond(r);
        List<Object> list = new ArrayList<>();
        for (Store.Tender t : b.buyers) {
            list.add(0, investRecordMo(t));
        }
        return AppServer.page(r, list);
    }

    /** BondTenderMo; 须已实名 */
    private Object toBond(Req r) throws ApiError {
        Store.User u = r.user;
        Store.Bond b = bond(r);
        if (!u.isRealName()) {
            throw new ApiError("请先通过实名认证");
        }
        if (b.status != 0) {
            throw new ApiError("该债权已不可承接");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("authorize", u.isAuthorized());
        m.put("frozen", false);
        m.put("accountWait", b.remain());
        m.put("allNeePayInterest", 0.0);
        m.put("hasSetPayPwd", u.payPwd != null);
        m.put("sessionId", store.randomText(16));
        m.put("useMoney", u.useMoney);
        m.put("minBondMoney", b.minMoney);
        m.put("authorizeType", u.missingAuth());
        m.put("allInterest", bondInterest(b));
        m.put("amount", b.amount);
        m.put("bondApr", b.apr);
        return m;
    }

    /** 核对承接: 不是自己的、在转让中、金额够起投(或买下剩余)、不超过剩余, 余额够折让后的价格 */
    static double checkBond(Store.User u, Store.Bond b, double money) throws ApiError {
        if (b.status != 0) {
            throw new ApiError("该债权已不可承接");
        }
        if (b.tender.userId == u.id) {
            throw new ApiError("不能承接自己转让的债权");
        }
        if (money <= 0) {
            throw new ApiError("请输入承接金额");
        }
        if (money > b.remain()) {
            throw new ApiError("承接金额不能超过" + Store.money2(b.remain()) + "元");
        }
        if (money < b.minMoney && money < b.remain()) {
            throw new ApiError("承接金额不能低于" + Store.num(b.minMoney) + "元");
        }
        double price = Store.round2(money * (1 - b.apr / 100));
        if (price > u.useMoney) {
            throw new ApiError("可用余额不足, 请先充值");
        }
        return price;
    }

    /** ToAddBondMo: 转让规则(转让价格占本金的比例, 范围为小数, bondApr 为百分数) */
    private Object toAddBond(Req r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sessionId", store.randomText(16));
        m.put("money", 0.0);
        m.put("bondApr", Store.MIN_BOND_APR * 100);
        m.put("protrcolUrl", server.getBaseUrl() + "/app/extra/legal.html?nid=bond");
        m.put("minBondApr", Store.MIN_BOND_APR);
        m.put("maxBondApr", Store.MAX_BOND_APR);
        m.put("isFrozen", false);
        m.put("totalIncome", 0.0);
        m.put("minSoldAllAmount", 100.0);
        m.put("sellFee", "0");
        m.put("feeType", 1);
        m.put("transferAllBond", false);
        return m;
    }

    /** DoAddBondMo(JSON): borrow_tender_id, bond_money, bond_apr(转让价格占本金的百分数), bond_name; 挂出转让 */
    private Object doAddBond(Req r) throws ApiError {
        Store.User u = r.user;
        Store.Tender t = store.tender(r.need("borrow_tender_id", "缺少投资编号"));
        if (t == null || t.userId != u.id || t.fromBond != null || !"2".equals(t.product.status)) {
            throw new ApiError("该投资不可转让");
        }
        double money = AppServer.parseMoney(r.get("bond_money"));
        double saleable = Store.round2(t.pendingCapital() - store.onSale(t));
        if (money <= 0) {
            throw new ApiError("请输入转让金额");
        }
        if (money > saleable) {
            throw new ApiError("转让金额不能超过可转让金额" + Store.money2(saleable) + "元");
        }
        if (money < 100 && money < saleable) {
            throw new ApiError("转让金额不能低于100元");
        }
        double apr = AppServer.parseMoney(r.get("bond_apr"));
        if (apr < Store.MIN_BOND_APR * 100 || apr > Store.MAX_BOND_APR * 100) {
            throw new ApiError("转让价格须为本金的" + Store.num(Store.MIN_BOND_APR * 100) + "%~" + Store.num(Store.MAX_BOND_APR * 100) + "%");
        }
        String name = r.need("bond_name", "请输入转让名称");
        Store.Bond b = new Store.Bond();
        b.id = store.nextId();
        b.tender = t;
        b.name = name;
        b.amount = money;
        b.apr = Store.round2(100 - apr);
        b.minMoney = Math.min(100, money);
        b.addTime = System.currentTimeMillis();
        store.bonds.add(b);
        r.msg = "转让已发布";
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("borrow_id", String.valueOf(t.product.id));
        m.put("bond_money", Store.money2(money));
        m.put("bond_apr", Store.num(apr));
        m.put("bond_name", name);
        m.put("type", r.get("type"));
        m.put("kfid", String.valueOf(b.id));
        m.put("borrow_tender_id", String.valueOf(t.id));
        return m;
    }

    /** 撤回转让中的债权, 返回 TransferingMo */
    private Object stopBond(Req r) throws ApiError {
        Store.Bond b = bond(r);
        if (b.tender.userId != r.user.id) {
            throw new ApiError("债权不存在");
        }
        if (b.status != 0) {
            throw new ApiError("该债权已不在转让中");
        }
        b.status = 2;
        r.msg = "已撤回转让";
        return LogApi.transferingMo(b);
    }

    // ---------- 券 ----------

    /** CouponMo / ExperienceMo / UpRateMo 的字段; 状态 0 可用, 1 已用, 2 过期 */
    static Map<String, Object> couponMo(Store.Coupon c) {
        Map<String, Object> m = AppServer.map("id", String.valueOf(c.id),
                "name", c.name,
                "expireTime", Store.date(c.expire),
                "status", c.status());
        if (c.kind.equals("UP")) {
            m.put("upApr", Store.num(c.amount));
        } else {
            m.put("amount", Store.num(c.amount));
        }
        if (c.kind.equals("RED")) {
            m.put("exchang", c.exchange && c.status() == 0);
        }
        return m;
    }

    private Object coupons(Req r, String kind) {
        List<Object> list = new ArrayList<>();
        for (Store.Coupon c : store.couponsOf(r.user, kind)) {
            list.add(couponMo(c));
        }
        return AppServer.page(r, list);
    }

    /** 可兑换的红包兑成现金, 进可用余额; 须已实名 */
    private Object redEnvelopeExchange(Req r) throws ApiError {
        Store.User u = r.user;
        String id = r.need("id", "缺少红包编号");
        if (!u.isRealName()) {
            throw new ApiError("请先通过实名认证");
        }
        for (Store.Coupon c : store.couponsOf(u, "RED")) {
            if (String.valueOf(c.id).equals(id)) {
                if (!c.exchange || c.status() != 0) {
                    throw new ApiError("该红包不可兑换");
                }
                c.used = true;
                u.useMoney = Store.round2(u.useMoney + c.amount);
                store.log(u, "red", "红包兑换", c.amount, "成功");
                r.msg = "兑换成功";
                return null;
            }
        }
        throw new ApiError("红包不存在");
    }

    // ---------- 发标与自动投标 ----------

    /** 发一个按月、等额本息的新标, 再按开启了自动投标的用户的设置依次投标 */
    static Store.Product publish(Store store, String name, double amount, double apr, int months) {
        Store.Product p = new Store.Product();
        p.id = store.nextId();
        p.uuid = "b" + String.format("%08d", p.id);
        p.name = name;
        p.type = "101";
        p.apr = apr;
        p.timeLimit = months;
        p.timeType = 0;
        p.repayType = "1";
        p.amount = Store.round2(amount);
        p.remain = p.amount;
        p.minAmount = 100;
        p.multiple = 100;
        p.addTime = System.currentTimeMillis();
        p.startTime = p.addTime;
        p.description = name + ": 借款用于经营周转。";
        p.borrowerMmmId = "m" + (900000 + p.id);
        store.products.add(p);
        for (Store.User u : new ArrayList<>(store.users)) {
            if (u.autoEnabled && u.autoRule != null && "1".equals(p.status)) {
                autoTender(store, u, p);
            }
        }
        return p;
    }

    private static void autoTender(Store store, Store.User u, Store.Product p) {
        Map<String, String> rule = u.autoRule;
        int down = AppServer.parseInt(rule.get("timelimitDown"), 0);
        int up = AppServer.parseInt(rule.get("timelimitUp"), 0);
        int months = p.timeType == 1 ? 0 : p.timeLimit;
        if (months < down || (up != 0 && months > up) || p.apr + p.aprAdd < Double.parseDouble(rule.get("aprDown"))) {
            return;
        }
        if (!("," + rule.get("style").replace(" ", "") + ",").contains("," + p.repayType + ",")) {
            return;
        }
        int style = AppServer.parseInt(rule.get("tenderStyle"), 1);
        double money;
        if (style == 2) {
            money = Double.parseDouble(rule.get("money"));
        } else if (style == 3) {
            money = Math.min(Double.parseDouble(rule.get("max")), u.useMoney);
        } else {
            money = u.useMoney;
        }
        money = Math.min(money, p.remain);
        if (p.maxAmount > 0) {
            money = Math.min(money, p.maxAmount);
        }
        if (p.multiple > 0 && money < p.remain) {
            money = Math.floor(money / p.multiple) * p.multiple;
        }
        Store.AutoLog log = new Store.AutoLog();
        log.userId = u.id;
        log.money = (int) money;
        log.time = System.currentTimeMillis();
        log.borrowName = p.name;
        try {
            if (!u.authorized.contains("1")) {
                throw new ApiError("未授权投标");
            }
            if (style == 3 && money < Double.parseDouble(rule.get("min"))) {
                throw new ApiError("余额不足");
            }
            checkOpen(store, u, p);
            checkAmount(u, p, money, 0, 0);
            store.tender(u, p, money, 0, 0, 0);
            log.status = 1;
        } catch (ApiError e) {
            log.status = 0;
        }
        store.autoLogs.add(0, log);
    }
}
