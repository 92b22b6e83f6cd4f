@file:JvmName("InfoBanner")

package app.banner2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melvavo.branch.branch_demo_android.R
import ui.indicator.Bullet

/**
 * A clickable card: the [icon] image across the full width, then a tinted box with the [action]
 * row (text and action arrow) and one bullet per line of [additionalInfo]. An empty list draws no
 * bullets but keeps the info column and its top padding.
 */
@Composable
fun showInfoBanner(
    icon: Int,
    action: String,
    additionalInfo: List<String>,
    onClick: () -> Unit
) {
    Card(modifier = Modifier.clickable(onClick = onClick)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.secondary)
            ) {
                Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
                    Row(horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(
                            text = action,
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colors.onSecondary,
                            style = MaterialTheme.typography.subtitle2
                        )
                        Icon(
                            painter = painterResource(R.drawable.action_icon),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp).align(Alignment.CenterVertically),
                            tint = MaterialTheme.colors.onSecondary
                        )
                    }
                    Column(modifier = Modifier.padding(top = 12.dp).testTag("infoBannerColumn")) {
                        for (item in additionalInfo) {
                            Bullet(item)
                        }
                    }
                }
            }
        }
    }
}
