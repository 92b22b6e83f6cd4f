package text.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import intl.TextLocaleList
import platform.AndroidTextPaint

internal object LocaleListConverter {
    fun toLocaleSpan(localeList: TextLocaleList): Any {
        // Locales keep their input order, so the first one stays the most preferred in the Android
        // list.
        val androidLocaleList = LocaleList(*localeList.map { LocaleConverter.toJavaLocale(it) }.toTypedArray())
        return LocaleSpan(androidLocaleList)
    }

    fun applyLocales(textPaint: AndroidTextPaint, localeList: TextLocaleList) {
        val androidLocaleList = LocaleList(*localeList.map { LocaleConverter.toJavaLocale(it) }.toTypedArray())
        textPaint.setTextLocales(androidLocaleList)
    }
}
