@file:JvmName("RibbonKt")

package app.ribbon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A ribbon label: [text] in [textColor] on [backgroundColor]. With [isInverted] the ribbon is
 * mirrored horizontally while the text itself is mirrored back so it stays readable.
 *
 * The original also drew start/end edge, fold and fold-overlay images around the text in a
 * ConstraintLayout; those drawables and constraintlayout-compose are not in this tree, so only the
 * label is drawn.
 */
@Composable
fun Ribbon(
    text: String,
    textColor: Int,
    backgroundColor: Int,
    isInverted: Boolean,
    modifier: Modifier = Modifier
) {
    val scaleX = if (isInverted) -1f else 1f
    Box(modifier = modifier.scale(scaleX, 1f)) {
        Text(
            text = text,
            modifier = Modifier
                .background(Color(backgroundColor))
                .scale(scaleX, 1f)
                .padding(2.dp),
            color = Color(textColor),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.overline
        )
    }
}
