/*
 * Holds the state behind an email binding form: two observable flags that enable the send-code and
 * submit buttons, and two click handlers. Text listeners recompute the flags as the user types.
 * The click handlers check the email and code fields before building their request parameters. The
 * submit flag is computed from the inputs list, which starts empty and is public for the caller to
 * fill with the form's fields.
 */
package unnamed;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.rd.sushidai.R;
import com.rd.sushidai.utils.EmailUtils;
import com.rd.sushidai.utils.InputBindingUtils;
import com.rd.sushidai.utils.ToastUtils;

import java.util.LinkedList;
import java.util.TreeMap;

public class EmailBindHandler {

    private AccountEmailBindBinding binding;
    public InputBindingUtils.TextChangeListener emailChangeListener = new InputBindingUtils.TextChangeListener() {
        @Override
        public void onTextChanged(String text) {
            // set only notifies when the value changes; notifyChange forces bound views to refresh
            // even when the value stays the same.
            submitEnabled.set(EmailUtils.isAllFilled(inputs));
            submitEnabled.notifyChange();
        }

    };
    public LinkedList<EditText> inputs = new LinkedList<>();
    public ObservableField<Boolean> submitEnabled = new ObservableField<Boolean>(false);
    public ObservableField<Boolean> sendCodeEnabled = new ObservableField<Boolean>(false);
    public InputBindingUtils.TextChangeListener codeChangeListener = new InputBindingUtils.TextChangeListener() {
        @Override
        public void onTextChanged(String text) {
            // While the send-code button is counting down, its flag is left untouched; otherwise
            // the button is enabled exactly when the email field has text.
            if (!binding.sendCodeButton.isCounting()) {
                sendCodeEnabled.set(!TextUtils.isEmpty(binding.emailInput.getText()));
                sendCodeEnabled.notifyChange();
            }
            submitEnabled.set(EmailUtils.isAllFilled(inputs));
            submitEnabled.notifyChange();
        }

    };

    public EmailBindHandler(AccountEmailBindBinding binding) {
        this.binding = binding;
    }

    public void sendCode(View view) {
        String email = binding.emailInput.getText().toString();
        // The empty check comes first, so a blank field gets the plain hint rather than the
        // invalid-format message.
        if (email.isEmpty()) {
            ToastUtils.showToast(view.getContext().getString(R.string.email_hint));
            return;
        }
        if (!EmailUtils.isValidEmail(email)) {
            ToastUtils.showToast(view.getContext().getString(R.string.email_hint_error));
            return;
        }
        // The parameters are built, but no request is sent with them.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("email", email);
    }

    public void submit(final View view) {
        final String email = binding.emailInput.getText().toString();
        final String code = binding.codeInput.getText().toString();
        // Email is checked before code, so when both are blank only the email hint is shown.
        if (email.isEmpty()) {
            ToastUtils.showToast(view.getContext().getString(R.string.email_hint));
            return;
        }
        if (code.isEmpty()) {
            ToastUtils.showToast(view.getContext().getString(R.string.email_hint_err));
            return;
        }
        // The parameters are built, but no request is sent with them.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("email", email);
        params.put("validCode", code);
    }
}
