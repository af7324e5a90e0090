/*
 * Base Retrofit callback that stops an optional pull-to-refresh frame whether the call succeeds or
 * fails, then either passes a successful response to onSuccess or shows an error toast.
 */
package unnamed;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.ToastUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 请求回调: 成功时调 onSuccess; 失败时结束下拉刷新并提示错误(服务器的提示文字, 或网络异常)。
 * showLoading 为 true 时发起请求时提示"加载中"。
 */
public abstract class ApiCallback<T> implements Callback<T> {

    private PtrFrameLayout frame;

    public ApiCallback() {
        this(null, false);
    }

    public ApiCallback(PtrFrameLayout frame) {
        this(frame, false);
    }

    public ApiCallback(boolean showLoading) {
        this(null, showLoading);
    }

    public ApiCallback(PtrFrameLayout frame, boolean showLoading) {
        this.frame = frame;
        // The loading toast appears when the callback is constructed, not when the request starts.
        if (showLoading) {
            ToastUtils.show(R.string.page_loading);
        }
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            complete();
            onSuccess(call, response);
        } else {
            // A non-2xx response is wrapped as an ApiException carrying the HTTP code and reason
            // phrase, so it goes through the same refresh stop and toast as other failures.
            onFailure(call, new ApiException(response.code(), response.message()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        complete();
        // A cancelled call still stops refreshing but shows no toast.
        if (call.isCanceled()) {
            return;
        }
        if (t instanceof ApiException) {
            ToastUtils.show(((ApiException) t).getMsg());
        } else {
            ToastUtils.show(R.string.app_network_error);
        }
    }

    /** 结束下拉刷新/上拉加载 */
    private void complete() {
        if (frame != null) {
            frame.refreshComplete();
        }
    }
}
