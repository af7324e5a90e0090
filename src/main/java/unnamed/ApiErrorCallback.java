/*
 * Gives subclasses a default onFailure. An ApiException has its code passed to apiExceptionCode,
 * and its message is toasted unless the code is 513. Every failure's stack trace is printed.
 */
package unnamed;

import com.rd.sushidai.utils.ToastUtils;

import retrofit2.Call;

/**
 * Extended API callback that provides default error handling.
 */
public abstract class ApiErrorCallback<T> extends ApiCallback<T> {
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            e.apiExceptionCode(e.getCode());

            if (e.getCode() != 513) {
                ToastUtils.show(e.getMsg());
            }
        }

        t.printStackTrace();
    }
}
