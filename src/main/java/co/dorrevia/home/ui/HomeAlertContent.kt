/*
 * Draws a home alert in Compose. setAlertContent is the Java entry point: it sets the
 * ComposeView's content to HomeAlert and wraps the Runnable as the click lambda. HomeAlert lays
 * out a full-width clickable row with an optional leading icon, a weighted column holding the
 * header and body, and an optional end icon. parseColor turns the alert's colour strings into ARGB
 * ints.
 */
package co.dorrevia.home.ui

import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import alert.AlertUiModel
import alert.IconUiModel
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * The home alert: an optional icon, the header and the body on the alert's colours; a tap runs
 * onClick. Colours that don't parse fall back to white text on dark grey.
 */
object HomeAlertContent {

    @JvmStatic
    fun setAlertContent(view: ComposeView, alert: AlertUiModel, onClick: Runnable) {
        // Each call replaces whatever content the view held before.
        view.setContent { HomeAlert(alert) { onClick.run() } }
    }
}

@Composable
private fun HomeAlert(alert: AlertUiModel, onClick: () -> Unit) {
    // Both colours are parsed again on every recomposition.
    val background = parseColor(alert.backgroundColor, Color.DKGRAY)
    val foreground = parseColor(alert.textColor, Color.WHITE)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ComposeColor(background))
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        alert.icon?.let { AlertIcon(it) }
        // Weight 1 gives the text column all the width the icons leave, which pushes the end icon
        // to the right edge.
        Column(modifier = Modifier.weight(1f)) {
            alert.header?.let { Text(text = it, color = ComposeColor(foreground), fontWeight = FontWeight.Bold) }
            alert.body?.let { Text(text = it, color = ComposeColor(foreground)) }
        }
        alert.endIcon?.let {
            // AlertIcon already adds a 12dp spacer after itself, so an end icon has space on both
            // sides.
            Spacer(modifier = Modifier.width(12.dp))
            AlertIcon(it)
        }
    }
}

@Composable
private fun AlertIcon(icon: IconUiModel) {
    // Icon id 0 draws nothing, and returning here also skips the trailing spacer, so no gap is
    // left.
    if (icon.icon == 0) return
    // A tint colour that does not parse becomes white; a null tint colour leaves the image
    // untinted.
    val tint = icon.tintColor?.let { ColorFilter.tint(ComposeColor(parseColor(it, Color.WHITE))) }
    Image(
        painter = painterResource(id = icon.icon),
        contentDescription = null,
        colorFilter = tint,
        modifier = Modifier.size(24.dp)
    )
    Spacer(modifier = Modifier.width(12.dp))
}

private fun parseColor(value: String?, fallback: Int): Int =
    try {
        // Null, empty or blank values give fallback without parsing. Any string Color.parseColor
        // rejects, such as "blue-ish", throws IllegalArgumentException, which is caught and also
        // gives fallback.
        if (value.isNullOrBlank()) fallback else Color.parseColor(value)
    } catch (e: IllegalArgumentException) {
        fallback
    }
