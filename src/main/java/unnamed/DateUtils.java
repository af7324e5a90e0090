/*
 * Returns a digits-only stamp of the current time. The SS pattern prints milliseconds with at
 * least two digits, so 5 ms gives "05" and 123 ms gives "123".
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static String currentTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSS");
        return formatter.format(new Date());
    }
}
