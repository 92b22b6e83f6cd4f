/*
 * Renders one shortcut model as a row and passes the ordinal of model.type to onClick. Callers
 * therefore get a position rather than the type itself, and reordering that enum changes the
 * reported values. The icon's colours depend on iconHasBackground, while the surface background
 * and the bold secondary text are fixed.
 */
@file:JvmName("ShortcutRowKt")

package ui.shortcut

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.shortcut.ShortcutUiModel
import ui.indicator.IconSize
import ui.indicator.IconWithBackground

/**
 * One full-width, 42 dp tall clickable row: the model's icon (if any), a 4 dp gap and the text.
 * A click reports the ordinal of the model's type. Rows whose iconHasBackground is set draw the icon on a background.
 */
@Composable
fun ShortcutRow(model: ShortcutUiModel, onClick: (Int) -> Unit) {
    Row(
        modifier = Modifier
            .height(42.dp)
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .clickable { onClick(model.type.ordinal) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is copied to a local so the smart cast to non-null holds for the call below.
        val icon = model.icon
        if (icon != null) {
            // With a background, the icon takes onSurface over a secondary fill. Without one, the
            // icon is tinted secondary itself, and IconWithBackground switches to its
            // no-background padding because backgroundColor is null.
            val iconColor = if (model.iconHasBackground) {
                MaterialTheme.colors.onSurface.toArgb()
            } else {
                MaterialTheme.colors.secondary.toArgb()
            }
            val backgroundColor = if (model.iconHasBackground) MaterialTheme.colors.secondary.toArgb() else null
            IconWithBackground(
                iconRes = icon,
                iconSize = IconSize.SMALL,
                iconColor = iconColor,
                backgroundColor = backgroundColor
            )
        }
        // The spacer is added even when there is no icon, so text without an icon still starts 4
        // dp in.
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            text = model.text,
            modifier = Modifier.testTag("shortcutText"),
            color = MaterialTheme.colors.secondary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body2
        )
    }
}
