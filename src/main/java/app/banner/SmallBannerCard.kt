@file:JvmName("SmallBannerCard")

package app.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.melvavo.branch.branch_demo_android.R

/**
 * A small clickable banner card: the [imageRes] image, then the [title] and, when [description]
 * is not empty, a trailing icon. A tap passes [description] to [onClick]; a null description
 * makes the tap do nothing.
 */
@Composable
fun showBanner(
    imageRes: Int,
    title: String,
    description: String? = null,
    onClick: (String) -> Unit = {}
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { if (description != null) onClick(description) }
            .testTag("small_banner_card_test")
    ) {
        Box(modifier = Modifier.background(MaterialTheme.colors.secondary)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = "",
                    modifier = Modifier.testTag("small_banner_image_test")
                )
                Spacer(modifier = Modifier.width(8.dp))
                Box(modifier = Modifier.weight(3f)) {
                    Row {
                        Text(
                            text = title,
                            modifier = Modifier.weight(2f),
                            style = MaterialTheme.typography.caption.copy(
                                color = MaterialTheme.colors.onSecondary,
                                fontWeight = FontWeight.Normal
                            )
                        )
                        if (!description.isNullOrEmpty()) {
                            Icon(
                                painter = painterResource(R.drawable.right_arrow),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(16.dp)
                                    .weight(0.5f)
                                    .align(Alignment.CenterVertically)
                                    .testTag("small_banner_icon_test"),
                                tint = MaterialTheme.colors.onSecondary
                            )
                        }
                    }
                }
            }
        }
    }
}
