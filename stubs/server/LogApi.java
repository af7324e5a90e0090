// Stand-in for the app's backend (the lending platform's server, which can't be had): the record
// lists (LogService: investments and their details, repayment plans, fund logs, recharges,
// withdrawals, score log, auto-invest log, transfers saleable/selling/sold, bought bonds).
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.AppServer.ApiError;
import server.AppServer.Req;

/**
 * 记录接口, 都要求登录, 都只列当前用户的记录, 新的在前。
 */
class LogApi {
    /**
     * Registers thirteen login-required record routes on the server; each handler collects the
     * requesting user's entries from the shared Store, turns each into a map, and returns the list
     * paged through AppServer.page. The investment, saleable, selling, sold and bought-bond lists
     * insert each entry at index 0, so they reverse the order the Store yields. The fund,
     * withdrawal, score and auto-invest logs keep that order. The two detail routes go through
     * ownTender, which throws ApiError when the id is missing, unknown or belongs to another user.
     * The bought-bond detail also throws when the investment did not come from a bond.
     */
    private final AppServer server;
    private final Store store;

    LogApi(AppServer server) {
        this.server = server;
        this.store = server.store;
        server.route("account/investRecordList.html", true, this::investRecordList);
        server.route("account/investRecordDetail.html", true, this::investRecordDetail);
        server.route("account/investRepayPlan.html", true, this::investRepayPlan);
        server.route("account/logList.html", true, r -> fundLogs(r, null));
        server.route("account/rechargeLogList.html", true, r -> fundLogs(r, "recharge"));
        server.route("account/cashLogList.html", true, this::cashLogList);
        server.route("account/scoreLogList.html", true, this::scoreLogList);
        server.route("invest/autoTenderList.html", true, this::autoTenderList);
        server.route("bond/saleableBondList.html", true, this::saleableBondList);
        server.route("bond/sellingBondList.html", true, this::sellingBondList);
        server.route("bond/soldBondList.html", true, this::soldBondList);
        server.route("bond/boughtBondList.html", true, this::boughtBondList);
        server.route("bond/boughDetail.html", true, this::boughtBondDetail);
    }

    /** 投资记录的状态: 1 投资成功(已复审, 有回款计划), 0 待复审 */
    private static int investStatus(Store.Tender t) {
        return "2".equals(t.product.status) || "8".equals(t.product.status) ? 1 : 0;
    }

    private static String investStatusStr(Store.Tender t) {
        switch (t.product.status) {
            case "2":
                return "回款中";
            case "8":
                return "已回款";
            case "1":
                return "招标中";
            default:
                return "待复审";
        }
    }

    private Object investRecordList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Tender t : store.tendersOf(r.user)) {
            if (t.fromBond == null) {
                list.add(0, AppServer.map("id", String.valueOf(t.id),
                        "name", t.product.name,
                        "status", String.valueOf(investStatus(t)),
                        "statusStr", investStatusStr(t),
                        "money", t.money,
                        "starTime", t.addTime));
            }
        }
        return AppServer.page(r, list);
    }

    private Store.Tender ownTender(Req r, String param) throws ApiError {
        Store.Tender t = store.tender(r.need(param, "缺少投资编号"));
        if (t == null || t.userId != r.user.id) {
            throw new ApiError("投资记录不存在");
        }
        return t;
    }

    /** 回款计划各期(InvestRecordDetailCollectionItemMo), 期数从 0 数 */
    private static List<Object> collections(Store.Tender t) {
        List<Object> list = new ArrayList<>();
        for (Store.Collection c : t.plan) {
            list.add(AppServer.map("period", c.period - 1,
                    "amount", Store.money2(c.capital + c.interest),
                    "addTime", Store.time(c.time),
                    "status", c.status,
                    "statusStr", c.status == 1 ? "已回款" : "待回款"));
        }
        return list;
    }

    /** InvestRecordDetailMo */
    private Object investRecordDetail(Req r) throws ApiError {
        Store.Tender t = ownTender(r, "id");
        Store.Product p = t.product;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("uuid", p.uuid);
        d.put("name", p.name);
        d.put("status", investStatus(t));
        d.put("statusStr", investStatusStr(t));
        d.put("money", Store.money2(t.money));
        d.put("discount", Store.money2(t.red));
        d.put("apr", Store.num(p.apr + p.aprAdd + t.upApr));
        d.put("profitYet", Store.money2(t.paidInterest()));
        d.put("collectProfit", Store.money2(t.pendingInterest()));
        d.put("totalProfit", Store.money2(t.paidInterest() + t.pendingInterest()));
        d.put("repaymentType", p.repayType);
        d.put("starTime", t.addTime);
        d.put("interestTime", p.reviewTime == 0 ? "" : Store.time(p.reviewTime));
        d.put("collections", collections(t));
        return d;
    }

    /** PendingPaymentMo: status 0 待回款(按时间先后), 1 已回款(新的在前) */
    private Object investRepayPlan(Req r) {
        int status = AppServer.parseInt(r.get("status"), 0);
        List<Store.Tender> own = store.tendersOf(r.user);
        List<Object[]> rows = new ArrayList<>();
        for (Store.Tender t : own) {
            if (!"2".equals(t.product.status) && !"8".equals(t.product.status)) {
                continue;
            }
            for (Store.Collection c : t.plan) {
                if (c.status == status) {
                    rows.add(new Object[]{t, c});
                }
            }
        }
        rows.sort((a, b) -> {
            Store.Collection ca = (Store.Collection) a[1], cb = (Store.Collection) b[1];
            return status == 0 ? Long.compare(ca.time, cb.time) : Long.compare(cb.paidTime, ca.paidTime);
        });
        List<Object> list = new ArrayList<>();
        for (Object[] row : rows) {
            Store.Tender t = (Store.Tender) row[0];
            Store.Collection c = (Store.Collection) row[1];
            list.add(AppServer.map("name", t.fromBond == null ? t.product.name : t.fromBond.name,
                    "period", String.valueOf(c.period),
                    "allPeriod", String.valueOf(c.periods),
                    "totalCapital", Store.round2(c.capital + c.interest),
                    "repaymentTime", status == 0 ? c.time : c.paidTime));
        }
        return AppServer.page(r, list);
    }

    /** RechargeRecordMo: 资金流水(kind 为 null 时全部); yeartime 为月份, show 标出每月的第一条 */
    private Object fundLogs(Req r, String kind) {
        SimpleDateFormat month = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        List<Object> list = new ArrayList<>();
        String lastMonth = null;
        for (Store.Log log : store.logs) {
            if (log.userId == r.user.id && (kind == null || kind.equals(log.kind))) {
                String yeartime = month.format(new Date(log.time));
                list.add(AppServer.map("name", log.name,
                        "money", log.money,
                        "addTime", log.time,
                        "statusStr", log.statusStr,
                        "yeartime", yeartime,
                        "show", !yeartime.equals(lastMonth)));
                lastMonth = yeartime;
            }
        }
        return AppServer.page(r, list);
    }

    /** WithdrawRecordMo */
    private Object cashLogList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Log log : store.logs) {
            if (log.userId == r.user.id && "cash".equals(log.kind)) {
                list.add(AppServer.map("money", Store.money2(log.money),
                        "addTime", Store.time(log.time),
                        "statusStr", log.statusStr));
            }
        }
        return AppServer.page(r, list);
    }

    /** ScoreLogListMo: 可用积分和积分记录的一页 */
    private Object scoreLogList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.ScoreLog log : store.scoreLogs) {
            if (log.userId == r.user.id) {
                list.add(AppServer.map("scoreTypeName", log.name,
                        "score", (log.score >= 0 ? "+" : "") + log.score,
                        "addTime", log.time));
            }
        }
        return AppServer.map("validScore", String.valueOf(store.validScore(r.user)),
                "scoreLogList", AppServer.page(r, list));
    }

    /** AutoLogMo: status 1 成功, 0 失败 */
    private Object autoTenderList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.AutoLog log : store.autoLogs) {
            if (log.userId == r.user.id) {
                list.add(AppServer.map("status", log.status,
                        "tenderMoney", log.money,
                        "addtime", log.time,
                        "borrowName", log.borrowName));
            }
        }
        return AppServer.page(r, list);
    }

    // ---------- 债权转让 ----------

    /** TransferMo: 还款中的、还有未转让待收本金的自有投资 */
    private Object saleableBondList(Req r) {
        List<Object> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Store.Tender t : store.tendersOf(r.user)) {
            if (t.fromBond != null || !"2".equals(t.product.status)) {
                continue;
            }
            double remain = Store.round2(t.pendingCapital() - store.onSale(t));
            Store.Collection next = t.next();
            if (remain <= 0 || next == null) {
                continue;
            }
            Store.Product p = t.product;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("borrowName", p.name);
            m.put("uuid", p.uuid);
            m.put("borrowId", String.valueOf(p.id));
            m.put("apr", Store.num(p.apr + p.aprAdd));
            m.put("tenderedMoney", Store.money2(t.money));
            m.put("remainMoney", Store.money2(remain));
            m.put("holdDays", (int) ((now - t.addTime) / 86400000L));
            m.put("remainDays", ProductApi.remainDays(t));
            m.put("reviewedTime", Store.time(p.reviewTime));
            m.put("lastRepayTime", Store.time(t.plan.get(t.plan.size() - 1).time));
            m.put("nextRepayTime", Store.time(next.time));
            m.put("kfid", String.valueOf(t.id));
            m.put("borrowTenderId", String.valueOf(t.id));
            m.put("type", "1");
            list.add(0, m);
        }
        return AppServer.page(r, list);
    }

    /** TransferingMo: transfer 为尚可转让(未成交)的金额 */
    static Map<String, Object> transferingMo(Store.Bond b) {
        Store.Collection next = b.tender.next();
        return AppServer.map("id", String.valueOf(b.id),
                "uuid", b.tender.product.uuid,
                "name", b.name,
                "amount", Store.money2(b.amount),
                "transfer", Store.money2(b.remain()),
                "apr", Store.num(b.apr),
                "addTime", Store.time(b.addTime),
                "nextRepayTime", next == null ? "" : Store.time(next.time),
                "cancelSellingBondFlag", b.status == 0);
    }

    private Object sellingBondList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Bond b : store.bonds) {
            if (b.tender.userId == r.user.id && b.status == 0) {
                list.add(0, transferingMo(b));
            }
        }
        return AppServer.page(r, list);
    }

    /** TransferedMo: 已转出部分; transfer 为收到的钱 */
    private Object soldBondList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Bond b : store.bonds) {
            if (b.tender.userId == r.user.id && b.sold > 0) {
                list.add(0, AppServer.map("id", String.valueOf(b.id),
                        "uuid", b.tender.product.uuid,
                        "name", b.name,
                        "amount", Store.money2(b.sold),
                        "transfer", Store.money2(b.received),
                        "manageFee", "0.00",
                        "apr", Store.num(b.apr),
                        "addTime", Store.time(b.addTime)));
            }
        }
        return AppServer.page(r, list);
    }

    /** 承接的债权: 状态 0 回款中, 1 已结清 */
    private static int boughtStatus(Store.Tender t) {
        return t.next() != null ? 0 : 1;
    }

    /** CashRecordMo */
    private Object boughtBondList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Tender t : store.tendersOf(r.user)) {
            if (t.fromBond != null) {
                int status = boughtStatus(t);
                list.add(0, AppServer.map("id", String.valueOf(t.id),
                        "name", t.fromBond.name,
                        "status", status,
                        "statusStr", status == 0 ? "回款中" : "已结清",
                        "amount", Store.money2(t.money),
                        "startTime", Store.time(t.addTime)));
            }
        }
        return AppServer.page(r, list);
    }

    /** CashRecordDetailMo */
    private Object boughtBondDetail(Req r) throws ApiError {
        Store.Tender t = ownTender(r, "tender_id");
        if (t.fromBond == null) {
            throw new ApiError("投资记录不存在");
        }
        Store.Product p = t.product;
        int status = boughtStatus(t);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", String.valueOf(t.id));
        // uuid 为承接的债权(详情页凭它查 bond/detail)
        d.put("uuid", String.valueOf(t.fromBond.id));
        d.put("name", t.fromBond.name);
        d.put("status", status);
        d.put("statusStr", status == 0 ? "回款中" : "已结清");
        d.put("bondMoney", Store.money2(t.money));
        d.put("offPrice", Store.money2(t.money - t.price));
        d.put("borrowApr", Store.num(p.apr));
        d.put("earnedMoney", Store.money2(t.paidInterest()));
        d.put("toCollectMoney", Store.money2(t.pendingCapital() + t.pendingInterest()));
        d.put("repayType", AppServer.parseInt(p.repayType, 0));
        d.put("repayTypeStr", Store.REPAY_TYPES.get(p.repayType));
        d.put("addTime", Store.time(t.addTime));
        d.put("protocolUrl", server.getBaseUrl() + "/app/extra/legal.html?nid=bond");
        d.put("logList", collections(t));
        return d;
    }
}
