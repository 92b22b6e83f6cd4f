/*
 * Turns a Compose text locale list into Android's LocaleList, either wrapped in a LocaleSpan for
 * styling text or set directly on a TextPaint.
 */
package text.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.LocaleList as TextLocaleList
import android.text.TextPaint as AndroidTextPaint

internal object LocaleListConverter {
    fun toLocaleSpan(localeList: TextLocaleList): Any {
        // The spread array keeps the list's locale order.
        val androidLocaleList = LocaleList(*localeList.map { it.platformLocale }.toTypedArray())
        return LocaleSpan(androidLocaleList)
    }

    fun applyLocales(textPaint: AndroidTextPaint, localeList: TextLocaleList) {
        val androidLocaleList = LocaleList(*localeList.map { it.platformLocale }.toTypedArray())
        textPaint.setTextLocales(androidLocaleList)
    }
}
