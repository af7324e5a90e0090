/*
 * Regroups bank card digits into blocks of four after each edit, for type 1 only; other types are
 * left untouched.
 */
package com.zentetec.more.basil;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入格式化：类型 1 为银行卡号，每 4 位加一个空格（取值时调用处会去掉空格）。
 */
public class InputFormatWatcher implements TextWatcher {
    private int type;
    private boolean formatting;

    public InputFormatWatcher(int type) {
        this.type = type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting || type != 1) {
            return;
        }
        // Existing spaces are stripped first, so an edit in the middle regroups the whole number:
        // "622202121" becomes "6222 0212 1".
        String plain = s.toString().replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(plain.charAt(i));
        }
        String formatted = sb.toString();
        if (!formatted.equals(s.toString())) {
            // replace fires afterTextChanged again; the flag makes that nested call return at
            // once, and the equality check skips text that is already grouped.
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
    }
}
