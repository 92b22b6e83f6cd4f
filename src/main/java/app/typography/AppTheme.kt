/*
 * Builds a Compose MaterialTheme from the Android theme of a context. Per flag, AppTheme takes
 * either values read from that theme or those of the enclosing MaterialTheme, while shapes always
 * come from the enclosing one. readThemeColors reads eight attributes through one TypedArray and
 * derives the on-colors from luminance; readThemeTypography swaps the theme's font resource into
 * the whole type scale.
 */
@file:JvmName("AppThemeKt")

package app.typography

import android.content.Context
import android.content.res.TypedArray
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle

/**
 * The app's Compose theme, read from the Android theme of [context] (the app's Material theme):
 * colors from colorPrimary, colorPrimaryVariant, colorSecondary, colorSecondaryVariant,
 * android:colorBackground, colorSurface and colorError, and, with [setTextColors], the on-colors
 * from android:textColorPrimary. Anything the theme does not set keeps the Material default. The
 * compose views of the screens (shortcut rows, alerts, cards) wrap their content in it.
 */
@Composable
fun AppTheme(
    context: Context = LocalContext.current,
    readColors: Boolean = true,
    readTypography: Boolean = true,
    readShapes: Boolean = true,
    setTextColors: Boolean = false,
    setDefaultFontFamily: Boolean = false,
    content: @Composable () -> Unit
) {
    val colors = if (readColors) readThemeColors(context, setTextColors) else MaterialTheme.colors
    val typography = if (readTypography) readThemeTypography(context, setDefaultFontFamily) else MaterialTheme.typography
    MaterialTheme(colors = colors, typography = typography, shapes = MaterialTheme.shapes, content = content)
}

/**
 * readThemeColors reads this array by hard-coded index, 0 for primary through 7 for text, so
 * reordering it changes which attribute feeds which color.
 */
private val colorAttrs = intArrayOf(
    com.google.android.material.R.attr.colorPrimary,
    com.google.android.material.R.attr.colorPrimaryVariant,
    com.google.android.material.R.attr.colorSecondary,
    com.google.android.material.R.attr.colorSecondaryVariant,
    android.R.attr.colorBackground,
    com.google.android.material.R.attr.colorSurface,
    com.google.android.material.R.attr.colorError,
    android.R.attr.textColorPrimary,
)

private fun readThemeColors(context: Context, setTextColors: Boolean): Colors {
    val defaults = lightColors()
    val a: TypedArray = context.obtainStyledAttributes(colorAttrs)
    try {
        // hasValue keeps an unset attribute on its Material default; because of that check the 0
        // fallback of getColor is never used.
        fun color(index: Int, fallback: Color) = if (a.hasValue(index)) Color(a.getColor(index, 0)) else fallback
        val primary = color(0, defaults.primary)
        val secondary = color(2, defaults.secondary)
        val background = color(4, defaults.background)
        val surface = color(5, defaults.surface)
        val error = color(6, defaults.error)
        // Read every time but applied only when setTextColors is set, and then it feeds both
        // onBackground and onSurface.
        val text = color(7, defaults.onBackground)
        // onPrimary, onSecondary and onError never come from the theme; contentColorOn picks them.
        // isLight follows the background, so the default white background, luminance 1.0, gives
        // true.
        return defaults.copy(
            primary = primary,
            primaryVariant = color(1, defaults.primaryVariant),
            secondary = secondary,
            secondaryVariant = color(3, defaults.secondaryVariant),
            background = background,
            surface = surface,
            error = error,
            onPrimary = contentColorOn(primary),
            onSecondary = contentColorOn(secondary),
            onError = contentColorOn(error),
            onBackground = if (setTextColors) text else defaults.onBackground,
            onSurface = if (setTextColors) text else defaults.onSurface,
            isLight = background.luminance() > 0.5f
        )
    } finally {
        // recycle in finally returns the TypedArray even when a getColor call throws.
        a.recycle()
    }
}

/**
 * White, luminance 1.0, gets black text and pure black, 0.0, gets white; a color of exactly 0.5
 * also gets white, since the test is strictly greater.
 */
private fun contentColorOn(color: Color) = if (color.luminance() > 0.5f) Color.Black else Color.White

/**
 * Material's type scale; with [setDefaultFontFamily] every style takes the theme's
 * android:fontFamily when it names a font resource.
 */
private fun readThemeTypography(context: Context, setDefaultFontFamily: Boolean): Typography {
    val typography = Typography()
    if (!setDefaultFontFamily) return typography
    val a = context.obtainStyledAttributes(intArrayOf(android.R.attr.fontFamily))
    try {
        // Gives 0 when android:fontFamily is unset or holds a plain family name instead of a font
        // resource reference, and the default scale is then kept.
        val fontRes = a.getResourceId(0, 0)
        if (fontRes == 0) return typography
        val family = androidx.compose.ui.text.font.FontFamily(androidx.compose.ui.text.font.Font(fontRes))
        val style = TextStyle(fontFamily = family)
        // All thirteen arguments are the same style, which sets nothing but fontFamily.
        return TypographyOverrides.overrideTypography(typography, style, style, style, style, style, style, style, style, style, style, style, style, style)
    } finally {
        a.recycle()
    }
}
