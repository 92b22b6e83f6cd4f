/*
 * Composable that stacks a disclaimer text over an optional underlined action link, both in body2
 * typography, inside a column with vertical padding. Test tags on both texts let UI tests find
 * them.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.melvavo.branch.branch_demo_android.R

/**
 * A disclaimer text with an underlined action link under it. The link is shown only while
 * actionEnabled is true, and a tap on it calls onClick.
 */
@Composable
fun showDisclaimerCard(
    modifier: Modifier = Modifier,
    disclaimer: String = "Delays from scheduled repayment dates can attract late fees",
    action: String = "View FAQ",
    actionEnabled: Boolean = true,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so anything it sets, such as a background, wraps outside
    // this vertical padding.
    Column(modifier.padding(vertical = dimensionResource(R.dimen.disclaimerCardPadding))) {
        Text(
            disclaimer,
            Modifier.testTag("disclaimerCardText"),
            color = colorResource(R.color.disclaimerCardText),
            style = MaterialTheme.typography.body2
        )
        // With actionEnabled false the link is not composed at all, so no node tagged
        // disclaimerCardAction exists and onClick can't fire.
        if (actionEnabled) {
            // clickable comes after padding, so the top spacing is not part of the tap area. The
            // merge keeps body2's other attributes and adds SemiBold weight and an underline.
            Text(
                action,
                Modifier
                    .testTag("disclaimerCardAction")
                    .padding(top = dimensionResource(R.dimen.disclaimerCardActionSpacing))
                    .clickable(onClick = onClick),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.body2.merge(
                    TextStyle(fontWeight = FontWeight.SemiBold, textDecoration = TextDecoration.Underline)
                )
            )
        }
    }
}
