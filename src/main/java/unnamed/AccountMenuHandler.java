/*
 * Click handlers for an account menu, called through data binding. Each handler reads the
 * PersonInfoMo held in personInfo, which the host must set before the password, payment-account or
 * card handlers run. A handler either opens a screen directly or first asks the shared pay
 * controller's toPayment check whether to continue. The listener given to the constructor is
 * handed to every photo popup that showPopup creates.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.rd.sushidai.module.account.activity.PaymentAccountAct;
import com.rd.sushidai.module.account.activity.PwdManageAct;
import com.rd.sushidai.module.account.model.PersonInfoMo;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.payment.ToPaymentCheck;
import com.rd.sushidai.payment.ToPaymentMo;
import com.rd.sushidai.utils.ActivityUtils;
import com.rd.sushidai.view.PickPhotoPopup;

public class AccountMenuHandler {
    public final ObservableField<PersonInfoMo> personInfo = new ObservableField<>();
    private View.OnClickListener clickListener;
    public PickPhotoPopup popup;

    public AccountMenuHandler(View.OnClickListener l) {
        clickListener = l;
    }

    /**
     * Each call builds a new popup, overwriting the popup field, and shows it anchored to the
     * bottom of the clicked view's root view.
     */
    public void showPopup(View v) {
        Context context = v.getContext();
        popup = new PickPhotoPopup(context, clickListener);
        popup.showAtLocation(v.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public void onEmailClick(View v) {
        Toast.makeText(v.getContext(), "邮箱click事件", Toast.LENGTH_SHORT).show();
    }

    public void onPwdManageClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("hasSetPayPwd", personInfo.get().getHasSetPayPwd());
        ActivityUtils.startActivityWithIntent(PwdManageAct.class, intent);
    }

    public void onPaymentAccountClick(View v) {
        ToPaymentMo params = new ToPaymentMo();
        params.setRealNameStatus(personInfo.get().getRealnameStatus() == 1);
        // The payment-account screen opens only when the toPayment check returns false; a true
        // result opens nothing here.
        if (!RDPayment.getInstance()
                .getPayController()
                .toPayment(1, params, new ToPaymentCheck(null), false)) {
            ActivityUtils.startActivity(PaymentAccountAct.class);
        }
    }

    public void onCardUpClick(View v) {
        ToPaymentMo params = new ToPaymentMo();
        params.setIsCardUp(personInfo.get().getIsCardUp());
        params.setRealNameStatus(personInfo.get().getRealnameStatus() == 1);
        params.setBankCardCount(personInfo.get().getBankNum());
        // Unlike the payment-account click, a true result here goes on to doPayment with the same
        // code 7 and no extra data.
        if (RDPayment.getInstance()
                .getPayController()
                .toPayment(7, params, new ToPaymentCheck(null), true)) {
            RDPayment.getInstance().getPayController()
                    .doPayment(null, 7, null, null);
        }
    }

    public void onLogoutClick(View v) {
        AccountHelper.confirmSignOut();
    }
}
