package unnamed;

import java.util.regex.Pattern;

public class RegexUtil {
    /**
     * 整个 input 是否匹配 regex；null 不匹配。
     */
    public static boolean matches(String input, String regex) {
        // The whole input must match: "abc" against "b" is false. The regex is compiled on every
        // call.
        return input != null && Pattern.matches(regex, input);
    }
}
