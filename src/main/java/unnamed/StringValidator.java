/*
 * Static string checks built on regular expressions, plus a helper that joins two strings. isBlank
 * treats null, whitespace-only text and the trimmed text "null" as blank, and joinNonBlank,
 * isEmail and isMobile call it first. The remaining checks hand their argument straight to a
 * matcher, so a null argument throws there.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringValidator {
    /**
     * A single builder shared by every join; it is emptied before each use.
     */
    private static StringBuilder buffer;

    public static String joinNonBlank(String head, String tail) {
        if (!isBlank(head) && !isBlank(tail)) {
            buffer = buffer != null ? buffer.delete(0, buffer.length()) : new StringBuilder();
            return buffer.append(head).append(tail).toString();
        }
        // With one side blank, the other side is returned: ("ab", null) gives "ab" and (" ", "cd")
        // gives "cd". When both are blank, head is returned unchanged.
        return !isBlank(head) || isBlank(tail) ? head : tail;
    }

    public static boolean isBlank(String text) {
        if (text != null) {
            text = text.trim();
            return "".equals(text) || "null".equals(text);
        }
        return true;
    }

    public static boolean isAlphanumericPassword(String password) {
        // Rejects strings made only of digits or only of letters, then requires six or more ASCII
        // letters or digits. So "abc123" passes, while "123456" and "abc12" fail.
        return !Pattern.compile("^[0-9]+$").matcher(password).find()
                && !Pattern.compile("^[a-zA-Z]+$").matcher(password).find()
                && Pattern.compile("^[0-9a-zA-Z]{6,}$").matcher(password).find();
    }

    public static boolean isEmail(String email) {
        if (!isBlank(email)) {
            Pattern p = Pattern.compile("\\w+@(\\w+\\.)+[a-z]{2,3}");
            Matcher m = p.matcher(email);
            boolean b = m.matches();
            if (b) {
                System.out.println("有效邮件地址");
                return true;
            } else {
                System.out.println("无效邮件地址");
                return false;
            }
        }
        return false;
    }

    public static boolean isMobile(String mobile) {
        if (isBlank(mobile)) {
            return false;
        }
        // Eleven digits in all: a listed three-digit prefix followed by eight digits, for example
        // 13812345678.
        String regex = "^((13[0-9])|(145)|(147)|(15[0-9])|(17[0-9])|(18[0-9]))\\d{8}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(mobile);
        return matcher.find();
    }

    public static boolean isDigitSequence(String phoneNumber) {
        // The anchors make find() accept only strings of 9 to 30 digits with nothing else.
        String regex = "^\\d{9,30}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.find();
    }

    public static boolean isUrl(String url) {
        // The optional path may hold spaces, dots, slashes and query characters; matches() rejects
        // any other trailing text.
        String regex = "http(s)?://([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?"; // 网址
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);
        return matcher.matches();
    }

    public static boolean isPrefixedNumber(String requestId) {
        // A lowercase p followed by at least one digit, such as p12.
        String regex = "[p]{1}[0-9]+";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(requestId);
        return matcher.matches();
    }

    public static boolean containsChinese(String text) {
        String regEx = "[\u4e00-\u9fa5]"; // 中文范围
        Pattern pat = Pattern.compile(regEx);
        Matcher matcher = pat.matcher(text);
        // find() succeeds if a single character in that range appears anywhere in the text.
        return matcher.find();

    }

    public static boolean isPostalCode(String postcode) {
        // Exactly six digits, with no other characters.
        String regex = "^\\d{6}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(postcode);
        return matcher.find();
    }
}
