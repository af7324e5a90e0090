package com.rd.sushidai.payment.moneymoremore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.rd.sushidai.payment.PayController;
import com.rd.sushidai.payment.RDPayment;
import com.rd.sushidai.payment.ToPaymentCheck;
import com.rd.sushidai.payment.ToPaymentMo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The controller's rules: which pre-check a money action reports first, and how a gateway screen's
 * result (request code, result code, "code") is read back for each of the app's payment types.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyMoreMoreControllerTest {
    private final PayController controller = RDPayment.getInstance().getPayController();

    /** The check codes toPayment reports, in order, as the payer is set up step by step. */
    private List<Integer> reported(int type, ToPaymentMo payer) {
        List<Integer> codes = new ArrayList<>();
        // The context is null and check is overridden to record each code, so no dialog is shown.
        ToPaymentCheck check = new ToPaymentCheck(null) {
            @Override
            public void check(int code, String value) {
                codes.add(code);
            }
        };
        // A 0 in the list marks that toPayment returned true, meaning the action may go on.
        if (controller.toPayment(type, payer, check, true)) {
            codes.add(0);
        }
        return codes;
    }

    @Test
    public void preChecksReportTheFirstMissingStep() {
        ToPaymentMo payer = new ToPaymentMo();
        payer.setAuthorizeType("1,2");
        // Each round's list is copied before later rounds are appended. The payer changes in
        // place, so each call sees only the steps set so far.
        List<Integer> withdraw = new ArrayList<>(reported(4, payer));
        List<Integer> invest = new ArrayList<>(reported(5, payer));
        payer.setRealNameStatus(true);
        withdraw.addAll(reported(4, payer));
        List<Integer> bindCard = new ArrayList<>(reported(7, payer));
        payer.setAuthorize(true);
        withdraw.addAll(reported(4, payer));
        invest.addAll(reported(5, payer));
        payer.setBankCardCount(1);
        withdraw.addAll(reported(4, payer));
        bindCard.addAll(reported(7, payer));
        payer.setHasSetPayPwd(true);
        withdraw.addAll(reported(4, payer));
        invest.addAll(reported(5, payer));
        // 1 no real name, 2 not authorised, 3 no card, 4 no pay password, 0 = may go on
        assertEquals(Arrays.asList(1, 2, 3, 4, 0), withdraw);
        // investing skips the real-name step
        assertEquals(Arrays.asList(2, 4, 0), invest);
        // binding a card is refused once there is one (5)
        assertEquals(Arrays.asList(0, 5), bindCard);
        // With the payer fully set up, type 3 reports no check code and may go on.
        assertEquals(Arrays.asList(0), reported(3, payer));
    }

    private static Intent result(int code, String message) {
        return new Intent().putExtra("code", code).putExtra("message", message);
    }

    @Test
    public void gatewayResultsAreReadBackPerPaymentType() {
        // type → request code the trigger used and result code the gateway screens return
        int[][] pairs = {{1, 100, 100}, {2, 600, 500}, {3, 200, 200}, {4, 400, 300}, {5, 300, 400}, {6, 300, 400}};
        for (int[] pair : pairs) {
            // Code 88 counts as success only when the request and result codes are that type's own
            // pair.
            assertTrue("type " + pair[0], controller.resultCheck(pair[0], pair[1], pair[2], result(88, "成功"), null));
        }
        // another screen's codes are not this type's result
        int[][] others = {{4, 300, 400}, {2, 400, 300}, {5, 600, 500}, {1, 200, 200}};
        for (int[] pair : others) {
            assertFalse("type " + pair[0], controller.resultCheck(pair[0], pair[1], pair[2], result(88, "成功"), null));
        }
        List<Boolean> callbacks = new ArrayList<>();
        // Code 89 toasts the gateway's own message and calls back false.
        assertFalse(controller.resultCheck(3, 200, 200, result(89, "支付未完成"), callbacks::add));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        // Code 102 toasts the app's text in place of the gateway's message and also calls back
        // false.
        assertFalse(controller.resultCheck(1, 100, 100, result(102, "取消"), callbacks::add));
        assertEquals("用户中途停止开户", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(false, false), callbacks);
        // bind card comes back from the app's own screen
        assertTrue(controller.resultCheck(7, 263, 23, null, null));
        assertFalse(controller.resultCheck(7, 263, 0, null, null));
    }
}
