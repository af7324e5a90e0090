// Stand-in for the app's backend (the lending platform's server, which can't be had): the user
// service (UserService: login, register with an SMS code, token refresh, password reset) and the
// start report (ImeiService user/appStart).
package server;

import java.util.Map;

import server.AppServer.ApiError;
import server.AppServer.Req;

/**
 * 用户接口。密码按应用发来的样子收: Base64(明文), 可带换行。
 */
class UserApi {
    private final Store store;

    UserApi(AppServer server) {
        this.store = server.store;
        server.route("user/doLogin.html", false, this::doLogin);
        server.route("user/doRegister.html", false, this::doRegister);
        server.route("user/refreshToken.html", false, this::refreshToken);
        server.route("user/getRegisterCode.html", false, this::getRegisterCode);
        server.route("user/checkRegisterCode.html", false, this::checkRegisterCode);
        server.route("user/getResetPwdCode.html", false, this::getResetPwdCode);
        server.route("user/checkResetPwdCode.html", false, this::checkResetPwdCode);
        server.route("user/resetPwd.html", false, this::resetPwd);
        server.route("user/appStart.html", false, this::appStart);
    }

    /** 手机号(id)和 Base64 密码(pwd) */
    private Object doLogin(Req r) throws ApiError {
        String phone = r.need("id", "请输入手机号");
        String password = Store.base64Text(r.need("pwd", "请输入密码"));
        Store.User u = store.userByPhone(phone);
        if (u == null) {
            throw new ApiError("该手机号未注册");
        }
        if (!u.password.equals(password)) {
            throw new ApiError("密码错误");
        }
        r.msg = "登录成功";
        return store.login(u);
    }

    /** RegisterDTO: phone, pwd(Base64), code, 可选 inviter */
    private Object doRegister(Req r) throws ApiError {
        String phone = r.need("phone", "请输入手机号");
        String code = r.need("code", "请输入验证码");
        String password = Store.base64Text(r.need("pwd", "请输入密码"));
        if (store.userByPhone(phone) != null) {
            throw new ApiError("该手机号已注册");
        }
        if (!store.checkCode("register", phone, code)) {
            throw new ApiError("验证码错误");
        }
        if (password == null || !password.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}")) {
            throw new ApiError("密码须为6-16位字母和数字的组合");
        }
        Store.User inviter = null;
        String inviterCode = r.get("inviter");
        if (inviterCode != null && !inviterCode.trim().isEmpty()) {
            inviter = store.userByInvite(inviterCode.trim());
            if (inviter == null) {
                throw new ApiError("邀请人不存在");
            }
        }
        store.codes.remove("register:" + phone);
        Store.User u = store.newUser(phone, password, inviter);
        r.msg = "注册成功";
        return store.login(u);
    }

    private Object refreshToken(Req r) throws ApiError {
        Integer userId = store.refreshTokens.remove(r.need("refresh_token", "缺少刷新令牌"));
        if (userId == null || store.user(userId) == null) {
            throw new ApiError(AppServer.LOGIN_EXPIRED, "登录已失效, 请重新登录");
        }
        store.accessTokens.values().removeIf(id -> id.equals(userId));
        return store.login(store.user(userId));
    }

    private Object getRegisterCode(Req r) throws ApiError {
        String phone = r.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("手机号格式不正确");
        }
        if (store.userByPhone(phone) != null) {
            throw new ApiError("该手机号已注册");
        }
        store.sendCode("register", phone, phone);
        r.msg = "验证码已发送";
        return null;
    }

    private Object checkRegisterCode(Req r) throws ApiError {
        String phone = r.need("phone", "请输入手机号");
        if (!store.checkCode("register", phone, r.get("code"))) {
            throw new ApiError("验证码错误");
        }
        return null;
    }

    private Object getResetPwdCode(Req r) throws ApiError {
        String phone = r.need("phone_or_email", "请输入手机号");
        if (store.userByPhone(phone) == null) {
            throw new ApiError("该手机号未注册");
        }
        store.sendCode("resetPwd", phone, phone);
        r.msg = "验证码已发送";
        return null;
    }

    /** 验证码对时发一个找回密码会话, resData {sessionId} */
    private Object checkResetPwdCode(Req r) throws ApiError {
        String phone = r.need("phone_or_email", "请输入手机号");
        if (!store.checkCode("resetPwd", phone, r.get("code"))) {
            throw new ApiError("验证码错误");
        }
        store.codes.remove("resetPwd:" + phone);
        String session = store.randomText(24);
        store.resetSessions.put(session, phone);
        return AppServer.map("sessionId", session);
    }

    private Object resetPwd(Req r) throws ApiError {
        String phone = r.need("phone_or_email", "请输入手机号");
        String session = r.get("session_id");
        if (session == null || !phone.equals(store.resetSessions.get(session))) {
            throw new ApiError("请先验证手机号");
        }
        String password = Store.base64Text(r.need("pwd", "请输入新密码"));
        if (password == null || !password.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}")) {
            throw new ApiError("密码须为6-16位字母和数字的组合");
        }
        store.resetSessions.remove(session);
        Store.User u = store.userByPhone(phone);
        u.password = password;
        store.accessTokens.values().removeIf(id -> id == u.id);
        r.msg = "密码已重置";
        return null;
    }

    /** 启动统计: 记下设备 token, 原样返回 LoginingMo */
    private Object appStart(Req r) {
        String token = r.get("ackToken");
        if (token != null) {
            store.devices.put(token, r.get("ackAppkey"));
        }
        Map<String, Object> result = AppServer.map("ackToken", token, "ackAppkey", r.get("ackAppkey"));
        return result;
    }
}
