// Replacement for the maker's basementor-tools library, which cannot be had: only what basementorrules calls.
package com.fenrevio.basementortools.tools.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ToolDate {

    /**
     * Formats with the java.text.SimpleDateFormat pattern as given.
     */
    public static String dateToStr(Date data, String pattern) {
        return new SimpleDateFormat(pattern).format(data);
    }

    public static int yearFromDate(Date data) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(data);
        return calendar.get(Calendar.YEAR);
    }
}
