// Stand-in for the app's backend (the lending platform's server, which can't be had): the "extra"
// services (ExtraService: server list, repay-type and area data files, messages, invitations), the
// home banner and platform totals (CommonService index/banner), the web pages the app opens
// (ServerUrls, the H5 borrow pages) and the pictures their URLs name.
package server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import server.AppServer.ApiError;
import server.AppServer.Raw;
import server.AppServer.Req;

/**
 * 其它接口、网页和图片。
 */
class ExtraApi {
    private static final String REPAY_FILE = "themes/theme_default/app/repay.json";
    private static final String AREA_FILE = "themes/theme_default/app/area.json";

    private final AppServer server;
    private final Store store;

    ExtraApi(AppServer server) {
        this.server = server;
        this.store = server.store;
        server.route("extra/servers.html", false, this::servers);
        server.route("extra/repayTypes.html", false, r -> AppServer.map("version", 1, "json", REPAY_FILE));
        server.route(REPAY_FILE, false, this::repayFile);
        server.route("extra/arealistVersion.html", false, r -> AppServer.map("version", 1, "json", AREA_FILE));
        server.route(AREA_FILE, false, this::areaFile);
        server.route("extra/messageList.html", true, this::messageList);
        server.route("extra/messageSetting.html", true, this::messageSetting);
        server.route("extra/userInvite.html", true, this::userInvite);
        server.route("extra/userInviteList.html", true, r -> AppServer.page(r, invitees(r.user)));
        server.route("index/banner.html", false, this::banner);
        server.route("app/extra/legal.html", false, this::legalPage);
        server.route("xieyi.html", false, r -> page("三方存管协议",
                "<p>用户、平台与存管银行三方就网络交易资金账户的开立、资金存管与划转达成本协议。</p>"
                        + "<p>用户的充值、投资、回款与提现资金均在存管账户中独立核算。</p>"));
        server.route("wx/open/appQuestion.html", false, r -> page("常见问题",
                "<h3>如何投资?</h3><p>注册并完成实名认证、授权后, 在产品页选择标的投资。</p>"
                        + "<h3>回款什么时候到账?</h3><p>借款人还款后回款自动转入可用余额。</p>"
                        + "<h3>提现多久到账?</h3><p>一般1-2个工作日。</p>"));
        server.route("wx/open/appNotice.html", false, this::noticePage);
        server.route("app/h5/borrow_info.html", false, this::borrowInfoPage);
        server.route("app/h5/borrow_uploads.html", false, this::borrowUploadsPage);
        server.routePrefix("images/", this::image);
    }

    /** ServerModel: 接口地址是本服务器, 图片地址是本服务器的图片上传地址 */
    private Object servers(Req r) {
        return AppServer.map("appServer", server.getBaseUrl(), "imageServer", server.getBaseUrl() + "/" + AccountApi.IMAGE_UPLOAD);
    }

    /** 还款方式数据文件(不套报文): {"types": {编号: 名称}} */
    private Object repayFile(Req r) {
        return json(AppServer.map("version", 1, "types", Store.REPAY_TYPES));
    }

    /** 地区数据文件(不套报文) */
    private Object areaFile(Req r) {
        List<Object> provinces = new ArrayList<>();
        provinces.add(province("11", "北京市", "1101", "北京市"));
        provinces.add(province("31", "上海市", "3101", "上海市"));
        provinces.add(province("33", "浙江省", "3301", "杭州市", "3302", "宁波市", "3303", "温州市"));
        provinces.add(province("44", "广东省", "4401", "广州市", "4403", "深圳市"));
        return json(AppServer.map("version", 1, "provinces", provinces));
    }

    private static Map<String, Object> province(String id, String name, String... cities) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < cities.length; i += 2) {
            list.add(AppServer.map("id", cities[i], "name", cities[i + 1]));
        }
        return AppServer.map("id", id, "name", name, "cities", list);
    }

    private Raw json(Object body) {
        return new Raw("application/json; charset=utf-8", server.gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    // ---------- 消息 ----------

    /** MsgMo: status 0 未读, 1 已读; 删除的不列 */
    private Object messageList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Message m : store.messages) {
            if (m.userId == r.user.id && m.status != 2) {
                list.add(AppServer.map("id", String.valueOf(m.id), "title", m.title, "content", m.content,
                        "addTime", m.time, "status", m.status));
            }
        }
        return AppServer.page(r, list);
    }

    /** id(可逗号分隔), type: 1 标为已读, 2 删除 */
    private Object messageSetting(Req r) throws ApiError {
        String type = r.need("type", "缺少操作类型");
        if (!type.equals("1") && !type.equals("2")) {
            throw new ApiError("操作类型不正确");
        }
        int count = 0;
        for (String id : r.need("id", "请选择消息").split(",")) {
            for (Store.Message m : store.messages) {
                if (m.userId == r.user.id && String.valueOf(m.id).equals(id.trim()) && m.status != 2) {
                    m.status = Integer.parseInt(type);
                    count++;
                }
            }
        }
        if (count == 0) {
            throw new ApiError("消息不存在");
        }
        r.msg = type.equals("1") ? "已标为已读" : "已删除";
        return null;
    }

    // ---------- 邀请 ----------

    /** InvitationRecordMo: 被邀请人、邀请人(手机号遮掩)和注册时间 */
    private List<Object> invitees(Store.User u) {
        List<Object> list = new ArrayList<>();
        for (Store.User other : store.users) {
            if (other.inviterId != null && other.inviterId == u.id) {
                list.add(0, AppServer.map("name", Store.mask(other.phone), "inviterName", Store.mask(u.phone),
                        "invitedTime", other.addTime));
            }
        }
        return list;
    }

    /** InviteMo: 邀请码、分享链接和被邀请人的一页 */
    private Object userInvite(Req r) {
        Map<String, Object> page = AppServer.page(r, invitees(r.user));
        Map<String, Object> invite = AppServer.map("page", page.get("page"), "pageCount", page.get("pageCount"),
                "inviteCode", r.user.inviteCode,
                "inviteesList", page.get("list"),
                "registerUrl", server.getBaseUrl() + "/?inviter=" + r.user.inviteCode);
        return invite;
    }

    // ---------- 首页 ----------

    /** HomeModel: 轮播图和平台统计(注册人数、待收总额、已赚利息、成交总额) */
    private Object banner(Req r) {
        double collection = 0, interest = 0, finished = 0;
        for (Store.Tender t : store.tenders) {
            if (t.fromBond == null) {
                finished += t.money;
            }
            interest += t.paidInterest();
            collection += t.pendingCapital() + t.pendingInterest();
        }
        List<Object> banners = new ArrayList<>();
        banners.add(AppServer.map("picUrl", server.getBaseUrl() + "/images/banner_1.png",
                "url", server.getBaseUrl() + "/wx/open/appNotice.html?nid=notice"));
        banners.add(AppServer.map("picUrl", server.getBaseUrl() + "/images/banner_2.png",
                "url", server.getBaseUrl() + "/wx/open/appNotice.html?nid=news"));
        return AppServer.map("banner_list", banners,
                "userCount", String.valueOf(store.users.size()),
                "borrowCollection", Store.money2(collection),
                "borrowFinishInterest", Store.money2(interest),
                "borrowFinishMoney", Store.money2(finished));
    }

    // ---------- 网页 ----------

    private static Raw page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** 注册协议; nid=bond 时为债权转让协议 */
    private Object legalPage(Req r) {
        if ("bond".equals(r.get("nid"))) {
            return page("债权转让协议", "<p>转让人将其持有的债权按约定的折让率转让给受让人, "
                    + "受让人承接后享有对应的待收本息。</p>");
        }
        return page("注册协议", "<p>用户注册即表示同意平台的服务条款与隐私政策。</p>"
                + "<p>用户应妥善保管登录密码与交易密码。</p>");
    }

    private Object noticePage(Req r) {
        String nid = r.get("nid");
        switch (nid == null ? "" : nid) {
            case "connection":
                return page("联系我们", "<p>客服时间: 工作日 9:00-18:00</p>");
            case "company":
                return page("公司简介", "<p>平台为小微企业和个人提供借贷信息撮合服务。</p>");
            case "news":
                return page("新闻动态", "<p>平台上线" + store.products.size() + "个标的。</p>");
            case "gszj":
                return page("公司资质", "<p>平台已完成资金存管与信息安全等级保护备案。</p>");
            case "cdfc":
                return page("企业风采", "<p>团队介绍。</p>");
            default:
                return page("平台公告", "<p>平台已注册用户 " + store.users.size() + " 人。</p>");
        }
    }

    /** H5 页面的标的: uuid 参数, 或债权详情给的 id(标的 id) */
    private Store.Product pageProduct(Req r) {
        String key = r.get("uuid") != null && !"null".equals(r.get("uuid")) ? r.get("uuid") : r.get("id");
        return key == null ? null : store.product(key);
    }

    private Object borrowInfoPage(Req r) {
        Store.Product p = pageProduct(r);
        if (p == null) {
            return page("借款描述", "<p>标的不存在</p>");
        }
        return page("借款描述", "<p>" + escape(p.name) + "</p><p>" + escape(p.description) + "</p>"
                + "<p>借款金额: " + Store.money2(p.amount) + " 元; 年化利率: " + Store.num(p.apr + p.aprAdd) + "%; 期限: "
                + p.timeLimit + (p.timeType == 1 ? "天" : "个月") + "; 还款方式: " + Store.REPAY_TYPES.get(p.repayType) + "</p>");
    }

    private Object borrowUploadsPage(Req r) {
        Store.Product p = pageProduct(r);
        if (p == null) {
            return page("借款资料", "<p>标的不存在</p>");
        }
        return page("借款资料", "<p>" + escape(p.name) + "</p><ul><li>身份证明(已审核)</li><li>营业执照(已审核)</li>"
                + "<li>房产证明(已审核)</li></ul><img src=\"" + server.getBaseUrl() + "/images/borrow_" + p.id
                + ".png\" width=\"100%\">");
    }

    /** images/名字: 传到图片服务器的图片, 其它名字为按名字着色的单色 PNG 图片 */
    private Object image(Req r) {
        if (store.uploads.containsKey(r.path)) {
            return new Raw("application/octet-stream", store.uploads.get(r.path));
        }
        // Any name not among the uploads gets a generated one-colour picture, never a real image
        // or a not-found answer; the colour comes from the path's hash, so the same name always
        // gives the same colour.
        int width = 320, height = 160;
        int hash = r.path.hashCode();
        byte[] pixel = {(byte) (0x40 + (hash & 0x7f)), (byte) (0x40 + ((hash >> 8) & 0x7f)), (byte) (0x40 + ((hash >> 16) & 0x7f))};
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            rows.write(0);
            for (int x = 0; x < width; x++) {
                rows.write(pixel, 0, 3);
            }
        }
        return new Raw("image/png", png(width, height, 2, rows.toByteArray()));
    }

    /** PNG 文件: rows 为未压缩的各行(每行以过滤字节 0 开头), colorType 0 灰度, 2 RGB */
    static byte[] png(int width, int height, int colorType, byte[] rows) {
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        ByteBuffer header = ByteBuffer.allocate(13).putInt(width).putInt(height).put((byte) 8).put((byte) colorType)
                .put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", header.array());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
