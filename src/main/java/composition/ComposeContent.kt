package composition

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * Sets the content of a ComposeView inside the app's Material theme. It replaces any earlier
 * content of the view.
 */
fun setComposeContent(view: ComposeView, content: @Composable () -> Unit) {
    view.setContent {
        MaterialTheme {
            content()
        }
    }
}
