package unnamed;

import java.io.IOException;

/**
 * 服务器返回 resCode 不为 1(或 HTTP 出错)时交给回调 onFailure 的异常; getMessage() 即服务器的提示文字。
 */
public class ApiException extends IOException {
    /** 登录已失效: 提示后退出登录 */
    private static final int CODE_LOGIN_EXPIRED = 513;

    private final int code;
    private final String msg;

    /**
     * msg also becomes the IOException message, so getMessage() and getMsg() return the same text.
     */
    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 按错误码做统一处理; 513 弹出提示框并清除登录状态。
     */
    public void apiExceptionCode(int code) {
        // Only the login-expired code is handled here; every other code is ignored.
        if (code == CODE_LOGIN_EXPIRED) {
            AccountHelper.showForcedLogout(msg, false);
        }
    }
}
