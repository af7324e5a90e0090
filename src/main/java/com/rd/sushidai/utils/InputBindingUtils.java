/*
 * Helpers for EditText: a one-method listener fed by a TextWatcher, a whitespace stripper, and an
 * InputFilter that limits input to ASCII letters and digits.
 */
package com.rd.sushidai.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框的文字变化监听和输入限制。
 */
public class InputBindingUtils {

    /**
     * 输入框文字变化时收到变化后的全部文字。
     */
    public interface TextChangeListener {
        /**
         * Receives the whole current text, not the range that changed.
         */
        void onTextChanged(String text);
    }

    /**
     * 输入框每次文字变化都通知 listener。
     */
    public static void bind(EditText editText, final TextChangeListener listener) {
        // Each call adds another watcher, so binding the same field twice notifies twice.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after the edit is applied, so the text is final; programmatic setText calls
                // also trigger it.
                listener.onTextChanged(s.toString());
            }
        });
    }

    /**
     * 去掉空白, 例如银行卡号 "6222 0200 1234" 为 "622202001234"。
     */
    public static String format(String text) {
        // \s covers spaces, tabs and line breaks; null passes through as null.
        return text == null ? null : text.replaceAll("\\s", "");
    }

    /**
     * 只允许输入字母和数字。
     */
    public static InputFilter createInputFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // One disallowed character rejects the whole insertion by returning "", e.g.
                // pasting "ab-1" inserts nothing. Returning null keeps the input unchanged.
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    // Only ASCII ranges pass, so full-width digits and Chinese characters are
                    // rejected.
                    if (!((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'))) {
                        return "";
                    }
                }
                return null;
            }
        };
    }
}
