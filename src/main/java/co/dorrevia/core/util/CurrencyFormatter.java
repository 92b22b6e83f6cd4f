/*
 * Static helpers that turn numbers, dates and template text into display strings, or into
 * Spannables with underline, color, bold, bullet or tab-stop spans. Amounts pass through a grouped
 * whole-number DecimalFormat and get a currency prefix. Templates go through two regex passes:
 * replacePlaceholders fills {key.value} markers from a map and throws on a missing value, which
 * resolveVariables catches per entry before checking required key sets, and formatEmbeddedNumbers
 * evaluates delimited expressions into formatted numbers. styleLabel and format apply a label's
 * style list, and smaller helpers cover query strings, title case, digit grouping and gzip.
 */
package co.dorrevia.core.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TabStopSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import co.dorrevia.core.data.model.LocalizedLabel;
import co.dorrevia.core.data.model.RejectionReason;

import expression.MathExpression;

import androidx.core.content.res.ResourcesCompat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.melvavo.branch.branch_demo_android.R;

/**
 * General methods for formatting text.
 */
public class CurrencyFormatter
{
    /**
     * Has no fraction digits, so values are rounded to whole units with DecimalFormat's default
     * half-even rounding and grouped by three: 1234.7 becomes "1,235".
     */
    private static final DecimalFormat integerFormat = new DecimalFormat("#,###");
    /**
     * DecimalFormat uses only the interval after the last separator, so this pattern groups by
     * three like integerFormat: 1234567 formats as "1,234,567", with no fraction digits.
     */
    private static final DecimalFormat indianFormat = new DecimalFormat("#,##,###");
    private static final DecimalFormat decimalFormat = new DecimalFormat("#.00");
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    private static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");
    private static final List<String> smallWords = new ArrayList<String>()
    {
        {
            add("with");
            add("to");
        }
    };

    /**
     * The text is read with Float.parseFloat, so a null or non-numeric amount throws rather than
     * returning a fallback, and "1234.56" comes out as "1,235".
     */
    public static String formatFloatText(String amount)
    {
        return formatIntegerAmount(Float.parseFloat(amount));
    }

    public static String formatIntegerAmount(double number)
    {
        return integerFormat.format(number);
    }

    public static String formatIntegerAmount(float number)
    {
        return integerFormat.format(number);
    }

    public static String formatDate(Date date)
    {
        return dateFormat.format(date);
    }

    /**
     * Builds a fresh formatter each call, so the month name follows the default locale at call
     * time, whereas formatMonthDayCached keeps the locale read at class load.
     */
    public static String formatMonthDay(Date date)
    {
        return new SimpleDateFormat("MMM dd", Locale.getDefault()).format(date);
    }

    public static String formatMonthDayCached(Date date)
    {
        return monthDayFormat.format(date);
    }

    public static String formatTime(Date date)
    {
        return timeFormat.format(date);
    }

    public static String formatDateAndTime(Context context, Date date)
    {
        // Abbreviated month and day without a year, worded by the device locale; the time part
        // comes from timeFormat, giving text like "Mar 5 / 3:07 PM" in an English locale.
        String localizedDate = DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_NO_YEAR);
        Calendar fullCalendar = Calendar.getInstance();
        fullCalendar.setTime(date);

        return String.format("%s / %s", localizedDate, formatTime(date));
    }

    /**
     * The codes "ksh" and "tsh", in any letter case, get a space before the amount, and any other
     * code is glued on: ("$", 1500) gives "$1,500", ("KSH", 1500) gives "KSH 1,500". The other
     * overloads follow the same rule.
     */
    public static String formatAmount(String currencyCode, double number)
    {
        return !"ksh".equalsIgnoreCase(currencyCode) && !"tsh".equalsIgnoreCase(currencyCode) ?
            concatStrings(currencyCode, formatIntegerAmount(number)) :
            joinWithSpace(currencyCode, formatIntegerAmount(number));
    }

    public static String formatAmount(String currencyCode, float number)
    {
        return !"ksh".equalsIgnoreCase(currencyCode) && !"tsh".equalsIgnoreCase(currencyCode) ?
            concatStrings(currencyCode, formatIntegerAmount(number)) :
            joinWithSpace(currencyCode, formatIntegerAmount(number));
    }

    public static String formatAmount(String currencyCode, String number)
    {
        return !"ksh".equalsIgnoreCase(currencyCode) && !"tsh".equalsIgnoreCase(currencyCode) ?
            concatStrings(currencyCode, formatFloatText(number)) :
            joinWithSpace(currencyCode, formatFloatText(number));
    }

    /**
     * Month is zero-based as in Calendar, and Calendar is lenient, so month 12 rolls into January
     * of the next year; only day, month and year reach the output.
     */
    public static String formatDate(int year, int month, int day)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, 0, 0);
        return formatDate(calendar.getTime());
    }

    /**
     * Converts a date from "yyyy-mm-dd" to "dd/mm/yyyy".
     */
    public static String reformatDashedDate(String date)
    {
        // Splits at the first and last dash and subtracts one from the month: "2024-03-05" gives
        // "05/03/2024". Input with one dash or none, or null, throws inside the try and is
        // returned unchanged.
        try
        {
            int firstDash = date.indexOf("-");
            int lastDash = date.lastIndexOf("-");

            int year = Integer.parseInt(date.substring(0, firstDash));
            int month = Integer.parseInt(date.substring(firstDash + 1, lastDash));
            int day = Integer.parseInt(date.substring(lastDash + 1));

            return formatDate(year, month - 1, day);
        }
        catch (Exception e)
        {
            // An exception will be thrown if this isn't a properly dashed date. Return
            // the input value in this instance.
            return date;
        }
    }

    public static String formatDateTime(Date date)
    {
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yy h:mm aa", Locale.getDefault());
        return dateTimeFormat.format(date);
    }

    public static String formatDateTimeMultiline(Date date)
    {
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MM/yy\nh:mm aa", Locale.getDefault());
        return dateTimeFormat.format(date);
    }

    public static String formatLocalizedDateTime(Context context, Date date)
    {
        String localizedDate = DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR);

        return String.format("%s", localizedDate);
    }

    public static void _applyBoldText(Context context, SpannableStringBuilder ssb, int start, int end)
    {
        ssb.setSpan(new TypefaceSpan(ResourcesCompat.getFont(context, R.font.bold)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static SpannableStringBuilder applyBoldText(Context context, String text, String boldedText)
    {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Only the first occurrence of boldedText is styled; if it is absent the builder holds the
        // plain text with no span.
        if (text.indexOf(boldedText) > -1)
        {
            _applyBoldText(context, builder, text.indexOf(boldedText), text.indexOf(boldedText) + boldedText.length());
        }
        return builder;
    }

    public static String formatDecimal(float number)
    {
        final String value = indianFormat.format(number);
        return value;
    }

    public static boolean isNullOrEmpty(CharSequence string)
    {
        return string == null || TextUtils.isEmpty(string);
    }

    public static CharSequence buildBulletList(List<String> items)
    {
        // offset tracks where each item will start in the joined text so spans can be placed
        // afterwards: items "ab" and "cde" give "ab\n\ncde" and starts 0 and 4.
        int offset = 0;
        String text = "";
        int[] indices = new int[items.size()];

        for (int i = 0; i < items.size(); i++)
        {
            if (i > 0)
            {
                text += "\n\n";
                offset += 2;
            }

            indices[i] = offset;
            text += items.get(i);
            offset += items.get(i).length();
        }

        SpannableString spannable = new SpannableString(text);

        // Apply bullet list spans.
        for (int i = 0; i < indices.length; i++)
        {
            // Each span covers just its item's characters, not the blank lines between, using a
            // BulletSpan built from 16 and 6: for the example above, ranges 0 to 2 and 4 to 7.
            spannable.setSpan(
                new BulletSpan(16, 6),
                indices[i],
                indices[i] + items.get(i).length(),
                0
            );
        }

        return spannable;
    }

    public static CharSequence formatRejectionReasons(List<RejectionReason> reasons)
    {
        // Null or empty gives an empty string and a single reason is shown as its bare message
        // without a bullet; only two or more reasons become a bullet list.
        if (reasons == null || reasons.size() == 0)
        {
            return "";
        }
        else if (reasons.size() == 1)
        {
            return reasons.get(0).getMessage();
        }

        List<String> reasonString = new ArrayList<String>();

        // Get text from reasons.
        for (RejectionReason r : reasons)
        {
            reasonString.add(r.getMessage());
        }

        return buildBulletList(reasonString);
    }

    public static String groupEveryFour(String input)
    {
        // Appends a space after every complete run of four characters and trims the final one:
        // "12345678" gives "1234 5678" and "123456" gives "1234 56". Null becomes an empty string.
        return input != null ?
            input.replaceAll("....", "$0 ").trim() :
            "";
    }

    public static SpannableStringBuilder appendNumberedList(
        SpannableStringBuilder builder,
        List<String> items,
        int startMargin
    )
    {
        // Null or empty items return null even when a builder was passed in; a null builder is
        // replaced only when there is something to add.
        if (items != null && !items.isEmpty())
        {
            if (builder == null)
            {
                builder = new SpannableStringBuilder();
            }

            for (int i = 0; i < items.size(); i++)
            {
                if (i != 0)
                {
                    builder.append("\n");
                }

                // Each line reads number, period, tab, item, as in "1.\tFirst"; the TabStopSpan
                // set over the whole builder on each pass places the text after the tab at
                // startMargin.
                builder.append(i + 1 + ".\t" + items.get(i));
                builder.setSpan(new TabStopSpan.Standard(startMargin), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return builder;
        }

        return null;
    }

    public static Bundle parseQueryToBundle(String queryString)
    {
        // Returns null only for a null query; an empty query gives an empty Bundle, and every
        // value is stored as a String.
        Map<String, String> queryValues = parseQueryString(queryString);

        if (queryValues == null)
        {
            return null;
        }

        Bundle bundle = new Bundle();

        for (Map.Entry<String, String> entry : queryValues.entrySet())
        {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        return bundle;
    }

    public static Map<String, String> parseQueryString(String queryString)
    {
        if (queryString == null)
        {
            return null;
        }

        Map<String, String> query_pairs = new HashMap<String, String>();
        // No URL decoding is done. A pair without "=" is skipped, only the first "=" splits so
        // "a=b=c" maps a to "b=c", and a repeated key keeps its last value.
        String[] pairs = queryString.split("&");
        for (String pair : pairs)
        {
            int idx = pair.indexOf("=");
            if (idx > -1)
            {
                query_pairs.put(pair.substring(0, idx), pair.substring(idx + 1));
            }
        }
        return query_pairs;
    }

    public static String replaceVariables(String source, Map<String, String> replacements)
    {
        // Placeholders take the form {key.value}; the ".value" suffix is cut off to find the map
        // key, and "{name}" without it is left as written.
        return replacePlaceholders(source, replacements, '{', '}', ".value");
    }

    public static String replacePlaceholders(String source, Map<String, String> replacements,
                                             char prefixChar, char suffixChar,
                                             String suffix)
    {
        // These checks return before any matching, so with a null or empty map even placeholders
        // that would otherwise throw are left untouched.
        if (source == null)
        {
            return null;
        }
        else if (replacements == null || replacements.size() == 0)
        {
            return source;
        }

        // The delimiters are backslash-escaped so regex characters such as "{" match literally,
        // and the lazy group stops at the first suffix: "{a.value} and {b.value}" yields groups
        // "a.value" and "b.value".
        Pattern pattern = Pattern.compile(String.format("\\%s(.+?)\\%s", prefixChar, suffixChar));
        Matcher matcher = pattern.matcher(source);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find())
        {
            String variableKey = matcher.group(1);
            // With a null suffix the whole group is the key; otherwise only the text before the
            // first suffix occurrence is, so "total.value" gives "total".
            int indexOfSuffix = suffix != null
                ? variableKey.indexOf(suffix)
                : variableKey.length();

            // If this key contains the optional suffix, replace the variable. Otherwise,
            // leave the {placeholder} intact.
            if (indexOfSuffix != -1)
            {
                String replacementKey = variableKey.substring(0, indexOfSuffix);
                String replacement = replacements.get(replacementKey);
                if (replacement == null)
                {
                    // The checked Exception escapes through sneakyThrow without a throws clause;
                    // resolveVariables catches it to record the missing entry.
                    throw sneakyThrow(new Exception("Could not find replacement value for variable: \"" + variableKey + "\"."));
                }

                // appendReplacement treats "$" and "\" in the replacement as group syntax, so
                // the replacement value is quoted first.
                matcher.appendReplacement(buffer, Matcher.quoteReplacement(replacement));
            }
            else
            {
                matcher.appendReplacement(buffer, prefixChar + variableKey + suffixChar);
            }
        }
        matcher.appendTail(buffer);

        return buffer.toString();
    }

    public static Map<String, String> resolveVariables(
        Map<String, String> tooltips,
        List<Set<String>> requiredVars,
        Map<String, String> allVars
    )
    {
        Map<String, String> tooltipReplacements = new HashMap<>();
        List<String> missingVariables = new ArrayList<String>();
        // tooltips must not be null, as its entries are read directly. Each value is resolved on
        // its own, so a missing variable drops only that key from the result, and the unresolved
        // template text is kept for the report.
        for (Map.Entry<String, String> entry : tooltips.entrySet())
        {
            try
            {
                tooltipReplacements.put(entry.getKey(), replaceVariables(entry.getValue(), allVars));
            }
            catch (Exception e)
            {
                missingVariables.add(entry.getValue());
            }
        }

        if (requiredVars == null)
        {
            return tooltipReplacements;
        }

        // Look for any required sets that the replacement map contains.
        boolean foundAny = false;
        // Passes when any one set is fully resolved: with sets {a, b} and {c} and resolved keys a
        // and c, the second matches. An empty set always matches; an empty list never does.
        for (Set<String> requiredSet : requiredVars)
        {
            if (tooltipReplacements.keySet().containsAll(requiredSet))
            {
                foundAny = true;
                break;
            }
        }

        // If we couldn't find any of the possible combinations, send an exception with
        // the details.
        if (!foundAny)
        {
            Map<String, Object> details = new HashMap<>();
            details.put("Missing variables", missingVariables);
            details.put("Required variable combinations", requiredVars);
            details.put("Replacement values", allVars);
            // The failure is only reported; the partial map is still returned, so callers must
            // handle absent keys.
            ErrorReporter.reportErrorWithSection(
                new Exception("Could not find all replacement values for any possible combinations."),
                "Extra details",
                details
            );
        }

        return tooltipReplacements;
    }

    private static String concatStrings(String str1, String str2)
    {
        return String.format("%s%s", str1, str2);
    }

    private static String joinWithSpace(String str1, String str2)
    {
        return String.format("%s %s", str1, str2);
    }

    public static void applyLinkColorSpan(Context context, SpannableStringBuilder ssb, int start, int end, int colorId)
    {
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorId)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static CharSequence underlineText(String origin, String word)
    {
        return underlineStyled(origin, word, null, null);
    }

    public static CharSequence underlineStyled(String origin, String word, Integer color, Typeface font)
    {
        return buildSpannedText(origin, word, color, font, null, null);
    }

    public static CharSequence underlineClickable(String origin, String word, ClickableSpan onClick, TextView textView)
    {
        return buildSpannedText(origin, word, null, null, onClick, textView);
    }

    private static CharSequence buildSpannedText(String origin, String word, Integer color, Typeface font, ClickableSpan onClick, TextView textView)
    {
        SpannableString span = new SpannableString(origin);
        int usymbol = origin.indexOf(word);
        int end = usymbol + word.length();

        if (usymbol > -1)
        {
            return applySpans(span, usymbol, end, color, font, onClick, textView);
        }
        else
        {
            // When word is missing the mismatch is reported and the text comes back as a plain
            // String without spans, though the TextView still gets its movement method.
            String message = "Underlined Span error: " + origin + " & " + word;
            ErrorReporter.reportError(new Exception(message));
            if (textView != null)
            {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            return span.toString();
        }
    }

    private static CharSequence applySpans(SpannableString span, int usymbol, int end, Integer color, Typeface font, ClickableSpan onClick, TextView textView)
    {
        // Create a UnderlineSpan to use with SpannableString
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // The underline is always applied; color, typeface and click handler are layered over the
        // same range only when non-null.
        span.setSpan(underlineSpan, usymbol, end, 0);
        if (color != null)
        {
            ForegroundColorSpan foregroundSpan;
            foregroundSpan = new ForegroundColorSpan(color);
            span.setSpan(foregroundSpan, usymbol, end, 0);
        }

        if (font != null)
        {
            TypefaceSpan typefaceSpan;
            typefaceSpan = new TypefaceSpan(font);
            span.setSpan(typefaceSpan, usymbol, end, 0);
        }
        if (onClick != null)
        {
            span.setSpan(onClick, usymbol, end, 0);
        }
        if (textView != null)
        {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return span;
    }

    public static String formatEmbeddedNumbers(String headerText, char prefixChar, char suffixChar)
    {
        if (headerText == null)
        {
            return null;
        }

        // Each delimited segment becomes a formatted number. With backticks, "Total
        // `1000*2<<#,###>>`" yields the segment "1000*2<<#,###>>", the pattern "#,###" and the
        // expression "1000*2" handed to MathExpression.
        Pattern pattern = Pattern.compile(String.format("\\%s(.+?)\\%s", prefixChar, suffixChar));
        Matcher matcher = pattern.matcher(headerText);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find())
        {
            String str = matcher.group(1);
            Matcher m = Pattern.compile("<<(.+?)>>").matcher(str);
            // findNumberFormat leaves m past its first <<...>> match; replaceAll below resets it
            // and strips every <<...>> block, though only the first supplies the pattern.
            NumberFormat numberFormat = findNumberFormat(m);

            if (numberFormat != null)
            {
                str = m.replaceAll("");
            }
            else
            {
                numberFormat = NumberFormat.getInstance();
            }

            // The formatted number is quoted so a "$" or "\" in the pattern's literal text is not
            // read as a group reference.
            matcher.appendReplacement(buffer, Matcher.quoteReplacement(numberFormat.format(new MathExpression(str).evaluate().toNumber())));
        }
        matcher.appendTail(buffer);
        return buffer.toString();
    }

    public static String formatBackticks(String headerText)
    {
        return formatEmbeddedNumbers(headerText, '`', '`');
    }

    private static NumberFormat findNumberFormat(Matcher m)
    {
        NumberFormat numberFormat = null;
        if (m.find())
        {
            numberFormat = new DecimalFormat(m.group(1));
        }
        return numberFormat;
    }

    public static void groupEveryFive(Editable s)
    {
        // Edits the Editable in place, re-reading its length because inserts grow it. Spaces land
        // at indexes 4, 9, 14, so "12345678" becomes "1234 5678"; an existing space there is kept,
        // not doubled.
        for (int i = 4; i < s.length(); i += 5)
        {
            if (s.toString().charAt(i) != ' ')
            {
                s.insert(i, " ");
            }
        }
    }

    public static CharSequence styleLabel(LocalizedLabel label,
                                          String labelText,
                                          Context context)
    {
        if (label == null)
        {
            return labelText;
        }
        else if (label.getStyles() == null ||
            label.getStyles().size() < 1 ||
            TextUtils.isEmpty(label.getStyledText()) ||
            TextUtils.isEmpty(label.getText()))
        {
            // Nothing to style or substitute.
            return labelText;
        }

        List<String> styles = label.getStyles();
        // An empty labelText falls back to the label's own text, so callers may pass null to use
        // it.
        labelText = TextUtils.isEmpty(labelText) ? label.getText() : labelText;
        String styledText = label.getStyledText();
        String removalKey = label.getCondition();

        // Removal runs first and only without a condition; underline and bold then return early,
        // so underline wins over bold and the two are never combined.
        if (styles.contains("remove") && TextUtils.isEmpty(removalKey))
        {
            // Remove the styled text.
            labelText = labelText.replace(styledText, "");
        }
        if (styles.contains("underline"))
        {
            // The link colour and bold font apply only to labels with a link. Both also need
            // a context.
            Integer color = context != null && label.getLink() != null
                ? Integer.valueOf(ContextCompat.getColor(context, R.color.link))
                : null;
            Typeface font = context != null && label.getLink() != null
                ? ResourcesCompat.getFont(context, R.font.bold)
                : null;

            // Apply underline style to styledText substring.
            return underlineStyled(labelText, styledText, color, font);
        }
        if (styles.contains("bold"))
        {
            // Bold text.
            return applyBoldText(context, labelText, styledText);
        }

        return labelText;
    }

    /**
     * styleLabel for the label type of the com.melvavo views, with the same rules.
     */
    public static CharSequence format(Context context,
                                      com.melvavo.branch.branch_demo_android.api.model.LocalizedLabel label,
                                      String labelText)
    {
        if (label == null
            || label.getStyles() == null
            || label.getStyles().size() < 1
            || TextUtils.isEmpty(label.getStyledText())
            || TextUtils.isEmpty(label.getText()))
        {
            return labelText;
        }

        List<String> styles = label.getStyles();
        labelText = TextUtils.isEmpty(labelText) ? label.getText() : labelText;
        String styledText = label.getStyledText();
        if (styles.contains("remove") && TextUtils.isEmpty(label.getCondition()))
        {
            labelText = labelText.replace(styledText, "");
        }
        if (styles.contains("underline"))
        {
            Integer color = context != null && label.getLink() != null
                ? Integer.valueOf(ContextCompat.getColor(context, R.color.link))
                : null;
            Typeface font = context != null && label.getLink() != null
                ? ResourcesCompat.getFont(context, R.font.bold)
                : null;
            return underlineStyled(labelText, styledText, color, font);
        }
        if (styles.contains("bold"))
        {
            return applyBoldText(context, labelText, styledText);
        }

        return labelText;
    }

    public static CharSequence toTitleCase(CharSequence sequence)
    {
        if (isNullOrEmpty(sequence))
        {
            // Null or empty input is returned as is; anything else comes back as a String, so
            // spans on the input are dropped.
            return sequence;
        }

        // Skip title casing for Spanish.
        Locale locale = Locale.getDefault();
        String localeLanguage = locale.getLanguage() != null ? locale.getLanguage() : "en";

        if (localeLanguage.equals("es"))
        {
            return sequence;
        }

        // Splitting on single spaces keeps empty segments for repeated spaces, so spacing survives
        // the rejoin: "pay with card" gives "Pay with Card".
        String[] segments = sequence.toString().split(" ");
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < segments.length; i++)
        {
            if (i != 0)
            {
                builder.append(" ");
            }

            // Capitalize words that start lowercase, except the small words.
            if (!smallWords.contains(segments[i]) && segments[i].length() > 0 && Character.isLowerCase(segments[i].charAt(0)))
            {
                // Only the first character changes, so "eBook" becomes "EBook"; words starting
                // with a digit or capital are copied as they are.
                builder.append(Character.toUpperCase(segments[i].charAt(0)));
                builder.append(segments[i].substring(1));
            }
            else
            {
                builder.append(segments[i]);
            }
        }

        return builder.toString();
    }

    public static byte[] gzipCompress(String message) throws IOException
    {
        byte[] bytes;
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(message.length());
        OutputStream os = new GZIPOutputStream(byteStream);
        // The bytes come from the platform default charset, while gzipDecompress decodes UTF-8, so
        // the round trip relies on the two matching.
        os.write(message.getBytes());
        // Closing the gzip stream writes its trailer; reading the byte array before this would
        // give truncated output.
        os.close();

        bytes = byteStream.toByteArray();
        byteStream.close();

        return bytes;
    }

    public static String gzipDecompress(byte[] compressed) throws IOException
    {
        final int BUFFER_SIZE = 32;
        ByteArrayInputStream is = new ByteArrayInputStream(compressed);
        GZIPInputStream gis = new GZIPInputStream(is, BUFFER_SIZE);
        StringBuilder string = new StringBuilder();
        byte[] data = new byte[BUFFER_SIZE];
        int bytesRead;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // Bytes are collected first and decoded once at the end, so a multibyte UTF-8
            // character split across two 32-byte reads is still decoded correctly.
            while ((bytesRead = gis.read(data)) != -1)
            {
                baos.write(data, 0, bytesRead);
            }
        }
        finally
        {
            // gis is closed even if a read fails on truncated data; input without a gzip header
            // already throws from the constructor above.
            gis.close();
        }
        is.close();
        string.append(baos.toString("UTF-8"));

        return string.toString();
    }

    public static SpannableStringBuilder applyBulletSpans(String text, String regex, int startMargin) {
        // regex must have a second group holding the bullet's text, and MULTILINE lets ^ and $
        // match at each line.
        Matcher matcher = Pattern.compile(regex, Pattern.MULTILINE).matcher(text);

        int pos = 0;
        SpannableStringBuilder builder = new SpannableStringBuilder();

        while (pos < text.length() && matcher.find(pos)) {
            // Text between matches is copied as is, but only group 2 of each match is appended, so
            // group 1 is dropped; the span uses twice startMargin and 6.
            builder.append(text.substring(pos, matcher.start()));

            String bullet = matcher.group(2);
            builder.append(bullet);
            builder.setSpan(
                new BulletSpan(startMargin * 2, 6),
                builder.length() - bullet.length(),
                builder.length(),
                0
            );
            pos = matcher.end();
        }

        builder.append(text.substring(pos));
        return builder;
    }

    /** Utilizes HTML color formatting to add color to matching segments. */
    private static String applyHtmlColor(Context context, String text, String regex, String closeTag, int colorId){
        if(text == null || text.isEmpty()) { return text; }

        // Masking drops the alpha byte so the color prints as six lowercase hex digits, "#rrggbb",
        // for the font tag.
        int color = ContextCompat.getColor(context, colorId) & 0x00ffffff;
        String hexString = String.format("#%06x", color);

        // regex is searched as literal text, and only the first opening and first closing tag are
        // used; both must be present, opening first, or substring throws.
        int startIndex = text.indexOf(regex);
        int endIndex = text.indexOf(closeTag) + closeTag.length();

        String textStart = text.substring(0,startIndex);
        String match = text.substring(startIndex, endIndex);
        // Wraps the tagged part whole, so "Tap <u>here</u> now" becomes "Tap <font
        // color='#rrggbb'><u>here</u></font> now".
        String colorTag = "<font color='" + hexString + "'>" + match + "</font>";
        String textEnd = text.substring(endIndex);

        return (textStart + colorTag + textEnd);
    }

    public static String underlineWithColor(Context context, String text, int colorId)
    {
        return applyHtmlColor(context, text, "<u>", "</u>", colorId);
    }

    public static SpannableStringBuilder bulletize(String text)
    {
        // A line starting with "•" and optional spaces; group 1 is that marker, group 2 the rest.
        // "Intro\n• First\n• Second" becomes "Intro\nFirst\nSecond" with bullet spans on "First"
        // and "Second".
        String pattern = "^(•\\s*)([^\n]*)$";
        int firstTierBulletSpacing = 8;

        return applyBulletSpans(text, pattern, firstTierBulletSpacing);
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is unchecked and erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}
