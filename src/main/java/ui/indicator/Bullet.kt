/*
 * Draws a line of text preceded by a small filled circle. Both use the theme's onSecondary colour,
 * and the dot is centred vertically on the text.
 */
@file:JvmName("BulletKt")

package ui.indicator

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** A 5 dp round bullet in the theme colour followed by [text], in one row. */
@Composable
fun Bullet(text: String) {
    // The colour is read here because the theme is only readable in composable scope, and the
    // Canvas draw lambda is not composable.
    val bulletColor = MaterialTheme.colors.onSecondary
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The 5 dp padding on each side plus the 5 dp dot put the text 15 dp from the row's start.
        Canvas(
            modifier = Modifier
                .padding(start = 5.dp, end = 5.dp)
                .size(5.dp)
                .testTag("bulletCanvas")
        ) {
            drawCircle(bulletColor)
        }
        Text(
            text = text,
            modifier = Modifier.testTag("bulletText"),
            color = MaterialTheme.colors.onSecondary,
            style = MaterialTheme.typography.caption
        )
    }
}
