/*
 * Shows the confirmation screen after an email address is verified, using extras loaded through
 * ScreenExtraViewModel. The composable collects the view model's screenExtraState. It shows a
 * spinner while the state is Idle and the success layout once the state holds
 * EmailVerifySuccessExtras. A one-time effect reads flags from the host activity's intent. In the
 * login flow it hands over to a login intent and finishes the activity; otherwise it asks the view
 * model to fetch the extras, which come back through the collected state. Both the close icon and
 * the bottom button leave by finishing the host activity.
 */
package emailoptions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import co.dorrevia.emailverification.ui.EmailVerificationActivity
import co.dorrevia.emailverification.viewmodel.ScreenExtraViewModel
import app.emailverification.component.BranchTopBar
import app.emailverification.component.LoadingSpinner
import app.emailverification.component.showTitledButton
import email.EmailVerifySuccessExtras
import kotlinx.coroutines.launch
import app.navigation4.AppNavigator
import app.outcome.ExtensionResult
import com.melvavo.branch.branch_demo_android.R
import app.routes.Route
import app.emailverification.component.findActivity
import app.routes.EmailValidationKt.toSpotlightIcon

/**
 * Takes the navigator used to close the host activity and the view model that supplies this
 * screen's extras.
 */
@Composable
fun VerifyEmailSuccessScreen(
    appNavigation: AppNavigator,
    screenExtraViewModel: ScreenExtraViewModel
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // collectAsState recomposes the screen on each new emission, so the fetch started in the
    // effect below ends up switching the branch shown here.
    val extras = screenExtraViewModel.screenExtraState.collectAsState()

    // Any state other than Idle or Success, and a Success carrying some other extras type, renders
    // nothing.
    when (val extrasState = extras.value) {
        is ExtensionResult.Idle -> LoadingSpinner()
        is ExtensionResult.Success -> {
            val extraData = extrasState.data
            if (extraData is EmailVerifySuccessExtras) {
                Scaffold(
                    topBar = {
                        BranchTopBar(
                            title = extraData.toolbar.toString(),
                            icon = painterResource(R.drawable.ic_close),
                            onBackClick = { appNavigation.finishHostActivity() }
                        )
                    },
                    content = { paddingValues ->
                        Box(
                            modifier = Modifier.padding(
                                vertical = dimensionResource(R.dimen.contentPadding),
                                horizontal = dimensionResource(R.dimen.contentPadding)
                            )
                        ) {
                            // Scaffold's paddingValues keep the content clear of the top bar, and
                            // the inner column's weight(1f) takes all leftover height, so the
                            // button stays at the bottom.
                            Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
                                Column(
                                    modifier = Modifier.fillMaxWidth().weight(1f),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // The image is drawn only when the extras carry an icon and
                                    // its toSpotlightIcon mapping yields a non-null iconResource;
                                    // a null at either step skips it.
                                    extraData.icon?.let { toSpotlightIcon(it) }?.iconResource?.let { iconResource ->
                                        Image(
                                            painter = painterResource(iconResource),
                                            contentDescription = null,
                                            modifier = Modifier.height(
                                                dimensionResource(R.dimen.iconSize)).width(
                                                dimensionResource(R.dimen.iconSize)
                                            ).padding(dimensionResource(R.dimen.contentPadding)),
                                            contentScale = ContentScale.Fit
                                        )
                                    }
                                    // A null description leaves only the icon, centred in the
                                    // column.
                                    extraData.description?.let {
                                        Text(
                                            text = it,
                                            modifier = Modifier.fillMaxWidth(),
                                            color = MaterialTheme.colors.onSurface,
                                            fontWeight = FontWeight.Normal,
                                            textAlign = TextAlign.Center,
                                            style = MaterialTheme.typography.body1
                                        )
                                    }
                                }
                                // Has the same action as the top bar's close icon, so either one
                                // ends the host activity.
                                showTitledButton(
                                    text = extraData.button.toString(),
                                    onClick = { appNavigation.finishHostActivity() }
                                )
                            }
                        }
                    }
                )
            }

        }
        else -> Unit
    }

    // In the login flow the activity hands over to its next screen; otherwise the success extras are loaded.
    LaunchedEffect(Unit) {
        // Runs once per entry into composition because the key is Unit; findActivity may return
        // null, and then no intent is read.
        val activity = context.findActivity()
        // Holds the login-flow flag, or null when there is no activity or intent.
        val isSignupFlow = activity?.intent?.let { intent ->
            val isLoginWithEmailVerifyManual =
                intent.getBooleanExtra("co.dorrevia.emailverification.ui.login_flow", false)

            val isSignUpPinFinished =
                intent.getBooleanExtra("co.dorrevia.emailverification.ui.pin_finished", false)

            // The handover needs EmailVerificationActivity for its branch1SupportUtility; with any
            // other activity the flag is still returned, but no new screen starts.
            if (isLoginWithEmailVerifyManual && activity is EmailVerificationActivity) {
                coroutineScope.launch {
                    // The pin_finished flag is passed through to the login intent, and finish()
                    // after startActivity removes this screen from the back stack.
                    val emailVerifyLaunchIntent =
                        activity.branch1SupportUtility.createLoginIntent(context, isSignUpPinFinished)
                    activity.startActivity(emailVerifyLaunchIntent)
                    activity.finish()
                }
            }

            isLoginWithEmailVerifyManual
        }

        // The value is compared with false so that null also skips the fetch. If the flag is
        // absent, getBooleanExtra defaults to false and the fetch runs. If the flag is true, the
        // handover runs instead. If there is no activity, the value is null and nothing happens.
        if (isSignupFlow == false) {
            // Passes the route key and the expected extras class; the result arrives through
            // screenExtraState, where a Success with EmailVerifySuccessExtras draws the layout.
            screenExtraViewModel.fetchScreenExtra(
                Route.EmailVerifiedRoute.instance.route,
                EmailVerifySuccessExtras::class.java
            )
        }
    }
}
