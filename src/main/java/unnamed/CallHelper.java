/*
 * Keeps one static list of tracked Retrofit calls and at most one loading dialog. track records a
 * call and opens the dialog on the current page if none is showing; finish removes a call and
 * closes the dialog once the list is empty; release empties the list and closes the dialog in one
 * step. Cancelling the dialog runs release, which clears the bookkeeping but does not cancel the
 * calls themselves.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 记录进行中的请求并在当前页面上显示加载框, 请求全部结束后加载框关闭。
 * 页面销毁时 release() 关闭加载框并不再等待已记录的请求。
 */
public class CallHelper {

    private static final List<Call<?>> calls = new ArrayList<>();
    private static ProgressDialog loadingDialog;

    public static <T> void track(Call<T> call) {
        // The call is recorded even when no dialog can be shown, so its later finish still
        // balances the list.
        calls.add(call);
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            Activity activity = ActivityUtils.currentActivity();
            // No page to attach to, or it is closing: skip the dialog and keep only the record.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            loadingDialog = new ProgressDialog(activity);
            loadingDialog.setMessage(activity.getString(R.string.page_loading));
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling the dialog drops every tracked call, so calls finishing later
                    // find an empty list and just dismiss nothing.
                    release();
                }
            });
            loadingDialog.show();
        }
    }

    public static <T> void attachLoading(Call<T> call) {
        track(call);
    }

    public static <T> void register(Call<T> call) {
        track(call);
    }

    /** 请求结束(由 ApiClient 在回调前调用) */
    static void finish(Call<?> call) {
        calls.remove(call);
        // The dialog stays up until the last call ends; with two calls tracked, the first to
        // finish leaves it open.
        if (calls.isEmpty()) {
            dismiss();
        }
    }

    public static void release() {
        calls.clear();
        dismiss();
    }

    private static void dismiss() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Cleared so the next track builds a fresh dialog on whichever page is current then.
            loadingDialog = null;
        }
    }
}
