/*
 * Formats and parses dates with SimpleDateFormat, reads single Calendar fields and checks
 * dd/MM/yyyy strings. Failures are mostly absorbed: formatDate logs through BranchLog and returns
 * null, and the two parse methods log and return the current time, while formatMonth lets a
 * ParseException from its yyyy-MM input escape before formatDate is reached.
 */
package co.dorrevia.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils
{
    private static final SimpleDateFormat defaultDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    public static String formatMonthsAgo(int numberOfMonths, String format)
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day when the target month is shorter, so three months back from May
        // 31 lands on the last day of February.
        calendar.add(Calendar.MONTH, -numberOfMonths);
        Date date = calendar.getTime();
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * Turns a "yyyy-MM" month such as "2024-03" into its short name in the user's locale, "Mar".
     */
    public static String formatMonth(String month) throws ParseException
    {
        return formatDate("MMM", new SimpleDateFormat("yyyy-MM", Locale.US).parse(month));
    }

    public static Integer getDatePart(Date date, DatePart datePart) {
        // -1 marks a null date or part; MONTH comes back zero-based, so March is 2.
        Integer intDate = -1;
        if (date == null || datePart == null) { return intDate; }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        switch (datePart) {
            case YEAR:
                intDate = calendar.get(Calendar.YEAR);
                break;

            case MONTH:
                intDate = calendar.get(Calendar.MONTH);
                break;

            case DAY_OF_MONTH:
                intDate = calendar.get(Calendar.DAY_OF_MONTH);
                break;
        }
        return intDate;
    }

    public static String formatDate(String format, Date date)
    {
        try
        {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            return simpleDateFormat.format(date);
        }
        catch (Exception exception)
        {
            BranchLog.exception(DateFormatUtils.class, exception);
            return null;
        }
    }

    public static Date parseDate(String value)
    {
        try
        {
            return defaultDateFormat.parse(value);
        }
        catch (ParseException | NullPointerException exception)
        {
            BranchLog.exception(DateFormatUtils.class, exception);
            // Null or unparseable text yields the current time rather than null, so callers cannot
            // detect the failure with a null check.
            return new Date();
        }
    }

    public static Date parseDateWith(SimpleDateFormat format, String value)
    {
        try
        {
            return format.parse(value);
        }
        catch (ParseException | NullPointerException exception)
        {
            BranchLog.exception(DateFormatUtils.class, exception);
            return new Date();
        }
    }

    public static boolean isValidDate(String value, String format)
    {
        if (value == null)
        {
            return false;
        }
        else if (!value.matches("^(1[0-9]|0[1-9]|3[0-1]|2[0-9])/(0[1-9]|1[0-2])/[0-9]{4}$"))
        {
            return false;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        try
        {
            sdf.parse(value);
        }
        catch (ParseException exception)
        {
            return false;
        }
        return true;
    }

    public enum DatePart
    {
        YEAR,
        MONTH,
        DAY_OF_MONTH;
    }
}
