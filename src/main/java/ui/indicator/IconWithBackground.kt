@file:JvmName("IconWithBackgroundKt")

package ui.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.melvavo.branch.branch_demo_android.R

/**
 * Draws [iconRes] in a round box sized by [iconSize]. With a [backgroundColor] the box is filled
 * with it and padded by the size's padding; without one it uses the no-background padding. A null
 * [iconColor] leaves the icon untinted.
 */
@Composable
fun IconWithBackground(
    iconRes: Int,
    iconSize: IconSize,
    modifier: Modifier = Modifier,
    iconColor: Int? = null,
    backgroundColor: Int? = null
) {
    var boxModifier = modifier.clip(RoundedCornerShape(50))
    val paddingRes = if (backgroundColor != null) {
        boxModifier = boxModifier.background(Color(backgroundColor))
        iconSize.paddingRes
    } else {
        R.dimen.no_background_padding
    }
    Box(
        modifier = boxModifier
            .size(dimensionResource(iconSize.sizeRes))
            .padding(dimensionResource(paddingRes))
            .testTag("iwbBox")
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().align(Alignment.Center).testTag("iwbIcon"),
            tint = if (iconColor != null) Color(iconColor) else Color.Unspecified
        )
    }
}
