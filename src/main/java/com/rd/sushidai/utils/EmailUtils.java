/*
 * Pattern checks for login and identity form fields. Phone, password and email checks delegate to
 * StringValidator; the others use regular expressions that must match the whole input, not just
 * part of it.
 */
package com.rd.sushidai.utils;

import android.widget.EditText;

import java.util.List;
import java.util.regex.Pattern;

import unnamed.StringValidator;

/**
 * 输入校验: 手机号、密码、验证码、邮箱、姓名、身份证号。
 */
public class EmailUtils {

    /**
     * 所有输入框都已填写(去掉首尾空格后非空)。
     */
    public static boolean isAllFilled(List<EditText> inputs) {
        // A null list counts as not filled, while an empty list returns true because the loop
        // never runs.
        if (inputs == null) {
            return false;
        }
        for (EditText input : inputs) {
            // Text made only of spaces counts as empty.
            if (input.getText().toString().trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public static boolean allFilled(List<EditText> inputs) {
        return isAllFilled(inputs);
    }

    /**
     * 11 位手机号。
     */
    public static boolean isPhone(String phone) {
        return StringValidator.isMobile(phone);
    }

    /**
     * 登录/交易密码: 6 位以上, 只含字母和数字且两者都有。
     */
    public static boolean isPassword(String password) {
        return StringValidator.isAlphanumericPassword(password);
    }

    public static boolean isValidPassword(String password) {
        return isPassword(password);
    }

    /**
     * 短信验证码: 4 到 6 位数字。
     */
    public static boolean isVerifyCode(String code) {
        // Null is rejected before matching; "12345" passes, "123" and "1234a" fail.
        return code != null && Pattern.matches("\\d{4,6}", code);
    }

    public static boolean isValidEmail(String email) {
        return StringValidator.isEmail(email);
    }

    /**
     * 真实姓名: 2 到 15 个汉字, 可含间隔号"·"。
     */
    public static boolean isValidRealName(String name) {
        // Characters must lie in U+4E00 to U+9FA5 or be the middle dot; two such characters pass,
        // a single one does not.
        return Pattern.matches("[\\u4e00-\\u9fa5·]{2,15}", name);
    }

    /**
     * 身份证号: 15 位数字, 或 17 位数字加一位数字或 X。
     */
    public static boolean isValidIdCard(String idCard) {
        // A lowercase x is also accepted as the last character of an 18-character number.
        return Pattern.matches("\\d{15}|\\d{17}[\\dXx]", idCard);
    }

    /**
     * 身份证号末六位的前五位: 只能输入数字。
     */
    public static boolean isShortInputValid(CharSequence input) {
        // The * quantifier accepts empty input, so a cleared field counts as valid during typing.
        return Pattern.matches("\\d*", input);
    }

    /**
     * 身份证号末位: 数字或 X。
     */
    public static boolean isLongInputValid(CharSequence input) {
        return Pattern.matches("[\\dXx]*", input);
    }
}
