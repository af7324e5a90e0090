// Stand-in for the app's backend (the lending platform's server, which can't be had): its in-memory
// data. Users, tokens, SMS codes, products, tenders with their repayment plans, bonds, coupons,
// fund/score logs, messages and payment orders, with the rules that several services share.
package server;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 服务端数据(内存)与共用规则。所有访问都在 AppServer 的锁内进行。
 */
class Store {

    /** 授权类型: 1 投标, 2 还款, 3 二次分配 */
    static final List<String> AUTH_TYPES = Arrays.asList("1", "2", "3");
    /** 还款方式编号 → 名称 */
    static final Map<String, String> REPAY_TYPES = new LinkedHashMap<>();
    /** 可绑定的银行: 编号 → 名称 */
    static final Map<String, String> BANKS = new LinkedHashMap<>();
    /** 红包最多可抵投资金额的比例 */
    static final double RED_ENVELOPE_RATE = 0.01;
    /** 债权转让价格占待收本金的比例范围(小数, 如 0.98 即按本金的 98% 转让) */
    static final double MIN_BOND_APR = 0.95, MAX_BOND_APR = 1;

    static {
        REPAY_TYPES.put("1", "等额本息");
        REPAY_TYPES.put("2", "一次性还款");
        REPAY_TYPES.put("3", "每月付息到期还本");
        BANKS.put("ICBC", "中国工商银行");
        BANKS.put("CCB", "中国建设银行");
        BANKS.put("ABC", "中国农业银行");
        BANKS.put("BOC", "中国银行");
        BANKS.put("CMB", "招商银行");
    }

    static class User {
        int id;
        String phone;
        String password;
        String payPwd;
        String realName;
        String idCard;
        /** 托管账户号, 开户成功后才有 */
        String mmmId;
        Set<String> authorized = new LinkedHashSet<>();
        double useMoney;
        double noUseMoney;
        String avatarUrl;
        String inviteCode;
        Integer inviterId;
        long addTime;
        Map<String, String> autoRule;
        boolean autoEnabled;
        List<Card> cards = new ArrayList<>();
        /** 上传的图片: 字段名(front/back) → 内容 */
        Map<String, byte[]> images = new HashMap<>();

        boolean isRealName() {
            return mmmId != null;
        }

        /** 还没授权的类型, 逗号分隔 */
        String missingAuth() {
            List<String> missing = new ArrayList<>();
            for (String type : AUTH_TYPES) {
                if (!authorized.contains(type)) {
                    missing.add(type);
                }
            }
            return String.join(",", missing);
        }

        boolean isAuthorized() {
            return missingAuth().isEmpty();
        }
    }

    static class Card {
        int id;
        String bankId;
        String cardNo;
        String phone;
    }

    static class Product {
        int id;
        String uuid;
        String name;
        double apr;
        double aprAdd;
        int timeLimit;
        /** 0 按月, 1 按天 */
        int timeType;
        /** 1 招标中, 3 满标待审, 2 还款中, 8 已还完 */
        String status = "1";
        String type;
        double amount;
        double remain;
        double minAmount;
        /** 0 表示不限 */
        double maxAmount;
        /** 投资金额须为它的整数倍(买下剩余全部时除外) */
        double multiple;
        String repayType;
        long addTime;
        long startTime;
        long reviewTime;
        boolean newbieOnly;
        boolean logonRequired;
        String description;
        String borrowerMmmId;
        int tenderCount;

        double progress() {
            return amount <= 0 ? 0 : round2((amount - remain) / amount * 100);
        }
    }

    static class Tender {
        int id;
        int userId;
        Product product;
        double money;
        double red;
        double experience;
        double upApr;
        long addTime;
        /** 承接债权得到的投资, 否则为 null */
        Bond fromBond;
        double price;
        List<Collection> plan = new ArrayList<>();

        double pendingCapital() {
            double sum = 0;
            for (Collection c : plan) {
                if (c.status == 0) {
                    sum += c.capital;
                }
            }
            return round2(sum);
        }

        double pendingInterest() {
            double sum = 0;
            for (Collection c : plan) {
                if (c.status == 0) {
                    sum += c.interest;
                }
            }
            return round2(sum);
        }

        double paidInterest() {
            double sum = 0;
            for (Collection c : plan) {
                if (c.status == 1) {
                    sum += c.interest;
                }
            }
            return round2(sum);
        }

        Collection next() {
            for (Collection c : plan) {
                if (c.status == 0) {
                    return c;
                }
            }
            return null;
        }
    }

    /** 回款计划的一期 */
    static class Collection {
        int period;
        int periods;
        double capital;
        double interest;
        long time;
        int status;
        long paidTime;
    }

    static class Bond {
        int id;
        Tender tender;
        String name;
        double amount;
        double sold;
        double received;
        /** 折让率(百分数, 如 1 表示 1%) */
        double apr;
        double minMoney;
        long addTime;
        /** 0 转让中, 1 已转完, 2 已撤回 */
        int status;
        List<Tender> buyers = new ArrayList<>();

        double remain() {
            return round2(amount - sold);
        }
    }

    /** 红包(RED)、体验金(EXP)、加息券(UP) */
    static class Coupon {
        int id;
        int userId;
        String kind;
        String name;
        double amount;
        long expire;
        boolean used;
        boolean exchange;

        int status() {
            return used ? 1 : expire < System.currentTimeMillis() ? 2 : 0;
        }
    }

    static class Log {
        int userId;
        String kind;
        String name;
        double money;
        long time;
        String statusStr;
    }

    static class ScoreLog {
        int userId;
        String name;
        int score;
        long time;
    }

    static class Message {
        int id;
        int userId;
        String title;
        String content;
        long time;
        int status;
    }

    static class AutoLog {
        int userId;
        int status;
        int money;
        long time;
        String borrowName;
    }

    /** 交给托管方办理的业务, 托管方确认已支付后生效 */
    static class Order {
        String no;
        int userId;
        String kind;
        Map<String, String> data = new HashMap<>();
        /** 0 待支付, 1 已完成, 2 未能完成 */
        int status;
        Log log;
    }

    final List<User> users = new ArrayList<>();
    final List<Product> products = new ArrayList<>();
    final List<Tender> tenders = new ArrayList<>();
    final List<Bond> bonds = new ArrayList<>();
    final List<Coupon> coupons = new ArrayList<>();
    final List<Log> logs = new ArrayList<>();
    final List<ScoreLog> scoreLogs = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<AutoLog> autoLogs = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    /** 访问 token → 用户 id */
    final Map<String, Integer> accessTokens = new HashMap<>();
    final Map<String, Integer> refreshTokens = new HashMap<>();
    /** 用途:手机号 → 验证码, 如 "register:13800000002" */
    final Map<String, String> codes = new HashMap<>();
    /** 手机号 → 最近一次发出的验证码 */
    final Map<String, String> lastCodes = new HashMap<>();
    /** 找回密码会话 → 手机号 */
    final Map<String, String> resetSessions = new HashMap<>();
    /** 传到图片服务器的图片: 路径(如 images/avatar_1_0) → 内容 */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** 设备 token → app key (启动统计) */
    final Map<String, String> devices = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    String lastOrderNo;
    private int nextId = 1;

    int nextId() {
        return nextId++;
    }

    // ---------- 查找 ----------

    User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User user(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    User userByInvite(String code) {
        for (User u : users) {
            if (u.inviteCode.equalsIgnoreCase(code) || u.phone.equals(code)) {
                return u;
            }
        }
        return null;
    }

    Product product(String uuidOrId) {
        for (Product p : products) {
            if (p.uuid.equals(uuidOrId) || String.valueOf(p.id).equals(uuidOrId)) {
                return p;
            }
        }
        return null;
    }

    Tender tender(String id) {
        for (Tender t : tenders) {
            if (String.valueOf(t.id).equals(id)) {
                return t;
            }
        }
        return null;
    }

    Bond bond(String id) {
        for (Bond b : bonds) {
            if (String.valueOf(b.id).equals(id)) {
                return b;
            }
        }
        return null;
    }

    List<Tender> tendersOf(User u) {
        List<Tender> list = new ArrayList<>();
        for (Tender t : tenders) {
            if (t.userId == u.id) {
                list.add(t);
            }
        }
        return list;
    }

    List<Coupon> couponsOf(User u, String kind) {
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : coupons) {
            if (c.userId == u.id && c.kind.equals(kind)) {
                list.add(c);
            }
        }
        return list;
    }

    /** 该投资正在转让中的金额 */
    double onSale(Tender t) {
        double sum = 0;
        for (Bond b : bonds) {
            if (b.tender == t && b.status == 0) {
                sum += b.remain();
            }
        }
        return round2(sum);
    }

    // ---------- 记录 ----------

    Log log(User u, String kind, String name, double money, String statusStr) {
        Log log = new Log();
        log.userId = u.id;
        log.kind = kind;
        log.name = name;
        log.money = round2(money);
        log.time = System.currentTimeMillis();
        log.statusStr = statusStr;
        logs.add(0, log);
        return log;
    }

    void score(User u, String name, int score) {
        ScoreLog log = new ScoreLog();
        log.userId = u.id;
        log.name = name;
        log.score = score;
        log.time = System.currentTimeMillis();
        scoreLogs.add(0, log);
    }

    int validScore(User u) {
        int sum = 0;
        for (ScoreLog log : scoreLogs) {
            if (log.userId == u.id) {
                sum += log.score;
            }
        }
        return sum;
    }

    void message(User u, String title, String content) {
        Message m = new Message();
        m.id = nextId();
        m.userId = u.id;
        m.title = title;
        m.content = content;
        m.time = System.currentTimeMillis();
        messages.add(0, m);
    }

    Coupon coupon(User u, String kind, String name, double amount, int days, boolean exchange) {
        Coupon c = new Coupon();
        c.id = nextId();
        c.userId = u.id;
        c.kind = kind;
        c.name = name;
        c.amount = amount;
        c.expire = System.currentTimeMillis() + days * 86400000L;
        c.exchange = exchange;
        coupons.add(c);
        return c;
    }

    // ---------- 用户 ----------

    /** 新建用户并发放注册奖励(红包、体验金、加息券、积分)和欢迎消息 */
    User newUser(String phone, String password, User inviter) {
        User u = new User();
        u.id = nextId();
        u.phone = phone;
        u.password = password;
        u.inviteCode = "I" + (100000 + u.id);
        u.inviterId = inviter == null ? null : inviter.id;
        u.addTime = System.currentTimeMillis();
        users.add(u);
        coupon(u, "RED", "注册红包", 20, 30, true);
        coupon(u, "RED", "投资红包", 50, 30, false);
        coupon(u, "EXP", "新手体验金", 1000, 30, false);
        coupon(u, "UP", "加息券", 1, 30, false);
        score(u, "注册奖励", 100);
        message(u, "欢迎注册", "您已注册成功, 完成实名认证后即可投资。");
        if (inviter != null) {
            score(inviter, "邀请奖励", 50);
            message(inviter, "邀请成功", "好友 " + mask(phone) + " 已通过您的邀请注册。");
        }
        return u;
    }

    /** 发 token, 返回 OauthTokenMo 的内容 */
    Map<String, Object> login(User u) {
        String access = randomText(32);
        String refresh = randomText(32);
        accessTokens.put(access, u.id);
        refreshTokens.put(refresh, u.id);
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("userId", String.valueOf(u.id));
        token.put("accessToken", access);
        token.put("refreshToken", refresh);
        token.put("hideUserName", mask(u.phone));
        return token;
    }

    /** 给手机号 phone 发一个 6 位验证码, 按 用途:key 记下(key 为手机号或单号) */
    String sendCode(String purpose, String key, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + key, code);
        lastCodes.put(phone, code);
        return code;
    }

    boolean checkCode(String purpose, String key, String code) {
        return code != null && code.equals(codes.get(purpose + ":" + key));
    }

    // ---------- 投资 ----------

    /** 记下一笔投资: 减少剩余可投, 冻结现金, 生成回款计划; 满标时复审放款 */
    Tender tender(User u, Product p, double money, double red, double experience, double upApr) {
        Tender t = new Tender();
        t.id = nextId();
        t.userId = u.id;
        t.product = p;
        t.money = round2(money);
        t.red = round2(red);
        t.experience = round2(experience);
        t.upApr = upApr;
        t.addTime = System.currentTimeMillis();
        t.plan = plan(t.money, t.money + t.experience, p.apr + p.aprAdd + upApr, p, t.addTime);
        tenders.add(t);
        p.tenderCount++;
        p.remain = round2(p.remain - money - experience);
        double cash = round2(money - red);
        u.useMoney = round2(u.useMoney - cash);
        u.noUseMoney = round2(u.noUseMoney + cash);
        log(u, "invest", "投资冻结: " + p.name, cash, "成功");
        score(u, "投资奖励", (int) (money / 100));
        if (p.remain < 0.01) {
            p.remain = 0;
            review(p);
        }
        return t;
    }

    /** 满标复审: 投资人冻结的钱划给借款人, 标的进入还款 */
    void review(Product p) {
        p.status = "2";
        p.reviewTime = System.currentTimeMillis();
        for (Tender t : tenders) {
            if (t.product == p && t.fromBond == null) {
                User u = user(t.userId);
                double cash = round2(t.money - t.red);
                u.noUseMoney = round2(u.noUseMoney - cash);
                log(u, "invest", "投资成功: " + p.name, cash, "成功");
                message(u, "投资成功", p.name + " 已满标复审, 开始计息。");
            }
        }
    }

    /**
     * 回款计划。capital 为到期还的本金, base 为计息金额(含体验金)。
     * 按天: 到期一次还本付息; 等额本息(1): 每月等额; 每月付息到期还本(3); 一次性还款(2)。
     */
    static List<Collection> plan(double capital, double base, double apr, Product p, long start) {
        List<Collection> plan = new ArrayList<>();
        double rate = apr / 100;
        if (p.timeType == 1) {
            plan.add(collection(1, 1, capital, base * rate / 365 * p.timeLimit, start + p.timeLimit * 86400000L));
            return plan;
        }
        int n = p.timeLimit;
        if ("1".equals(p.repayType)) {
            double r = rate / 12;
            double left = capital;
            double leftBase = base;
            double monthly = r == 0 ? base / n : base * r * Math.pow(1 + r, n) / (Math.pow(1 + r, n) - 1);
            for (int i = 1; i <= n; i++) {
                double interest = leftBase * r;
                double principal = i == n ? leftBase : monthly - interest;
                double share = i == n ? left : principal * capital / base;
                plan.add(collection(i, n, share, interest, addMonths(start, i)));
                left -= round2(share);
                leftBase -= principal;
            }
        } else if ("3".equals(p.repayType)) {
            for (int i = 1; i <= n; i++) {
                plan.add(collection(i, n, i == n ? capital : 0, base * rate / 12, addMonths(start, i)));
            }
        } else {
            plan.add(collection(1, 1, capital, base * rate / 12 * n, addMonths(start, n)));
        }
        return plan;
    }

    private static Collection collection(int period, int periods, double capital, double interest, long time) {
        Collection c = new Collection();
        c.period = period;
        c.periods = periods;
        c.capital = round2(capital);
        c.interest = round2(interest);
        c.time = time;
        return c;
    }

    /** 还标的下一期: 每个投资人收到本息 */
    void repayNext(Product p) {
        boolean left = false;
        for (Tender t : tenders) {
            if (t.product != p) {
                continue;
            }
            Collection c = t.next();
            if (c != null) {
                User u = user(t.userId);
                c.status = 1;
                c.paidTime = System.currentTimeMillis();
                u.useMoney = round2(u.useMoney + c.capital + c.interest);
                log(u, "repay", "回款: " + p.name + " 第" + c.period + "期", c.capital + c.interest, "成功");
                left |= t.next() != null;
            }
        }
        if (!left) {
            p.status = "8";
        }
    }

    /** 承接债权: 从卖方投资中按比例分出待收本息给买方 */
    Tender buyBond(User buyer, Bond b, double money) {
        Tender from = b.tender;
        double share = money / from.pendingCapital();
        Tender t = new Tender();
        t.id = nextId();
        t.userId = buyer.id;
        t.product = from.product;
        t.money = round2(money);
        t.addTime = System.currentTimeMillis();
        t.fromBond = b;
        t.price = round2(money * (1 - b.apr / 100));
        for (Collection c : from.plan) {
            if (c.status == 0) {
                Collection part = collection(c.period, c.periods, c.capital * share, c.interest * share, c.time);
                c.capital = round2(c.capital - part.capital);
                c.interest = round2(c.interest - part.interest);
                t.plan.add(part);
            }
        }
        tenders.add(t);
        b.sold = round2(b.sold + money);
        b.received = round2(b.received + t.price);
        b.buyers.add(t);
        if (b.remain() < 0.01) {
            b.status = 1;
        }
        User seller = user(from.userId);
        buyer.useMoney = round2(buyer.useMoney - t.price);
        seller.useMoney = round2(seller.useMoney + t.price);
        log(buyer, "bond", "购买债权: " + b.name, t.price, "成功");
        log(seller, "bond", "债权转让: " + b.name, t.price, "成功");
        message(seller, "债权转让", b.name + " 已转让 " + money2(money) + " 元。");
        return t;
    }

    // ---------- 支付密码 ----------

    /** PassGuard 密码框的密文(Base64 的 AES/ECB/PKCS5)用 mcrypt_key 解开; 解不开时为 null */
    static String aesDecrypt(String cipherText, String key) {
        if (cipherText == null || key == null) {
            return null;
        }
        try {
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            int length = keyBytes.length <= 16 ? 16 : keyBytes.length <= 24 ? 24 : 32;
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(keyBytes, length), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(cipherText.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Base64 文本(可带换行)解成字符串; 不是 Base64 时为 null */
    static String base64Text(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new String(Base64.getMimeDecoder().decode(text.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // ---------- 格式 ----------

    static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String money2(double value) {
        return String.format(Locale.US, "%.2f", round2(value));
    }

    /** 数字的简短文本: 10.0 → "10", 9.5 → "9.5" */
    static String num(double value) {
        double r = round2(value);
        return r == Math.rint(r) ? String.valueOf((long) r) : String.valueOf(r);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    static long addMonths(long millis, int months) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.add(Calendar.MONTH, months);
        return c.getTimeInMillis();
    }

    /** 138****0001 */
    static String mask(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    static String maskName(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        return name.charAt(0) + "*".repeat(name.length() - 1);
    }

    static String maskCard(String cardNo) {
        return cardNo.length() <= 4 ? cardNo : "**** **** **** " + cardNo.substring(cardNo.length() - 4);
    }

    String randomText(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    // ---------- 初始数据 ----------

    /**
     * 初始数据: 三个用户(13800000001 已开户、授权、绑卡, 有余额; 13800000002 刚注册;
     * 13800000003 持有还款中标的的投资并挂出一笔债权), 登录密码都是 abc12345, 已开户的交易密码 pay12345;
     * 四个标的: b0001 新手专享30天、b0002 稳盈宝3个月、b0003 季季盈6个月(登录后可看)招标中,
     * b0004 年年盈12个月还款中(13800000003 全额投资, 挂出 50000 元的债权转让)。
     */
    void seed() {
        long now = System.currentTimeMillis();
        User ready = newUser("13800000001", "abc12345", null);
        openAccount(ready, "张三", "110101199001011234", "pay12345");
        ready.authorized.addAll(AUTH_TYPES);
        Card card = new Card();
        card.id = nextId();
        card.bankId = "ICBC";
        card.cardNo = "6222020200112233445";
        card.phone = ready.phone;
        ready.cards.add(card);
        ready.useMoney = 100000;
        log(ready, "recharge", "充值", 100000, "成功");

        newUser("13800000002", "abc12345", null);

        User seller = newUser("13800000003", "abc12345", null);
        openAccount(seller, "李四", "110101198505054321", "pay12345");
        seller.authorized.addAll(AUTH_TYPES);
        seller.useMoney = 300000;
        log(seller, "recharge", "充值", 300000, "成功");

        Product newbie = product("b0001", "新手专享30天", "102", 10, 2, 30, 1, "2", 100000, 100, 10000, 100);
        newbie.newbieOnly = true;
        Product month3 = product("b0002", "稳盈宝3个月", "112", 8.5, 0, 3, 0, "1", 500000, 100, 0, 100);
        Product month6 = product("b0003", "季季盈6个月", "101", 9.6, 0.4, 6, 0, "3", 300000, 1000, 100000, 1000);
        month6.logonRequired = true;
        Product month12 = product("b0004", "年年盈12个月", "101", 11, 0, 12, 0, "3", 200000, 1000, 0, 1000);
        month12.addTime = now - 45 * 86400000L;

        tender(seller, month3, 20000, 0, 0, 0);
        Tender held = tender(seller, month12, 200000, 0, 0, 0);
        // 年年盈 40 天前满标, 第一期已回款
        long reviewed = now - 40 * 86400000L;
        month12.reviewTime = reviewed;
        held.addTime = reviewed;
        held.plan = plan(held.money, held.money, month12.apr, month12, reviewed);
        repayNext(month12);
        held.plan.get(0).paidTime = held.plan.get(0).time;

        Bond bond = new Bond();
        bond.id = nextId();
        bond.tender = held;
        bond.name = month12.name + "-转让";
        bond.amount = 50000;
        bond.apr = 1;
        bond.minMoney = 100;
        bond.addTime = now - 2 * 86400000L;
        bonds.add(bond);
    }

    private Product product(String uuid, String name, String type, double apr, double aprAdd, int timeLimit, int timeType,
                            String repayType, double amount, double min, double max, double multiple) {
        Product p = new Product();
        p.id = nextId();
        p.uuid = uuid;
        p.name = name;
        p.type = type;
        p.apr = apr;
        p.aprAdd = aprAdd;
        p.timeLimit = timeLimit;
        p.timeType = timeType;
        p.repayType = repayType;
        p.amount = amount;
        p.remain = amount;
        p.minAmount = min;
        p.maxAmount = max;
        p.multiple = multiple;
        p.addTime = System.currentTimeMillis() - products.size() * 3600000L;
        p.startTime = p.addTime;
        p.description = name + ": 借款人为经营稳定的小微企业主, 借款用于补充流动资金, 以其名下房产作抵押。";
        p.borrowerMmmId = "m" + (900000 + p.id);
        products.add(p);
        return p;
    }

    /** 开户生效: 实名信息、交易密码和托管账户号 */
    void openAccount(User u, String realName, String idCard, String payPwd) {
        u.realName = realName;
        u.idCard = idCard;
        u.payPwd = payPwd;
        u.mmmId = "m" + (100000 + u.id);
        score(u, "实名认证奖励", 50);
    }
}
