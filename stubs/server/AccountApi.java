// Stand-in for the app's backend (the lending platform's server, which can't be had): the account
// service (AccountService: account summary, security info, login and pay passwords, auto-invest rule)
// and the bank card service (BankService: card list, SMS code and binding).
package server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.AppServer.ApiError;
import server.AppServer.Req;

/**
 * 账户接口。
 */
class AccountApi {
    /** 图片服务器的上传地址(extra/servers 的 imageServer) */
    static final String IMAGE_UPLOAD = "upload/image.html";

    private final AppServer server;
    private final Store store;

    AccountApi(AppServer server) {
        this.server = server;
        this.store = server.store;
        server.route("account/basic.html", true, this::basic);
        server.route("account/securityInfo.html", true, this::securityInfo);
        server.route("account/modifyPwd.html", true, this::modifyPwd);
        server.route("account/uploadAvatar.html", true, this::uploadAvatar);
        server.route(IMAGE_UPLOAD, true, this::uploadImages);
        server.route("account/setPaypwd.html", true, this::setPayPwd);
        server.route("account/modifyPaypwd.html", true, this::modifyPayPwd);
        server.route("account/getResetPaypwdCode.html", true, this::getResetPayPwdCode);
        server.route("account/resetPaypwd.html", true, this::resetPayPwd);
        server.route("invest/autoTenderDetail.html", true, this::autoTenderDetail);
        server.route("invest/autoTender.html", true, this::autoTender);
        server.route("invest/autoStatus.html", true, this::autoStatus);
        server.route("account/getBindCardCode.html", true, this::getBindCardCode);
        server.route("account/banklist.html", true, this::bankList);
        server.route("account/toAddMTBank.html", true, this::toAddBank);
        server.route("account/doAddMTBank.html", true, this::addBank);
    }

    /** AccountMo: 余额、待收、投资中、累计收益(散标和债权分开)、实名/授权/交易密码状态 */
    private Object basic(Req r) {
        Store.User u = r.user;
        double investing = 0, invested = 0, toCollect = 0, toCollectEarn = 0, earned = 0, today = 0;
        double bondInvested = 0, bondInvesting = 0, bondToCollect = 0, bondToCollectEarn = 0, bondEarned = 0;
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        for (Store.Tender t : store.tendersOf(u)) {
            boolean repaying = !"1".equals(t.product.status) && !"3".equals(t.product.status);
            for (Store.Collection c : t.plan) {
                if (c.status == 1 && c.paidTime >= midnight.getTimeInMillis()) {
                    today += c.interest;
                }
            }
            if (t.fromBond == null) {
                invested += t.money;
                earned += t.paidInterest();
                if (repaying) {
                    toCollect += t.pendingCapital() + t.pendingInterest();
                    toCollectEarn += t.pendingInterest();
                } else {
                    investing += t.money;
                }
            } else {
                bondInvested += t.money;
                bondEarned += t.paidInterest();
                bondToCollect += t.pendingCapital() + t.pendingInterest();
                bondToCollectEarn += t.pendingInterest();
                if (t.next() != null) {
                    bondInvesting += t.pendingCapital();
                }
            }
        }
        int unread = 0;
        for (Store.Message m : store.messages) {
            if (m.userId == u.id && m.status == 0) {
                unread++;
            }
        }
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("realName", u.realName);
        a.put("hideMobilePhone", Store.mask(u.phone));
        a.put("useMoney", Store.money2(u.useMoney));
        a.put("noUseMoney", Store.money2(u.noUseMoney));
        a.put("totalMoney", Store.money2(u.useMoney + u.noUseMoney + toCollect + bondToCollect));
        a.put("bankCardCount", u.cards.size());
        a.put("bankNum", u.cards.size());
        a.put("todayEarnAmount", Store.money2(today));
        a.put("earnAmount", Store.money2(earned));
        a.put("toCollectMoney", Store.money2(toCollect + bondToCollect));
        a.put("toCollectEarnMoney", Store.money2(toCollectEarn));
        a.put("investingAmount", Store.money2(investing));
        a.put("investedAmount", Store.money2(invested));
        a.put("toBondCollectMoney", Store.money2(bondToCollect));
        a.put("toBondToCollectEarnMoney", Store.money2(bondToCollectEarn));
        a.put("bondInvestingAmount", Store.money2(bondInvesting));
        a.put("bondEarnAmount", Store.money2(bondEarned));
        a.put("bondInvestedAmount", Store.money2(bondInvested));
        a.put("tenderTotals", Store.round2(invested + bondInvested));
        a.put("realNameStatus", u.isRealName());
        a.put("hasSetPayPwd", u.payPwd != null);
        a.put("payPwdLocked", false);
        a.put("avatarUrl", u.avatarUrl);
        a.put("unreadMessageCount", unread);
        a.put("isAuthorize", u.isAuthorized());
        a.put("authorizeType", u.missingAuth());
        a.put("hideUserName", Store.mask(u.phone));
        a.put("isCardUp", u.cards.isEmpty() ? 0 : 1);
        return a;
    }

    /** PersonInfoMo: 状态用 1/0 */
    private Object securityInfo(Req r) {
        Store.User u = r.user;
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("realnameStatus", u.isRealName() ? 1 : 0);
        p.put("bankNum", u.cards.size());
        p.put("hasSetPayPwd", u.payPwd != null ? 1 : 0);
        p.put("isCardUp", u.cards.isEmpty() ? 0 : 1);
        p.put("phone", u.phone);
        p.put("hidePhone", Store.mask(u.phone));
        p.put("hideUserName", Store.mask(u.phone));
        p.put("hideEmail", "");
        p.put("hideRealname", Store.maskName(u.realName));
        p.put("avatarUrl", u.avatarUrl);
        return p;
    }

    /** old_pwd/new_pwd 都是 Base64 */
    private Object modifyPwd(Req r) throws ApiError {
        String oldPwd = Store.base64Text(r.need("old_pwd", "请输入原密码"));
        String newPwd = Store.base64Text(r.need("new_pwd", "请输入新密码"));
        if (!r.user.password.equals(oldPwd)) {
            throw new ApiError("原密码错误");
        }
        if (newPwd == null || !newPwd.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}")) {
            throw new ApiError("密码须为6-16位字母和数字的组合");
        }
        r.user.password = newPwd;
        r.msg = "登录密码修改成功";
        return null;
    }

    private Object uploadAvatar(Req r) throws ApiError {
        r.user.avatarUrl = r.need("imgUrl", "请选择头像");
        r.msg = "头像已更新";
        return null;
    }

    /** 头像(multipart 的 avatar 文件): 存为 images/ 下的图片, 返回其地址 imgUrl; 否则为身份证正反面照片(front、back 两个文件) */
    private Object uploadImages(Req r) throws ApiError {
        byte[] avatar = r.files.get("avatar");
        if (avatar != null && avatar.length > 0) {
            String path = "images/avatar_" + r.user.id + "_" + store.uploads.size();
            store.uploads.put(path, avatar);
            return AppServer.map("imgUrl", server.getBaseUrl() + "/" + path);
        }
        if (r.files.get("front") == null || r.files.get("front").length == 0) {
            throw new ApiError("请上传身份证正面照片");
        }
        if (r.files.get("back") == null || r.files.get("back").length == 0) {
            throw new ApiError("请上传身份证反面照片");
        }
        r.user.images.put("front", r.files.get("front"));
        r.user.images.put("back", r.files.get("back"));
        r.msg = "上传成功";
        return null;
    }

    /** payPwd: Base64(明文); 须已实名、尚未设置 */
    private Object setPayPwd(Req r) throws ApiError {
        if (!r.user.isRealName()) {
            throw new ApiError("请先通过实名认证");
        }
        if (r.user.payPwd != null) {
            throw new ApiError("交易密码已设置");
        }
        String pwd = Store.base64Text(r.need("payPwd", "请输入交易密码"));
        checkNewPayPwd(pwd);
        r.user.payPwd = pwd;
        r.msg = "交易密码设置成功";
        return null;
    }

    /** 两个密码都是密码控件的 AES 密文, 用 mcrypt_key 解 */
    private Object modifyPayPwd(Req r) throws ApiError {
        String key = r.get("mcrypt_key");
        String oldPwd = Store.aesDecrypt(r.need("old_paypwd", "请输入原交易密码"), key);
        String newPwd = Store.aesDecrypt(r.need("new_paypwd", "请输入新交易密码"), key);
        if (r.user.payPwd == null) {
            throw new ApiError("请先设置交易密码");
        }
        if (!r.user.payPwd.equals(oldPwd)) {
            throw new ApiError("原交易密码错误");
        }
        checkNewPayPwd(newPwd);
        r.user.payPwd = newPwd;
        r.msg = "交易密码修改成功";
        return null;
    }

    /** 给用户手机发验证码, CodeMo 的 bindOrderNo 为本次重置的单号 */
    private Object getResetPayPwdCode(Req r) {
        String orderNo = "R" + store.nextId() + store.randomText(6);
        store.sendCode("resetPayPwd", orderNo, r.user.phone);
        r.msg = "验证码已发送";
        return AppServer.map("bindOrderNo", orderNo, "mtBankPhone", Store.mask(r.user.phone));
    }

    /** new_paypwd: Base64(AES 密文) */
    private Object resetPayPwd(Req r) throws ApiError {
        String orderNo = r.need("orderNo", "请先获取验证码");
        if (!store.checkCode("resetPayPwd", orderNo, r.get("code"))) {
            throw new ApiError("验证码错误");
        }
        String pwd = Store.aesDecrypt(Store.base64Text(r.need("new_paypwd", "请输入交易密码")), r.get("mcrypt_key"));
        checkNewPayPwd(pwd);
        store.codes.remove("resetPayPwd:" + orderNo);
        r.user.payPwd = pwd;
        r.msg = "交易密码重置成功";
        return null;
    }

    private static void checkNewPayPwd(String pwd) throws ApiError {
        if (pwd == null || !pwd.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}")) {
            throw new ApiError("交易密码须为8-16位字母和数字的组合");
        }
    }

    /** 核对交易密码(明文) */
    static void checkPayPwd(Store.User u, String plain) throws ApiError {
        if (u.payPwd == null) {
            throw new ApiError("请先设置交易密码");
        }
        if (!u.payPwd.equals(plain)) {
            throw new ApiError("交易密码错误");
        }
    }

    // ---------- 自动投标 ----------

    /** AutoTenderDetailMo, 没设置过时为关闭的默认值 */
    private Object autoTenderDetail(Req r) {
        return autoDetail(r.user);
    }

    static Map<String, Object> autoDetail(Store.User u) {
        Map<String, String> rule = u.autoRule;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("enable", u.autoEnabled);
        if (rule == null) {
            d.put("tenderStyle", 1);
            d.put("money", "");
            d.put("min", "");
            d.put("max", "");
            d.put("timelimitDown", 0);
            d.put("timelimitUp", 0);
            d.put("aprDown", "0");
            d.put("style", "");
            return d;
        }
        int style = AppServer.parseInt(rule.get("tenderStyle"), 1);
        int down = AppServer.parseInt(rule.get("timelimitDown"), 0);
        int up = AppServer.parseInt(rule.get("timelimitUp"), 0);
        d.put("tenderStyle", style);
        d.put("money", rule.get("money"));
        d.put("min", rule.get("min"));
        d.put("max", rule.get("max"));
        d.put("timelimitDown", down);
        d.put("timelimitUp", up);
        d.put("aprDown", rule.get("aprDown"));
        d.put("style", rule.get("style"));
        d.put("tenderStyleStr", style == 2 ? "定额投资 " + rule.get("money") + "元"
                : style == 3 ? "区间投资 " + rule.get("min") + "~" + rule.get("max") + "元" : "全额投资");
        d.put("timeStr", up == 0 ? (down == 0 ? "不限" : down + "个月以上") : down + "~" + up + "个月");
        d.put("aprStr", Double.parseDouble(rule.get("aprDown")) == 0 ? "不限" : rule.get("aprDown") + "%以上");
        List<String> names = new ArrayList<>();
        for (String code : rule.get("style").split(",")) {
            if (Store.REPAY_TYPES.containsKey(code.trim())) {
                names.add(Store.REPAY_TYPES.get(code.trim()));
            }
        }
        d.put("styleStr", String.join("、", names));
        return d;
    }

    /** 表单或 JSON 的 AutoTenderDetailMo 字段, 另带 paypwd(AES 密文) 和 mcrypt_key; 保存并开启 */
    private Object autoTender(Req r) throws ApiError {
        Store.User u = r.user;
        if (!u.isRealName()) {
            throw new ApiError("请先通过实名认证");
        }
        if (r.get("paypwd") != null) {
            checkPayPwd(u, Store.aesDecrypt(r.get("paypwd"), r.get("mcrypt_key")));
        }
        int style = AppServer.parseInt(r.get("tenderStyle"), 1);
        Map<String, String> rule = new LinkedHashMap<>();
        rule.put("tenderStyle", String.valueOf(style));
        if (style == 2) {
            double money = AppServer.parseMoney(r.get("money"));
            if (money < 100) {
                throw new ApiError("定额投资金额不能低于100元");
            }
            rule.put("money", Store.num(money));
        } else if (style == 3) {
            double min = AppServer.parseMoney(r.get("min"));
            double max = AppServer.parseMoney(r.get("max"));
            if (min < 100 || max < min) {
                throw new ApiError("请输入正确的投资区间");
            }
            rule.put("min", Store.num(min));
            rule.put("max", Store.num(max));
        }
        int down = AppServer.parseInt(r.get("timelimitDown"), 0);
        int up = AppServer.parseInt(r.get("timelimitUp"), 0);
        if (up != 0 && up < down) {
            throw new ApiError("请选择正确的借款期限");
        }
        rule.put("timelimitDown", String.valueOf(down));
        rule.put("timelimitUp", String.valueOf(up));
        String aprDown = r.get("aprDown");
        rule.put("aprDown", aprDown == null || aprDown.trim().isEmpty() ? "0" : Store.num(AppServer.parseMoney(aprDown)));
        String styles = r.get("style");
        if (styles == null || styles.trim().isEmpty()) {
            throw new ApiError("请选择还款方式");
        }
        rule.put("style", styles.trim());
        u.autoRule = rule;
        u.autoEnabled = true;
        r.msg = "自动投标设置成功";
        return null;
    }

    /** enable 为 false 时关闭; 开启须先有设置 */
    private Object autoStatus(Req r) throws ApiError {
        boolean enable = Boolean.parseBoolean(r.get("enable"));
        if (enable && r.user.autoRule == null) {
            throw new ApiError("请先设置自动投标");
        }
        r.user.autoEnabled = enable;
        r.msg = enable ? "已开启自动投标" : "已关闭自动投标";
        return null;
    }

    // ---------- 银行卡 ----------

    /** 给银行预留手机号发绑卡验证码; CodeMo 的 bindOrderNo 为本次绑卡单号 */
    private Object getBindCardCode(Req r) throws ApiError {
        String phone = r.need("bankPhone", "请输入银行预留手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("手机号格式不正确");
        }
        String orderNo = "C" + store.nextId() + store.randomText(6);
        store.sendCode("bindCard", orderNo, phone);
        store.codes.put("bindCardPhone:" + orderNo, phone);
        r.msg = "验证码已发送";
        return AppServer.map("bindOrderNo", orderNo, "mtBankPhone", phone, "realName", r.user.realName);
    }

    /** List<BankCardMo> */
    private Object bankList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Card card : r.user.cards) {
            list.add(cardMo(server, card));
        }
        return list;
    }

    static Map<String, Object> cardMo(AppServer server, Store.Card card) {
        return AppServer.map("bankName", Store.BANKS.get(card.bankId),
                "bankId", card.bankId,
                "cardNumber", card.cardNo,
                "hiddenCardNumber", Store.maskCard(card.cardNo),
                "canBeDisabled", false,
                "logoPicUrl", server.getBaseUrl() + "/images/bank_" + card.bankId + ".png");
    }

    /** InitialAddBankMo: 可选银行、实名和手机号; 须已实名 */
    private Object toAddBank(Req r) throws ApiError {
        if (!r.user.isRealName()) {
            throw new ApiError("请先通过实名认证");
        }
        List<Object> banks = new ArrayList<>();
        for (Map.Entry<String, String> bank : Store.BANKS.entrySet()) {
            banks.add(AppServer.map("id", bank.getKey(), "bankName", bank.getValue()));
        }
        return AppServer.map("availableBankList", String.join(",", Store.BANKS.keySet()),
                "mtBankList", banks,
                "realName", r.user.realName,
                "sessionId", store.randomText(16),
                "mtBankPhone", r.user.phone);
    }

    /** BindBnakMo(JSON): dictBankId, bankNo, comfirmAccount, bankPhone, bindPhoneCode, bindOrderNo */
    private Object addBank(Req r) throws ApiError {
        Store.User u = r.user;
        if (!u.isRealName()) {
            throw new ApiError("请先通过实名认证");
        }
        if (!u.cards.isEmpty()) {
            throw new ApiError("您已绑定银行卡");
        }
        String bankId = r.need("dictBankId", "请选择开户银行");
        if (!Store.BANKS.containsKey(bankId)) {
            throw new ApiError("不支持该银行");
        }
        String cardNo = r.need("bankNo", "请输入银行卡号").replace(" ", "");
        if (!cardNo.matches("\\d{16,19}")) {
            throw new ApiError("银行卡号格式不正确");
        }
        String confirm = r.get("comfirmAccount");
        if (confirm == null || !cardNo.equals(confirm.replace(" ", ""))) {
            throw new ApiError("两次银行账号输入不一致，请确认");
        }
        String orderNo = r.need("bindOrderNo", "请先获取验证码");
        String phone = r.need("bankPhone", "请输入银行预留手机号");
        if (!phone.equals(store.codes.get("bindCardPhone:" + orderNo))
                || !store.checkCode("bindCard", orderNo, r.get("bindPhoneCode"))) {
            throw new ApiError("验证码错误");
        }
        store.codes.remove("bindCard:" + orderNo);
        Store.Card card = new Store.Card();
        card.id = store.nextId();
        card.bankId = bankId;
        card.cardNo = cardNo;
        card.phone = phone;
        u.cards.add(card);
        r.msg = "绑卡成功";
        return null;
    }
}
