/*
 * Draws a clickable alert row from a text colour, a background colour and optional parts. The
 * header, body, leading icon, end icon and end image each appear only when their value is
 * non-null. Colours for the icons and image arrive as strings and are turned into ints with
 * parseColor, so an unparsable string throws during composition. The text column takes the width
 * left after the fixed-size icons. When an end image is present, the column shares that width with
 * it.
 */
@file:JvmName("AlertKt")

package alert

import android.graphics.Color.parseColor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melvavo.branch.branch_demo_android.R
import ui.indicator.IconSize
import ui.indicator.IconWithBackground

/**
 * Circle behind the end image: radius 0.55 of the width, centred on the vertical middle one
 * radius from the left edge (not mirrored for right-to-left layouts).
 */
private val endImageShape = GenericShape { size, _ ->
    val radius = size.width * 0.55f
    // For a 100 by 60 box, the radius is 55 and the centre is at (55, 30), so the circle touches
    // the left edge and reaches past the right, top and bottom edges.
    addOval(Rect(Offset(radius, size.height / 2), radius))
}

/**
 * A clickable alert row, at least alertMinHeight tall, on [backgroundColor]: an optional leading
 * icon, a column with the optional [header] (bold) and [body] in [textColor], an optional end
 * icon and an optional end image on a circular background.
 */
@Composable
fun Alert(
    textColor: Int,
    backgroundColor: Int,
    modifier: Modifier = Modifier,
    header: String? = null,
    body: String? = null,
    iconUiModel: IconUiModel? = null,
    endIconUiModel: IconUiModel? = null,
    imageUiModel: ImageUiModel? = null,
    onClick: () -> Unit
) {
    // Modifiers apply in order: clip comes before background and clickable, so both the fill and
    // the click indication follow the small rounded shape. heightIn sets only a minimum, so longer
    // text makes the row taller.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = dimensionResource(R.dimen.alertMinHeight))
            .clip(MaterialTheme.shapes.small)
            .background(Color(backgroundColor))
            .clickable(onClick = onClick)
    ) {
        // A null tint or background string reaches IconWithBackground as null rather than being
        // parsed.
        if (iconUiModel != null) {
            IconWithBackground(
                iconRes = iconUiModel.icon,
                iconSize = IconSize.MEDIUM,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp)
                    .testTag("alertIcon"),
                iconColor = iconUiModel.tintColor?.let { parseColor(it) },
                backgroundColor = iconUiModel.backgroundColor?.let { parseColor(it) }
            )
        }
        // weight(1f) gives the text column the remaining width. With an end image weighted 0.7,
        // 340 dp left over splits 1 : 0.7, which is 200 dp for the text and 140 dp for the image.
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(16.dp)
                .weight(1f)
        ) {
            if (header != null) {
                Text(
                    text = header,
                    modifier = Modifier.testTag("alertHeader"),
                    color = Color(textColor),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.caption
                )
            }
            // The 4 dp gap appears only under a header; a body shown alone starts at the column's
            // own padding.
            if (body != null) {
                Text(
                    text = body,
                    modifier = Modifier
                        .padding(top = if (header != null) 4.dp else 0.dp)
                        .testTag("alertBody"),
                    color = Color(textColor),
                    style = MaterialTheme.typography.caption
                )
            }
        }
        // The end icon is fixed at 16 dp. With no tint string, Color.Unspecified leaves the
        // painter's own colours.
        if (endIconUiModel != null) {
            val tintColor = endIconUiModel.tintColor
            Icon(
                painter = painterResource(endIconUiModel.icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(16.dp)
                    .align(Alignment.CenterVertically)
                    .testTag("alertEndIcon"),
                tint = if (tintColor != null) Color(parseColor(tintColor)) else Color.Unspecified
            )
        }
        // Unlike the icon colours, the image background string is parsed without a null check, so
        // it must always hold a valid colour.
        if (imageUiModel != null) {
            Box(
                modifier = Modifier
                    .weight(0.7f)
                    .background(Color(parseColor(imageUiModel.backgroundColor)), endImageShape),
                contentAlignment = Alignment.Center
            ) {
                // Centred in its weighted box, over the circle drawn by endImageShape.
                Image(
                    painter = painterResource(imageUiModel.image),
                    contentDescription = null,
                    modifier = Modifier.testTag("alertEndImage")
                )
            }
        }
    }
}
