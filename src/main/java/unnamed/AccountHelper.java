/*
 * Keeps the login session and shows the app's confirm/cancel dialogs for account actions. Login
 * goes through enterMainAfterLogin, which saves the token and login flag and then replaces the
 * current screen with MainAct. Sign-out goes through clearSession and then returnToMain.
 * clearSession drops the cached token, and the gesture lock entry when asked. Every dialog is
 * built by buildDialog against ActivityUtils.currentActivity(), and its confirm button runs the
 * given listener. The methods dereference that activity, so they need one to be in front.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.rd.sushidai.MainAct;
import com.rd.sushidai.MyApplication;
import com.rd.sushidai.R;
import com.rd.sushidai.module.account.activity.PaymentAccountAct;
import com.rd.sushidai.module.account.activity.PwdManageAct;
import com.rd.sushidai.module.account.model.TransferingMo;
import com.rd.sushidai.module.user.model.OauthTokenMo;
import com.rd.sushidai.network.api.ProductService;
import com.rd.sushidai.network.entity.HttpResult;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.utils.ResultCallback;
import com.rd.sushidai.view.dialog.DialogBuilder;
import com.rd.sushidai.view.lock.GestureLock;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Login session handling and account related confirmation dialogs.
 */
public class AccountHelper {

    /** Called when a user logs in. */
    public static void enterMainAfterLogin(OauthTokenMo oauthToken) {
        Activity activity = ActivityUtils.currentActivity();
        // The token and login flag are stored before MainAct is started, so the main screen starts
        // already logged in.
        saveLoginState(oauthToken);

        Intent intent = new Intent();
        intent.setClass(activity, MainAct.class);
        // Both flags are true after login; returnToMain sets only isShow, taking it from its
        // showToLogin argument.
        intent.putExtra("isShow", true);
        intent.putExtra("isUpdata", true);
        ActivityUtils.startActivity(MainAct.class, intent);

        ActivityUtils.finishActivity(activity);
    }

    /** Sign out after confirming. */
    public static void confirmSignOut() {
        Activity activity = ActivityUtils.currentActivity();

        buildDialog(activity, activity.getString(R.string.person_info_sign_out_prompt),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Signs out with showToLogin true and resetGesture false, so the user's
                        // gesture lock entry survives this sign-out.
                        signOut(activity, true, false);
                    }
                },
                null);
    }

    /**
     * Clears the session before reopening MainAct, so the main screen never starts with a stale
     * token or login flag.
     */
    public static void signOut(Activity activity, boolean showToLogin, boolean resetGesture) {
        clearSession(resetGesture);
        returnToMain(activity, showToLogin);
    }

    /**
     * 保存用户登录信息
     */
    public static void saveLoginState(OauthTokenMo oauthToken) {

        // Stored under its class as key; clearSession removes it by the same key.
        ObjectCache.getInstance().put(OauthTokenMo.class, oauthToken);
        MyApplication.getInstance().setLoginState(true);

        // Resets the closed flag on the ConnectionManager instance that showForcedLogout
        // disconnects.
        ConnectionManager.getInstance().setClosed(false);
    }

    /**
     * The gesture lock entry is keyed by the user id read from the cached token, so it has to be
     * removed before the token. Reversing the two removals would leave oauth null and skip the
     * gesture removal.
     */
    private static void clearSession(boolean resetGesture) {
        if (resetGesture) {
            OauthTokenMo oauth = ObjectCache.getInstance().get(OauthTokenMo.class);
            // Null when no token is cached, for example after an earlier sign-out; then only the
            // remaining steps run.
            if (oauth != null) {
                ObjectCache.getInstance().remove(GestureLock.class, oauth.getUserId());
            }
        }
        ObjectCache.getInstance().remove(OauthTokenMo.class);
        MyApplication.getInstance().setLoginState(false);
    }

    /**
     * Starts MainAct with isShow set from showToLogin, then closes the calling screen unless it is
     * MainAct itself. Example: called from MainAct, the activity stays and only the new intent is
     * delivered; called from a detail screen, that screen is finished.
     */
    private static void returnToMain(Activity activity, boolean showToLogin) {
        Intent intent = new Intent();
        intent.putExtra("isShow", showToLogin);
        ActivityUtils.startActivity(MainAct.class, intent);

        if (!(activity instanceof MainAct)) {
            ActivityUtils.finishActivity(activity);
        }
    }

    /** Displays a message then signs out. */
    public static void showMessageThenSignOut(String message, final boolean resetGesture) {
        // Captured when the dialog is shown, not when confirm is tapped, so the click signs out
        // from this screen.
        final Activity activity = ActivityUtils.currentActivity();

        buildDialog(activity, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                signOut(activity, true, resetGesture);
            }
        }, null);
    }

    /** Clears the session, then displays a message before returning to the main screen. */
    public static void showForcedLogout(String message, final boolean resetGesture) {
        // Unlike showMessageThenSignOut, the session is cleared before the dialog appears, so the
        // user is logged out even if they cancel. Every way out of the dialog returns to MainAct.
        ConnectionManager.getInstance().disconnect();

        clearSession(resetGesture);

        final Activity activity = ActivityUtils.currentActivity();
        // A one-element array lets both anonymous listeners share a flag they can change. Confirm
        // sets it so the dismiss that follows does not call returnToMain a second time.
        final boolean[] confirmed = {false};
        buildDialog(activity, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm also fires the dismiss listener below, which then does nothing.
                confirmed[0] = true;
                returnToMain(activity, true);
            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reached on cancel, back or outside touch, because the cancel button has no
                // listener of its own. MainAct then gets isShow false instead of true.
                if (!confirmed[0]) {
                    returnToMain(activity, false);
                }
            }
        });
    }

    /**
     * Confirm opens PaymentAccountAct with request code 16. With a fragment, the result comes back
     * to that fragment; without one, ActivityUtils starts it from the current activity.
     */
    public static void showRealNameDialog(final Fragment fragment) {
        showDialogRes(R.string.account_realname_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                if (fragment == null) {
                    ActivityUtils.startActivityForResult(PaymentAccountAct.class, intent, 16);
                } else {
                    intent.setClass(fragment.getActivity(),
                                PaymentAccountAct.class);
                    fragment.startActivityForResult(intent, 16);
                }
            }
        });
    }

    /** Prompt for authorization payment. */
    public static void showAuthorizeDialog(final Fragment fragment, final String message) {
        // Confirm runs payAuthorize, which passes message as the "type" parameter, not as dialog
        // text.
        showDialogRes(R.string.account_authorize_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                payAuthorize(fragment, message);
            }
        });
    }

    /**
     * Shows the fixed authorize prompt rather than message. On confirm, message becomes the
     * payment "type" and no fragment is passed.
     */
    public static void showMessage(String message) {
        showAuthorizeDialog(null, message);
    }

    public static void showTransferRecallDialog(final String transferUuid,
                                                final ResultCallback<Boolean> callback) {
        showDialogRes(R.string.transfer_recall_dialog, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null callback is allowed here: stopBond2 then sets result code 7 on the
                // current activity instead.
                stopBond2(transferUuid, callback);
            }
        });
    }

    public static void showCouponExchangeDialog(final String code,
                                                final ResultCallback<Boolean> callback) {
        showDialogRes(R.string.coupon_exchange_dialog, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // callback must be non-null, because exchangeRedEnvelope calls it on success
                // without a check.
                exchangeRedEnvelope(code, callback);
            }
        });
    }

    public static void showBankDialog(final Fragment fragment) {
        showDialogRes(R.string.account_bank_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Payment mode 7 is started with no parameters and no callback.
                RDPayment.getInstance().getPayController().doPayment(fragment, 7, null,
                        null);
            }
        });
    }

    public static void showPasswordDialog(final Fragment fragment) {
        showDialogRes(R.string.account_pswd_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With a fragment, PwdManageAct is started for request code 24 and the result is
                // returned. Without one, it is only opened and no result is expected.
                if (fragment != null) {
                    Intent intent = new Intent(fragment.getActivity(), PwdManageAct.class);
                    fragment.startActivityForResult(intent, 24);
                } else {
                    ActivityUtils.openActivity(PwdManageAct.class);
                }
            }
        });
    }

    public static void showDialogRes(int messageRes, DialogInterface.OnClickListener listener) {
        final Activity activity = ActivityUtils.currentActivity();
        // The message resource is resolved against the same current activity that hosts the
        // dialog.
        buildDialog(activity, activity.getString(messageRes), listener, null);
    }

    public static void showDialogText(String message, DialogInterface.OnClickListener listener) {
        buildDialog(ActivityUtils.currentActivity(), message, listener, null);
    }

    public static void buildDialog(Activity activity, String message,
                                   DialogInterface.OnClickListener listener,
                                   DialogInterface.OnDismissListener dismissListener) {

        // Cancel gets no listener. The confirm listener can also be null, as in the dialogs built
        // elsewhere, and then confirm only closes the dialog.
        Dialog dialog = new DialogBuilder(activity)
                .setMessage(message)
                .setNegativeButton(activity.getString(R.string.cancel), null)
                .setPositiveButton(activity.getString(R.string.confirm), listener).create();

        // Set on the created Dialog, so it runs on every close, confirm included. Passing null
        // leaves no dismiss handling.
        dialog.setOnDismissListener(dismissListener);
        dialog.show();
    }

    private static void payAuthorize(Fragment fragment, String message) {
        // Request map for payment mode 2: "type" carries the caller's message and "on_off" is
        // always true.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", message);
        params.put("on_off", true);

        RDPayment.getInstance().getPayController().doPayment(fragment, 2, params, null);
    }

    private static void stopBond2(String transferUuid, final ResultCallback<Boolean> callback) {
        ApiClient.create(ProductService.class).stopBond(transferUuid)
                .enqueue(new ApiCallback<TransferingMo>() {
                    @Override
                    public void onSuccess(Call<TransferingMo> call, Response<TransferingMo> response) {
                        // Without a callback, the result goes to whatever activity is current when
                        // the response arrives, with result code 7 and an empty intent.
                        if (callback == null) {
                            ActivityUtils.setResult(ActivityUtils.currentActivity(), 7,
                                    new Intent());
                        } else {
                            // Only the success path is handled here. It reports code 0 with true.
                            callback.onResult(0, true);
                        }
                    }
                });
    }

    private static void exchangeRedEnvelope(String code, final ResultCallback<Boolean> callback) {
        ApiClient.create(ProductService.class).redEnvelopeExchange(code)
                .enqueue(new ApiCallback<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call,
                                          Response<HttpResult> response) {
                        // Success is reported as (0, true) whatever the response body contains.
                        callback.onResult(0, true);
                    }
                });
    }
}
