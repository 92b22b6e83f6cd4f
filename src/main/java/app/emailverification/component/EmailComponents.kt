@file:JvmName("EmailComponents")

package app.emailverification.component

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation4.AppNavigator
import app.outcome.GoogleIntentState
import app.routes.Route
import co.dorrevia.emailverification.viewmodel.GoogleSignInViewModel
import com.melvavo.branch.branch_demo_android.R

/**
 * The building blocks of the email verification screens.
 */

/** A centred progress spinner that fills the screen while a screen's extras load. */
@Composable
fun LoadingSpinner() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The description paragraph under a screen's top bar. */
@Composable
fun TitleText(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.contentPadding)),
        style = MaterialTheme.typography.body1
    )
}

/** An error message under a field, in the theme's error colour. */
@Composable
fun ErrorDescription(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        color = MaterialTheme.colors.error,
        style = MaterialTheme.typography.caption
    )
}

/**
 * A top bar with the screen title and a navigation icon; pressing the icon calls onBackClick. A
 * null icon shows the back arrow.
 */
@Composable
fun BranchTopBar(title: String?, icon: Painter? = null, onBackClick: () -> Unit, tint: Color = Color.Unspecified) {
    TopAppBar(
        title = { Text(text = title ?: "") },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(
                    painter = icon ?: painterResource(R.drawable.ic_arrow_back),
                    contentDescription = null,
                    tint = if (tint == Color.Unspecified) MaterialTheme.colors.onPrimary else tint
                )
            }
        },
        backgroundColor = MaterialTheme.colors.surface
    )
}

/** The same bar with the back arrow drawn in the given colour. */
@Composable
fun BranchTopBar(title: String?, tint: Color, onBackClick: () -> Unit) {
    BranchTopBar(title = title, icon = null, onBackClick = onBackClick, tint = tint)
}

/** A top bar whose navigation icon calls onBack. */
@Composable
fun AppTopBar(title: String?, navigationIcon: Painter, onBack: () -> Unit) {
    BranchTopBar(title = title, icon = navigationIcon, onBackClick = onBack)
}

/**
 * While isBusy is true a modal spinner covers the screen; back presses and outside taps do not
 * dismiss it.
 */
@Composable
fun DialogHost(isBusy: Boolean) {
    if (isBusy) {
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            Box(modifier = Modifier.size(96.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}

/** A full-width clickable row: leading icon, then the title. */
@Composable
fun showTitleRow(title: String?, resourceId: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(dimensionResource(R.dimen.contentPadding)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(resourceId),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
        )
        Text(
            text = title ?: "",
            modifier = Modifier.padding(start = dimensionResource(R.dimen.contentPadding)),
            style = MaterialTheme.typography.body1
        )
    }
}

/** A full-width button with the given text. */
@Composable
fun showTitledButton(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.contentPadding))
    ) {
        Text(text = text)
    }
}

/**
 * The "continue with Google" button. A press asks GoogleSignInViewModel for the sign-in intent and
 * launches it; the returned credential is handed back to the view model, and an accepted one
 * leads to the verified screen. A failure is shown under the button.
 */
@Composable
fun GoogleSignIn(
    label: String?,
    appNavigation: AppNavigator,
    viewModel: GoogleSignInViewModel = hiltViewModel()
) {
    val signInState by viewModel.googleSignInState.collectAsState()
    val credentialState by viewModel.googleCredentialState.collectAsState()
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        result.data?.let { viewModel.getGoogleCredential(it) }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.contentPadding)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OutlinedButton(onClick = { viewModel.googleSignIn() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = label ?: "")
        }
        val failure = (signInState as? GoogleIntentState.DeepLink)?.url
            ?: (credentialState as? GoogleIntentState.DeepLink)?.url
        failure?.let {
            Text(
                text = it,
                color = MaterialTheme.colors.error,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )
        }
    }

    LaunchedEffect(signInState) {
        val state = signInState
        if (state is GoogleIntentState.GoogleIntent) {
            viewModel.resetGoogleSignInState()
            launcher.launch(IntentSenderRequest.Builder(state.intentSender).build())
        }
    }

    LaunchedEffect(credentialState) {
        if (credentialState is GoogleIntentState.Success) {
            viewModel.resetGoogleCredentialState()
            appNavigation.navigateToPathWithEndPath(
                Route.EmailVerifiedRoute.instance.route,
                Route.EmailOptionsRoute.instance.route
            )
        }
    }
}

/** The activity this context belongs to, unwrapping ContextWrappers; null when there is none. */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
