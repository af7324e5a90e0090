// Stand-in for net.tsz.afinal.http.AjaxCallBack (afinal library, not on Maven Central): the result
// callback of a FinalHttp request, called on the main thread.
package net.tsz.afinal.http;

/**
 * 请求结果回调，在主线程调用。
 *
 * @param <T> 结果类型（FinalHttp 给出响应体字符串）
 */
public abstract class AjaxCallBack<T> {

    /**
     * 请求成功，t 为响应体。
     */
    public void onSuccess(T t) {
    }

    /**
     * 请求失败：errorNo 为 HTTP 状态码（网络错误时为 0），strMsg 为说明。
     */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
