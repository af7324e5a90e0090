/*
 * Masks a text field by handing the view a wrapper whose every character reads as '*', while the
 * field keeps the real text. The wrapper reads the source length on every call, so the mask tracks
 * the current text without copying it.
 */
package com.rd.sushidai.utils;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * 输入框中的每个字符显示为 "*"(随输入内容变化)。
 */
public class HidePasswordTransformation implements TransformationMethod {

    @Override
    public CharSequence getTransformation(final CharSequence source, View view) {
        return new CharSequence() {
            @Override
            public int length() {
                return source.length();
            }

            @Override
            public char charAt(int index) {
                return '*';
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                // Sub-sequences are masked too, so drawing or measuring part of the text never
                // exposes real characters.
                return getTransformation(source.subSequence(start, end), null);
            }

            @Override
            public String toString() {
                char[] masked = new char[length()];
                java.util.Arrays.fill(masked, '*');
                return new String(masked);
            }
        };
    }

    /**
     * Masking does not depend on focus, so there is nothing to do here.
     */
    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
