/*
 * Lays out the tile inside a Box so that an optional ribbon can overlap the card. The icon's
 * horizontal place comes from iconAlignment.alignment inside a full-width box, and the whole card,
 * not only the text, takes the click. Test tags on the action, arrow, description and ribbon let
 * UI tests find each part.
 */
@file:JvmName("TileButtonKt")

package ui.align

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ribbon.Ribbon
import app.ribbon.RibbonUiModel
import com.melvavo.branch.branch_demo_android.R
import ui.indicator.IconSize
import ui.indicator.IconWithBackground

/**
 * A tile-style button: a clickable card with a large icon (placed by [iconAlignment]), a row with
 * the [action] text and a trailing arrow, and an optional [description] of up to three lines. An
 * optional [ribbon] is drawn over the top corner of the tile (the end corner when inverted).
 *
 * [content] is not used by the layout; it only keeps the parameter list of the original.
 */
@Composable
fun drawTileButton(
    iconRes: Int,
    iconAlignment: AlignmentPosition,
    action: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    content: Any? = null,
    ribbon: RibbonUiModel? = null,
    onClick: () -> Unit
) {
    Box(modifier = modifier) {
        // The 4 dp padding comes before clickable, so it lies outside the touch area and leaves a
        // margin around the card.
        Card(
            modifier = Modifier.padding(4.dp).clickable(onClick = onClick),
            backgroundColor = MaterialTheme.colors.surface
        ) {
            Column(modifier = Modifier.padding(horizontal = 12.dp)) {
                // fillMaxWidth gives the icon room to align at the start, centre or end. Without
                // it the box would wrap the icon and the alignment would have no effect.
                Box(modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
                    IconWithBackground(
                        iconRes = iconRes,
                        iconSize = IconSize.LARGE,
                        modifier = Modifier.padding(top = 24.dp).align(iconAlignment.alignment),
                        iconColor = MaterialTheme.colors.onSurface.toArgb(),
                        backgroundColor = MaterialTheme.colors.secondary.toArgb()
                    )
                }
                Row(modifier = Modifier.padding(vertical = 16.dp)) {
                    // weight(1f) gives the text the leftover width, so the arrow stays at the
                    // row's end and long text wraps instead of pushing the arrow out.
                    Text(
                        text = action,
                        modifier = Modifier.weight(1f).testTag("tileButtonAction"),
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.body2
                    )
                    // With a null contentDescription, accessibility services skip the arrow and
                    // read only the action text.
                    Icon(
                        painter = painterResource(R.drawable.right_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .align(Alignment.CenterVertically)
                            .testTag("tileButtonRightArrow"),
                        tint = MaterialTheme.colors.primary
                    )
                }
                // Text beyond three lines is cut off. Without a description the column ends at the
                // action row, with no extra bottom padding.
                if (description != null) {
                    Text(
                        text = description,
                        modifier = Modifier.padding(bottom = 12.dp).testTag("tileButtonDescription"),
                        color = MaterialTheme.colors.primary,
                        maxLines = 3,
                        style = MaterialTheme.typography.caption
                    )
                }
            }
        }
        // The ribbon is drawn after the card in the same Box, so it lies on top. An inverted
        // ribbon goes to the top-end corner and any other to top-start, each 8 dp down.
        if (ribbon != null) {
            Ribbon(
                text = ribbon.text,
                textColor = ribbon.textColor,
                backgroundColor = ribbon.backgroundColor,
                isInverted = ribbon.isInverted,
                modifier = Modifier
                    .align(if (ribbon.isInverted) Alignment.TopEnd else Alignment.TopStart)
                    .padding(top = 8.dp)
                    .testTag("tileButtonRibbon")
            )
        }
    }
}
