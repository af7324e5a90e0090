/*
 * Holds the figures shown in the payment password dialog. They are recomputed from four amount
 * strings on construction and on each update: red envelope and experience formatted as money,
 * rate-up as given, plus the cash paid and the total invested.
 */
package unnamed;

import android.databinding.ObservableField;

import com.rd.sushidai.utils.StringUtils;

/**
 * Password Dialog
 */
public class PasswordDialogViewModel {

    public final ObservableField<String> redEnvelopeText = new ObservableField<>();
    public final ObservableField<String> upRateText = new ObservableField<>();
    public final ObservableField<String> experienceText = new ObservableField<>();
    public final ObservableField<String> totalAmount = new ObservableField<>();
    public final ObservableField<String> cashAmount = new ObservableField<>();

    public PasswordDialogViewModel(String redEnvelopeAmount, String experienceAmount, String upRate, String tenderMoney) {
        update(redEnvelopeAmount, experienceAmount, upRate, tenderMoney);
    }

    public void update(String redEnvelopeAmount, String experienceAmount, String upRate, String tenderMoney) {
        redEnvelopeText.set(StringUtils.formatMoney((Object) redEnvelopeAmount));
        experienceText.set(StringUtils.formatMoney((Object) experienceAmount));
        upRateText.set(upRate);

        // Cash is tender minus red envelope and total is tender plus experience. Example: tender
        // "1000", envelope "50" and experience "200" give 950 and 1200 before formatting; all
        // three must parse as numbers.
        cashAmount.set(StringUtils.formatMoney(Double.valueOf(Double.valueOf(tenderMoney) - Double.valueOf(redEnvelopeAmount))));
        totalAmount.set(StringUtils.formatMoney(Double.valueOf(Double.valueOf(tenderMoney) + Double.valueOf(experienceAmount))));
    }
}
