/*
 * Static helpers for parsing, formatting and comparing dates and durations with SimpleDateFormat,
 * Calendar and TimeUnit. Parsing and formatting use pt-BR, US or the device default locale
 * depending on the method, and every call builds a new formatter. Duration formatters treat a
 * millisecond count as an elapsed span, while the current-date helpers read the device clock and
 * time zone.
 */
package net.milanex.charadesapp.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * Local date and time with no zone or offset part; used by the ISO parse and format helpers.
     */
    public static final String ISO_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String TIME_FORMAT = "HH:mm:ss";

    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public static final String BRAZIL_DATE_FORMAT = "dd/MM/yyyy";

    public static final String LONG_MONTH_FORMAT = "MMMM 'de' yyyy";

    /**
     * Reformats inputDate from inputPattern to outputPattern, e.g. ("HH:mm", "HH:mm:ss",
     * "14:05:09") gives "14:05". Any failure, including an unparsable string, is logged and yields
     * an empty string.
     */
    public static String convertDate(String outputPattern, String inputPattern, String inputDate) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, new Locale("pt", "BR"));

            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, new Locale("pt", "BR"));

            Date date = inputFormat.parse(inputDate);

            return outputFormat.format(date);
        }
        catch (Exception e) {
            ExceptionLogger.logException(e);

            return "";
        }
    }

    public static String formatCalendarPt(String pattern, Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, new Locale("pt", "BR"));
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Difference of secondDate minus firstDate, truncated to whole minutes: 150,000 ms gives 2,
     * and a secondDate earlier than firstDate gives a negative count.
     */
    public static long minutesBetween(Date firstDate, Date secondDate) {
        long diff = secondDate.getTime() - firstDate.getTime();

        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);

        return minutes;
    }

    /**
     * Accepts only ISO_DATE_TIME_FORMAT strings that fall within the last 90 days up to now.
     */
    public static boolean isValidTimestamp(String timestamp) {
        final String format = "yyyy-MM-dd'T'HH:mm:ss";

        return isWithinLast90Days(timestamp, format);
    }

    /**
     * Strict parse in Locale.US: setLenient(false) rejects out-of-range fields such as minute 61.
     * Both ends of the window are inclusive, so future timestamps and those older than 90 calendar
     * days fail. Any exception, including a parse error or null input, returns false.
     */
    public static boolean isWithinLast90Days(String timestamp, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            sdf.setLenient(false);
            Date recordDate = sdf.parse(timestamp);

            if (recordDate == null)
                return false;

            Date now = new Date();

            // earliest accepted moment: 90 days before now
            Calendar cal = Calendar.getInstance();
            cal.setTime(now);
            cal.add(Calendar.DAY_OF_YEAR, -90);
            Date minDate = cal.getTime();

            return !recordDate.before(minDate) && !recordDate.after(now);
        } catch (Exception e) {
            return false; // inválido se o parse falhar
        }
    }

    /**
     * Input must not be null; only the exact text "00:00:00" counts as zero.
     */
    public static boolean isEmptyOrZeroTime(String time) {
        return time.isEmpty() || time.equals("00:00:00");
    }

    /**
     * Changes the given calendar in place to local midnight and keeps its date.
     */
    public static void resetTimeOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Moves the parsed day to 23:59:00 and asks whether that moment has passed, so the result is
     * true from 23:59 of that day onward and false earlier. Parse failures propagate as
     * exceptions.
     */
    public static boolean isDateBeforeEndOfDay(String dateString) throws Exception {
        // Converte a string brasileira "dd/MM/yyyy" para um objeto Date.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));
        Date date = dateFormat.parse(dateString);

        // Cria um Calendar com a data.
        Calendar dataCal = Calendar.getInstance();
        dataCal.setTime(date);

        // Define para o último horário possível do dia.
        dataCal.set(Calendar.HOUR_OF_DAY, 23);
        dataCal.set(Calendar.MINUTE, 59);

        // Compara com a data atual.
        return isBeforeNow(dataCal.getTime());
    }

    /**
     * Strictly earlier than the current instant.
     */
    public static boolean isBeforeNow(Date date) {
        return date.before(Calendar.getInstance().getTime());
    }

    public static Date parseIsoDateTime(String isoDateTime) throws Exception {
        return parseDate(ISO_DATE_TIME_FORMAT, isoDateTime);
    }

    /**
     * Lenient pt-BR parse; a ParseException propagates to the caller.
     */
    public static Date parseDate(String format, String date) throws Exception {
        SimpleDateFormat timeStampFormat = new SimpleDateFormat(format, new Locale("pt", "BR"));

        return timeStampFormat.parse(date);
    }

    /**
     * New Calendar at 00:00:00.000 of today in the device time zone.
     */
    public static Calendar getStartOfToday() {
        Calendar startOfToday = Calendar.getInstance();

        startOfToday.set(Calendar.HOUR_OF_DAY, 0);
        startOfToday.set(Calendar.MINUTE, 0);
        startOfToday.set(Calendar.SECOND, 0);
        startOfToday.set(Calendar.MILLISECOND, 0);

        return startOfToday;
    }

    public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();

        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        String currentDate = dateFormat.format(calendar.getTime());

        return currentDate;
    }

    public static String getCurrentDateTime() {
        DateFormat dateFormat = new SimpleDateFormat(ISO_DATE_TIME_FORMAT, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Today's midnight as ISO text ending in T00:00:00.
     */
    public static String getStartOfTodayDateTime() {
        DateFormat dateFormat = new SimpleDateFormat(ISO_DATE_TIME_FORMAT, Locale.getDefault());
        return dateFormat.format(getStartOfToday().getTime());
    }

    public static String getCurrentTime() {
        DateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        Calendar calendar = Calendar.getInstance();

        String currentTime = dateFormat.format(calendar.getTime());

        return currentTime;
    }

    /**
     * Formats in UTC so the count reads as time since midnight with no zone shift: 5,400,000 ms
     * gives "01:30". Spans of a day or more wrap, so 25 hours gives "01:00".
     */
    public static String formatHoursMinutes(long millisUtc) {
        DateFormat dateFormat = new SimpleDateFormat("HH:mm");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        return dateFormat.format(new Date(millisUtc));
    }

    public static String formatDate(Calendar calendar) {
        return formatCalendar(calendar, BRAZIL_DATE_FORMAT);
    }

    /**
     * Hours are total and unwrapped; minutes and seconds are remainders. For 3,725,000 ms: 1 hour,
     * 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, giving "01:02:05".
     */
    public static String formatDurationHms(long millisUtc) {
        String result = String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millisUtc),
                TimeUnit.MILLISECONDS.toMinutes(millisUtc) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUtc)),
                TimeUnit.MILLISECONDS.toSeconds(millisUtc) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUtc))
        );

        return result;
    }

    /**
     * Minutes are total, so 3,725,000 ms gives 62 minutes and 5 seconds, "62:05".
     */
    public static String formatDurationMs(long millisUtc) {
        String result = String.format(
                Locale.getDefault(),
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(millisUtc),
                TimeUnit.MILLISECONDS.toSeconds(millisUtc) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUtc))
        );

        return result;
    }

    /**
     * Uses the device default locale, so month and day names follow the device language.
     */
    public static String formatCalendar(Calendar calendar, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());

        return simpleDateFormat.format(calendar.getTime());
    }
}
