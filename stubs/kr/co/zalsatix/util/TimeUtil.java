// Stand-in for the MXS library's time helper.
package kr.co.zalsatix.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil
{
    /** The time now in the given pattern, yyyyMMddHHmmss when it is null. */
    public static String getCurrentDateTime(String pattern)
    {
        return new SimpleDateFormat(pattern == null ? "yyyyMMddHHmmss" : pattern).format(new Date());
    }
}
