package app.format;

import android.text.SpannableStringBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BulletFormatKt {
    /**
     * Converts lines that start with the `&#8226;` bullet marker into bullet spans.
     *
     * @param str The original text with `&#8226;` bullet point markers.
     */
    public static final SpannableStringBuilder bulletize(String str) {
        int startIndex;
        Intrinsics.checkNotNullParameter(str, "<this>");
        // MULTILINE makes ^ and $ anchor at every line, not only at the string
        // ends. Group 2 is the line text after the marker and its whitespace.
        Matcher matcher = Pattern.compile("^(&#8226;\\s*)([^\n]*)$", Pattern.MULTILINE).matcher(str);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        startIndex = 0;
        while (startIndex < str.length()) {
            if (!matcher.find(startIndex)) {
                break;
            }
            // Text between marker lines is copied unchanged.
            String substring = str.substring(startIndex, matcher.start());
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            spannableStringBuilder.append(substring);
            String group = matcher.group(2);
            spannableStringBuilder.append(group);
            // The span starts where this line's text was appended, so it covers only that text;
            // the marker itself is never copied.
            spannableStringBuilder.setSpan(new BulletSpan(4, 6, false, 0), spannableStringBuilder.length() - group.length(), spannableStringBuilder.length(), 0);
            startIndex = matcher.end();
        }
        // With no marker lines this copies the whole input.
        String substring2 = str.substring(startIndex);
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
        spannableStringBuilder.append(substring2);
        return spannableStringBuilder;
    }
}
