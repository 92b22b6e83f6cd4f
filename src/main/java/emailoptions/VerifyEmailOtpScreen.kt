/*
 * Drives the email one-time-code check on screen. On first composition it asks the extras view
 * model for this route's texts, and it shows a spinner while that result is Idle. Once the result
 * is a VerifyEmailScreenExtras, it draws the passcode form. Each change to the entered code feeds
 * a keyed effect that starts verification at four characters. The verification result both feeds
 * the inline error text and, on success, triggers navigation. Sending and verifying share one busy
 * flag that drives the dialog host.
 */
package emailoptions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.api.ApiException
import com.melvavo.branch.branch_demo_android.R
import app.navigation4.AppNavigator
import app.outcome.ExtensionResult
import app.outcome.Outcome
import app.routes.Route.EmailOptionsRoute
import app.routes.Route.EmailOtpRoute
import app.routes.Route.EmailVerifiedRoute
import app.emailverification.component.AppTopBar
import app.emailverification.component.ErrorDescription
import app.emailverification.component.LoadingSpinner
import app.emailverification.component.TitleText
import app.emailverification.component.DialogHost
import app.emailverification.component.drawPasscodeField
import co.dorrevia.emailverification.viewmodel.EmailVerificationViewModel
import co.dorrevia.emailverification.viewmodel.ScreenExtraViewModel
import email.VerifyEmailScreenExtras

@Composable
fun VerifyEmailOtpScreen(
    appNavigation: AppNavigator,
    screenExtraViewModel: ScreenExtraViewModel,
    email: String,
    contactId: String,
    emailVerificationViewModel: EmailVerificationViewModel
) {

    // Turning the three flows into Compose State makes every new emission recompose the screen and
    // re-evaluate the derived values below.
    val screenExtraState = screenExtraViewModel.screenExtraState.collectAsState()
    val sendEmailState = emailVerificationViewModel.sendEmailState.collectAsState()
    val verifyEmailState = emailVerificationViewModel.verifyEmailState.collectAsState()
    val otp = remember { mutableStateOf("") }
    // Only a Failure whose exception is an ApiException yields a message. Every other failure,
    // Loading, Success or Idle state maps to an empty string. The message itself may be null,
    // which is why readers use isNullOrEmpty.
    val otpErrorMsg by remember {
        derivedStateOf {
            when {
                verifyEmailState.value is Outcome.Failure
                        && (verifyEmailState.value as Outcome.Failure).exception is ApiException -> {
                    (verifyEmailState.value as Outcome.Failure).exception.message
                }

                else -> ""
            }
        }
    }

    // This is true while either request is Loading, so a resend and a verify both show the
    // DialogHost. derivedStateOf limits recomposition to the moments the boolean flips.
    val isBusy by remember {
        derivedStateOf {
            when {
                verifyEmailState.value is Outcome.Loading || sendEmailState.value is Outcome.Loading -> true
                else -> false
            }
        }
    }

    when {
        // The explicit casts are needed because State.value is a property getter, which Kotlin
        // cannot smart-cast after the is-check.
        screenExtraState.value is ExtensionResult.Success -> {

            (screenExtraState.value as ExtensionResult.Success).let {
                // Only VerifyEmailScreenExtras has a branch here. Extras of any other type render
                // nothing.
                when (it.data) {
                    is VerifyEmailScreenExtras -> {
                        // Back closes the whole host activity instead of popping a single screen.
                        Scaffold(
                            topBar = {
                                AppTopBar(
                                    title = (it.data as VerifyEmailScreenExtras).toolbar,
                                    navigationIcon = painterResource(R.drawable.ic_arrow_back),
                                    onBack = {
                                        appNavigation.finishHostActivity()
                                    },
                                )
                            },
                        ) { innerPadding ->
                            DialogHost(
                                isBusy = isBusy,
                            )
                            // The screen padding goes on the outer Box and the scaffold's
                            // innerPadding on the inner Column, so both insets stack.
                            Box(
                                modifier = Modifier.padding(dimensionResource(R.dimen.screen_padding)),
                            ) {
                                Column(
                                    modifier = Modifier
                                        .padding(innerPadding),
                                ) {
                                    (it.data as VerifyEmailScreenExtras).description?.let { description ->
                                        TitleText(String.format(description, email))
                                    }

                                    Box(
                                        modifier = Modifier.padding(top = dimensionResource(R.dimen.screen_padding)),
                                    ) {
                                        // The field is obscured whenever an API error message is
                                        // present. Typing writes into otp, which restarts the
                                        // otp-keyed effect below.
                                        drawPasscodeField(
                                            value = otp.value,
                                            obscured = !otpErrorMsg.isNullOrEmpty(),
                                            onValueChanged = { otp.value = it },
                                        )
                                    }
                                    // toString covers the nullable message. Visibility already
                                    // hides the text when it is null or empty.
                                    AnimatedVisibility(visible = !otpErrorMsg.isNullOrEmpty()) {
                                        ErrorDescription(otpErrorMsg.toString())
                                    }



                                    Box(
                                        modifier = Modifier
                                            .padding(vertical = dimensionResource(R.dimen.section_padding))
                                            .fillMaxWidth(),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Column(
                                            modifier = Modifier,
                                            horizontalAlignment = Alignment.CenterHorizontally,
                                        ) {
                                            Text(
                                                text = (it.data as VerifyEmailScreenExtras).noEmailText,
                                                textAlign = TextAlign.Center,
                                                style = MaterialTheme.typography.body2,
                                            )
                                            // Fixed 5.dp gap between the two centred lines of
                                            // text.
                                            Spacer(modifier = Modifier.height(5.dp))
                                            // Tapping clears the entered code and sends a new one
                                            Text(
                                                text = (it.data as VerifyEmailScreenExtras).resendText,
                                                modifier = Modifier.clickable {
                                                    // Resetting to an empty string leaves the length
                                                    // below four, so the otp effect does not re-verify
                                                    // the old code.
                                                    otp.value = ""
                                                    // The email is resent with the extra flag set to
                                                    // true, and the send's Loading state raises the busy
                                                    // dialog.
                                                    emailVerificationViewModel.sendEmail(email, true)
                                                },
                                                textDecoration = TextDecoration.Underline,
                                                textAlign = TextAlign.Center,
                                                style = MaterialTheme.typography.body2.copy(
                                                    color = MaterialTheme.colors.primary,
                                                    fontWeight = FontWeight.Bold,
                                                ),
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Idle shows the spinner. Other ExtensionResult states match no branch and leave the
        // screen blank.
        screenExtraState.value is ExtensionResult.Idle -> {
            LoadingSpinner()
        }
    }


    // A Unit key runs this once per time the screen enters composition, asking for the extras
    // registered under the OTP route's name.
    LaunchedEffect(Unit) {
        screenExtraViewModel.fetchScreenExtra(
            screenName = EmailOtpRoute.instance.getRoute(),
            clazz = VerifyEmailScreenExtras::class.java
        )
    }

    // Verify automatically once all four digits are entered
    LaunchedEffect(otp.value) {
        // Only exactly four characters trigger verification. "123" waits, "1234" verifies, and a
        // pasted "12345" does nothing. Because the effect is keyed on the value, entering the same
        // code twice in a row without a change in between does not verify again.
        if (otp.value.length == 4) {
            // contactId is passed along with the email and the code.
            emailVerificationViewModel.verifyEmail(email, otp.value, contactId)
        }
    }

    // This re-runs each time the verification state changes. A Failure keeps the user on this
    // screen with the error shown above.
    LaunchedEffect(verifyEmailState.value) {
        if (verifyEmailState.value is Outcome.Success<*>) {
            // On success it opens the verified route, with the options route given as the end
            // path.
            appNavigation.navigateToPathWithEndPath(
                EmailVerifiedRoute.instance.getRoute(),
                EmailOptionsRoute.instance.getRoute(),
            )
        }

    }
}
